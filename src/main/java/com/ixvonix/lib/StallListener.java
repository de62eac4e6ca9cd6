package com.ixvonix.lib;

/** Told when the watched looper's current dispatch has run longer than the monitor's threshold. */
public interface StallListener {
    void onStall();
}
