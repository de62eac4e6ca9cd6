/*
 * One update listener serves many animations, and kind picks both the target's type and the
 * property that receives each frame's value. The target is cast inside every branch, so a kind
 * paired with the wrong target or value type throws ClassCastException on the first frame. Most
 * branches take animatedValue as a Float; kind 1 takes an Int and kind 2 uses animatedFraction.
 * Any kind without a branch of its own, negative ones included, only redraws a PaintingTaskView.
 */
package com.ixvonix.lib

import android.animation.ValueAnimator
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.tabs.TabLayout
import com.norsalix.art.activity.PaintingTaskActivity
import com.norsalix.art.view.GradientRotatingView
import com.norsalix.art.view.PaintingRevealImageView
import com.norsalix.art.view.PaintingTaskView
import io.bidmachine.media3.ui.DefaultTimeBar

class OvalUpdateListener(
    val target: Any,
    val kind: Int
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        when (kind) {
            // Scales the hint layout evenly on both axes around its current pivot.
            0 -> {
                val value = animation.animatedValue as Float
                val holder = target as AchievementViewHolder
                holder.getHintLayout.scaleX = value
                holder.getHintLayout.scaleY = value
            }
            // The Int value is a horizontal scroll offset, so the tabs slide while the vertical
            // offset stays at 0.
            1 -> {
                val sw = target as TabLayout
                val value = animation.animatedValue as Int
                sw.scrollTo(value, 0)
            }
            // The fraction is inverted, so 0.25 of the way through gives a transitionFraction of
            // 0.75, and the redraw is posted for the next frame.
            2 -> {
                val view = target as AnimatedSizeView
                val fraction = animation.animatedFraction
                view.transitionFraction = 1f - fraction
                view.postInvalidateOnAnimation()
            }
            // All the work is passed to the static helper DefaultTimeBar.b together with the
            // animator.
            3 -> {
                val timeBar = target as DefaultTimeBar
                DefaultTimeBar.b(timeBar, animation)
            }
            // Only the view's bounds area is invalidated after the rating changes.
            4 -> {
                val ratingBar = target as RatingBarView
                val rating = animation.animatedValue as Float
                ratingBar.rating = rating
                ratingBar.invalidate(ratingBar.bounds)
            }
            5 -> {
                val r = target as FadingHolder
                val alpha = animation.animatedValue as Float
                r.fadeView.setAlpha(alpha)
            }
            6 -> {
                val s = target as GradientRotatingView
                val angleValue = animation.animatedValue as Float
                s.angle = angleValue
                s.invalidate()
                // The view hides once the angle comes within 0.001 of 360 or goes past it; at
                // 359.9995 the gap is 0.0005, so it becomes GONE.
                if (360 - s.angle < 0.001) {
                    s.visibility = View.GONE
                }
            }
            7 -> {
                // Value and target are only type-checked here.
                animation.animatedValue as Float
                target as NativeBannerEffect
            }
            // The pivot moves to the centre on each frame so that the scale grows from the middle;
            // a width of 200 gives a pivotX of 100.
            8 -> {
                val scaleValue = animation.animatedValue as Float
                val adapter = target as GiftDialog
                (adapter.animatedView as ConstraintLayout).apply {
                    pivotX = width / 2f
                    pivotY = height / 2f
                    scaleX = scaleValue
                    scaleY = scaleValue
                }
            }
            // This works like kind 8, but on the container of a ScaleInDialog.
            9 -> {
                val scaleValue = animation.animatedValue as Float
                val adapter = target as ScaleInDialog
                (adapter.clContainer as ConstraintLayout).apply {
                    pivotX = width / 2f
                    pivotY = height / 2f
                    scaleX = scaleValue
                    scaleY = scaleValue
                }
            }
            // The same animatedView as kind 8 is used here, cast as an image view and rotated by
            // the value in degrees.
            10 -> {
                val rotationValue = animation.animatedValue as Float
                val adapter = target as GiftDialog
                (adapter.animatedView as AppCompatImageView).rotation = rotationValue
            }
            // The value sets the reveal radius, and the view is redrawn to show it.
            11 -> {
                val v = target as PaintingRevealImageView
                val radius = animation.animatedValue as Float
                v.revealRadius = radius
                v.invalidate()
            }
            // The hint view and the reward count share one scale, each about its own centre, so
            // the two grow together.
            12 -> {
                val scale = animation.animatedValue as Float
                val activity = target as PaintingTaskActivity
                activity.hintView.apply {
                    pivotX = width / 2f
                    pivotY = height / 2f
                    scaleX = scale
                    scaleY = scale
                }
                activity.tvHintRewardCount.apply {
                    pivotX = width / 2f
                    pivotY = height / 2f
                    scaleX = scale
                    scaleY = scale
                }
            }
            else -> {
                val view = target as PaintingTaskView
                view.invalidate()
            }
        }
    }
}
