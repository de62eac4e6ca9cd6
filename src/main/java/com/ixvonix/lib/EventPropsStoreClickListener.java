package com.ixvonix.lib;

import android.view.View;

import com.norsalix.art.activity.EventPropsStoreActivity;

/**
 * Clicks of the event props store, by kind: 0 the close button, 1 the terms of service, 2 the
 * privacy policy, 3 the yearly card and 4 the monthly card (each selects its plan), 5 the
 * subscribe button (buys the selected plan), 6 unlock all event pictures, 7 and 8 the 12 and
 * 100 hints packs, 9, 10 and 11 the 3, 10 and 50 coupons packs (one-off purchases).
 */
public final class EventPropsStoreClickListener implements View.OnClickListener {
    /**
     * Products of kinds 6 to 11. The pictures and 12 hints products are the ones the other stores
     * sell; the 100 hints and coupons products are named nowhere else in the tree (guessed ids).
     */
    static final String[] PACK_SKUS = {
            "3.99usd_unlockhalloweenpics", "1.99usd_12hints", "9.99usd_100hints",
            "0.99usd_3coupons", "2.99usd_10coupons", "9.99usd_50coupons"};

    public final EventPropsStoreActivity activity;
    public final int kind;

    public EventPropsStoreClickListener(EventPropsStoreActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
                activity.onCloseClicked();
                activity.finish();
                return;
            case 1:
                activity.openTermsOfService();
                return;
            case 2:
                activity.openPrivacyPolicy();
                return;
            case 3:
                activity.updatePlanSelection(PlanType.YEARLY_DISCOUNT);
                return;
            case 4:
                activity.updatePlanSelection(PlanType.MONTHLY_DISCOUNT);
                return;
            case 5:
                PlanType plan = activity.selectedPlan;
                if (plan != null) {
                    activity.subscribe(plan);
                }
                return;
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
                activity.purchase(PACK_SKUS[kind - 6], "inapp", null);
                return;
            default:
                throw new IllegalStateException("kind " + kind);
        }
    }
}
