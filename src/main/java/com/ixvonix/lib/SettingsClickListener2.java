/*
 * One listener class serves several settings-screen controls, and the clickAction given at
 * construction picks the branch in onClick. The branches open screens through
 * startActivityTracked, show dialog fragments on the activity's fragment manager, go back, or log
 * analytics events. Codes 0 to 12 have their own branches, and any other value shows the rating
 * dialog. startActivityTracked logs, hands the intent to BrandSafetyUtils.detectAdClick, then
 * starts it.
 */
package com.ixvonix.lib;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.norsalix.art.activity.AddWidgetActivity;
import com.norsalix.art.activity.DeveloperActivity;
import com.norsalix.art.activity.FeedbackActivity;
import com.norsalix.art.activity.SettingsActivity;
import com.safedk.android.analytics.brandsafety.BrandSafetyUtils;
import com.safedk.android.utils.Logger;

public final class SettingsClickListener2 implements View.OnClickListener {
    public final SettingsActivity activity;
    public final int clickAction;

    public SettingsClickListener2(SettingsActivity settingsActivity, int clickAction) {
        this.clickAction = clickAction;
        this.activity = settingsActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        SettingsActivity activity = this.activity;
        switch (this.clickAction) {
            case 0:
                // Opens the feedback screen before sending the click event, so the event is sent
                // only if starting the activity did not throw.
                startActivityTracked(activity, new Intent(activity, FeedbackActivity.class));
                Analytics.sendStringEvent("btn_text", "contact us", "Settings_onClick");
                return;
            case 1:
                // If no app can handle the VIEW intent, startActivity throws
                // ActivityNotFoundException, and this branch shows a short toast instead of
                // crashing.
                try {
                    Intent intent = new Intent("android.intent.action.VIEW");
                    Uri parse = Uri.parse("https://docs.example/privacy.html");
                    intent.setData(parse);
                    startActivityTracked(activity, intent);
                    return;
                } catch (ActivityNotFoundException e) {
                    SnackbarUtils.makeToastFromResId(activity, StringResources.toast_message_no_browser, 0).show();
                    return;
                }
            case 2:
                // Same handling as the branch above, for the second link.
                try {
                    Intent intent2 = new Intent("android.intent.action.VIEW");
                    Uri parse2 = Uri.parse("https://docs.example/terms.html");
                    intent2.setData(parse2);
                    startActivityTracked(activity, intent2);
                    return;
                } catch (ActivityNotFoundException e) {
                    SnackbarUtils.makeToastFromResId(activity, StringResources.toast_message_no_browser, 0).show();
                    return;
                }
            case 3:
                // Opens the developer screen after ten taps
                if (view != null) {
                    // The count lives on the activity, so it survives across clicks and listener
                    // instances. It is compared after incrementing: with nine earlier taps, the
                    // tenth gives 10 and passes, and every later tap passes too.
                    int tapCount = activity.unusedCounter;
                    activity.unusedCounter = tapCount + 1;
                    if (10 <= tapCount + 1) {
                        RemoteConfigManager.Companion appConfig = RemoteConfigManager.Companion;
                        // The developer screen opens only when the remote admin version code is at
                        // most the installed version code; otherwise the tap is only counted.
                        if (appConfig.getInstance(activity).getAdminVersionCode() <= DeviceUtils.getVersionCode(activity)) {
                            boolean debugModeEnabled = DeveloperActivity.debugModeEnabled;
                            startActivityTracked(activity, new Intent(activity, DeveloperActivity.class));
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            case 4:
                // Passes show_gray set to 0, while case 5 shows the same dialog with no arguments.
                // Both are non-cancelable, take their listener from activity.eventListener before
                // show, and use the same tag.
                SettingsDialogFragment grayDialogFragment = new SettingsDialogFragment();
                Bundle bundle = new Bundle();
                bundle.putInt("show_gray", 0);
                grayDialogFragment.setArguments(bundle);
                grayDialogFragment.setCancelable(false);
                grayDialogFragment.listener = activity.eventListener;
                FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
                grayDialogFragment.show(supportFragmentManager, "settings_dialog");
                AnalyticsLogger.logEvent("SetWindow_Highlight_onClick");
                return;
            case 5:
                SettingsDialogFragment settingsDialogFragment3 = new SettingsDialogFragment();
                settingsDialogFragment3.setCancelable(false);
                settingsDialogFragment3.listener = activity.eventListener;
                FragmentManager supportFragmentManager2 = activity.getSupportFragmentManager();
                settingsDialogFragment3.show(supportFragmentManager2, "settings_dialog");
                return;
            case 6:
                // Going through the back dispatcher runs any registered back callbacks instead of
                // just finishing the activity. Case 9 does the same.
                activity.getOnBackPressedDispatcher().onBackPressed();
                return;
            case 7:
                // Shows the logout dialog only when hasDriveAccess is true; otherwise the click
                // does nothing.
                if (CacheMap.hasDriveAccess(activity)) {
                    LogoutDialogFragment logoutDialogFragment = new LogoutDialogFragment();
                    logoutDialogFragment.setCancelable(false);
                    Bundle bundle2 = new Bundle();
                    bundle2.putString("extra_from", "settings");
                    logoutDialogFragment.setArguments(bundle2);
                    // The callback gets the activity so it can act on the settings screen after
                    // the dialog.
                    logoutDialogFragment.callback = new SettingsRefreshCallback(activity);
                    FragmentManager supportFragmentManager3 = activity.getSupportFragmentManager();
                    logoutDialogFragment.show(supportFragmentManager3, "log_out");
                    return;
                }
                return;
            case 8:
                startActivityTracked(activity, new Intent(activity, AddWidgetActivity.class));
                AnalyticsLogger.logEvent("Settings_AddWidget_onClick");
                if (!Prefs.getBoolean(activity, "prefIsFirstClickAddWidget", false)) {
                    Prefs.putBoolean(activity, "prefIsFirstClickAddWidget", false);
                    return;
                }
                return;
            case 9:
                activity.getOnBackPressedDispatcher().onBackPressed();
                return;
            case 10:
                boolean isDebug = BuildFlags.isDebug;
                // The "settings" argument names where this request came from.
                startActivityTracked(activity, AdHelper.createPromotionIntent$default(activity, false, null, null, "settings", 56));
                Analytics.sendStringEvent("btn_text", "removeads", "Settings_onClick");
                return;
            case 11:
                CouponsFragment couponsFragment = new CouponsFragment();
                couponsFragment.setCancelable(false);
                FragmentManager supportFragmentManager4 = activity.getSupportFragmentManager();
                // Non-cancelable, so it must be closed by its own controls.
                couponsFragment.show(supportFragmentManager4, "remain_coupons");
                return;
            case 12:
                ClearCacheDialog clearCacheDialog = new ClearCacheDialog();
                clearCacheDialog.setCancelable(false);
                // Uses the same callback type as logout, tied to the activity.
                clearCacheDialog.callback = new SettingsRefreshCallback(activity);
                FragmentManager supportFragmentManager5 = activity.getSupportFragmentManager();
                clearCacheDialog.show(supportFragmentManager5, "clear_cache_dialog");
                Analytics.sendStringEvent("btn_text", "clear cache", "Settings_onClick");
                return;
            default:
                // Reached for any code outside 0 to 12, negative ones included. source is set on
                // the shared singleton before the dialog is shown, and it keeps that value after
                // this call.
                RatingManager ratingManager = RatingManager.INSTANCE;
                ratingManager.source = 3;
                // If the activity is null, the dialog is skipped but the analytics event is still
                // logged.
                if (activity != null) {
                    ratingManager.showRateDialog(activity);
                }
                Bundle bundleOf = new Bundle();
                bundleOf.putString("btn_text", "rate us");
                AnalyticsLogger.logEvent(bundleOf, "Settings_onClick");
                return;
        }
    }

    public static void startActivityTracked(Context context, Intent intent) {
        // The log line is written even when the intent is null, because the null check comes after
        // it.
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        // The intent is handed to detectAdClick before launch, so this happens even if
        // startActivity then throws.
        BrandSafetyUtils.detectAdClick(intent, "com.airbnb.lottie");
        context.startActivity(intent);
    }
}
