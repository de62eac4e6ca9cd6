/*
 * Routes each view click to one of two static methods on the host type, passing the stored host,
 * the option and the clicked view. A kind of 0 selects d, and any other value, negatives included,
 * selects c.
 */
package com.ixvonix.lib;

import android.view.View;

public final class ClickDispatchListener implements View.OnClickListener {
   public final com.yandex.mobile.ads.impl.uz0 host;
   public final com.yandex.mobile.ads.impl.fy.g option;
   public final int kind;

   public ClickDispatchListener(com.yandex.mobile.ads.impl.uz0 host, com.yandex.mobile.ads.impl.fy.g option, int kind) {
      this.kind = kind;
      this.host = host;
      this.option = option;
   }

   public final void onClick(View view) {
      switch (this.kind) {
         case 0:
            com.yandex.mobile.ads.impl.uz0.d(this.host, this.option, view);
            break;
         default:
            com.yandex.mobile.ads.impl.uz0.c(this.host, this.option, view);
      }

   }
}
