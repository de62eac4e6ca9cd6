/*
 * Runs one of four static MRAIDPresenter methods on a stored presenter when executed, with the
 * method picked by the kind fixed at construction.
 */
package com.ixvonix.lib;

import com.vungle.ads.internal.presenter.MRAIDPresenter;

public final class MraidPresenterTask implements Runnable {
   public final int kind;
   public final MRAIDPresenter presenter;

   public MraidPresenterTask(MRAIDPresenter presenter, int kind) {
      this.kind = kind;
      this.presenter = presenter;
   }

   public final void run() {
      // Kinds 0, 1 and 2 map to e, c and d; every other value falls to a.
      switch (this.kind) {
         case 0:
            MRAIDPresenter.e(this.presenter);
            return;
         case 1:
            MRAIDPresenter.c(this.presenter);
            return;
         case 2:
            MRAIDPresenter.d(this.presenter);
            return;
         default:
            MRAIDPresenter.a(this.presenter);
      }
   }
}
