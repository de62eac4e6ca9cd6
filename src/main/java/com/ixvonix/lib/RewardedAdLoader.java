package com.ixvonix.lib;

import android.app.Activity;
import android.os.CountDownTimer;

/**
 * Waits for the rewarded video of the daily badge page's unlock (its callback is already set on
 * RewardVideoAds): up to 7000 ms, checking every 700 ms, it shows the video as soon as it is ready;
 * at the deadline a video still not ready gives the unlock-failed toast. rewardListener hears the
 * reward the user earned.
 */
public final class RewardedAdLoader extends CountDownTimer {
    public RewardListener rewardListener;
    public final DailyBadgeFragment fragment;
    public final Activity activity;

    public interface RewardListener {
        void onReward(int amount, String type);
    }

    public RewardedAdLoader(DailyBadgeFragment fragment, Activity activity) {
        super(7000L, 700L);
        this.fragment = fragment;
        this.activity = activity;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        if (RewardVideoAds.isReady()) {
            RewardVideoAds.show("unlock");
            AnalyticsLogger.logEvent("RewardVideo_SpecialCard_show");
            fragment.setLoadingVisible(false);
            cancel();
        }
    }

    @Override
    public void onFinish() {
        // Nothing is shown once the page is no longer resumed, so no video or toast covers
        // another screen.
        if (!fragment.isResumed()) {
            return;
        }
        fragment.setLoadingVisible(false);
        if (RewardVideoAds.isReady()) {
            RewardVideoAds.show("unlock");
            AnalyticsLogger.logEvent("RewardVideo_SpecialCard_show");
        } else {
            ToastUtils.makeToast(activity, StringResources.toast_message_unlock_fail, 0).show();
            Analytics.sendStringEvent("type", "Ad is not ready", "ErrorMessage_onCreate");
        }
    }
}
