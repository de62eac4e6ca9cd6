/*
 * Drives the reward screen's animations from a ValueAnimator's Float value, choosing by mode which
 * views of DiamondRewardFinishActivity to move, scale or rotate; views that are null are skipped.
 */
package com.ixvonix.lib

import android.animation.ValueAnimator
import com.norsalix.art.activity.DiamondRewardFinishActivity

class RewardAnimationUpdateListener(private val activity: DiamondRewardFinishActivity, private val mode: Int) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(valueAnimator: ValueAnimator) {
        when (mode) {
            0 -> {
                // Mode 0 bobs the gift: at 0 it sits in place with scaleY 0.9, and at 1 it is
                // moved by dpToPx(-10f) with scaleY 1.1.
                val value = valueAnimator.animatedValue as Float
                activity.giftImage?.translationY = DimenUtils.dpToPx(-10f) * value
                activity.giftImage?.scaleY = value * 0.2f + 0.9f
            }

            1 -> {
                // Mode 1 scales the description, light and diamond views uniformly by the same
                // value.
                val value = valueAnimator.animatedValue as Float
                activity.descriptionView?.scaleX = value
                activity.descriptionView?.scaleY = value
                activity.lightImage?.scaleX = value
                activity.lightImage?.scaleY = value
                activity.diamondImage?.scaleX = value
                activity.diamondImage?.scaleY = value
            }

            else -> {
                // Any mode other than 0 or 1 spins the light once per unit of value; 0.5 gives
                // 180°.
                val value = valueAnimator.animatedValue as Float
                activity.lightImage?.rotation = value * 360
            }
        }
    }
}
