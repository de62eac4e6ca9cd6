/*
 * On each click, animates the owner's view along Y from 0 to translationDistance over 300 ms and
 * attaches a ViewAnimatorListener built with the owner and 9. Each click creates a new animator
 * that starts at 0, so a repeated click restarts from the original position.
 */
package com.ixvonix.lib;

import android.animation.ObjectAnimator;
import android.view.View;

import com.norsalix.art.activity.TaskFinishedWithRecommendListActivity;

public final class TranslateOnClickListener implements View.OnClickListener{
    public final ResultHolder owner;
    public final float translationDistance;
    public TranslateOnClickListener(ResultHolder owner, float translationY) {
        this.owner = owner;
        this.translationDistance = translationY;
    }
    @Override
    public final void onClick(View v){
        int i = TaskFinishedWithRecommendListActivity.ZERO_VALUE;
        ObjectAnimator animator = ObjectAnimator.ofFloat(owner.view, "translationY", new float[]{0.0f, translationDistance});
        animator.setDuration(300);
        animator.addListener(new ViewAnimatorListener(owner, 9));
        animator.start();
    }
}
