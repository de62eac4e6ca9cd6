package com.ixvonix.lib;

import android.app.Activity;
import android.os.CountDownTimer;
import android.widget.Toast;

import com.norsalix.art.activity.ModuleDetailActivity;
import com.norsalix.art.activity.ThemeDetailActivity;

/**
 * The wait for the "unlock" rewarded ad that a detail screen starts when none is ready: each tick
 * shows the ad as soon as it is ready; at the deadline it is shown if ready, else the user gets the
 * unlock-failed toast. Kind 2 is the module screen (RewardAdManager's ad, callback already set),
 * kind 4 the theme screen (RewardVideoAds' ad). A screen that is not resumed at the deadline gets
 * nothing.
 */
public final class RewardCountDownTimer extends CountDownTimer {
    public final Object host;
    public final Activity activity;
    public final int kind;

    public RewardCountDownTimer(Object host, Activity activity, long millisInFuture, long countDownInterval, int kind) {
        super(millisInFuture, countDownInterval);
        this.host = host;
        this.activity = activity;
        this.kind = kind;
    }

    private boolean isHostResumed() {
        if (this.kind == 2) {
            return ((ModuleDetailActivity) this.host).isResumed;
        }
        return ((ThemeDetailActivity) this.host).resumed;
    }

    private void setLoadingAdVisible(boolean visible) {
        if (this.kind == 2) {
            ((ModuleDetailActivity) this.host).setLoadingAdVisible(visible);
        } else {
            ((ThemeDetailActivity) this.host).setLoadingAdVisible(visible);
        }
    }

    private boolean isAdReady() {
        if (this.kind == 2) {
            return RewardAdManager.isReady();
        }
        return RewardVideoAds.isReady();
    }

    private void showAd() {
        if (this.kind == 2) {
            RewardVideoHelper.markShown();
        } else {
            RewardVideoLoader.show();
        }
        AnalyticsLogger.logEvent("RewardVideo_SpecialCard_show");
    }

    @Override
    public final void onFinish() {
        if (!isHostResumed()) {
            return;
        }
        setLoadingAdVisible(false);
        if (isAdReady()) {
            showAd();
        } else {
            Toast.makeText(this.activity, StringResources.toast_message_unlock_fail, Toast.LENGTH_SHORT).show();
            AnalyticsLogger.sendStringEvent("type", "Ad is not ready", "ErrorMessage_onCreate");
        }
        cancel();
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        if (isAdReady()) {
            cancel();
            showAd();
            setLoadingAdVisible(false);
        }
    }
}
