/*
 * Runs as a suspending action on one target: the object from controller.b(targetKey) is checked
 * against class_, then LockVisibilityOnUiRunnable is posted to the UI thread with that object and
 * visible.
 */
package io.bidmachine.rendering.internal.controller

import io.bidmachine.rendering.utils.UiUtils
import kotlinx.coroutines.CoroutineScope

class LockVisibilityCoroutine(
        private val controller: h,
        private val targetKey: String,
        private val debugActionName: String,
        private val class_: Class<*>,
        private val cast: String,
        private val visible: Boolean
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val view = controller.b(targetKey)
        if (view == null) {
            // Nothing returned for targetKey: only h.a(controller, debugActionName, targetKey)
            // runs, and no runnable is posted.
            h.a(controller, debugActionName, targetKey)
        } else if (class_.isInstance(view)) {
            if (class_.isInstance(view)) {
                UiUtils.onUiThread(LockVisibilityOnUiRunnable(view, visible))
            }
        } else {
            h.a(controller, debugActionName, targetKey, cast)
        }
    }
}
