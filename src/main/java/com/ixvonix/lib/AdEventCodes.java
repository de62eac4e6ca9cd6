package com.ixvonix.lib;

/**
 * The ad events the app reports to its analytics, with the placement they happened at: an ad
 * was due to show, it was displayed, clicked, or its reward was earned.
 */
public enum AdEventCodes {
    AD_EVENT_CODE_SHOULD_SHOW_AD,
    AD_EVENT_CODE_DISPLAYED,
    AD_EVENT_CODE_CLICKED,
    AD_EVENT_CODE_REWARD
}
