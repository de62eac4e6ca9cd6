// Stand-in for Firebase Remote Config's storage write job (the SDK can't be had), under the name the
// app's merged code gives it: kind 0 writes the snapshot to the cache's storage. It names the
// cache, so it lives beside it rather than in stubs/.
package com.ixvonix.lib;

import java.util.concurrent.Callable;

public final class ConfigWriteTask implements Callable<Object> {
    public final int kind;
    public final ConfigCache cache;
    public final ConfigSnapshot snapshot;

    public ConfigWriteTask(int kind, ConfigCache cache, ConfigSnapshot snapshot) {
        this.kind = kind;
        this.cache = cache;
        this.snapshot = snapshot;
    }

    @Override
    public Object call() {
        return cache.fetcher.write(snapshot);
    }
}
