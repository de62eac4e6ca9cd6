package com.ixvonix.lib;

import android.os.Bundle;

/**
 * Reports how a locked picture was unlocked (e.g. "ad_unlock_anim", "ad_special_card") to the
 * analytics log.
 */
public final class UnlockTracker {
    private UnlockTracker() {
    }

    public static void trackUnlock(String type) {
        Bundle params = new Bundle();
        params.putString("type", type);
        AnalyticsLogger.logEvent(params, "UnlockPic_Unlocked");
    }
}
