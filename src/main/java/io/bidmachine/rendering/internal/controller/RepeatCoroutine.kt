/*
 * Calls t.k on one target on the UI thread as a suspending action, after the object from
 * controller.b(targetKey) passes the class_ check.
 */
package io.bidmachine.rendering.internal.controller

import io.bidmachine.rendering.internal.t
import io.bidmachine.rendering.utils.UiUtils
import kotlinx.coroutines.CoroutineScope

class RepeatCoroutine(
        private val controller: h,
        private val targetKey: String,
        private val debugActionName: String,
        private val class_: Class<*>,
        private val cast: String
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val view = controller.b(targetKey)
        if (view == null) {
            // Nothing returned for targetKey: h.a receives controller, debugActionName and
            // targetKey, and t.k is not called.
            h.a(controller, debugActionName, targetKey)
        } else if (class_.isInstance(view)) {
            if (class_.isInstance(view)) {
                UiUtils.onUiThread { (view as t).k() }
            }
        } else {
            h.a(controller, debugActionName, targetKey, cast)
        }
    }
}
