/*
 * Stamps a fixed player version string onto a PlaybackMetrics builder and returns the builder for
 * chaining.
 */
package com.ixvonix.lib;

import android.media.metrics.PlaybackMetrics;

public abstract class PlaybackMetricsHelper {

    public static PlaybackMetrics.Builder withPlayerVersion(PlaybackMetrics.Builder builder) {
        return builder.setPlayerVersion("1.8.0-alpha01");
    }
}
