package com.ixvonix.lib;

/** The ad formats whose impressions the app counts (AdImpressionTracker). */
public enum AdFormat {
    BANNER,
    NATIVE,
    REWARDED
}
