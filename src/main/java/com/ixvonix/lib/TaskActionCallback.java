package com.ixvonix.lib;

import android.net.Uri;
import android.util.Log;

import androidx.core.app.ShareCompat;
import androidx.core.content.FileProvider;
import androidx.fragment.app.FragmentActivity;

import com.norsalix.art.model.ExecuteStatus;
import com.norsalix.art.model.PaintingTask;
import com.norsalix.art.model.PaintingTaskBrief;

import java.io.File;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * The answers a task's detail dialog waits for; kind tells them apart: 4 the delete confirmation
 * (delete resets the task's saved work and closes the dialog), 5 the video to share, 6 the
 * animation GIF to share (the share sheet opens for the file; a failure hides the progress and
 * says so).
 */
public final class TaskActionCallback implements DeleteConfirmViewModel, SingleObserver<Object> {
    public final PaintingTaskDetailFragment fragment;
    public final FragmentActivity activity;
    public final int kind;

    public TaskActionCallback(PaintingTaskDetailFragment fragment, FragmentActivity activity, int kind) {
        this.fragment = fragment;
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onDelete() {
        PaintingTask task = fragment.task;
        if (task == null) {
            return;
        }
        Schedulers.io().scheduleDirect(() -> {
            boolean deleted = deleteWork(activity, task);
            activity.runOnUiThread(() -> {
                if (deleted) {
                    fragment.dismissAllowingStateLoss();
                    return;
                }
                ToastUtils.makeToast(activity, StringResources.toast_message_delete_task_fail, 0).show();
                AnalyticsLogger.sendStringEvent("type", "Delete task failed", "ErrorMessage_onCreate");
            });
        });
    }

    @Override
    public void onCancel() {
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onSuccess(Object path) {
        fragment.hideProgress();
        if (kind == 5) {
            fragment.videoReady = true;
            fragment.shareVideoFile((String) path);
            return;
        }
        if (!Closer.isUsable(activity)) {
            return;
        }
        Uri uri = FileProvider.getUriForFile(activity, Utils.getFileProviderAuthority(activity), new File((String) path));
        new ShareCompat.IntentBuilder(activity).setStream(uri).setType("image/gif").startChooser();
    }

    @Override
    public void onError(Throwable e) {
        Log.w("PaintingTaskDetail", "share failed", e);
        fragment.hideProgress();
        ToastUtils.makeToast(activity, StringResources.toast_message_share_fail, 0).show();
        AnalyticsLogger.sendStringEvent("type", "Failed to share image", "ErrorMessage_onCreate");
    }

    /**
     * Deletes what the user painted of a task, off the main thread: its stored progress goes back
     * to none painted, and its painted-sections file and preview go (the finished picture is the
     * task's content, which painting it again draws from). False when a file stays or the progress
     * can't be stored.
     */
    public static boolean deleteWork(FragmentActivity activity, PaintingTask task) {
        String id = task.getId();
        try {
            ExecuteStateRepository.saveExecuteState(id, "", ExecuteStatus.None, task.getSectionCount(), 0, false);
        } catch (RuntimeException e) {
            Log.w("PaintingTaskDetail", "progress of " + id + " not reset", e);
            return false;
        }
        PaintingTaskBrief brief = PaintingTaskManager.getBrief(id);
        if (brief != null) {
            brief.setExecuteStatus(ExecuteStatus.None);
        }
        boolean deleted = true;
        for (String path : new String[] {PaintingTask.Companion.getExecutedPath(activity, id),
                PaintingTask.Companion.getPreviewPath(activity, id)}) {
            File file = new File(path);
            if (file.exists() && !file.delete()) {
                deleted = false;
            }
        }
        return deleted;
    }
}
