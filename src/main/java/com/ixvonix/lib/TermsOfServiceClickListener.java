/*
 * A tap opens the terms of service page through an ACTION_VIEW intent, which any app that handles
 * it may show. When no such app exists, a short toast appears instead.
 */
package com.ixvonix.lib;

import android.view.View;

import com.norsalix.art.activity.ChristmasPromotionActivity;

/**
 * Christmas promotion: opens the terms of service.
 */
public final class TermsOfServiceClickListener implements View.OnClickListener {
    public final ChristmasPromotionActivity activity;
    public final int kind;

    public TermsOfServiceClickListener(ChristmasPromotionActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // startActivity throws ActivityNotFoundException when nothing can handle the intent.
        // Catching it keeps the tap from crashing the promotion screen.
        try {
            activity.startActivity(new android.content.Intent(android.content.Intent.ACTION_VIEW,
                    android.net.Uri.parse("https://docs.colorbook.example/paint_color_terms.html")));
        } catch (android.content.ActivityNotFoundException e) {
            android.widget.Toast.makeText(activity, StringResources.toast_message_no_browser, android.widget.Toast.LENGTH_SHORT).show();
        }
    }
}
