/*
 * Handles clicks on header buttons of an activity. An integer code fixed at construction decides
 * whether the click opens settings for a result, shows a logout dialog, opens achievements, opens
 * search or opens a theme picker. Most branches also log a named analytics event. Activities are
 * launched through three static wrappers, each of which logs the call, skips a null intent and
 * runs an ad-click check before the real start call.
 */
package com.ixvonix.lib;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.core.os.BundleKt;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.norsalix.art.activity.PaintingTaskListActivity;
import com.norsalix.art.activity.SearchActivity;
import com.norsalix.art.activity.SelectThemeActivity;
import com.norsalix.art.activity.SettingsActivity;
import com.norsalix.art.model.Achievement;
import com.safedk.android.analytics.brandsafety.BrandSafetyUtils;
import com.safedk.android.utils.Logger;
import kotlin.Pair;

public final class HeaderClickListener implements View.OnClickListener {

    /**
     * This activity launches every screen, hosts the dialog and is the context for every intent
     * built here.
     */
    public final FragmentActivity activity;
    /**
     * Selects the branch in onClick: codes 0 to 4 have their own actions, and any other value
     * opens the theme picker.
     */
    public final int tabIndex;

    public HeaderClickListener(FragmentActivity fragmentActivity, int tabIndex) {
        this.tabIndex = tabIndex;
        this.activity = fragmentActivity;
    }

    @Override
    public final void onClick(View view) {
        FragmentActivity fragmentActivity = this.activity;
        int tab = this.tabIndex;
        switch (tab) {
            case 0:
                Intent intent = new Intent(fragmentActivity, SettingsActivity.class);
                // Started with the task list screen's request code, so the result comes back to
                // this activity tagged with that code.
                safedk_ComponentActivity_startActivityForResult_400537aeb948a6492f65a13e4d0b0824(fragmentActivity, intent, PaintingTaskListActivity.REQUEST_CODE);
                AnalyticsLogger.logEvent("Tab_MyWorks_Settings_onClick");
                return;
            case 1:
                // The logout dialog appears only when drive access is reported for the activity.
                // Otherwise the click does nothing, and this branch never logs an analytics event.
                if (CacheMap.hasDriveAccess(fragmentActivity)) {
                    LogoutDialogFragment logoutDialogFragment = new LogoutDialogFragment();
                    // Set not cancelable, so back or an outside touch does not dismiss it and the
                    // user has to act on the dialog itself.
                    logoutDialogFragment.setCancelable(false);
                    Bundle bundle = new Bundle();
                    // Records in the dialog's arguments where it was opened from.
                    bundle.putString("extra_from", "my_work");
                    logoutDialogFragment.setArguments(bundle);
                    // The callback is set before show so the dialog has it when its buttons are used.
                    logoutDialogFragment.callback = new ItemClickListener(fragmentActivity, 19);
                    FragmentManager supportFragmentManager = fragmentActivity.getSupportFragmentManager();
                    Intrinsics.i(supportFragmentManager, "getSupportFragmentManager(...)");
                    // Added to the activity's fragment manager under the tag log_out.
                    logoutDialogFragment.show(supportFragmentManager, "log_out");
                    return;
                }
                return;
            case 2:
                Achievement.Companion.startAchievement(fragmentActivity);
                AnalyticsLogger.logEvent("MyWorks_Honor_onClick");
                return;
            // Codes 3 and 4 run identical code, logging the same search event and opening the same
            // search screen.
            case 3:
                AnalyticsLogger.logEvent("Library_SearchButton_onClick");
                Intent intent2 = new Intent(fragmentActivity, SearchActivity.class);
                safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(fragmentActivity, intent2);
                return;
            case 4:
                AnalyticsLogger.logEvent("Library_SearchButton_onClick");
                Intent intent3 = new Intent(fragmentActivity, SearchActivity.class);
                safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(fragmentActivity, intent3);
                return;
            default:
                // One string serves as both the analytics type and the extra_theme_type extra, so
                // the two always agree.
                String mysticBloom = "Mystic Bloom";
                Bundle bundle2 = BundleKt.bundleOf(new Pair("type", mysticBloom));
                AnalyticsLogger.logEvent(bundle2, "Theme_Module_onClick");
                Intent intent4 = new Intent(fragmentActivity, SelectThemeActivity.class);
                intent4.putExtra("extra_theme_type", mysticBloom);
                safedk_Activity_startActivity_9d898b58165fa4ba0e12c3900a2b8533(fragmentActivity, intent4);
                return;
        }
    }

    /**
     * Logs the call and returns without starting anything when the intent is null. Otherwise it
     * passes the intent to the ad-click check and then calls Activity.startActivity.
     */
    public static void safedk_Activity_startActivity_9d898b58165fa4ba0e12c3900a2b8533(Activity activity, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/app/Activity;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        BrandSafetyUtils.detectAdClick(intent, "com.airbnb.lottie");
        activity.startActivity(intent);
    }

    /**
     * Same pattern as the Activity wrapper, but for startActivityForResult, forwarding the request
     * code unchanged.
     */
    public static void safedk_ComponentActivity_startActivityForResult_400537aeb948a6492f65a13e4d0b0824(ComponentActivity componentActivity, Intent intent, int requestCode) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroidx/activity/ComponentActivity;->startActivityForResult(Landroid/content/Intent;I)V");
        if (intent == null) {
            return;
        }
        BrandSafetyUtils.detectAdClick(intent, "com.airbnb.lottie");
        componentActivity.startActivityForResult(intent, requestCode);
    }

    /**
     * Same pattern for Context.startActivity; it is used here to open the search screen.
     */
    public static void safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        BrandSafetyUtils.detectAdClick(intent, "com.airbnb.lottie");
        context.startActivity(intent);
    }
}
