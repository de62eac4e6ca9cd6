/*
 * Empty marker type; CallbackAdapter casts listeners to it before MetricsListener.
 */
package com.ixvonix.lib;

public interface Marker2 {
}
