package com.ixvonix.lib;

import androidx.lifecycle.MutableLiveData;

/**
 * A task list as a screen shows it (the library's list, the puzzle list): liveData holds its
 * ResourceState, whose data is the PaintingTaskBriefList.
 */
public final class ItemTaskList {
    public final MutableLiveData<Object> liveData = new MutableLiveData<>();
}
