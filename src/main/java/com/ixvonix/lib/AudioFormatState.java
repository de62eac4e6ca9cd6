/*
 * Bundles a track's format holder, capabilities and TrackOutputSink with a mutable counter.
 */
package com.ixvonix.lib;

public final class AudioFormatState {

    public int counter;
    public final FormatHolder format;
    public final AudioCapabilities capabilities;
    public final TrackOutputSink decoderSettings;
    public final TrueHdState trueHdState;

    public AudioFormatState(FormatHolder format, AudioCapabilities capabilities, TrackOutputSink decoderSettings) {
        this.format = format;
        this.capabilities = capabilities;
        this.decoderSettings = decoderSettings;
        // TrueHD state exists only for audio/true-hd; for every other MIME type it is null, so
        // readers must check for null.
        this.trueHdState = "audio/true-hd".equals(format.format.sampleMimeType) ? new TrueHdState() : null;
    }
}
