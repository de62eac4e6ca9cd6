/*
 * Marker interface that adds nothing to BaseTrackMarker.
 */
package com.ixvonix.lib;

public interface TrackMarker extends BaseTrackMarker {
}
