/*
 * Suspending lambda object whose only work, when invoked in a coroutine scope, is to call m.g.emit
 * with n and suspend until that call returns.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.dec

import kotlinx.coroutines.CoroutineScope

internal class b internal constructor(
    private val m: c,
    private val n: a
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        m.g.emit(n)
    }
}
