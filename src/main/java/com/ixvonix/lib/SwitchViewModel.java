package com.ixvonix.lib;

import androidx.lifecycle.MutableLiveData;

import java.util.HashMap;
import java.util.Map;

/**
 * Shared switches by number that several screens follow, each with the loader that reloads what
 * it switches (2: the user's collection; a page follows it to reload its list).
 */
public final class SwitchViewModel {
    private static final Map<Integer, MutableLiveData<Object>> switches = new HashMap<>();
    public static final Map<Integer, Loader> loaders = new HashMap<>();

    private SwitchViewModel() {
    }

    public static synchronized MutableLiveData<Object> liveDataFor(int key) {
        MutableLiveData<Object> data = switches.get(key);
        if (data == null) {
            data = new MutableLiveData<>();
            switches.put(key, data);
        }
        return data;
    }

    /** Reloads what a switch stands for and tells its followers. */
    public interface Loader {
        void reload(boolean force);
    }
}
