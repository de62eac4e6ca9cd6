package com.ixvonix.lib;

import android.content.Context;

/**
 * The settings a task's thumbnail is drawn with.
 */
public final class ThumbnailPrefs {
    private ThumbnailPrefs() {
    }

    /**
     * Whether the painted groups of a thumbnail show the finish image (the settings' animation
     * effect for thumbnails, on unless the user turned it off) rather than flat colour.
     */
    public static boolean shouldUseFinishImage(Context context) {
        return Prefs.getBoolean(context, "prefAnimEffectThumbnail", true);
    }
}
