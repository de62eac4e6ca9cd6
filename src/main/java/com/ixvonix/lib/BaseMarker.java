/*
 * Declares an empty abstract base type with no members and no behaviour.
 */
package com.ixvonix.lib;

public abstract class BaseMarker {
}
