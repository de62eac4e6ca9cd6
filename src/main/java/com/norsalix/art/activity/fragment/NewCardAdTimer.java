package com.norsalix.art.activity.fragment;

import android.os.CountDownTimer;

import androidx.fragment.app.FragmentActivity;

import com.ixvonix.lib.AdPlacements;
import com.norsalix.art.ad.AdManager;
import com.norsalix.art.model.PaintingTaskBrief;

/**
 * Waits up to 7 s for the new-card ad before a ranking task opens: the first tick that finds it
 * ready shows it (the task opens when it closes); at the end without one, the task opens.
 */
public final class NewCardAdTimer extends CountDownTimer {
    public final RankingFragment fragment;
    public final FragmentActivity activity;
    public final RankingFragment$taskClickListener$1 listener;
    public final PaintingTaskBrief brief;
    public final String source;
    public final int index;
    public final String taskId;

    public NewCardAdTimer(RankingFragment fragment, FragmentActivity activity, RankingFragment$taskClickListener$1 listener,
            PaintingTaskBrief brief, String source, int index, String taskId, long interval) {
        super(7000L, interval);
        this.fragment = fragment;
        this.activity = activity;
        this.listener = listener;
        this.brief = brief;
        this.source = source;
        this.index = index;
        this.taskId = taskId;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        if (!AdManager.isAdReady(activity, AdPlacements.get(AdPlacements.LOCATION_UNLOCK))) {
            return;
        }
        cancel();
        fragment.setLoading(false);
        if (listener.showNewCardAd(index, brief, source)) {
            listener.markShownEnterAd(taskId, false);
        } else {
            fragment.startNationalSecond(index, brief, source);
        }
    }

    @Override
    public void onFinish() {
        if (!fragment.isResumed()) {
            return;
        }
        fragment.setLoading(false);
        fragment.startNationalSecond(index, brief, source);
    }
}
