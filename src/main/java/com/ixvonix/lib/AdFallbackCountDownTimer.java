package com.ixvonix.lib;

import android.app.Activity;
import android.os.CountDownTimer;
import android.widget.Toast;

import com.norsalix.art.activity.ModuleDetailActivity;

/**
 * The module screen's wait for a cached "unlock" ad after it preloaded the unlock ads: each tick
 * shows the ad to the callback as soon as one is ready; at the deadline a resumed screen shows it
 * if ready, else the user gets the unlock-failed toast. Kind 1 is the module screen (the only
 * caller).
 */
public final class AdFallbackCountDownTimer extends CountDownTimer {
    public final ModuleDetailActivity host;
    public final Activity activity;
    public final AdCallback callback;
    public final int kind;

    public AdFallbackCountDownTimer(ModuleDetailActivity host, Activity activity, AdCallback callback, long millisInFuture, long countDownInterval, int kind) {
        super(millisInFuture, countDownInterval);
        this.host = host;
        this.activity = activity;
        this.callback = callback;
        this.kind = kind;
    }

    private boolean isAdReady() {
        return AdCache.hasReadyAd(this.activity, PaintingTaskListFragment.adLocationUnlockKeys);
    }

    private void showAd() {
        AdCache.show(this.activity, "unlock", ModuleDetailActivity.unlockAdLocations, this.callback);
        AnalyticsLogger.logEvent("RewardVideo_SpecialCard_show");
    }

    @Override
    public final void onFinish() {
        if (!this.host.isResumed) {
            return;
        }
        this.host.setLoadingAdVisible(false);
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
            this.host.setLoadingAdVisible(false);
        }
    }
}
