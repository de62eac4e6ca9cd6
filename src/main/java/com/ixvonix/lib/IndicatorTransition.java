package com.ixvonix.lib;

/**
 * How the tab indicator of AnimatedSizeView moves to a newly selected tab: SLIDE moves it across,
 * BACKGROUND fades the oval in behind the new tab.
 */
public enum IndicatorTransition {
    SLIDE,
    BACKGROUND
}
