/*
 * Publishes a LOADING state in badgeData, then starts an asynchronous badge-data request whose
 * callback is built from this loader and a handler.
 */
package com.ixvonix.lib;

import androidx.lifecycle.MutableLiveData;

import com.norsalix.art.model.BadgeList;

public final class BadgeDataLoader {
   public static final int $stable = 0;
   public final MutableLiveData badgeData;

   public BadgeDataLoader() {
      new BadgeList();
      this.badgeData = new MutableLiveData();
      AdEventHandler handler = new AdEventHandler(this, 19);
      this.badgeData.setValue(new ResourceState2(LoadState.LOADING, null, null));
      CommonApiProvider.INSTANCE.getApi().getBadgeData().enqueue(new ContextHolder(8, this, handler));
   }
}
