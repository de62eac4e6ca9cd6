/*
 * Declares no members of its own; it only extends TrackingEvent.
 */
package com.ixvonix.lib;

public interface ConfigMarker extends TrackingEvent {
}
