package com.ixvonix.lib;

/**
 * Marker type that adds nothing to BaseHandler.
 */
public interface DeclaredMarker extends BaseHandler {
}
