/*
 * Same seven-second wait as the interstitial timer, but for a rewarded video on the unlock
 * placement through RewardVideoHelper. Each tick while resumed shows the video as soon as
 * RewardedAds reports it ready, then hides the spinner and stops. At the end, and only if the
 * screen is resumed, it shows the video if ready or else a failure toast.
 */
package com.norsalix.art.activity;

import android.app.Activity;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.widget.Toast;

import com.ixvonix.lib.AnalyticsLogger;
import com.ixvonix.lib.CustomToast;
import com.ixvonix.lib.RewardVideoHelper;
import com.ixvonix.lib.RewardedAds;
import com.norsalix.art.paint.coloring.book.draw.puzzle.game.R;

public final class DailyDetailActivity$taskClickListener$1$UnlockAdTimer extends CountDownTimer {
    public final DailyDetailActivity detailActivity;
    public final Activity hostActivity;

    public DailyDetailActivity$taskClickListener$1$UnlockAdTimer(
            DailyDetailActivity detailActivity, DailyDetailActivity activity, long countDownInterval) {
        // Only the tick interval varies; the total wait is always 7000 ms.
        super(7000L, countDownInterval);
        this.detailActivity = detailActivity;
        this.hostActivity = activity;
    }

    @Override
    public final void onFinish() {
        if (this.detailActivity.isResumed) {
            DailyDetailActivity.setLoadingAdVisible(this.detailActivity, false);
            if (RewardedAds.isReady("unlock")) {
                RewardVideoHelper.show("unlock", false, 6);
                AnalyticsLogger.logEvent("RewardVideo_SpecialCard_show");
            } else {
                Activity activity = this.hostActivity;
                // Toast and error event when no video is ready by the deadline.
                CustomToast.makeText(activity, R.string.toast_message_unlock_fail, Toast.LENGTH_SHORT, 0).show();
                AnalyticsLogger.sendStringEvent("type", "Ad is not ready", "ErrorMessage_onCreate");
            }
            cancel();
        }
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        // This cancel only stops future ticks; the next block still runs on this tick and shows
        // the video.
        if (this.detailActivity.isResumed && RewardedAds.isReady("unlock")) {
            cancel();
        }
        // A ready video is shown only while the screen is resumed.
        if (this.detailActivity.isResumed && RewardedAds.isReady("unlock")) {
            RewardVideoHelper.show("unlock", false, 6);
            AnalyticsLogger.logEvent("RewardVideo_SpecialCard_show");
            DailyDetailActivity.setLoadingAdVisible(this.detailActivity, false);
            cancel();
        }
    }
}
