/*
 * Callbacks for an ad's load, open, click, close and load-failure events.
 */
package com.ixvonix.lib;

public interface AdEventListener2 {
    void onAdClicked();

    void onAdClosed();

    void onAdFailedToLoad(int errorCode, String errorMessage);

    void onAdLoaded();

    void onAdOpened();
}
