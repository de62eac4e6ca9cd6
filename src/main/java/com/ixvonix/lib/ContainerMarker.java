/*
 * Marker interface adding no members of its own to MarkerBase.
 */
package com.ixvonix.lib;

public interface ContainerMarker extends MarkerBase {
}
