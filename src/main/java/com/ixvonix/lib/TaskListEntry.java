package com.ixvonix.lib;

import androidx.lifecycle.MutableLiveData;

import com.norsalix.art.model.PaintingTaskBrief;

import java.util.List;

/**
 * A task list that a screen shows (StatsHolder.taskLists by list key, and the app-wide lists that
 * PaintingTaskManager gives): state holds what the screen loaded (a ResourceState2 of the list's
 * briefs); reload asks that screen, through reloadRequest (true: at once), to load the list again.
 */
public final class TaskListEntry {
    public final String key;
    public final MutableLiveData<Object> state = new MutableLiveData<>();
    public final MutableLiveData<Boolean> reloadRequest = new MutableLiveData<>();

    public TaskListEntry(String key) {
        this.key = key;
    }

    /** Whether the task is in the list as loaded. */
    public boolean contains(String id) {
        Object value = state.getValue();
        if (value instanceof ResourceState2 && ((ResourceState2) value).data instanceof List) {
            for (Object item : (List<?>) ((ResourceState2) value).data) {
                if (item instanceof PaintingTaskBrief && id.equals(((PaintingTaskBrief) item).getId())) {
                    return true;
                }
            }
        }
        return false;
    }

    public void reload(boolean force) {
        reloadRequest.postValue(force);
    }
}
