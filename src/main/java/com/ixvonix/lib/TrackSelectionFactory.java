/*
 * Declares a single factory method that builds an ImmutableList from a renderer index, a track
 * group and per-format support values.
 */
package com.ixvonix.lib;

public interface TrackSelectionFactory {
    ImmutableList createTrackSelection(int rendererIndex, MediaTrackGroup trackGroup, int[] formatSupport);
}
