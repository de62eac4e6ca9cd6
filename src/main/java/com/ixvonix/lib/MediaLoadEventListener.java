/*
 * Callback contract for media loading events, each identified by a window index and a media period
 * id and carrying the load details. Format changes and upstream discards report only those
 * details. Start, completion, cancellation and error also carry the load event info, and errors
 * add the IOException and a canceled flag.
 */
package com.ixvonix.lib;

import java.io.IOException;
import androidx.media3.exoplayer.source.MediaSource.MediaPeriodId;
import androidx.media3.exoplayer.source.MediaLoadData;
import androidx.media3.exoplayer.source.LoadEventInfo;

public interface MediaLoadEventListener {
    void onDownstreamFormatChanged(int windowIndex, MediaPeriodId periodKey, MediaLoadData loadDetails);

    void onUpstreamDiscarded(int windowIndex, MediaPeriodId periodKey, MediaLoadData loadDetails);

    void onLoadStarted(int windowIndex, MediaPeriodId periodKey, LoadEventInfo loadEvent, MediaLoadData loadDetails);

    void onLoadCompleted(int windowIndex, MediaPeriodId periodKey, LoadEventInfo loadEvent, MediaLoadData loadDetails);

    void onLoadCanceled(int windowIndex, MediaPeriodId periodKey, LoadEventInfo loadEvent, MediaLoadData loadDetails);

    void onLoadError(int windowIndex, MediaPeriodId periodKey, LoadEventInfo loadEvent, MediaLoadData loadDetails, IOException error, boolean canceled);
}
