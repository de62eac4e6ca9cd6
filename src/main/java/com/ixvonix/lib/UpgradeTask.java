package com.ixvonix.lib;

import android.util.Log;

import com.norsalix.art.PaintingApplication;

/**
 * The work the start runs (on IO) when the app was updated from an older version code. The tree
 * holds no step of it, so it only records the update in the log.
 */
public final class UpgradeTask {
    public final int oldVersionCode;
    public final PaintingApplication application;

    public UpgradeTask(int oldVersionCode, PaintingApplication application) {
        this.oldVersionCode = oldVersionCode;
        this.application = application;
    }

    public void run() {
        Log.i("PaintingApp", "upgraded from version " + oldVersionCode);
    }
}
