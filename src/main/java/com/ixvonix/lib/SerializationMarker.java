/*
 * An empty interface: implementing it adds no methods and only marks the type.
 */
package com.ixvonix.lib;

public interface SerializationMarker {
}
