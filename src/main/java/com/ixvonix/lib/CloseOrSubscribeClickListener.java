package com.ixvonix.lib;

import android.view.View;

import com.norsalix.art.activity.ChristmasPromotionActivity;

/**
 * Christmas promotion buttons, by kind: 0 closes the page; 1 subscribes to the plan selected
 * (the store's purchase flow for its product).
 */
public final class CloseOrSubscribeClickListener implements View.OnClickListener {
    public final ChristmasPromotionActivity activity;
    public final int kind;

    public CloseOrSubscribeClickListener(ChristmasPromotionActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 0) {
            activity.finish();
            return;
        }
        PlanType plan = activity.currentPlan != null ? activity.currentPlan : PlanType.YEARLY;
        activity.billingViewModel.purchase(activity, plan.sku, "subs", null);
        AnalyticsLogger.sendStringEvent("sku", plan.sku, activity.getPageName() + "_Subscribe_onClick");
    }
}
