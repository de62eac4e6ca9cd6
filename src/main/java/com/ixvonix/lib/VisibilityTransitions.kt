package com.ixvonix.lib

import android.animation.Animator
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.transition.TransitionValues
import androidx.transition.Visibility

/** A view appearing fades in from [alpha]; one disappearing fades out to it. */
class FadeTransition(private val alpha: Float) : Visibility() {
    override fun onAppear(sceneRoot: ViewGroup, view: View, startValues: TransitionValues?, endValues: TransitionValues?): Animator =
        ObjectAnimator.ofFloat(view, View.ALPHA, alpha, view.alpha)

    override fun onDisappear(sceneRoot: ViewGroup, view: View, startValues: TransitionValues?, endValues: TransitionValues?): Animator {
        val end = view.alpha
        return ObjectAnimator.ofFloat(view, View.ALPHA, end, alpha).also { it.addListener(RestoreOnEnd(view) { view.alpha = end }) }
    }
}

/** A view appearing grows from [scale] about the pivot (fractions of its size); one disappearing shrinks to it. */
class ScaleTransition(private val scale: Float, private val pivotX: Float, private val pivotY: Float) : Visibility() {
    override fun onAppear(sceneRoot: ViewGroup, view: View, startValues: TransitionValues?, endValues: TransitionValues?): Animator {
        setPivot(view)
        return scaleAnimator(view, scale, 1f)
    }

    override fun onDisappear(sceneRoot: ViewGroup, view: View, startValues: TransitionValues?, endValues: TransitionValues?): Animator {
        setPivot(view)
        return scaleAnimator(view, 1f, scale).also { it.addListener(RestoreOnEnd(view) { view.scaleX = 1f; view.scaleY = 1f }) }
    }

    private fun setPivot(view: View) {
        view.pivotX = view.width * pivotX
        view.pivotY = view.height * pivotY
    }

    private fun scaleAnimator(view: View, from: Float, to: Float): Animator =
        ObjectAnimator.ofPropertyValuesHolder(
            view,
            PropertyValuesHolder.ofFloat(View.SCALE_X, from, to),
            PropertyValuesHolder.ofFloat(View.SCALE_Y, from, to)
        )
}

/**
 * A view appearing slides in from the edge given as a [Gravity] (LEFT, TOP, RIGHT, BOTTOM); one
 * disappearing slides out to it. [distance] is in pixels; -1 slides by the view's own size.
 */
class SlideTransition(private val distance: Int, private val gravity: Int) : Visibility() {
    override fun onAppear(sceneRoot: ViewGroup, view: View, startValues: TransitionValues?, endValues: TransitionValues?): Animator =
        slide(view, true)

    override fun onDisappear(sceneRoot: ViewGroup, view: View, startValues: TransitionValues?, endValues: TransitionValues?): Animator =
        slide(view, false).also { it.addListener(RestoreOnEnd(view) { view.translationX = 0f; view.translationY = 0f }) }

    private fun slide(view: View, appearing: Boolean): Animator {
        val horizontal = gravity == Gravity.LEFT || gravity == Gravity.RIGHT
        val size = if (distance == -1) (if (horizontal) view.width else view.height) else distance
        val offset = (if (gravity == Gravity.LEFT || gravity == Gravity.TOP) -size else size).toFloat()
        val property = if (horizontal) View.TRANSLATION_X else View.TRANSLATION_Y
        return if (appearing) ObjectAnimator.ofFloat(view, property, offset, 0f) else ObjectAnimator.ofFloat(view, property, 0f, offset)
    }

    companion object
}

/** Puts a disappearing view's property back once its animation ends, so it shows normally when reused. */
private class RestoreOnEnd(private val view: View, private val restore: () -> Unit) : android.animation.AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        restore()
    }
}
