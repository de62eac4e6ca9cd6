/*
 * A Runnable that later passes a stored qm instance and a LevelPlayAdInfo to one of two static qm
 * methods: e for any nonzero kind, k for kind 0.
 */
package com.ixvonix.lib;

import com.unity3d.mediation.LevelPlayAdInfo;

public final class LevelPlayAdTask implements Runnable {
   public final int kind;
   public final com.ironsource.qm manager;
   public final LevelPlayAdInfo adInfo;

   public LevelPlayAdTask(com.ironsource.qm manager, LevelPlayAdInfo adInfo, int kind) {
      this.kind = kind;
      this.manager = manager;
      this.adInfo = adInfo;
   }

   @Override
   public final void run() {
      int kind = this.kind;
      if (kind != 0) {
         com.ironsource.qm.e(this.manager, this.adInfo);
      } else {
         com.ironsource.qm.k(this.manager, this.adInfo);
      }
   }
}
