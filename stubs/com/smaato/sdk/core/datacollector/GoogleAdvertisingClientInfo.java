// Stands in for Smaato's SDK (the SDK can't be had): the Google advertising id as it read it; Play services can't be had, so there is none.
package com.smaato.sdk.core.datacollector;

public class GoogleAdvertisingClientInfo {
    public String getAdvertisingId() {
        return null;
    }

    public boolean isLimitAdTrackingEnabled() {
        return true;
    }

    /** Reads the id and the tracking flag from Play services, which can't be had: nothing is read. */
    public void fetchGAIDandTrackingEnabled() {
    }
}
