/*
 * Drives a reward-loading dialog with a 10-second countdown that refreshes its UI every half
 * second and ends in success or failure. Each tick first asks the host fragment whether it can be
 * dismissed; if so it shows the done state, reports success and stops. For VIP users, the first
 * tick below the fragment's countdownDuration sets warningShown and asks the ad controller to
 * load. When time runs out, onFinish checks once more and otherwise shows a retry toast, closes
 * the dialog, logs an error event and reports failure.
 */
package com.ixvonix.lib;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.norsalix.art.activity.fragment.UnlockDialog;

public final class LoadingCountdownTimer extends CountDownTimer {
    /**
     * Set once, on a VIP user's first tick under countdownDuration, and passed to canDismiss in
     * both callbacks.
     */
    public boolean warningShown;
    public final RewardLoadingDialogFragment host;

    public LoadingCountdownTimer(RewardLoadingDialogFragment rewardLoadingDialogFragment) {
        // 10000 ms total with a 500 ms interval gives about twenty onTick calls before onFinish.
        super(10000L, 500L);
        this.host = rewardLoadingDialogFragment;
    }

    @Override
    public final void onFinish() {
        RewardLoadingDialogFragment rewardLoadingDialogFragment = this.host;
        FragmentActivity activity = rewardLoadingDialogFragment.getActivity();
        // Returns without reporting any result when the fragment has no activity or is not
        // resumed.
        if (activity == null) {
            return;
        }
        if (!rewardLoadingDialogFragment.isResumed()) {
            return;
        }
        // Unlike onTick, the flag is passed here without the test-mode check.
        boolean canDismiss = RewardLoadingDialogFragment.canDismiss(rewardLoadingDialogFragment, this.warningShown);
        if (canDismiss) {
            RewardLoadingDialogFragment.showLoadingDone(rewardLoadingDialogFragment);
            rewardLoadingDialogFragment.reportWindowResult(true);
        } else {
            Toast.makeText(activity, StringResources.toast_message_unlock_fail_try_again, Toast.LENGTH_SHORT).show();
            // Failure path: the dialog is dismissed allowing state loss before the event is logged
            // and false is reported.
            rewardLoadingDialogFragment.dismissAllowingStateLoss();
            AnalyticsLogger analyticsLogger = AnalyticsHub.analytics;
            Bundle bundle = new Bundle();
            bundle.putString("type", "Ad is not ready");
            AnalyticsLogger.logEvent(bundle, "ErrorMessage_onCreate");
            rewardLoadingDialogFragment.reportWindowResult(false);
        }
        cancel();
    }

    @Override
    public final void onTick(long j) {
        RewardLoadingDialogFragment rewardLoadingDialogFragment = this.host;
        if (rewardLoadingDialogFragment.isResumed()) {
            boolean z = this.warningShown;
            // The flag given to canDismiss is true only when the warning was shown and test mode
            // is off.
            if (RewardLoadingDialogFragment.canDismiss(rewardLoadingDialogFragment, z && !RewardLoadingDialogFragment.isTestMode)) {
                RewardLoadingDialogFragment.showLoadingDone(rewardLoadingDialogFragment);
                rewardLoadingDialogFragment.reportWindowResult(true);
                // Cancelling stops further ticks and keeps onFinish from running.
                cancel();
                return;
            }
        }
        // For VIP users this fires once, on the first tick after the remaining time drops below
        // countdownDuration, and starts loading the VIP ad (isAdLoaded(true)).
        if (rewardLoadingDialogFragment.isVipUser() && !this.warningShown && j < RewardLoadingDialogFragment.countdownDuration) {
            this.warningShown = true;
            UnlockDialog.Listener provider3 = rewardLoadingDialogFragment.adController;
            if (provider3 != null) {
                provider3.loadAd(true);
            }
        }
        // Integer division floors the seconds: 7400 ms left shows 7.
        int i = (int) (j / 1000);
        TextView textView = rewardLoadingDialogFragment.tvLoadingCountdown;
        if (textView != null) {
            textView.setText(String.valueOf(i));
            boolean debug = BuildFlags.isDebug;
            TextView textView2 = rewardLoadingDialogFragment.tvLoadingCountdown;
            if (textView2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("tvLoadingCountdown");
                throw null;
            }
            // Each tick resets the loading look: countdown and progress visible, done icon hidden.
            textView2.setVisibility(View.VISIBLE);
            View view = rewardLoadingDialogFragment.ivLoadingProgress;
            if (view == null) {
                Intrinsics.throwUninitializedPropertyAccessException("ivLoadingProgress");
                throw null;
            }
            view.setVisibility(View.VISIBLE);
            View view2 = rewardLoadingDialogFragment.ivLoadingDone;
            if (view2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("ivLoadingDone");
                throw null;
            }
            view2.setVisibility(View.INVISIBLE);
            // The watch controls are optional; each one present is disabled while counting, and
            // missing ones are skipped.
            View view3 = rewardLoadingDialogFragment.clWatchAd;
            if (view3 != null) {
                view3.setEnabled(false);
            }
            View view4 = rewardLoadingDialogFragment.ivWatchAd;
            if (view4 != null) {
                view4.setEnabled(false);
            }
            View view5 = rewardLoadingDialogFragment.tvWatchAd;
            if (view5 != null) {
                view5.setEnabled(false);
            }
            View view6 = rewardLoadingDialogFragment.clWatch;
            if (view6 != null) {
                view6.setEnabled(false);
            }
            View view7 = rewardLoadingDialogFragment.ivWatch;
            if (view7 != null) {
                view7.setEnabled(false);
            }
            View view8 = rewardLoadingDialogFragment.tvWatch;
            if (view8 != null) {
                view8.setEnabled(false);
                return;
            }
            return;
        }
        // Reached only when tvLoadingCountdown is null, which throws.
        Intrinsics.throwUninitializedPropertyAccessException("tvLoadingCountdown");
        throw null;
    }
}
