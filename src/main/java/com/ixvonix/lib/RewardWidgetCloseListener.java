package com.ixvonix.lib;

import android.view.View;

/**
 * A tap anywhere on the added-widget reward dialog closes it (the close that ClickHandler3's kind 11
 * does in the first commit's merged click class).
 */
public final class RewardWidgetCloseListener implements View.OnClickListener {
    public final RewardWidgetDialog dialog;

    public RewardWidgetCloseListener(RewardWidgetDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        dialog.dismiss();
    }
}
