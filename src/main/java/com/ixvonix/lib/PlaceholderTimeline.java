/*
 * Describes a timeline with exactly one window and one period that stand in for a media entry. The
 * window is flagged as a placeholder. The period's uid is the shared
 * ReplacingIdTimeline.PLACEHOLDER_OBJECT, so lookups by that object resolve to index 0.
 */
package com.ixvonix.lib;

import com.google.android.exoplayer2.source.ads.AdPlaybackState;

public final class PlaceholderTimeline extends MediaTimeline {
    public final MediaEntry mMediaItem;

    public PlaceholderTimeline(final MediaEntry mMediaItem) {
        this.mMediaItem = mMediaItem;
    }

    @Override
    public final int getIndexOfPeriod(final Object o) {
        // The comparison is by identity, so only that exact object returns index 0. Any other
        // object returns -1, even an equal but distinct one.
        return (o == ReplacingIdTimeline.PLACEHOLDER_OBJECT) ? 0 : -1;
    }

    @Override
    public final TimelinePeriod getPeriod(final int n, final TimelinePeriod period, final boolean setIds) {
        Object periodId;
        // The id and uid are filled only when setIds is true, giving Integer 0 and the placeholder
        // object. With setIds false, both are null.
        if (setIds) {
            periodId = 0;
        }
        else {
            periodId = null;
        }
        Object periodUid;
        if (setIds) {
            periodUid = ReplacingIdTimeline.PLACEHOLDER_OBJECT;
        }
        else {
            periodUid = null;
        }
        // The passed period is reset in place and returned, so the caller gets back the object it
        // supplied.
        period.set(periodId, periodUid, 0, -9223372036854775807L, 0L, AdPlaybackState.h, true);
        return period;
    }

    @Override
    public final int getPeriodCount() {
        return 1;
    }

    @Override
    public final Object getUidOfPeriod(final int n) {
        return ReplacingIdTimeline.PLACEHOLDER_OBJECT;
    }

    @Override
    public final TimelineWindow getWindow(final int n, final TimelineWindow window, final long positionProjectionUs) {
        window.set(TimelineWindow.SINGLE_WINDOW_UID, this.mMediaItem, -9223372036854775807L, -9223372036854775807L, -9223372036854775807L, false, true, null, 0L, -9223372036854775807L, 0, 0, 0L);
        // The flag is set after set(), marking the single window as a placeholder whatever set()
        // assigned.
        window.isPlaceholder = true;
        return window;
    }

    @Override
    public final int getWindowCount() {
        return 1;
    }
}
