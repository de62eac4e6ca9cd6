/*
 * Runnable that defers a native-ad callback: the constructor stores the ad, its ad info and a type
 * code, and run later passes the ad and info to one of two static LevelPlayNativeAd methods.
 */
package com.ixvonix.lib;

import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;

public final class AdRunnable2 implements Runnable {

   public final int type;
   public final AdInfo adInfo;
   public final LevelPlayNativeAd nativeAd;

   public AdRunnable2(LevelPlayNativeAd nativeAd, AdInfo adUnitAdInfo, int type) {
      this.type = type;
      this.nativeAd = nativeAd;
      this.adInfo = adUnitAdInfo;
   }

   @Override
   public final void run() {
      // Type 0 selects d; every other value, including negatives, goes to f.
      switch(this.type) {
      case 0:
         LevelPlayNativeAd.d(this.nativeAd, this.adInfo);
         break;
      default:
         LevelPlayNativeAd.f(this.nativeAd, this.adInfo);
      }

   }
}
