package com.ixvonix.lib;

import android.view.View;

import com.norsalix.art.model.PaintingTaskBrief;

/**
 * The lucky flop card's reveal, run once the cover has scaled in (LuckyFlopDialog): the card's
 * texts and buttons show, with the rare tag for a rare picture and the bonus animation for a
 * reward card.
 */
public final class FlopRevealRunnable implements Runnable {
    public final View cover;
    public final LuckyFlopDialog dialog;
    public final boolean isRewardTask;
    public final PaintingTaskBrief brief;

    public FlopRevealRunnable(View cover, LuckyFlopDialog dialog, boolean isRewardTask, PaintingTaskBrief brief) {
        this.cover = cover;
        this.dialog = dialog;
        this.isRewardTask = isRewardTask;
        this.brief = brief;
    }

    @Override
    public void run() {
        LuckyFlopLayoutBinding binding = dialog.binding;
        // The dialog's view may be gone by the time the reveal runs.
        if (binding == null || !dialog.isAdded()) {
            return;
        }
        binding.textGroup.setVisibility(View.VISIBLE);
        if (brief != null && brief.isRare()) {
            binding.rareTagImage.setVisibility(View.VISIBLE);
        }
        if (isRewardTask) {
            binding.bonusAnimation.setVisibility(View.VISIBLE);
            binding.bonusAnimation.playAnimation();
        }
    }
}
