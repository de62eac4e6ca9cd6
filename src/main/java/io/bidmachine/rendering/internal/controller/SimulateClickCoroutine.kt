/*
 * Calls c.m on one target as a suspending action, on the UI thread, after the object from
 * controller.b(targetKey) passes the class_ check.
 */
package io.bidmachine.rendering.internal.controller

import io.bidmachine.rendering.utils.UiUtils
import kotlinx.coroutines.CoroutineScope

/** Симулируем клик на цели
 *
 */
class SimulateClickCoroutine(
        private val controller: h,
        private val targetKey: String,
        private val debugActionName: String,
        private val class_: Class<*>,
        private val cast: String
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val view = controller.b(targetKey)
        if (view == null) {
            h.a(controller, debugActionName, targetKey)
        } else if (class_.isInstance(view)) {
            if (class_.isInstance(view)) {
                // The cast to c holds only if class_ is c or a subtype of it.
                UiUtils.onUiThread { (view as io.bidmachine.rendering.internal.c).m() }
            }
        } else {
            h.a(controller, debugActionName, targetKey, cast)
        }
    }
}
