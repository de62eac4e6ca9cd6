package com.ixvonix.lib;

import android.view.View;

import com.norsalix.art.activity.DialogStylePromotionActivity;

/**
 * Subscribe buttons, by kind: 12 the dialog-style promotion's, which starts the store's
 * subscription flow for the plan the page offers.
 */
public final class SubscribeClickListener implements View.OnClickListener {
    public final Object host;
    public final int kind;

    public SubscribeClickListener(Object host, int kind) {
        this.host = host;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 12) {
            DialogStylePromotionActivity activity = (DialogStylePromotionActivity) host;
            activity.subscribe(activity.subscriptionPlan);
        }
    }
}
