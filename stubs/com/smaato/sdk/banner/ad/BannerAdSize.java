// Stand-in for Smaato's com.smaato.sdk.banner.ad.BannerAdSize (Smaato SDK, not served here).
package com.smaato.sdk.banner.ad;

public enum BannerAdSize {
    XX_LARGE_320x50,
    MEDIUM_RECTANGLE_300x250,
    LEADERBOARD_728x90
}
