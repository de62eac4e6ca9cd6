/*
 * Shared single instance of a Marker subclass that adds no members.
 */
package com.ixvonix.lib;

public final class EmptyMarker5 extends Marker {
    public static final EmptyMarker5 instance = new EmptyMarker5();
}
