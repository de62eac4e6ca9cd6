// Stand-in for InMobi's com.inmobi.ads.listeners.BannerAdEventListener (InMobi SDK, not served here).
package com.inmobi.ads.listeners;

import com.inmobi.ads.InMobiBanner;

public abstract class BannerAdEventListener extends AdEventListener<InMobiBanner> {
}
