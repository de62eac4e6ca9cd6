package com.ixvonix.lib;

/**
 * The ads a task-unlock screen offers: whether the native ad (true) or the banner ad (false) is
 * loaded, and showing it.
 */
public interface Provider3 {
    boolean isAdLoaded(boolean nativeAd);

    void showAd(boolean nativeAd);
}
