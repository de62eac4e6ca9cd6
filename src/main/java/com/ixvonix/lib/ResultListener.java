package com.ixvonix.lib;

/**
 * Hears how a job of the painting screen ended (true when it succeeded); PaintingTaskCallbacks
 * hands the screen's result on and closes it.
 */
public interface ResultListener {
    void onResult(boolean success);
}
