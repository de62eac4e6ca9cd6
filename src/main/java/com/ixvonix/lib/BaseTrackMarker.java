package com.ixvonix.lib;

/** Supplies a value on request (a dependency provider, javax.inject's Provider). */
public interface BaseTrackMarker {
    Object get();
}
