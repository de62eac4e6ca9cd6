/*
 * Holds an AppLovin display listener and an ad so that a later thread can pass both to one of two
 * static methods on com.applovin.impl.l2.
 */
package com.ixvonix.lib;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdDisplayListener;

public final class AdDisplayTask implements Runnable {
   public final int kind;
   public final AppLovinAdDisplayListener listener;
   public final AppLovinAd ad;

   public AdDisplayTask(AppLovinAdDisplayListener listener, AppLovinAd ad, int kind) {
      this.kind = kind;
      this.listener = listener;
      this.ad = ad;
   }

   @Override
   public final void run() {
      int kind = this.kind;
      // Any nonzero kind goes to N, and only kind 0 reaches e.
      if (kind != 0) {
         com.applovin.impl.l2.N(this.listener, this.ad);
      } else {
         com.applovin.impl.l2.e(this.listener, this.ad);
      }
   }
}
