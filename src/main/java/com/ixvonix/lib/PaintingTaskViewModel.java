package com.ixvonix.lib;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.norsalix.art.database.PaintingDataBase;
import com.norsalix.art.database.entity.ExecuteState;
import com.norsalix.art.model.PaintingTask;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import io.reactivex.schedulers.Schedulers;

/**
 * One painting task read from its downloaded files (its sections from the config file) with the
 * sections already painted (from the stored state): loading, then the task, or the error. Loaded
 * once, off the main thread, on first use.
 */
public final class PaintingTaskViewModel extends AndroidViewModel {
    public final String taskId;
    private MutableLiveData<Resource<PaintingTask>> paintingTask;

    public PaintingTaskViewModel(Application application, String taskId) {
        super(application);
        this.taskId = taskId;
    }

    public LiveData<Resource<PaintingTask>> getPaintingTask() {
        if (paintingTask == null) {
            paintingTask = new MutableLiveData<>(Resource.of(ResultStatus.LOADING, null, null));
            MutableLiveData<Resource<PaintingTask>> target = paintingTask;
            Schedulers.io().scheduleDirect(() -> {
                try {
                    target.postValue(Resource.of(ResultStatus.SUCCESS, load(), null));
                } catch (Exception e) {
                    target.postValue(Resource.of(ResultStatus.ERROR, null, e.getMessage()));
                }
            });
        }
        return paintingTask;
    }

    /** Drops the model's hold on the loaded task (its detail dialog's view is gone, or the painting screen exits); a later getPaintingTask loads it again. */
    public void clear() {
        paintingTask = null;
    }

    private PaintingTask load() throws Exception {
        Application context = getApplication();
        PaintingTask task = new PaintingTask(context, taskId, taskId);
        File config = new File(PaintingTask.Companion.getConfigPath(context, taskId));
        if (!config.exists()) {
            throw new IllegalStateException("task " + taskId + " is not downloaded");
        }
        PaintingTask.Companion.parseTask(task, new String(Files.readAllBytes(config.toPath()), StandardCharsets.UTF_8));
        PaintingDataBase db = PaintingDataBase.instance;
        ExecuteState state = db == null ? null : db.executeStateDao().get(taskId);
        if (state != null && state.executedRegions != null) {
            task.setExecutedSectionsInfo(state.executedRegions);
        }
        return task;
    }
}
