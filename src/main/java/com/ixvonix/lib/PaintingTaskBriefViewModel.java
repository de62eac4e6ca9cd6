package com.ixvonix.lib;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.norsalix.art.database.PaintingDataBase;
import com.norsalix.art.database.entity.ExecuteState;
import com.norsalix.art.model.PaintingTaskBrief;

import io.reactivex.schedulers.Schedulers;

/**
 * One finished task's brief and its stored painting state (the executed sections, the time spent),
 * for the finish screen. The brief is set once it is known; the state is read from the database
 * on first use, off the main thread.
 */
public final class PaintingTaskBriefViewModel extends ViewModel {
    public final String taskId;
    private final MutableLiveData<PaintingTaskBrief> taskBrief = new MutableLiveData<>();
    private MutableLiveData<ExecuteState> taskData;

    public PaintingTaskBriefViewModel(String taskId) {
        this.taskId = taskId;
    }

    public LiveData<PaintingTaskBrief> getTaskBrief() {
        return taskBrief;
    }

    public void setBrief(PaintingTaskBrief brief) {
        taskBrief.postValue(brief);
    }

    /** The task's stored state, or null in the live data when none is stored. */
    public LiveData<ExecuteState> getTaskData() {
        if (taskData == null) {
            taskData = new MutableLiveData<>();
            MutableLiveData<ExecuteState> target = taskData;
            Schedulers.io().scheduleDirect(() -> {
                PaintingDataBase db = PaintingDataBase.instance;
                target.postValue(db == null ? null : db.executeStateDao().get(taskId));
            });
        }
        return taskData;
    }
}
