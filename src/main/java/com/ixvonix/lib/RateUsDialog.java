package com.ixvonix.lib;

import android.app.Activity;

/**
 * Asks for a rating once: the rate dialog of RatingManager over the activity, with why it was
 * asked for (type), after which the dialog counts as shown on this device (prefRateUsDialogShowed),
 * so Continue goes on to its ad instead.
 */
public final class RateUsDialog {
    public static final String PREF_SHOWN = "prefRateUsDialogShowed";

    private RateUsDialog() {
    }

    public static void show(Activity activity, String type) {
        if (activity == null || activity.isFinishing() || Prefs.getBoolean(activity, PREF_SHOWN, false)) {
            return;
        }
        RatingManager manager = RatingManager.INSTANCE;
        manager.reasonExtra = type;
        manager.showRateDialog(activity);
        manager.shown = true;
        Prefs.putBoolean(activity, PREF_SHOWN, true);
    }
}
