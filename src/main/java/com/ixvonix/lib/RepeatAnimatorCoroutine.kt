/*
 * Runs AnimatorBlock with the view and animator each time the owner reaches RESUMED, and cancels
 * it whenever the owner falls below that state.
 */
package com.ixvonix.lib

import android.animation.ValueAnimator
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import com.norsalix.art.view.PaintingTaskView

private suspend fun repeatAnimator(
    lifecycleOwner: LifecycleOwner,
    view: PaintingTaskView,
    animator: ValueAnimator,
) = lifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED, AnimatorBlock(view, animator, null))
