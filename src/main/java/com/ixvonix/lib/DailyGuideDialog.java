/*
 * Shows the daily guide dialog. It inflates the guide layout and adjusts the dialog window; once
 * the view exists, it records the prefAlreadyShowDailyGuide flag, fills two HTML-formatted
 * descriptions and wires the close and go buttons. Both buttons use GuideDialogClickListener, told
 * apart by the mode argument 0 or 1. The flag is written before any button is wired, so it is set
 * even if neither is tapped.
 */
package com.ixvonix.lib;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.text.HtmlCompat;

public final class DailyGuideDialog extends RewardDialog2 {
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        boolean enabled = BuildFlags.ENABLED;
        setupStyle();
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // attachToRoot is false, so viewGroup only supplies layout params and the caller attaches
        // the returned view.
        View root = layoutInflater.inflate(LayoutIds.dialog_betty_daily_guide, viewGroup, false);
        Dialog dialog = getDialog();
        // getDialog and getWindow can each return null, so the window is configured only when both
        // exist.
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                StateUtil.configure(0, window, 1);
            }
        }
        return root;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        Context activity = getActivity();
        // Without an activity there is no context for preferences or resources, so nothing is set
        // up.
        if (activity == null) {
            return;
        }
        boolean enabled = BuildFlags.ENABLED;
        // Below API 26 the flag goes through PrefsCache. From 26 on it is written straight to
        // misc_prefs with apply, which updates memory at once and writes to disk asynchronously.
        if (Build.VERSION.SDK_INT < 26) {
            PrefsCache.putBoolean("prefAlreadyShowDailyGuide", true);
        } else {
            SharedPreferences sharedPreferences = activity.getApplicationContext().getSharedPreferences("misc_prefs", 0);
            Intrinsics.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(...)");
            SharedPreferences.Editor edit = sharedPreferences.edit();
            edit.putBoolean("prefAlreadyShowDailyGuide", true);
            edit.apply();
        }
        ((AppCompatImageView) view.findViewById(ViewIds2.iv_close)).setOnClickListener(new GuideDialogClickListener(this, 0));
        TextView tv_desc1 = (AppCompatTextView) view.findViewById(ViewIds2.tv_desc1);
        String string = activity.getResources().getString(StringResources.daily_betty_guide_dialog_desc_1);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        // Flag 0 is HtmlCompat.FROM_HTML_MODE_LEGACY, so the resource's HTML tags become styled
        // spans.
        Spanned spanned = HtmlCompat.fromHtml(string, 0);
        Intrinsics.checkNotNullExpressionValue(spanned, "fromHtml(...)");
        tv_desc1.setText(spanned);
        TextView tv_desc2 = (AppCompatTextView) view.findViewById(ViewIds2.tv_desc2);
        String string2 = activity.getResources().getString(StringResources.daily_betty_guide_dialog_desc_2);
        Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
        Spanned spanned2 = HtmlCompat.fromHtml(string2, 0);
        Intrinsics.checkNotNullExpressionValue(spanned2, "fromHtml(...)");
        tv_desc2.setText(spanned2);
        ((AppCompatTextView) view.findViewById(ViewIds2.tv_go_button)).setOnClickListener(new GuideDialogClickListener(this, 1));
        AnalyticsLogger.logEvent("Daily_GuideDialog_onCreate");
    }
}
