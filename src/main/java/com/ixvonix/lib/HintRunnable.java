package com.ixvonix.lib;

import android.view.View;

/** Hides the double-hints gift once its time is up (CardGiftHelper.refresh posts it). */
public final class HintRunnable implements Runnable {
    private final CardGiftHelper helper;

    public HintRunnable(CardGiftHelper helper) {
        this.helper = helper;
    }

    @Override
    public void run() {
        if (helper.hidden) {
            return;
        }
        helper.hidden = true;
        helper.container.setVisibility(View.GONE);
        helper.animator.cancel();
    }
}
