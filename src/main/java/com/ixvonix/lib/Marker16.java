/*
 * An empty interface with no members, used only as a type marker.
 */
package com.ixvonix.lib;

public interface Marker16 {
}
