package com.ixvonix.lib

import com.norsalix.art.view.GalleryRecyclerView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The auto-scroll of a gallery that takes no drags (GalleryRecyclerView), run while its activity is
 * started: every [STEP_MS] the gallery moves on to its next item (after the last, back to the
 * first), with touches blocked until the move has settled (DelayRunnable kind 8 unblocks them).
 */
class GalleryAttachTask(
    @JvmField val view: GalleryRecyclerView,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        ::scrollForever.startCoroutineUninterceptedOrReturn(continuation)

    private suspend fun scrollForever() {
        while (true) {
            delay(STEP_MS)
            val count = view.adapter?.itemCount ?: 0
            if (count > 1 && view.isAttachedToWindow) {
                view.touchBlocked = true
                view.setDefaultPosition((view.currentPosition + 1) % count)
                view.postDelayed(DelayRunnable(view, 8), SETTLE_MS)
            }
        }
    }

    companion object {
        const val STEP_MS = 3000L
        const val SETTLE_MS = 1000L
    }
}
