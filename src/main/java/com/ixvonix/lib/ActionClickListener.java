/*
 * Turns a tap on a Halloween promotion store button into one action, chosen by the kind fixed at
 * construction. Each button gets its own instance, and all instances share the activity, whose
 * selected plan and billing model they read.
 */
package com.ixvonix.lib;

import android.view.View;

import com.norsalix.art.activity.HalloweenPromotionStoreActivity;

/**
 * Buttons of the Halloween promotion store, by kind: 0 subscribe to the plan selected (the
 * store's purchase flow), 1 close, 2 terms of service, 3 privacy policy, 4 weekly plan, 5 yearly
 * plan, 6 the Halloween yearly offer, 7 monthly plan.
 */
public final class ActionClickListener implements View.OnClickListener {
    public final HalloweenPromotionStoreActivity activity;
    public final int kind;

    public ActionClickListener(HalloweenPromotionStoreActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0: {
                // If no plan has been picked yet (currentPlan is null), the subscribe button buys
                // the yearly discount plan.
                PlanType plan = activity.currentPlan != null ? activity.currentPlan : PlanType.YEARLY_DISCOUNT;
                // The "subs" product type makes billing treat the sku as a subscription rather
                // than a one-time purchase.
                activity.billingViewModel.purchase(activity, plan.sku, "subs", null);
                break;
            }
            case 1:
                activity.finish();
                break;
            case 2:
                ViewClickListener.openUrl(activity, "https://docs.colorbook.example/paint_color_terms.html");
                break;
            case 3:
                ViewClickListener.openUrl(activity, "https://docs.colorbook.example/paint_color_privacy.html");
                break;
            // Kinds 4 to 7 only change the plan shown through updatePlanView; no purchase starts
            // until the kind 0 button is tapped.
            case 4:
                activity.updatePlanView(PlanType.WEEKLY);
                break;
            case 5:
                activity.updatePlanView(PlanType.YEARLY_DISCOUNT);
                break;
            case 6:
                activity.updatePlanView(PlanType.YEARLY_XMAS_DISCOUNT_3999);
                break;
            case 7:
                activity.updatePlanView(PlanType.MONTHLY_DISCOUNT);
                break;
            // Any kind outside 0 to 7 makes the tap do nothing.
            default:
                break;
        }
    }
}
