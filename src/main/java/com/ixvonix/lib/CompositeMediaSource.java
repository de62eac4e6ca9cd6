package com.ixvonix.lib;

import androidx.media3.exoplayer.source.MediaSource.MediaPeriodId;

/**
 * A media source made of child sources (media3's composite media source): its load and DRM event
 * dispatchers, and how a child's period, window index and media time map to its own. By default a
 * child's window index and media time are its own; the period mapping is the subclass's, null when
 * the child's period is not part of this source.
 */
public abstract class CompositeMediaSource {
    public MediaEventDispatcher eventDispatcher;
    public MediaEventDispatcher drmEventDispatcher;

    public abstract MediaPeriodId mapPeriodId(Object childId, MediaPeriodId periodId);

    public int mapWindowIndex(Object childId, int windowIndex) {
        return windowIndex;
    }

    public long mapMediaTime(Object childId, long mediaTimeMs) {
        return mediaTimeMs;
    }
}
