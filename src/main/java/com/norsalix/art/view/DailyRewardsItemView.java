package com.norsalix.art.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.ixvonix.lib.LayoutIds;
import com.ixvonix.lib.ViewIds2;

/**
 * One reward line of the coin bonus screen: an icon, a description, the progress toward it (with
 * its "m/n" text) and the coins it pays.
 */
public final class DailyRewardsItemView extends ConstraintLayout {
    public final AppCompatImageView iconView;
    public final AppCompatTextView descriptionView;
    public final AppCompatTextView coinsView;
    public final ProgressBar progressBar;
    public final AppCompatTextView progressText;
    private int rewardAmount;

    public DailyRewardsItemView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        LayoutInflater.from(context).inflate(LayoutIds.layout_daily_rewards_item, this, true);
        iconView = findViewById(ViewIds2.iv_icon);
        descriptionView = findViewById(ViewIds2.tv_description);
        coinsView = findViewById(ViewIds2.tv_coins_amount);
        progressBar = findViewById(ViewIds2.progress);
        progressText = findViewById(ViewIds2.tv_progress);
    }

    public void setDescriptionText(CharSequence text) {
        descriptionView.setText(text);
    }

    public void setCoinsAmount(int amount) {
        rewardAmount = amount;
        coinsView.setText("+" + amount);
    }

    public int getRewardAmount() {
        return rewardAmount;
    }

    public void setIcon(String path) {
        Glide.with(iconView).load(path).into(iconView);
    }

    /**
     * Progress toward max: with capped, the bar and its text stop at max (a goal reached once);
     * otherwise they show the progress toward the next max (a reward paid again every max).
     */
    public void updateProgress(int progress, int max, boolean capped) {
        int shown = capped ? Math.min(progress, max) : progress % max;
        progressBar.setMax(max);
        progressBar.setProgress(shown);
        progressText.setText(shown + "/" + max);
    }
}
