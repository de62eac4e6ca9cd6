package com.ixvonix.lib;

import androidx.media3.exoplayer.source.ClippingMediaPeriod;
import androidx.media3.exoplayer.source.MediaPeriod;
import androidx.media3.exoplayer.source.MediaSource;
import androidx.media3.exoplayer.trackselection.ExoTrackSelection;

/**
 * One link of the playback queue: a media period of its source with its info, the next holder,
 * and the offset of its positions in renderer time. The track selections made for the period are
 * switched off while it is unlinked or released.
 */
public final class MediaPeriodHolder {
    public final Object uid;
    public final MediaPeriod mediaPeriod;
    public final MediaSource mediaSource;
    public MediaPeriodInfo info;
    public MediaPeriodHolder next;
    public long rendererPositionOffsetUs;
    /** The current track selections of the period; null entries are renderers with no track. */
    public ExoTrackSelection[] trackSelections = new ExoTrackSelection[0];

    public MediaPeriodHolder(MediaSource mediaSource, MediaPeriod mediaPeriod, MediaPeriodInfo info, long rendererPositionOffsetUs) {
        this.mediaSource = mediaSource;
        this.mediaPeriod = mediaPeriod;
        this.info = info;
        this.uid = info.id.periodUid;
        this.rendererPositionOffsetUs = rendererPositionOffsetUs;
    }

    /** Gives the period back to its source; a clipped period gives back the period it clips. */
    public void release() {
        disableTrackSelectionsInResult();
        MediaPeriod period = mediaPeriod instanceof ClippingMediaPeriod ? ((ClippingMediaPeriod) mediaPeriod).mediaPeriod : mediaPeriod;
        mediaSource.releasePeriod(period);
    }

    /** Moves a clipped period's end to the info's end position (to the end of the source when unknown). */
    public void updateClipping() {
        if (mediaPeriod instanceof ClippingMediaPeriod) {
            long endPositionUs = info.endPositionUs == -9223372036854775807L ? Long.MIN_VALUE : info.endPositionUs;
            ((ClippingMediaPeriod) mediaPeriod).updateClipping(0L, endPositionUs);
        }
    }

    public void disableTrackSelectionsInResult() {
        for (ExoTrackSelection selection : trackSelections) {
            if (selection != null) {
                selection.disable();
            }
        }
    }

    public void enableTrackSelectionsInResult() {
        for (ExoTrackSelection selection : trackSelections) {
            if (selection != null) {
                selection.enable();
            }
        }
    }
}
