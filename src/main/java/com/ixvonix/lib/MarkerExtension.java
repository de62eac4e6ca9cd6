/*
 * Declares an interface that extends Marker and adds no methods.
 */
package com.ixvonix.lib;

public interface MarkerExtension extends Marker {
}
