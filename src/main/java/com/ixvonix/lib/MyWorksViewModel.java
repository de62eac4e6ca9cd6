package com.ixvonix.lib;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.norsalix.art.model.PaintingTaskBrief;
import com.norsalix.art.model.PaintingTaskBriefList;

import java.util.List;

/**
 * The user's works on one My Works page. type picks the list that ForwardingCallback.load builds
 * from the stored execute states: 0 the tasks in progress, 1 the finished ones, 2 the collected
 * ones not finished yet. The list is loaded off the main thread when first observed and again
 * whenever a task's execute state is stored.
 */
public final class MyWorksViewModel extends AndroidViewModel {
    public final Application application;
    public final int type;
    private LiveData<List<PaintingTaskBrief>> tasks;
    private LiveData<LoadResult> badgeCount;

    public MyWorksViewModel(Application application, int type) {
        super(application);
        NullChecks.checkParam(application, "application");
        this.application = application;
        this.type = type;
    }

    public final LiveData<List<PaintingTaskBrief>> getTasks() {
        if (tasks == null) {
            tasks = DaoProvider.open(application).getInvalidationTracker()
                    .createLiveData(new String[]{"execute_state"}, false, this::loadTasks);
        }
        return tasks;
    }

    public final LiveData<List<PaintingTaskBrief>> getWorks() {
        return getTasks();
    }

    /**
     * The page's list as a successful LoadResult holding the PaintingTaskBriefList, loaded like
     * getTasks; the daily calendar counts its dated works from it.
     */
    public final LiveData<LoadResult> getBadgeCount() {
        if (badgeCount == null) {
            badgeCount = DaoProvider.open(application).getInvalidationTracker()
                    .createLiveData(new String[]{"execute_state"}, false, () -> {
                        PaintingTaskBriefList[] loaded = new PaintingTaskBriefList[1];
                        new ForwardingCallback(this, 0).load(list -> loaded[0] = (PaintingTaskBriefList) list);
                        return new LoadResult(null, -1, 2, loaded[0]);
                    });
        }
        return badgeCount;
    }

    private List<PaintingTaskBrief> loadTasks() throws Exception {
        PaintingTaskBriefList[] loaded = new PaintingTaskBriefList[1];
        new ForwardingCallback(this, 0).load(list -> loaded[0] = (PaintingTaskBriefList) list);
        return loaded[0] == null ? null : loaded[0].getDisplayList();
    }
}
