/*
 * Reacts to SharedPreferences changes for one of several components. The id set at construction
 * decides both the target's type and which keys matter. Case 0 copies consent keys into a
 * ConsentSettingsHolder. Cases 1 to 5 refresh an event fragment, a free VIP fragment, the painting
 * task screen, the task list screen and the settings screen. Any other id handles a stored deep
 * link for the splash screen. Each branch casts target to its own type, so the id and target given
 * to the constructor must agree, or a cast fails once that branch reaches it.
 */
package com.ixvonix.lib;

import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwnerKt;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.norsalix.art.activity.PaintingTaskActivity;
import com.norsalix.art.activity.PaintingTaskListActivity;
import com.norsalix.art.activity.SettingsActivity;
import com.norsalix.art.activity.SplashActivity;

import java.util.Locale;
import java.util.regex.Pattern;

public final class PreferenceChangeHandler implements SharedPreferences.OnSharedPreferenceChangeListener {
    /**
     * Picks the branch in onSharedPreferenceChanged and so fixes which type target must have.
     */
    public final int id;
    public final Object target;

    public PreferenceChangeHandler(Object obj, int id) {
        this.id = id;
        this.target = obj;
    }

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences prefs, final String key) {
        // Most branches compare key.hashCode() with the hash of the expected key before calling
        // equals, as a quick first filter. equals still makes the final decision, so a different
        // key with a colliding hash does nothing.
        switch (this.id) {
            case 0: {
                // Target is the consent holder whose consentData receives the parsed values; this
                // cast happens for every key, not only the consent keys.
                ConsentSettingsHolder consentSettingsHolder = (ConsentSettingsHolder) this.target;
                Checks.checkNotNullParameter(consentSettingsHolder, "this$0");
                ErrorLogger.log(consentSettingsHolder, "Received the shared preference changed event");
                boolean tcStringChanged = Checks.areEqual(key, "IABTCF_TCString");
                ConsentData consentData = consentSettingsHolder.consentData;
                if (tcStringChanged) {
                    Checks.checkNotNullExpressionValue(prefs, "prefs");
                    String str = "IABTCF_TCString";
                    String tcString = null;
                    try {
                        // getString throws when the key holds a non-string value. In that case the
                        // error is logged, tcString stays null, and null is what gets passed to
                        // setTcString.
                        tcString = prefs.getString(str, null);
                    } catch (Exception e) {
                        MetricsLogger.log(1, 1, "Error reading the shared pref value", e);
                    }
                    consentData.setTcString(tcString);
                } else if (Checks.areEqual(key, "IABTCF_gdprApplies")) {
                    Checks.checkNotNullExpressionValue(prefs, "prefs");
                    String str2 = "IABTCF_gdprApplies";
                    Boolean gdprApplies = null;
                    // gdprApplies stays null when the key is absent or holds a type other than
                    // Boolean, Integer or String, so the stored value means unknown rather than
                    // false.
                    if (prefs.contains(str2)) {
                        Object storedValue = prefs.getAll().get(str2);
                        if (storedValue instanceof Boolean) {
                            if (Boolean.TRUE.equals(storedValue)) {
                                gdprApplies = Boolean.TRUE;
                            } else {
                                gdprApplies = Boolean.FALSE;
                            }
                        } else if (storedValue instanceof Integer) {
                            // An Integer counts as true only when it is exactly 1, so 0, 2 and -1
                            // all give false.
                            boolean z = false;
                            if (storedValue instanceof Integer) {
                                int intValue = ((Number) storedValue).intValue();
                                if (1 == intValue) {
                                    z = true;
                                } else {
                                    z = false;
                                }
                            }
                            gdprApplies = Boolean.valueOf(z);
                        } else if (storedValue instanceof String) {
                            // Strings are lowercased with Locale.ROOT before the check, so "TRUE"
                            // and "True" give true; anything else, including "1", gives false.
                            String lowerCase = ((String) storedValue).toLowerCase(Locale.ROOT);
                            Checks.checkNotNullExpressionValue(lowerCase, "this as java.lang.String).toLowerCase(Locale.ROOT)");
                            if (lowerCase.equals("true")) {
                                gdprApplies = Boolean.TRUE;
                            } else {
                                gdprApplies = Boolean.FALSE;
                            }
                        }
                    }
                    // Written even when null, so a removed key clears a value stored earlier.
                    consentData.gdprApplies = gdprApplies;
                }
                // onConsentUpdated runs for any key in listenedKeys, whether or not it was one of
                // the two parsed above, and always after consentData has been updated.
                if (consentSettingsHolder.listenedKeys.contains(key)) {
                    consentSettingsHolder.onConsentUpdated();
                    return;
                }
                return;
            }
            case 1: {
                if (key != null && key.hashCode() == -1626343768 && key.equals("prefUnLockAllEventsImage")) {
                    EventFragment eventFragment = (EventFragment) this.target;
                    eventFragment.getClass();
                    // The coupon button view is never initialized at this point, so this always fails.
                    Checks.throwUninitializedPropertyAccessException("buyCouponFloatButtonIV");
                    throw null;
                }
                return;
            }
            case 2: {
                if (key != null && key.hashCode() == 246770286 && key.equals("prefFreeVip")) {
                    FreeVipFragment freeVipFragment = (FreeVipFragment) this.target;
                    FragmentActivity activity = freeVipFragment.getActivity();
                    // Tips are shown only while the fragment has an activity, since the free VIP
                    // info is built from that activity.
                    if (activity != null) {
                        freeVipFragment.getViewModel();
                        freeVipFragment.showTips(WeekendChecker.getFreeVipInfo(activity));
                        return;
                    }
                    return;
                }
                return;
            }
            case 3: {
                // A null key is ignored, because switching on its hash would throw.
                if (key != null) {
                    PaintingTaskActivity paintingTaskActivity = (PaintingTaskActivity) this.target;
                    switch (key.hashCode()) {
                        case -1422216270:
                            if (key.equals("prefHighlightAreaPattern")) {
                                // A highlight-pattern change starts PaintingTaskActivityCoroutine
                                // in the activity's lifecycle scope, so the work is tied to that
                                // activity.
                                Checks.launch(LifecycleOwnerKt.getLifecycleScope(paintingTaskActivity), null, null,
                                        new PaintingTaskActivityCoroutine(paintingTaskActivity, null), 3);
                            }
                            return;
                        case -1005350681:
                            if (key.equals("prefAnimEffectThumbnail")) {
                                Checks.checkNotNullParameter(paintingTaskActivity, "context");
                                // The flag is read again from the separate misc_prefs file, not
                                // from the prefs passed in, with true as the default.
                                SharedPreferences sharedPreferences = paintingTaskActivity.getApplicationContext()
                                        .getSharedPreferences("misc_prefs", 0);
                                Checks.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(...)");
                                // Animation stays off whenever DeviceLists.loaded is set, whatever
                                // the stored preference says.
                                paintingTaskActivity.animEffectEnabled =
                                        sharedPreferences.getBoolean("prefAnimEffectThumbnail", true)
                                        && !DeviceLists.loaded;
                            }
                            return;
                        case 452553115:
                            if (key.equals("prefShowDoubleHints")) {
                                paintingTaskActivity.updateDoubleHints();
                            }
                            return;
                        case 644125119:
                            if (key.equals("prefGlobalBucketCount")) {
                                if (prefs.getInt("prefGlobalBucketCount", 0) == 0) {
                                    paintingTaskActivity.getClass();
                                    return;
                                }
                                paintingTaskActivity.getClass();
                            }
                            return;
                        default:
                            return;
                    }
                }
                return;
            }
            case 4: {
                if (key != null && key.hashCode() == 1382023728 && key.equals("prefThemeData")) {
                    AppConfig appConfig = AppConfig.getInstance();
                    // Recreates the task list only when a theme change left pendingRecreate set,
                    // then clears the flag so a later write to the same key doesn't recreate it
                    // again.
                    if (appConfig.getThemeState().pendingRecreate) {
                        ((PaintingTaskListActivity) this.target).recreate();
                        appConfig.getThemeState().pendingRecreate = false;
                        return;
                    }
                }
                return;
            }
            case 5: {
                if (key != null) {
                    // Each settings key re-runs only its matching setup or load method on the
                    // activity; any other key is ignored.
                    switch (key.hashCode()) {
                        case -1436755007:
                            if (key.equals("prefAutoChangeColor")) {
                                ((SettingsActivity) this.target).setupAutoChangeColor();
                                return;
                            }
                            return;
                        case -1422216270:
                            if (key.equals("prefHighlightAreaPattern")) {
                                ((SettingsActivity) this.target).setupHighlightAreaPattern();
                                return;
                            }
                            return;
                        case -1005350681:
                            if (key.equals("prefAnimEffectThumbnail")) {
                                ((SettingsActivity) this.target).loadEffectAnimation();
                                return;
                            }
                            return;
                        case -860059299:
                            if (key.equals("prefSoundEffect")) {
                                ((SettingsActivity) this.target).readSoundEffectPref();
                                return;
                            }
                            return;
                        case -715228579:
                            if (key.equals("prefFinishedVibration")) {
                                ((SettingsActivity) this.target).setupVibrationSwitch();
                                return;
                            }
                            return;
                        case -596559869:
                            // Both the stars switch and its label are hidden, each only if its
                            // view exists.
                            if (key.equals("prefShowStarsAnimation")) {
                                SettingsActivity settingsActivity = (SettingsActivity) this.target;
                                View view = settingsActivity.switchStars;
                                if (view != null) {
                                    view.setVisibility(View.GONE);
                                }
                                View view2 = settingsActivity.tvStars;
                                if (view2 != null) {
                                    view2.setVisibility(View.GONE);
                                    return;
                                }
                                return;
                            }
                            return;
                        case 2016813597:
                            if (key.equals("prefJigsawShape")) {
                                SettingsActivity settingsActivity2 = (SettingsActivity) this.target;
                                settingsActivity2.getClass();
                                boolean flag = BuildFlags.enabled;
                                return;
                            }
                            return;
                        case 2134530749:
                            if (key.equals("prefShowCompleteInLibrary")) {
                                ((SettingsActivity) this.target).setupShowCompleteSwitch();
                                return;
                            }
                            return;
                        default:
                            return;
                    }
                } else {
                    return;
                }
            }
            default: {
                CallbackDispatcher callbackDispatcher = SplashActivity.singularLinkHandler;
                Log.d("Google", "Deep link changed key= " + key);
                if (key != null) {
                    String str3 = "deeplink";
                    // Only the deeplink key is handled here. Its value is parsed as a URI whose
                    // channel and key query parameters drive attribution and the default task
                    // list.
                    if (key.hashCode() == 629233382 && key.equals(str3)) {
                        // A removed deeplink value reads as null and ends the handler with no
                        // further work.
                        String string2 = prefs.getString(key, null);
                        if (string2 != null) {
                            Uri parse = Uri.parse(string2);
                            if (parse != null) {
                                String queryParameter = parse.getQueryParameter("channel");
                                String str4 = "";
                                if (queryParameter == null) {
                                    // A missing channel becomes "", which the channel name
                                    // below counts as organic.
                                    queryParameter = str4;
                                }
                                // The key parameter may be null; then the task-list prefs below
                                // are left alone and the report carries a null category.
                                String queryParameter2 = parse.getQueryParameter("key");
                                // channelName is the normalized channel. When it is empty, both
                                // the analytics block and the one-time report are skipped.
                                String channelName = UrlUtils.normalize(queryParameter);
                                StringBuilder sb = new StringBuilder();
                                sb.append("Deep link content= ");
                                sb.append(string2);
                                sb.append(", channel = ");
                                sb.append(queryParameter);
                                sb.append(" eventKey = ");
                                sb.append(queryParameter2);
                                Log.d("Google", sb.toString());
                                // Analytics failures are recorded to Crashlytics instead of
                                // thrown, so the task-list prefs and the one-time report below
                                // still run.
                                try {
                                    if (channelName.length() > 0) {
                                        // The channel is saved through InstallChannelSaver on a
                                        // new job's scope, so that work is not tied to the splash
                                        // screen's lifecycle.
                                        kotlinx.coroutines.CoroutineScope scope = EmptyArray.createScope(EmptyArray.newJob());
                                        DefaultDispatcher2 dispatcher = Constants2.defaultDispatcher;
                                        Checks.launch(scope, DispatcherHolder.dispatcher, null, new InstallChannelSaver(channelName, null), 2);
                                        FirebaseAnalytics.getInstance(AppContextHolder.getAppContext()).c("channel", channelName);
                                        FirebaseAnalytics.getInstance(AppContextHolder.getAppContext()).c("google_network", queryParameter);
                                        FirebaseAnalytics instance3 = FirebaseAnalytics.getInstance(AppContextHolder.getAppContext());
                                        // This bundle carries the normalized channel under "c" and
                                        // the raw network under "n".
                                        Bundle bundle = new Bundle();
                                        bundle.putString("c", channelName);
                                        bundle.putString("n", queryParameter);
                                        instance3.b(bundle, "CHANNEL_google");
                                        // Replaces spaces, dots, colons, semicolons and slashes in
                                        // the network with underscores, so a network of "a.b/c"
                                        // yields the event name "CHANNEL_a_b_c_google".
                                        Pattern compile = Pattern.compile("[ .:;/]");
                                        Checks.checkNotNullExpressionValue(compile, "compile(...)");
                                        String sanitizedNetwork = compile.matcher(queryParameter).replaceAll("_");
                                        Checks.checkNotNullExpressionValue(sanitizedNetwork, "replaceAll(...)");
                                        FirebaseAnalytics instance4 = FirebaseAnalytics.getInstance(AppContextHolder.getAppContext());
                                        String eventName = "CHANNEL_" + sanitizedNetwork + "_google";
                                        instance4.b(new Bundle(), eventName);
                                    }
                                } catch (Exception e2) {
                                    FirebaseCrashlytics.getInstance().recordException(e2);
                                }
                                // The key value is written to all three task-list key prefs, so
                                // they all name the same list.
                                if (queryParameter2 != null) {
                                    Prefs.putStringPref(AppContextHolder.getAppContext(), "prefDefaultTaskListKey", queryParameter2);
                                    Prefs.putStringPref(AppContextHolder.getAppContext(), "fb_list_key", queryParameter2);
                                    Prefs.putStringPref(AppContextHolder.getAppContext(), "prefDisposableDefaultTaskListKey", queryParameter2);
                                }
                                // Target is cast to SplashActivity only here, after all the URI
                                // handling, and is used only as the context for the report prefs.
                                SplashActivity splashActivity = (SplashActivity) this.target;
                                Checks.checkNotNullParameter(splashActivity, "context");
                                // Deeplink_Info_Report is sent only while pref_reported_channel is
                                // absent, and that pref is set right after sending, so later deep
                                // links don't report again.
                                if (channelName.length() == 0 || Prefs.containsPref(splashActivity, "pref_reported_channel")) {
                                    return;
                                }
                                Bundle bundle3 = new Bundle();
                                bundle3.putString("from", "google");
                                bundle3.putString("channel", channelName);
                                bundle3.putString("category", queryParameter2);
                                AnalyticsLogger.logEvent(bundle3, "Deeplink_Info_Report");
                                Prefs.putBooleanPref(splashActivity, "pref_reported_channel", true);
                                return;
                            }
                            return;
                        }
                        return;
                    }
                }
                return;
            }
        }
    }
}
