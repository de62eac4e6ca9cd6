package com.ixvonix.lib;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.fragment.app.FragmentActivity;

import com.norsalix.art.model.DeeplinkTaskInfo;
import com.norsalix.art.model.PaintingTaskBrief;
import com.norsalix.art.request.ResultData;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * One task's brief by its id, from the content server (coloring/getDeeplinkResourceByResKey, the
 * resource of that key), asked for once when the model is made. taskBrief stays empty when the
 * server has no such task or can't be reached.
 */
public final class TaskBriefModel extends AndroidViewModel {
    public final String taskId;
    public final MutableLiveData<PaintingTaskBrief> taskBrief = new MutableLiveData<>();
    /** The key of the list that the task was last opened from (updateTask); null before. */
    public String listKey;
    /** The task's own row (task_info), read from the database once first asked for. */
    public final kotlin.Lazy<LiveData> progressLazy;

    public TaskBriefModel(Application application, String taskId) {
        super(application);
        this.taskId = taskId;
        this.progressLazy = kotlin.LazyKt.lazy(() -> DaoProvider.get().getFileDao().getTaskLiveData(taskId));
        load();
    }

    /**
     * Has the activity's own model of the task (made for it on first ask, one a task) ask for the
     * task's brief, so that the activity's parts that observe it show the brief.
     */
    public static TaskBriefModel show(FragmentActivity activity, String taskId) {
        return new ViewModelProvider(activity, new TaskBriefModelFactory(activity.getApplication(), taskId))
                .get(TaskBriefModel.class.getName() + ":" + taskId, TaskBriefModel.class);
    }

    /**
     * Records that a task is being opened from the list named by taskKey (no key: ""), as the task
     * lists do, so the list brings the task up to date on return.
     */
    public void updateTask(String taskId, String taskKey) {
        listKey = taskKey == null ? "" : taskKey;
        PaintingTaskManager.updateTaskState(taskId, listKey, false, false);
    }

    private void load() {
        CommonApiProvider.INSTANCE.getApi().getDeeplinkTaskInfo(taskId)
                .enqueue(new Callback<ResultData<DeeplinkTaskInfo>>() {
                    @Override
                    public void onResponse(Call<ResultData<DeeplinkTaskInfo>> call,
                            Response<ResultData<DeeplinkTaskInfo>> response) {
                        ResultData<DeeplinkTaskInfo> body = response.body();
                        if (!response.isSuccessful() || body == null || body.data == null) {
                            return;
                        }
                        List<PaintingTaskBrief> resources = ((DeeplinkTaskInfo) body.data).getDeeplinkResource();
                        for (PaintingTaskBrief brief : resources) {
                            if (brief != null && taskId.equals(brief.getId())) {
                                taskBrief.postValue(brief);
                                return;
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<ResultData<DeeplinkTaskInfo>> call, Throwable t) {
                        LogUtils.error("TaskBriefModel", "no brief for " + taskId + ": " + t.getMessage());
                    }
                });
    }
}
