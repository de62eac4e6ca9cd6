/*
 * The callbacks for the events of one shown Amazon ad, from load to clicks, impressions and video
 * completion; each one carries the ApsAdResponse it concerns.
 */
package com.ixvonix.lib;

/**
 * The events of a shown Amazon ad.
 */
public interface ApsAdEventListener {

    void onAdClicked(ApsAdResponse response);

    void onAdClosed(ApsAdResponse response);

    void onAdError(ApsAdResponse response);

    void onAdFailedToLoad(ApsAdResponse response);

    void onAdLoaded(ApsAdResponse response);

    void onAdOpen(ApsAdResponse response);

    void onImpressionFired(ApsAdResponse response);

    void onVideoCompleted(ApsAdResponse response);
}
