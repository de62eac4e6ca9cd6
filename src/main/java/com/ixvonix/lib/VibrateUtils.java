/*
 * Gives a single 50 ms buzz at the default strength; a device with no vibrator service or no
 * vibrator gets none, so callers need no check of their own.
 */
package com.ixvonix.lib;

import android.content.Context;
import android.os.VibrationEffect;
import android.os.Vibrator;

/** The short buzz given when a colour is finished (prefFinishedVibration). */
public final class VibrateUtils {
    private static final long DURATION_MILLIS = 50L;

    private VibrateUtils() {
    }

    public static void vibrate(Context context) {
        Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        if (vibrator == null || !vibrator.hasVibrator()) {
            return;
        }
        vibrator.vibrate(VibrationEffect.createOneShot(DURATION_MILLIS, VibrationEffect.DEFAULT_AMPLITUDE));
    }
}
