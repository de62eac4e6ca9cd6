/*
 * Marker interface adding no members of its own to BaseEvent.
 */
package com.ixvonix.lib;

public interface TrackingEvent extends BaseEvent {
}
