package com.ixvonix.lib;

import android.app.Activity;
import android.os.CountDownTimer;
import android.widget.Toast;

/**
 * Waits up to 7000 ms for the "unlock" rewarded ad that the daily list asked for, polling every
 * countDownInterval ms, and shows it (to the listener set for it) as soon as it is ready. At the
 * deadline a fragment that is not resumed gets nothing; else the ad is shown if ready or the user
 * gets the unlock-failed toast.
 */
public final class DailyCountDownTimer extends CountDownTimer {
    public final DailyListFragment fragment;
    public final Activity activity;

    public DailyCountDownTimer(DailyListFragment fragment, Activity activity, long countDownInterval) {
        super(7000L, countDownInterval);
        this.fragment = fragment;
        this.activity = activity;
    }

    private static void showAd() {
        RewardAdLoader.show();
        AnalyticsLogger.logEvent("RewardVideo_SpecialCard_show");
    }

    @Override
    public final void onFinish() {
        if (!this.fragment.isResumed()) {
            return;
        }
        DailyListFragment.setLoadingAdVisibility(this.fragment, false);
        if (RewardAdManager.isAdReady()) {
            showAd();
        } else {
            Toast.makeText(this.activity, StringResources.toast_message_unlock_fail, Toast.LENGTH_SHORT).show();
            AnalyticsLogger.sendStringEvent("type", "Ad is not ready", "ErrorMessage_onCreate");
        }
        cancel();
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        if (RewardAdManager.isAdReady()) {
            cancel();
            showAd();
            DailyListFragment.setLoadingAdVisibility(this.fragment, false);
        }
    }
}
