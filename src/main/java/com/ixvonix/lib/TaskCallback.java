package com.ixvonix.lib;

/** Told that a step of loading is done. */
public interface TaskCallback {
    void done();
}
