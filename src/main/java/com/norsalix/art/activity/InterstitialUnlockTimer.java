package com.norsalix.art.activity;

import android.app.Activity;
import android.os.CountDownTimer;
import android.widget.Toast;

import com.ixvonix.lib.AdCallback;
import com.ixvonix.lib.AnalyticsLogger;
import com.norsalix.art.activity.fragment.PaintingTaskListFragment;
import com.ixvonix.lib.StringResources;

import com.norsalix.art.ad.AdManager;

/**
 * A module event screen's 7 s wait for the interstitial "unlock" ad it started loading: each tick
 * of a resumed screen shows it to the callback as soon as it is ready; at the deadline the loading
 * view goes, and a resumed screen shows it if ready, else the user gets the unlock-failed toast.
 */
public final class InterstitialUnlockTimer extends CountDownTimer {
    public final ModuleEventDetailActivity host;
    public final Activity activity;
    public final AdCallback callback;

    public InterstitialUnlockTimer(ModuleEventDetailActivity host, Activity activity, AdCallback callback, long countDownInterval) {
        super(countDownInterval * 10, countDownInterval);
        this.host = host;
        this.activity = activity;
        this.callback = callback;
    }

    private boolean isAdReady() {
        return AdManager.isInterstitialReady(this.activity, PaintingTaskListFragment.adLocations);
    }

    private void showAd() {
        AdManager.showInterstitial(this.activity, "unlock", PaintingTaskListFragment.adLocations, this.callback);
        AnalyticsLogger.logEvent("RewardVideo_SpecialCard_show");
    }

    @Override
    public final void onFinish() {
        ModuleEventDetailActivity.setLoadingAdVisible(this.host, false);
        if (!this.host.resumed) {
            return;
        }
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
        if (this.host.resumed && isAdReady()) {
            cancel();
            showAd();
            ModuleEventDetailActivity.setLoadingAdVisible(this.host, false);
        }
    }
}
