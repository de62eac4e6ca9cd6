/*
 * Holds a SCAR rewarded-ad handler and a listener, plus three callback objects that are created
 * with this adapter and a kind number when the adapter is built.
 */
package com.ixvonix.lib;

import com.unity3d.services.ads.gmascar.handlers.ScarRewardedAdHandler;

public final class RewardedAdAdapter extends ScarAdListenerBase {
   public final RewardedAdLoadListener onLoadedListener = new RewardedAdLoadListener(this, 0);
   public final SubscriberHolder onFailedListener = new SubscriberHolder(this, 25);
   public final FullScreenCallbackWrapper onShownListener = new FullScreenCallbackWrapper(this, 4);
   public final ScarRewardedAdHandler handler;
   public final ScarAdListener adapter;

   public RewardedAdAdapter(ScarRewardedAdHandler handler, ScarAdListener adapter) {
      this.handler = handler;
      this.adapter = adapter;
   }
}
