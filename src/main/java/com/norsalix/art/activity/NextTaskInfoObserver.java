/*
 * Takes the module key found for a finished task, stores it on the finish screen, then fetches
 * that module's items from the content server off the main thread and wraps them in a Group named
 * by the key. Back on the main thread, it hands the screen that group and the id of the task that
 * follows the current one. Failures at either step are only logged.
 */
package com.norsalix.art.activity;

import com.ixvonix.lib.CommonApiProvider;
import com.ixvonix.lib.LogUtils;
import com.norsalix.art.model.Group;
import com.norsalix.art.model.ModuleContentItems;
import com.norsalix.art.model.PaintingTaskBrief;
import com.norsalix.art.request.ResultData;

import java.util.ArrayList;
import java.util.Locale;

import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Response;

/**
 * Given the module event of the finished task, finds what comes next: the module's tasks (from the
 * content server) form the group whose next unfinished task after this one the finish screen's
 * Continue opens (ModuleEventColorNextActivity), with the group's progress.
 */
public final class NextTaskInfoObserver implements SingleObserver<String> {
    /**
     * Only page 1 is requested, so a module with more than 100 items puts just its first 100 into
     * the group.
     */
    private static final int PAGE_SIZE = 100;

    public final String taskId;
    public final TaskFinishedActivity activity;
    public final String currentTaskId;

    public NextTaskInfoObserver(String taskId, TaskFinishedActivity activity, String currentTaskId) {
        this.taskId = taskId;
        this.activity = activity;
        this.currentTaskId = currentTaskId;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onSuccess(String moduleKey) {
        // Set before the fetch, so the module key is kept even when loading its items fails.
        activity.setModuleKey(moduleKey);
        Single.fromCallable(() -> {
            Response<ResultData<ModuleContentItems>> response = CommonApiProvider.INSTANCE.getApi()
                    .getModuleItems(moduleKey, 1, PAGE_SIZE, Locale.getDefault().getLanguage()).execute();
            ResultData<ModuleContentItems> body = response.body();
            // A failed response, an empty body or missing data throws here, which sends the error
            // consumer its log line instead of a group.
            if (!response.isSuccessful() || body == null || body.data == null) {
                throw new IllegalStateException("module " + moduleKey + ": " + response.message());
            }
            Group group = new Group();
            group.setName(moduleKey);
            group.setColoringList(new ArrayList<PaintingTaskBrief>(((ModuleContentItems) body.data).getItems()));
            return group;
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(group -> {
            PaintingTaskBrief next = group.getNextTask(currentTaskId);
            activity.setGroup(group);
            // A null result, or one carrying the current task's own id, is passed on as null, so
            // no next task is offered.
            activity.setNextTaskId(next == null || next.getId().equals(currentTaskId) ? null : next.getId());
        }, error -> LogUtils.error("NextTaskInfoObserver", "no next task: " + error.getMessage()));
    }

    @Override
    public void onError(Throwable e) {
        LogUtils.error("NextTaskInfoObserver", "no module event: " + e.getMessage());
    }
}
