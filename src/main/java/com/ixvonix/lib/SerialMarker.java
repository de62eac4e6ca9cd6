/*
 * Marker interface that adds no members to ListenableFuture.
 */
package com.ixvonix.lib;

public interface SerialMarker extends ListenableFuture {
}
