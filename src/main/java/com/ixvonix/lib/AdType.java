/*
 * Lists the three ad formats an ad request can use: interstitial, rewarded and banner.
 */
package com.ixvonix.lib;

public enum AdType {
    INTERSTITIAL,
    REWARDED,
    BANNER
}
