package com.ixvonix.lib;

/** Told when the painting view has shown its task's image, or failed to load it. */
public interface TaskLoadingStateListener {
    void onTaskLoaded();

    void onTaskLoadFailed(Exception e);
}
