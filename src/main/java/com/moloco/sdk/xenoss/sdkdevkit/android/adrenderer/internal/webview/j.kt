/*
 * Suspending lambda object that observes Compose state: snapshotFlow re-runs the block built from
 * m and 3 on each snapshot change and passes each changed result to the collector built from n and
 * 4. invoke suspends until the flow completes or the coroutine is cancelled.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.webview

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow
import com.ixvonix.lib.StateCallback
import com.moloco.sdk.internal.publisher.M
import kotlinx.coroutines.CoroutineScope

internal class j(
    private val m: MutableState<Any?>,
    private val n: StateCallback
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        snapshotFlow(com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.n(m, 3))
            .collect(M(n, 4))
    }
}
