/*
 * A callable that does nothing when invoked and returns Unit.
 */
package com.renlarix.sdk.ad.rendering.splashad

internal object SplashAdControllerRequestTransitionLambda1 : () -> Unit {
    override fun invoke() = doNothing()

    private fun doNothing() {}
}
