package com.ixvonix.lib;

import java.io.IOException;

/**
 * Callbacks for media load progress, keyed by window index and period.
 */
public interface MediaLoadEventListener {
    void onDownstreamFormatChanged(int windowIndex, MediaPeriodKey periodKey, MediaLoadDetails loadDetails);

    void onLoadStarted(int windowIndex, MediaPeriodKey periodKey, LoadEventDetails loadEvent, MediaLoadDetails loadDetails);

    void onLoadCompleted(int windowIndex, MediaPeriodKey periodKey, LoadEventDetails loadEvent, MediaLoadDetails loadDetails);

    void onLoadCanceled(int windowIndex, MediaPeriodKey periodKey, LoadEventDetails loadEvent, MediaLoadDetails loadDetails);

    /**
     * Gets the IOException that failed the load plus whether the load was canceled.
     */
    void onLoadError(int windowIndex, MediaPeriodKey periodKey, LoadEventDetails loadEvent, MediaLoadDetails loadDetails, IOException error, boolean canceled);
}
