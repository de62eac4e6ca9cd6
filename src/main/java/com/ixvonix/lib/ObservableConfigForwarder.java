package com.ixvonix.lib;

import com.renlarix.sdk.BaseAdRenderer;
import com.renlarix.sdk.RenlaRixRewardedAd;
import com.renlarix.sdk.config.ObservableConfigKey;
import com.renlarix.sdk.config.Observer;

/**
 * kind 0 forwards config changes to a BaseAdRenderer owner; any other kind to a
 * RenlaRixRewardedAd. Exceptions from the target propagate to the caller.
 */
public final class ObservableConfigForwarder implements Observer {
   public final int kind;
   public final Object owner;

   public ObservableConfigForwarder(Object owner, int kind) {
      this.kind = kind;
      this.owner = owner;
   }

   public final void onChanged(ObservableConfigKey key, Object value) throws Throwable {
      switch(this.kind) {
      case 0:
         ((BaseAdRenderer)this.owner).onConfigPropertyChanged(key, value);
         break;
      default:
         RenlaRixRewardedAd.a((RenlaRixRewardedAd)this.owner, key, value);
      }

   }
}
