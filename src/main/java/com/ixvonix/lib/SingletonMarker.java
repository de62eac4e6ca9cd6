/*
 * Marker with one shared instance and no state or methods of its own.
 */
package com.ixvonix.lib;

public final class SingletonMarker implements Marker {
    public static final SingletonMarker instance = new SingletonMarker();
}
