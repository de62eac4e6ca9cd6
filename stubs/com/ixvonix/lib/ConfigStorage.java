// Stand-in for Firebase Remote Config's config storage client (the file that keeps a fetched,
// activated or default config; the SDK can't be had), under the name the app's merged code gives it.
// It is made for a file name under the app's files; nothing is fetched on this machine, so the
// stored config is kept in memory: read gives what was last written (null before any write).
package com.ixvonix.lib;

import android.content.Context;

public final class ConfigStorage {
    public final Context context;
    public final String fileName;
    private ConfigSnapshot stored;

    public ConfigStorage(Context context, String fileName) {
        this.context = context;
        this.fileName = fileName;
    }

    public synchronized ConfigSnapshot read() {
        return stored;
    }

    public synchronized Void write(ConfigSnapshot snapshot) {
        stored = snapshot;
        return null;
    }
}
