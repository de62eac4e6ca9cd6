package com.ixvonix.lib;

import androidx.lifecycle.MutableLiveData;

import java.util.Collection;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * A task list that a screen shows (StatsHolder.taskLists by list key, and the app-wide lists that
 * PaintingTaskManager gives): the ids of the tasks it has shown, as the screen reports them; reload
 * asks that screen, through reloadRequest (true: at once), to load the list again.
 */
public final class TaskListEntry {
    public final String key;
    public final MutableLiveData<Boolean> reloadRequest = new MutableLiveData<>();
    private final Set<String> taskIds = ConcurrentHashMap.newKeySet();

    public TaskListEntry(String key) {
        this.key = key;
    }

    /** The screen reports tasks that the list shows (a loaded page's). */
    public void addTaskIds(Collection<String> ids) {
        taskIds.addAll(ids);
    }

    /** Whether the list has shown the task. */
    public boolean contains(String id) {
        return taskIds.contains(id);
    }

    public void reload(boolean force) {
        reloadRequest.postValue(force);
    }
}
