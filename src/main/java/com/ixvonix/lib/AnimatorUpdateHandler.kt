/*
 * Drives one ValueAnimator update listener whose behaviour is chosen by kind, with target and
 * payload cast to a different type in each branch. Kind 0 sets the animated float as elevation on
 * a shape drawable and on the app bar's status bar foreground. Kind 1 fades a drawable and
 * installs it as a view's background. Kind 2 stores progress on a painting view and throttles its
 * redraws. Any other kind forwards the update to a ViewPropertyAnimatorUpdateListener.
 */
package com.ixvonix.lib

import android.animation.ValueAnimator
import android.graphics.drawable.Drawable
import android.view.View
import androidx.core.view.ViewPropertyAnimatorUpdateListener
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.shape.MaterialShapeDrawable as ProgressDrawable
import com.norsalix.art.view.PaintingTaskView

class AnimatorUpdateHandler(
    val kind: Int,
    val target: Any?,
    val payload: Any?
) : ValueAnimator.AnimatorUpdateListener {

        /**
         * The casts throw ClassCastException when target or payload does not match the type its
         * kind expects.
         */
        override fun onAnimationUpdate(animation: ValueAnimator) {
            when (kind) {
                0 -> {
                    val layout = target as AppBarLayout
                    val progress = animation.animatedValue as Float
                    (payload as ProgressDrawable).setElevation(progress)
                    // The layout's status bar foreground gets the same elevation, but only when it
                    // is a shape drawable.
                    val foreground = layout.statusBarForeground
                    if (foreground is ProgressDrawable) {
                        foreground.setElevation(progress)
                    }
                }
                1 -> {
                    (target as View?)?.let { view ->
                        val drawable = payload as Drawable?
                        drawable?.also {
                            val value = animation.animatedValue as Float
                            // Maps a 0..1 fraction onto alpha 0..255; for example 0.5 gives 127.5,
                            // which toInt truncates to 127.
                            it.setAlpha((value * 255).toInt())
                        }
                        // Runs even when the drawable is null, so a null payload clears the view's
                        // background.
                        view.background = drawable
                    }
                }
                2 -> {
                    val p = animation.animatedValue as Float
                    val view = target as PaintingTaskView
                    view.animProgress = p
                    val now = System.currentTimeMillis()
                    val st = payload as ThrottleState
                    // Progress is stored on every frame, but the view redraws at most once per 16
                    // ms. If the last redraw was at 1000, an update at 1010 only stores progress
                    // and an update at 1016 redraws.
                    if (now - st.value >= 16L) {
                        view.invalidate()
                        st.value = now
                    }
                }
                else -> (target as ViewPropertyAnimatorUpdateListener).onAnimationUpdate(payload as View)
            }
        }
    }
