/*
 * Passes volume to one target as a suspending action, calling q.b on the UI thread once the object
 * from controller.b(targetKey) passes the class_ check.
 */
package io.bidmachine.rendering.internal.controller

import io.bidmachine.rendering.internal.q
import io.bidmachine.rendering.utils.UiUtils
import kotlinx.coroutines.CoroutineScope

class MuteCoroutine(
        private val controller: h,
        private val targetKey: String,
        private val debugActionName: String,
        private val class_: Class<*>,
        private val cast: String,
        private val volume: Int?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val view = controller.b(targetKey)
        if (view == null) {
            h.a(controller, debugActionName, targetKey)
        } else if (class_.isInstance(view)) {
            if (class_.isInstance(view)) {
                // The cast to q holds only if class_ is q or a subtype of it. A null volume is
                // forwarded unchanged.
                UiUtils.onUiThread { (view as q).b(volume) }
            }
        } else {
            h.a(controller, debugActionName, targetKey, cast)
        }
    }
}
