/*
 * Interface with no members; implementing it only adds a type.
 */
package com.ixvonix.lib;

public interface Marker11 {
}
