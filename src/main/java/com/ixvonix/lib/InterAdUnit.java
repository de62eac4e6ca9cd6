package com.ixvonix.lib;

/** An interstitial ad unit. */
public abstract class InterAdUnit extends AdUnit {
    protected InterAdUnit(String id, boolean fromRemote) {
        super(id, fromRemote);
    }
}
