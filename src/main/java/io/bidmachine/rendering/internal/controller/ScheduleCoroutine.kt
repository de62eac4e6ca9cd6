/*
 * Hands a delay to one target as a suspending action. The object from controller.b(targetKey) is
 * checked against class_, then ScheduleOnUiRunnable gets the object and the delay on the UI
 * thread.
 */
package io.bidmachine.rendering.internal.controller

import io.bidmachine.rendering.utils.UiUtils
import kotlinx.coroutines.CoroutineScope

class ScheduleCoroutine(
        private val controller: h,
        private val targetKey: String,
        private val debugActionName: String,
        private val class_: Class<*>,
        private val cast: String,
        private val delay: Long
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val view = controller.b(targetKey)
        if (view == null) {
            h.a(controller, debugActionName, targetKey)
        } else if (class_.isInstance(view)) {
            if (class_.isInstance(view)) {
                // invoke itself does not suspend for the delay. It only forwards the value and
                // returns.
                UiUtils.onUiThread(ScheduleOnUiRunnable(view, delay))
            }
        } else {
            h.a(controller, debugActionName, targetKey, cast)
        }
    }
}
