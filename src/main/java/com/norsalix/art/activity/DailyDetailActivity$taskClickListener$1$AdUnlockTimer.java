/*
 * Waits up to seven seconds for an interstitial on the unlock placements, checking readiness on
 * each tick. The first tick that finds one ready while the screen is resumed shows it with the
 * given reward callback, logs the show and hides the spinner. If none has been shown by the end,
 * onFinish checks once more and otherwise shows an unlock-failure toast.
 */
package com.norsalix.art.activity;

import android.app.Activity;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.widget.Toast;

import com.ixvonix.lib.AdPlacement;
import com.ixvonix.lib.AnalyticsLogger;
import com.ixvonix.lib.CustomToast;
import com.norsalix.art.activity.fragment.PaintingTaskListFragment;
import com.norsalix.art.ad.AdManager;
import com.norsalix.art.paint.coloring.book.draw.puzzle.game.R;

import java.util.List;

public final class DailyDetailActivity$taskClickListener$1$AdUnlockTimer extends CountDownTimer {
    public final DailyDetailActivity detailActivity;
    public final Activity hostActivity;
    public final SpecialCardRewardCallback rewardCallback;

    public DailyDetailActivity$taskClickListener$1$AdUnlockTimer(
            DailyDetailActivity detailActivity, DailyDetailActivity activity,
            SpecialCardRewardCallback callback, long countDownInterval) {
        // The total wait is fixed at 7000 ms and only the tick interval comes from the caller; an
        // interval of 1000 gives about seven readiness checks.
        super(7000L, countDownInterval);
        this.detailActivity = detailActivity;
        this.hostActivity = activity;
        this.rewardCallback = callback;
    }

    @Override
    public final void onFinish() {
        // If the screen is paused when time runs out, nothing happens: no ad, no toast, and the
        // spinner is left as it was.
        if (this.detailActivity.isResumed) {
            DailyDetailActivity.setLoadingAdVisible(this.detailActivity, false);
            AdManager adManager = AdManager.INSTANCE;
            List<AdPlacement> adLocations = PaintingTaskListFragment.adLocations;
            adManager.getClass();
            if (AdManager.isInterstitialReady(this.detailActivity,
                    adLocations)) {
                AdManager.showInterstitial(this.hostActivity, "unlock",
                        adLocations,
                        this.rewardCallback);
                AnalyticsLogger.logEvent("RewardVideo_SpecialCard_show");
            } else {
                Activity activity2 = this.hostActivity;
                // When no placement is ready at the deadline, the user gets a failure toast and
                // the error is logged as Ad is not ready.
                CustomToast.makeText(activity2, R.string.toast_message_unlock_fail, Toast.LENGTH_SHORT, 0).show();
                AnalyticsLogger.sendStringEvent("type", "Ad is not ready", "ErrorMessage_onCreate");
            }
            cancel();
        }
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        if (this.detailActivity.isResumed) {
            AdManager adManager = AdManager.INSTANCE;
            List<AdPlacement> adLocations = PaintingTaskListFragment.adLocations;
            adManager.getClass();
            if (AdManager.isInterstitialReady(this.detailActivity,
                    adLocations)) {
                // This cancel stops further ticks but not the current one; the block below repeats
                // the check and does the showing.
                cancel();
            }
        }
        // Only while the screen is resumed: as soon as any listed placement has an ad, it is
        // shown, the spinner is hidden and the timer stops.
        AdManager adManager2 = AdManager.INSTANCE;
        List<AdPlacement> adLocations2 = PaintingTaskListFragment.adLocations;
        adManager2.getClass();
        if (this.detailActivity.isResumed && AdManager.isInterstitialReady(this.detailActivity,
                adLocations2)) {
            AdManager.showInterstitial(this.hostActivity, "unlock",
                    adLocations2,
                    this.rewardCallback);
            AnalyticsLogger.logEvent("RewardVideo_SpecialCard_show");
            DailyDetailActivity.setLoadingAdVisible(this.detailActivity, false);
            cancel();
        }
    }
}
