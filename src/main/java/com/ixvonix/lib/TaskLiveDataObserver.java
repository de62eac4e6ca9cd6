package com.ixvonix.lib;

import android.os.Bundle;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.norsalix.art.activity.TaskFinishedActivity;
import com.norsalix.art.database.entity.ExecuteState;

/**
 * Logs the finish screen's opening once the finished task's stored state is read: the task, the
 * page, the seconds spent painting and the number of sections. Heard once.
 */
public final class TaskLiveDataObserver implements Observer<ExecuteState> {
    public final TaskFinishedActivity activity;
    public final LiveData<ExecuteState> liveData;
    public final String taskId;

    public TaskLiveDataObserver(TaskFinishedActivity activity, LiveData<ExecuteState> liveData, String taskId) {
        this.activity = activity;
        this.liveData = liveData;
        this.taskId = taskId;
    }

    @Override
    public void onChanged(ExecuteState state) {
        liveData.removeObserver(this);
        Bundle bundle = new Bundle();
        bundle.putString("id", taskId);
        bundle.putString("from", activity.getIntent().getStringExtra("from"));
        if (state != null) {
            bundle.putInt("seconds", state.seconds);
            bundle.putInt("section_count", state.sectionCount);
        }
        EventLogger.logEvent(bundle, activity.getPageName() + "_onCreate");
    }
}
