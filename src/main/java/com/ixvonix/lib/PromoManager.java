package com.ixvonix.lib;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

/**
 * The user's hint and premium state as purchases and rewards change it (the purchase code once
 * named it PurchaseRewards). Kept in the app's preferences: the hint count ("prefRewardHintCount",
 * as the hint view model and saved games read it), the unlimited-hints grant
 * ("prefGrantUnlimitedHints", which the Halloween promotion reads to pick its screen) and premium.
 */
public final class PromoManager {
    /** Hints a new user starts with; a cleared save game goes back to it. */
    private static final int DEFAULT_HINT_COUNT = 5;

    /**
     * Hints that one ad watched on the painting screen gives: the remote "PaintingTaskActivity_HintAmount"
     * (3 by default), read again each time the painting screen opens.
     */
    public static int hintAmount = 3;

    private PromoManager() {
    }

    /** The promotions' configuration, made on first use (LazyValueInitializer kind 9 reads its data). */
    public static final kotlin.Lazy<PromoConfig> promoConfig = kotlin.LazyKt.lazy(PromoConfig::new);

    /** Makes sure the promotions' configuration exists before it is read. */
    public static void ensureLoaded() {
        promoConfig.getValue();
    }

    public static int defaultHintCount() {
        return DEFAULT_HINT_COUNT;
    }

    /** Adds hints that a reward gave to the user's count. */
    public static void record(int count) {
        Context context = ContextProvider.getContext();
        Prefs.putInt(Prefs.getInt(context, "prefRewardHintCount") + count, "prefRewardHintCount", context);
    }

    /** Grants or takes back unlimited hints; a grant's own hints (count) are added to the user's. */
    public static void updateSubscription(int count, boolean granted) {
        Prefs.putBoolean("prefGrantUnlimitedHints", granted);
        if (granted && count > 0) {
            record(count);
        }
    }

    public static void updatePremium(Context context, boolean premium) {
        Prefs.putBoolean(context, "prefPremium", premium);
    }

    /** Shows whether the user owns unlimited hints in a screen's state, when it changed. */
    public static void updateState(MutableLiveData<Boolean> state, boolean unlimited) {
        if (!Boolean.valueOf(unlimited).equals(state.getValue())) {
            state.setValue(unlimited);
        }
    }
}
