/*
 * Applies one ValueAnimator's Float value to views of an AchievementFinishActivity on every frame,
 * with the constructor's mode choosing which views and which property change.
 */
package com.ixvonix.lib

import android.animation.ValueAnimator
import com.norsalix.art.activity.AchievementFinishActivity

class AchievementAnimListener(
    private val activity: AchievementFinishActivity,
    private val mode: Int
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        val act = activity
        when (mode) {
            // Mode 0 puts the same alpha on the badge, the level image and the level text, which
            // is skipped when null.
            0 -> {
                val h = animation.animatedValue as Float
                act.ivFinishBadge.alpha = h
                act.ivFinishLevel.alpha = h
                act.achievementLevelText?.alpha = h
            }
            1 -> {
                val h = animation.animatedValue as Float
                act.clDoubleRewardBtn.scaleX = h
                act.clDoubleRewardBtn.scaleY = h
            }
            else -> {
                // Any mode other than 0 or 1 scales the notify view inversely: an animated value
                // of 0.25 gives scale 0.75.
                val h = 1 - (animation.animatedValue as Float)
                act.tvDiamondRewardNotifyView.scaleX = h
                act.tvDiamondRewardNotifyView.scaleY = h
            }
        }
    }
}
