// Stands in for the Amazon Publisher Services SDK's ApsAdFormat (the ad formats an APS bid is asked for).
package com.amazon.aps.ads.model;

public enum ApsAdFormat {
    BANNER,
    BANNER_SMART,
    MREC,
    LEADERBOARD,
    INTERSTITIAL,
    REWARDED_VIDEO,
    INSTREAM_VIDEO
}
