/*
 * Polls for a ready "unlock" reward ad for at most 7000 ms while the fragment shows its loading
 * view. On the first tick where RewardAdCache reports the ad as ready, it calls markShown, logs
 * the show event, hides the loading view and cancels itself. If no tick succeeds, onFinish checks
 * once more and otherwise shows a failure toast and logs an error event.
 */
package com.norsalix.art.activity.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.ixvonix.lib.BundleUtil;
import com.ixvonix.lib.EventLogger;
import com.ixvonix.lib.RewardAdCache;
import com.ixvonix.lib.RewardAdManager;
import com.ixvonix.lib.ToastUtils;
import com.norsalix.art.paint.coloring.book.draw.puzzle.game.R;

public final class RankingFragment$taskClickListener$1$unlockTimer$1 extends CountDownTimer {
    public final RankingFragment fragment;
    public final Activity activity;

    public RankingFragment$taskClickListener$1$unlockTimer$1(RankingFragment fragment, FragmentActivity activity, long timerInterval) {
        // The total length is fixed at 7000 ms and only the tick spacing comes from the caller;
        // for example, 1000 ms gives about seven readiness checks.
        super(7000L, timerInterval);
        this.fragment = fragment;
        this.activity = activity;
    }

    @Override
    public final void onFinish() {
        // If the fragment is paused at the deadline, the loading view stays visible, because
        // setLoading(false) and the toast are both skipped.
        if (!fragment.isResumed()) {
            return;
        }

        fragment.setLoading(false);

        if (RewardAdCache.isReady("unlock")) {
            RewardAdManager.markShown("unlock", false, 6);
            EventLogger.logEvent("RewardVideo_SpecialCard_show");
        } else {
            ToastUtils.Companion.makeText(this.activity, R.string.toast_message_unlock_fail, Toast.LENGTH_SHORT, 0).show();

            Bundle bundle2 = BundleUtil.of("type", "Ad is not ready");
            EventLogger.logEvent(bundle2, "ErrorMessage_onCreate");
        }

        this.cancel();
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        // Also skips while the fragment is detached from its activity, a case onFinish does not
        // check.
        if (this.fragment.getActivity() == null || !this.fragment.isResumed()) {
            return;
        }

        if (RewardAdCache.isReady("unlock")) {
            RewardAdManager.markShown("unlock", false, 6);
            EventLogger.logEvent("RewardVideo_SpecialCard_show");
            fragment.setLoading(false);
            this.cancel();
        }
    }
}
