package com.ixvonix.lib;

import android.app.Activity;
import android.os.Bundle;
import android.os.SystemClock;

/** Makes the library screen's stay tracker. */
public final class TrackingHelperFactory {
    private TrackingHelperFactory() {
    }

    public static Tracker create() {
        return new Tracker();
    }

    /**
     * Measures how long the library stays in front: a resume starts the clock, a pause reports the
     * seconds since then as "Gallery_stay"; a destroyed screen stops counting.
     */
    public static final class Tracker {
        private long resumedAt = -1L;

        public void onResume(Activity activity) {
            resumedAt = SystemClock.elapsedRealtime();
        }

        public void onPause() {
            if (resumedAt < 0) {
                return;
            }
            long seconds = (SystemClock.elapsedRealtime() - resumedAt) / 1000L;
            resumedAt = -1L;
            Bundle params = new Bundle();
            params.putLong("seconds", seconds);
            AnalyticsLogger.logEvent(params, "Gallery_stay");
        }

        public void onDestroy() {
            resumedAt = -1L;
        }
    }
}
