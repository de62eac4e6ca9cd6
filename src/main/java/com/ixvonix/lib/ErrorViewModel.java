package com.ixvonix.lib;

/**
 * What the painting screen's load-failure window (NetworkErrorDialog) tells about its two
 * buttons: cancel and try again.
 */
public interface ErrorViewModel {
    void onCancel();

    void onRetry();
}
