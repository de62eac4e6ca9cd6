// Stand-in for InMobi's com.inmobi.ads.listeners.BannerAdEventListener (InMobi SDK, not served here).
// The SDK declares it on AdEventListener<InMobiBanner>; the app overrides its methods with the
// erased (Object) parameters, so the stand-in extends the raw type.
package com.inmobi.ads.listeners;

public abstract class BannerAdEventListener extends AdEventListener {
}
