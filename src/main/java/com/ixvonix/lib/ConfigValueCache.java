package com.ixvonix.lib;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/** Holds the remote-config values of one kind (the defaults, or the activated values). */
public final class ConfigValueCache {
    private ConfigContainer cached;

    /** The values held now, or null before any were put. */
    public synchronized ConfigContainer getCached() {
        return cached;
    }

    /** Holds container from now on; the task's result is the container held. */
    public synchronized Task<ConfigContainer> put(ConfigContainer container) {
        cached = container;
        return Tasks.forResult(container);
    }

    /** The values held, as a completed task. */
    public Task<ConfigContainer> load() {
        return Tasks.forResult(getCached());
    }
}
