package com.ixvonix.lib;

/**
 * One full-screen ad unit as the app's screens and ad listeners see it: whether an ad of it is
 * loaded and can be shown now.
 */
public interface AdInstance {
    boolean isReady();
}
