/*
 * Reveals the controller's web view and then detaches the placeholder image from its parent as one
 * splash-transition step, catching any throwable instead of letting it escape.
 */
package com.renlarix.sdk.ad.rendering.splashad

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.renlarix.sdk.StabilityHelper
import com.renlarix.sdk.exception.ExceptionHandlingStrategy

class SplashAdControllerRequestTransitionInlinedLambda2(
    private val imageView: ImageView?,
    private val controller: SplashAdController,
) : () -> Unit {
    override fun invoke() {
        // Because the strategy is fixed, the catch below logs every throwable and never rethrows.
        val strategy = ExceptionHandlingStrategy.LogAndIgnore
        try {
            with(controller) {
                // If setting visibility throws, the image removal below is skipped.
                webView.visibility = View.VISIBLE
                // Drop the placeholder image from its parent once the web view is shown
                (imageView?.parent as? ViewGroup)?.removeView(imageView)
            }
        } catch (e: Throwable) {
            when (strategy) {
                ExceptionHandlingStrategy.LogAndIgnore -> StabilityHelper.logException("[Automatically caught]", e)
                ExceptionHandlingStrategy.Ignore -> Unit
                else -> throw NoWhenBranchMatchedException()
            }
        }
    }
}
