/*
 * Adapts ad callbacks for several screens, choosing behaviour by kind and reading the three Object
 * slots with casts that depend on that kind. Kind 0 forwards every callback to the AdCallback in
 * first and, on show or failure, updates the cooldown timestamp and resets the frequency counter
 * kept for the AdSpaceConfig in second. Kinds 1 and 2 log click events and, on show, clear a
 * ViewState, hide a view and run the callback in third; kind 3, from the three-argument
 * constructor, serves the hints store; kind 4 opens the module detail screen. A kind without a
 * branch in a method does nothing there, and a slot of the wrong type throws ClassCastException
 * when the callback runs.
 */
package com.ixvonix.lib;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.norsalix.art.activity.HintsStoreBaseActivity;
import com.norsalix.art.activity.ModuleDetailActivity;
import com.norsalix.art.activity.ModuleThemeActivity;
import com.norsalix.art.model.PaintingTaskBrief;
import com.safedk.android.analytics.brandsafety.BrandSafetyUtils;
import com.safedk.android.utils.Logger;

import java.util.List;

public final class TaskWrapper extends AdCallback {

    /**
     * Selects the branch in each callback; values 0 to 4 have behaviour, and any other value makes
     * every callback a no-op.
     */
    public final int kind;

    public final Object first;

    public final Object second;

    public final Object third;

    /**
     * Arguments map in order to first, second and third; which types they need depends on kind.
     */
    public TaskWrapper(Object obj, Object obj2, Object obj3, int i) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    private final void logError(int code, String message) {
    }

    private final void logEvent(int code, String message) {
    }

    @Override // com.ixvonix.lib.AdCallback
    public void onCancel() {
        switch (this.kind) {
            case 0:
                ((AdCallback) this.first).onCancel();
                return;
            default:
                return;
        }
    }

    @Override // com.ixvonix.lib.AdCallback
    public void onClick() {
        int i = this.kind;
        if (i != 0) {
            if (i == 1) {
                // Kinds 1 and 2 only log an analytics event on click; the slots are not touched.
                AnalyticsHolder.analytics.logEvent("bonus");
            } else if (i != 2) {
            } else {
                AnalyticsHolder.analytics.logEvent("discover");
            }
        } else {
            ((AdCallback) this.first).onClick();
        }
    }

    @Override // com.ixvonix.lib.AdCallback
    public void onComplete() {
        switch (this.kind) {
            case 0:
                ((AdCallback) this.first).onComplete();
                return;
            default:
                return;
        }
    }

    @Override // com.ixvonix.lib.AdCallback
    public void onDismiss() {
        switch (this.kind) {
            case 0:
                ((AdCallback) this.first).onDismiss();
                return;
            default:
                return;
        }
    }

    @Override // com.ixvonix.lib.AdCallback
    public void onError(String str) {
        int i = this.kind;
        if (i != 0) {
            if (i != 3) {
                return;
            }
            ((HintsStoreBaseActivity) this.first).onAdError();
            return;
        }
        ((AdCallback) this.first).onError(str);
    }

    @Override // com.ixvonix.lib.AdCallback
    public void onResult(Object obj) {
        int i = this.kind;
        if (i != 0) {
            if (i != 3) {
                return;
            }
            HintsStoreBaseActivity hintsStoreBaseActivity = (HintsStoreBaseActivity) this.first;
            AdEventDispatcher adEventDispatcher = (AdEventDispatcher) this.third;
            ((AdSpaceConfig) this.second).show(hintsStoreBaseActivity, adEventDispatcher);
            AnalyticsHolder.analytics.logEvent("hint");
            return;
        }
        ((AdCallback) this.first).onResult(obj);
    }

    @Override // com.ixvonix.lib.AdCallback
    public void onShow() {
        int i = this.kind;
        if (i == 0) {
            AdSpaceConfig adSpaceConfig = (AdSpaceConfig) this.second;
            AdFlag cooldown = adSpaceConfig.cooldown;
            if (cooldown.enabled) {
                // The timestamp is a static field, so one show updates a value shared across all
                // instances.
                AdFlag.lastShowTime = System.currentTimeMillis();
            }
            // Non-rewarded ads reset their frequency counter when shown; rewarded ones do it in
            // onFailure instead.
            if (!(this.third instanceof RewardedAdType)) {
                ((AdCallback) this.first).onFailure(1, null);
                AdShowFrequency adShowFrequency = adSpaceConfig.frequency;
                // The key is the prefix plus the frequency key, e.g. key x gives
                // AdSystemShowFrequencyx; a null key or an unset store skips the write, which
                // stores 0.
                String frequencyKey = adShowFrequency.key != null ? "AdSystemShowFrequency" + adShowFrequency.key : null;
                if (frequencyKey != null) {
                    KeyValueStore logHelper = AdStorageHolder.store;
                    if (logHelper != null) {
                        logHelper.persistInt(0, frequencyKey);
                    }
                }
            }
            ((AdCallback) this.first).onShow();
        } else if (i == 1) {
            ((ViewState) this.first).value = false;
            ((View) this.second).setVisibility(View.GONE);
            ((Action) this.third).invoke();
        } else if (i == 2) {
            ((ViewState) this.first).value = false;
            View view = (View) this.second;
            // Kind 2 tolerates a null view, whereas kind 1 would throw NullPointerException.
            if (view != null) {
                view.setVisibility(View.GONE);
            }
            ((ResultProvider) this.third).invoke();
        } else if (i == 4) {
            // Kind 4 reads the module type from the activity's launching intent, defaulting to -1
            // when the extra is absent.
            Activity activity = (ModuleThemeActivity) this.first;
            startActivityWithSafeDk(activity,
                    SnackbarUtils.Companion.createModuleDetailIntent(activity, activity.getIntent().getIntExtra("extra_module_type", -1), (String) this.second,
                    (PaintingTaskBrief) this.third));
        }
    }

    @Override // com.ixvonix.lib.AdCallback
    public void onFailure(int code, String str) {
        if (this.kind != 0) {
            return;
        }
        ((AdCallback) this.first).onFailure(code, str);
        // Rewarded ads reset the frequency counter after the wrapped failure callback runs.
        if (this.third instanceof RewardedAdType) {
            AdShowFrequency adShowFrequency = ((AdSpaceConfig) this.second).frequency;
            String frequencyKey = adShowFrequency.key != null ? "AdSystemShowFrequency" + adShowFrequency.key : null;
            if (frequencyKey != null) {
                KeyValueStore logHelper = AdStorageHolder.store;
                if (logHelper != null) {
                    logHelper.persistInt(0, frequencyKey);
                }
            }
        }
    }

    /**
     * Stores the activity in first and the config in second, opposite to the parameter order, as
     * kind 3's callbacks expect.
     */
    public TaskWrapper(AdSpaceConfig adSpaceConfig, HintsStoreBaseActivity hintsStoreBaseActivity, AdEventDispatcher adEventDispatcher) {
        this.kind = 3;
        this.second = adSpaceConfig;
        this.first = hintsStoreBaseActivity;
        this.third = adEventDispatcher;
    }

    // startActivity wrapped with SafeDK logging and ad-click detection
    public static void startActivityWithSafeDk(Context context, Intent intent) {
        // Logging happens before the null check, so a null intent is still logged but nothing is
        // started.
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        BrandSafetyUtils.detectAdClick(intent, "com.airbnb.lottie");
        context.startActivity(intent);
    }
}
