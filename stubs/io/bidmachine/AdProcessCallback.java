// Stands in for BidMachine SDK's io.bidmachine.AdProcessCallback (the SDK can't be had): the steps
// of an ad's life that the ad process reports.
package io.bidmachine;

public interface AdProcessCallback {
    void processLoadSuccess();

    void processFillAd();

    void processShown();

    void processVisibilityTrackerImpression();

    void processClicked();

    void processExpired();

    void processClosed();

    void processFinished();

    void processDestroy();
}
