package com.ixvonix.lib;

import android.view.View;

import com.norsalix.art.activity.PromotionBaseActivity;

/**
 * Policy links of the stores, by kind: 7 the dialog-style store's and 13 the hint store's privacy
 * policy, which open the privacy page.
 */
public final class PolicyClickListener implements View.OnClickListener {
    public final PromotionBaseActivity activity;
    public final int kind;

    public PolicyClickListener(PromotionBaseActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind != 7 && kind != 13) {
            throw new IllegalStateException("kind " + kind);
        }
        activity.openPrivacyPolicy();
    }
}
