package com.ixvonix.lib;

import android.app.Activity;
import android.os.CountDownTimer;
import android.widget.Toast;

import com.norsalix.art.activity.ModuleDetailActivity;
import com.norsalix.art.activity.ThemeDetailActivity;

import java.util.List;

/**
 * A detail screen's wait for a cached "unlock" ad after it preloaded the unlock ads: each tick
 * shows the ad to the callback as soon as one is ready; at the deadline a resumed screen shows it
 * if ready, else the user gets the unlock-failed toast. Kind 1 is the module screen, kind 3 the
 * theme screen.
 */
public final class AdFallbackCountDownTimer extends CountDownTimer {
    public final Object host;
    public final Activity activity;
    public final AdCallback callback;
    public final int kind;

    public AdFallbackCountDownTimer(Object host, Activity activity, AdCallback callback, long millisInFuture, long countDownInterval, int kind) {
        super(millisInFuture, countDownInterval);
        this.host = host;
        this.activity = activity;
        this.callback = callback;
        this.kind = kind;
    }

    private boolean isHostResumed() {
        return this.kind == 3 ? ((ThemeDetailActivity) this.host).resumed : ((ModuleDetailActivity) this.host).isResumed;
    }

    private void setLoadingAdVisible(boolean visible) {
        if (this.kind == 3) {
            ((ThemeDetailActivity) this.host).setLoadingAdVisible(visible);
        } else {
            ((ModuleDetailActivity) this.host).setLoadingAdVisible(visible);
        }
    }

    private boolean isAdReady() {
        return AdCache.hasReadyAd(this.activity, PaintingTaskListFragment.adLocationUnlockKeys);
    }

    private void showAd() {
        List locations = this.kind == 3 ? ThemeDetailActivity.adLocations : ModuleDetailActivity.unlockAdLocations;
        AdCache.showAd(this.activity, "unlock", locations, this.callback);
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
