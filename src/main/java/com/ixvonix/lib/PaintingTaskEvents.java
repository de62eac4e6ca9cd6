package com.ixvonix.lib;

import androidx.lifecycle.MutableLiveData;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The painting tasks' events: eventBus carries the last TaskIdEvent posted (a save asked for on the
 * painting screen) to its observers; taskIdsByKey holds the task each pending job is for, by the
 * job's key.
 */
public final class PaintingTaskEvents {
    public static final MutableLiveData<Object> eventBus = new MutableLiveData<>();
    public static final Map taskIdsByKey = new ConcurrentHashMap<Integer, String>();

    private PaintingTaskEvents() {
    }
}
