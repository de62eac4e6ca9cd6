/*
 * Event callback that carries video dimensions in one of two modes: the two-argument constructor
 * sets mode 0 and the one-argument constructor sets mode 1. Mode 0 gives the size to a
 * MetricsCollector's pending video format if that format has no height. Mode 1 forwards the size
 * to PlayerListener.onVideoSizeChanged.
 */
package com.ixvonix.lib;

public final class VideoSizeListener implements ListenerEvent {

    public final int mode;
    public final VideoDimensions videoSize;

    public VideoSizeListener(PlaybackEventTime eventTime, VideoDimensions videoSize) {
        this.mode = 0;
        this.videoSize = videoSize;
    }

    @Override
    public final void invoke(Object t) {
        switch (this.mode) {
            case 0:
                // In mode 0 the argument must be a MetricsCollector, or the cast throws
                // ClassCastException.
                MetricsCollector collector = (MetricsCollector) (PlaybackListener) t;
                TaggedHolder pending = collector.pendingVideoFormat;
                VideoDimensions size = this.videoSize;
                if (pending != null) {
                    MediaFormat format = (MediaFormat) pending.value;
                    // Fill in the dimensions only when the pending format lacks them.
                    if (format.height == -1) {
                        MediaFormatBuilder builder = format.toBuilder();
                        builder.width = size.width;
                        builder.height = size.height;
                        MediaFormat resized = new MediaFormat(builder);
                        // The format is rebuilt, not changed in place, and a new holder replaces
                        // the old one while keeping its label.
                        collector.pendingVideoFormat = new TaggedHolder(25, resized, (String) pending.label);
                    }
                }
                int i = size.width;
                return;
            // Mode 1 and any other value reach this branch, so the argument must be a
            // PlayerListener.
            default:
                ((PlayerListener) t).onVideoSizeChanged(this.videoSize);
                return;
        }
    }

    public VideoSizeListener(VideoDimensions videoSize) {
        this.mode = 1;
        this.videoSize = videoSize;
    }
}
