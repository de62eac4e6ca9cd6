/*
 * Every tap, whatever the view or the kind given, makes the promotion screen select
 * PlanType.MONTHLY.
 */
package com.ixvonix.lib;

import android.view.View;

import com.norsalix.art.activity.ChristmasPromotionActivity;

/**
 * Christmas promotion: selects the monthly plan.
 */
public final class MonthlyPlanClickListener implements View.OnClickListener {
    public final ChristmasPromotionActivity activity;
    public final int kind;

    public MonthlyPlanClickListener(ChristmasPromotionActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // The clicked view is not read, so the same listener works on any part of the plan card.
        activity.selectPlan(PlanType.MONTHLY);
    }
}
