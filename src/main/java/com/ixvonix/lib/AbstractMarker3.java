/*
 * Declares an empty abstract base type with no fields or methods.
 */
package com.ixvonix.lib;

public abstract class AbstractMarker3 {
}
