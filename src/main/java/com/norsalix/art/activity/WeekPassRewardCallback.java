/*
 * Starts the weekly offer purchase when its dialog reports a grant, and does nothing on cancel.
 */
package com.norsalix.art.activity;

import com.ixvonix.lib.OfferState;
import com.ixvonix.lib.Prefs;
import com.ixvonix.lib.PurchaseFlow;
import com.norsalix.art.activity.fragment.CheckInRewardDialog;

import org.jetbrains.annotations.NotNull;

public final class WeekPassRewardCallback implements CheckInRewardDialog.CheckInRewardDialogListener {
    @NotNull
    public final CheckInActivity activity;

    public WeekPassRewardCallback(@NotNull final CheckInActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRewardGranted(final boolean isGranted) {
        // The week start time is written only while the stored value is 0. The first grant fixes
        // it, and later grants keep it.
        if(Prefs.getLong(activity, "pref2022XmasCheckInRewardWeekStartTime") == 0L) {
            Prefs.putLong(System.currentTimeMillis(), activity,
                    "pref2022XmasCheckInRewardWeekStartTime");
        }
        // The offer state is updated and the purchase tracker is reset before the purchase flow
        // starts for the weekly product id. isGranted is not used.
        OfferState.Companion.update(false);
        PurchaseFlow.Tracker.reset();
        PurchaseFlow.start("4.99usd_week");
    }

    @Override
    public void onRewardCancelled() { }
}
