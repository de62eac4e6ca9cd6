package com.ixvonix.lib;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.norsalix.art.activity.ModuleEventFinishActivity;

/** The end of the gift bounce: the gift opens (it goes) and the reward is revealed after it. */
public final class GiftAnimatorListener extends AnimatorListenerAdapter {
    public final ModuleEventFinishActivity activity;

    public GiftAnimatorListener(ModuleEventFinishActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        activity.ivAnimationGift.setVisibility(View.GONE);
    }
}
