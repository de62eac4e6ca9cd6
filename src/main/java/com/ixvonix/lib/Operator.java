/*
 * Interface that adds nothing to TrackingEvent; implementing it marks a type as an Operator.
 */
package com.ixvonix.lib;

public interface Operator extends TrackingEvent {
}
