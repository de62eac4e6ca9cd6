package com.ixvonix.lib;

import android.content.Context;
import android.content.Intent;

/**
 * Tells the saved game that one of its parts changed on the device ("type_shared_preference",
 * "type_diamond"...), so that SavedGamesService uploads that part.
 */
public final class EventTracker2 {
    /** How far the upload of all saved data has come, in percent (SyncResultCallback, AccountCallback). */
    public static volatile int progress;

    private EventTracker2() {
    }

    public static void setProgress(int percent) {
        progress = percent;
    }

    public static void record(Context context, String type) {
        Intent intent = new Intent(context, com.norsalix.art.service.SavedGamesService.class);
        intent.putExtra("extra_type", type);
        try {
            context.startService(intent);
        } catch (IllegalStateException e) {
            // From the background (a worker, Android 8 and later) a service may not be started;
            // the part is uploaded with the next change made in the app.
            PaintingTaskManager.reportNonFatal(e);
        }
    }
}
