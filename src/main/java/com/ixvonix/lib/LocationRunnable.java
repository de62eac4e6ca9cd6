/*
 * Runnable that performs one of two HyBidLocationManager actions chosen at construction: action 0
 * calls the static method a with the manager, and any other value stops location updates.
 */
package com.ixvonix.lib;

import net.pubnative.lite.sdk.location.HyBidLocationManager;

public final class LocationRunnable implements Runnable {

    public final HyBidLocationManager manager;
    public final int action;

    public LocationRunnable(HyBidLocationManager manager, int action) {
        this.action = action;
        this.manager = manager;
    }

    @Override
    public final void run() {
        switch(action) {
            case 0:
                HyBidLocationManager.a(manager);
                break;
            default:
                manager.stopLocationUpdates();
                break;
        }
    }
}
