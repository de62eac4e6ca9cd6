/*
 * Handles a tap on the Christmas promotion screen. Kind 0 selects the weekly plan on the activity,
 * and any other kind opens the privacy policy page in a browser.
 */
package com.ixvonix.lib;

import android.view.View;

import com.norsalix.art.activity.ChristmasPromotionActivity;

/**
 * Christmas promotion, by kind: 0 selects the weekly plan; 1 opens the privacy policy.
 */
public final class WeeklyPlanOrPrivacyClickListener implements View.OnClickListener {
    public final ChristmasPromotionActivity activity;
    public final int kind;

    public WeeklyPlanOrPrivacyClickListener(ChristmasPromotionActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 0) {
            activity.selectPlan(PlanType.WEEKLY);
        } else {
            // When no app can view the page, startActivity throws; the exception is caught and a
            // short toast is shown in its place.
            try {
                activity.startActivity(new android.content.Intent(android.content.Intent.ACTION_VIEW,
                        android.net.Uri.parse("https://docs.colorbook.example/paint_color_privacy.html")));
            } catch (android.content.ActivityNotFoundException e) {
                android.widget.Toast.makeText(activity, StringResources.toast_message_no_browser, android.widget.Toast.LENGTH_SHORT).show();
            }
        }
    }
}
