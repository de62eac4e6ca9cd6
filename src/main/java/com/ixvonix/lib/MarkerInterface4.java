/*
 * Empty interface with no members; implementing it only adds a type.
 */
package com.ixvonix.lib;

public interface MarkerInterface4 {
}
