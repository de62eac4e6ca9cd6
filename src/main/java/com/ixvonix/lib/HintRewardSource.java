package com.ixvonix.lib;

/**
 * Where the hints a store screen grants come from (AdEventDispatcher mode 6: a rewarded ad seen to
 * the end).
 */
public enum HintRewardSource {
    REWARDED_AD
}
