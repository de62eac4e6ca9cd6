/*
 * Empty abstract base type with no members, usable only through subclasses.
 */
package com.ixvonix.lib;

public abstract class AbstractMarker4 {
}
