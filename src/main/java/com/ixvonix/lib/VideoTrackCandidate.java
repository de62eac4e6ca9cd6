package com.ixvonix.lib;

import com.google.common.collect.ComparisonChain;

/**
 * A video track as a selection candidate: its bitrate and pixel count, whether it fits the
 * selector's limits (here the viewport) and whether the renderer handles it (support bits 0x7 equal
 * to 4, handled). Candidates compare first on those two, before any quality measure.
 */
public final class VideoTrackCandidate extends TrackCandidate {
    public final SelectorParameters parameters;
    public final boolean withinMaxConstraints;
    public final boolean withinCapabilities;
    public final int bitrate;
    public final int pixelCount;
    private final int formatSupport;
    private final int adaptiveSupport;

    public VideoTrackCandidate(int rendererIndex, MediaTrackGroup trackGroup, int trackIndex, SelectorParameters parameters,
            int formatSupport, int adaptiveSupport, boolean suitableForViewport) {
        super(rendererIndex, trackIndex, trackGroup);
        this.parameters = parameters;
        this.formatSupport = formatSupport;
        this.adaptiveSupport = adaptiveSupport;
        this.withinMaxConstraints = suitableForViewport;
        this.withinCapabilities = (formatSupport & 0x7) == 4;
        this.bitrate = format.bitrate;
        this.pixelCount = format.pixelCount();
    }

    /**
     * 0 when the renderer can't play it (a track beyond its capabilities counts when the
     * parameters allow that), 2 when it may join an adaptive selection, else 1.
     */
    @Override
    public int eligibility() {
        int support = formatSupport & 0x7;
        boolean playable = support == 4 || (parameters.exceedCapabilities && support == 3);
        if (!playable) {
            return 0;
        }
        return withinMaxConstraints && withinCapabilities && adaptiveSupport != 0 ? 2 : 1;
    }

    /** Tracks of the same sample MIME type can be switched between adaptively. */
    @Override
    public boolean isCompatible(TrackCandidate other) {
        String mimeType = format.sampleMimeType;
        return mimeType == null ? other.format.sampleMimeType == null : mimeType.equals(other.format.sampleMimeType);
    }

    /** Within the renderer's capabilities first, then within the limits. */
    public static int compareNonQuality(VideoTrackCandidate a, VideoTrackCandidate b) {
        return ComparisonChain.start()
                .compareFalseFirst(a.withinCapabilities, b.withinCapabilities)
                .compareFalseFirst(a.withinMaxConstraints, b.withinMaxConstraints)
                .result();
    }
}
