/*
 * Extends BaseMarker without adding any methods, acting as a narrower type.
 */
package com.ixvonix.lib;

public interface ExtendedMarker extends BaseMarker {
}
