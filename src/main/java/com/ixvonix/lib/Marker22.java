/*
 * An empty interface with no members, used only as a type.
 */
package com.ixvonix.lib;

public interface Marker22 {
}
