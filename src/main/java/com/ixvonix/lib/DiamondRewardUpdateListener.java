package com.ixvonix.lib;

import android.animation.ValueAnimator;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.norsalix.art.activity.AchievementActivity;

/**
 * Flies the achievement screen's "+n" diamond notice into the diamond count of the list header
 * while it shrinks. The distances are measured on the first frame and kept in the refs: the
 * notice's start position (startX, startY) and the way to the header count (deltaX, deltaY).
 */
public final class DiamondRewardUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final ValueRef deltaX;
    public final ValueRef deltaY;
    public final AchievementActivity activity;
    public final ValueRef startX;
    public final ValueRef startY;

    public DiamondRewardUpdateListener(ValueRef deltaX, ValueRef deltaY, AchievementActivity activity, ValueRef startX, ValueRef startY) {
        this.deltaX = deltaX;
        this.deltaY = deltaY;
        this.activity = activity;
        this.startX = startX;
        this.startY = startY;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        View notice = activity.tvDiamondRewardNotifyView;
        float fraction = (Float) animation.getAnimatedValue();
        if (deltaX.value == null) {
            int[] from = new int[2];
            notice.getLocationInWindow(from);
            startX.value = (float) from[0];
            startY.value = (float) from[1];
            float dx = 0f;
            float dy = 0f;
            RecyclerView.ViewHolder header = activity.rvAchievementList.findViewHolderForAdapterPosition(0);
            View target = header != null ? header.itemView.findViewById(ViewIds2.tv_diamond_count) : null;
            if (target != null) {
                int[] to = new int[2];
                target.getLocationInWindow(to);
                dx = to[0] - from[0];
                dy = to[1] - from[1];
            }
            deltaX.value = dx;
            deltaY.value = dy;
        }
        notice.setTranslationX((Float) deltaX.value * fraction);
        notice.setTranslationY((Float) deltaY.value * fraction);
        float scale = 1.0f - 0.7f * fraction;
        notice.setScaleX(scale);
        notice.setScaleY(scale);
    }
}
