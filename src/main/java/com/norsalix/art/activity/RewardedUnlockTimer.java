package com.norsalix.art.activity;

import android.app.Activity;
import android.os.CountDownTimer;
import android.widget.Toast;

import com.ixvonix.lib.AnalyticsLogger;
import com.ixvonix.lib.RewardedAds;
import com.ixvonix.lib.StringResources;

import com.norsalix.art.ad.AdManager;

/**
 * A module event screen's 7 s wait for the rewarded "unlock" ad it started loading (its callback
 * already listens): each tick of a resumed screen shows the ad as soon as it is ready; at the
 * deadline the loading view goes, and a resumed screen shows it if ready, else the user gets the
 * unlock-failed toast.
 */
public final class RewardedUnlockTimer extends CountDownTimer {
    public final ModuleEventDetailActivity host;
    public final Activity activity;

    public RewardedUnlockTimer(ModuleEventDetailActivity host, Activity activity, long countDownInterval) {
        super(countDownInterval * 10, countDownInterval);
        this.host = host;
        this.activity = activity;
    }

    private void showAd() {
        AdManager.showListened("unlock");
        AnalyticsLogger.logEvent("RewardVideo_SpecialCard_show");
    }

    @Override
    public final void onFinish() {
        ModuleEventDetailActivity.setLoadingAdVisible(this.host, false);
        if (!this.host.resumed) {
            return;
        }
        if (RewardedAds.isReady("unlock")) {
            showAd();
        } else {
            Toast.makeText(this.activity, StringResources.toast_message_unlock_fail, Toast.LENGTH_SHORT).show();
            AnalyticsLogger.sendStringEvent("type", "Ad is not ready", "ErrorMessage_onCreate");
        }
        cancel();
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        if (this.host.resumed && RewardedAds.isReady("unlock")) {
            cancel();
            showAd();
            ModuleEventDetailActivity.setLoadingAdVisible(this.host, false);
        }
    }
}
