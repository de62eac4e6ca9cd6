package com.ixvonix.lib;

import androidx.lifecycle.MutableLiveData;

/**
 * The live data of one task list, kept per list key (PaintingTaskListModel.liveDataFor) so that
 * every screen showing that list observes the same one.
 */
public final class TaskLiveDataHolder {
    public final String key;
    public final MutableLiveData liveData = new MutableLiveData();

    public TaskLiveDataHolder(String key) {
        this.key = key;
    }
}
