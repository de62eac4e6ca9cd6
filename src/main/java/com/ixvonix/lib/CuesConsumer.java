/*
 * Forwards subtitle cue batches to a SubtitleWatchdog, and one instance can serve as the consumer
 * for either of two media libraries' Consumer interfaces.
 */
package com.ixvonix.lib;

import io.bidmachine.media3.common.util.Consumer;
import io.bidmachine.media3.extractor.text.CuesWithTiming;

public final class CuesConsumer implements Consumer, androidx.media3.common.util.Consumer {

    /**
     * 0 casts each item to the io.bidmachine CuesWithTiming type; any other value casts to the
     * androidx one, so a mismatched item throws ClassCastException.
     */
    public final int mode;
    public final SubtitleWatchdog listener;

    public CuesConsumer(SubtitleWatchdog subtitleWatchdog, int i) {
        this.mode = i;
        this.listener = subtitleWatchdog;
    }

    @Override
    public final void accept(Object obj) {
        SubtitleWatchdog subtitleWatchdog;
        switch (this.mode) {
            case 0:
                subtitleWatchdog = this.listener;
                subtitleWatchdog.onCues((CuesWithTiming) obj);
                return;
            default:
                subtitleWatchdog = this.listener;
                subtitleWatchdog.onCues((androidx.media3.extractor.text.CuesWithTiming) obj);
                return;
        }
    }
}
