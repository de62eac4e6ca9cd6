package com.ixvonix.lib;

/**
 * Hears a banner view turn visible or hidden. The banner views of this build keep none (their
 * listener property reads null and ignores a set one).
 */
public interface VisibilityChangeListener {
}
