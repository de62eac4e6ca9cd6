package com.ixvonix.lib;

/** Told that a resource (an audio track) has been released. */
public interface ResourceReleaser {
    void release();
}
