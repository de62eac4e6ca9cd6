/*
 * Connects a reward ad to opening a locked task. Each instance captures the fragment, its
 * activity, a shared flag, the click listener and the task brief. The ad library calls onAdResult
 * and then onAdClosed, and the flag carries the result from the first call to the second.
 */
package com.norsalix.art.activity.fragment;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

import com.ixvonix.lib.AdCallback;
import com.ixvonix.lib.BooleanHolder;
import com.ixvonix.lib.RewardAdManager;
import com.ixvonix.lib.AnalyticsLogger;
import com.norsalix.art.model.PaintingTaskBrief;

import org.jetbrains.annotations.Nullable;

/**
 * Reward-ad callback for a locked task. onAdResult sets holder.value, and onAdClosed opens the
 * task only when it is set.
 */
public final class RankingFragment$taskClickListener$1$dispatchTaskClick$callback$1 extends AdCallback {
    public final RankingFragment fragment;
    public final Activity context;
    /**
     * Set to true in onAdResult and read in onAdClosed. Nothing in this class sets it back to
     * false.
     */
    public final BooleanHolder holder;
    public final RankingFragment$taskClickListener$1 taskClickListener;
    public final PaintingTaskBrief brief;

    public RankingFragment$taskClickListener$1$dispatchTaskClick$callback$1(RankingFragment fragment, FragmentActivity context, BooleanHolder holder, RankingFragment$taskClickListener$1 taskClickListener, PaintingTaskBrief brief) {
        super();
        this.fragment = fragment;
        this.context = context;
        this.holder = holder;
        this.taskClickListener = taskClickListener;
        this.brief = brief;
    }

    @Override
    public final void onAdClosed() {
        fragment.setLoading(false);

        // The reload runs before the flag is checked, so it happens whether or not a result
        // arrived.
        RewardAdManager.reload(context, "unlock", false, 12);

        if (holder.value) {
            // The analytics event name comes from the listener's unlock-type lookup for this
            // brief.
            String adType = taskClickListener.getAdUnlockType(brief);
            AnalyticsLogger.logEvent(adType);

            RankingFragment$taskClickListener$1.openTask(taskClickListener, brief);
        }
    }

    @Override
    public final void onAdResult(int errorCode, @Nullable String reason) {
        // errorCode and reason are ignored, so any result, including an error code, sets the flag
        // and calls markShownEnterAd for this task id with false.
        holder.value = true;
        taskClickListener.markShownEnterAd(brief.getId(), false);
    }
}
