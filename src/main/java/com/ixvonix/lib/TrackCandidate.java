package com.ixvonix.lib;

/**
 * One track of a renderer's track group as a candidate for selection: the renderer, the group,
 * the track's index in it and its format. Subclasses rate it (eligibility: 0 not eligible, 1
 * eligible alone, 2 eligible for an adaptive selection) and say whether another candidate can
 * be switched to in the same adaptive selection.
 */
public abstract class TrackCandidate {
    public final int rendererIndex;
    public final MediaTrackGroup trackGroup;
    public final int trackIndex;
    public final Format2 format;

    public TrackCandidate(int rendererIndex, int trackIndex, MediaTrackGroup trackGroup) {
        this.rendererIndex = rendererIndex;
        this.trackGroup = trackGroup;
        this.trackIndex = trackIndex;
        this.format = trackGroup.getFormat(trackIndex);
    }

    public abstract int eligibility();

    public abstract boolean isCompatible(TrackCandidate other);
}
