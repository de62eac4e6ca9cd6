/*
 * Pushes countdown, current time and progress values to one target as a suspending action. After
 * the object from controller.b(targetKey) passes the class_ check, ProgressOnUiRunnable receives
 * it with the three values on the UI thread.
 */
package io.bidmachine.rendering.internal.controller

import io.bidmachine.rendering.utils.UiUtils
import kotlinx.coroutines.CoroutineScope

class ProgressCoroutine(
        private val controller: h,
        private val targetKey: String,
        private val debugActionName: String,
        private val class_: Class<*>,
        private val cast: String,
        private val countDown: Long,
        private val currentTime: Long,
        private val progress: Float
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val view = controller.b(targetKey)
        if (view == null) {
            h.a(controller, debugActionName, targetKey)
        } else if (class_.isInstance(view)) {
            if (class_.isInstance(view)) {
                UiUtils.onUiThread(ProgressOnUiRunnable(view, countDown, currentTime, progress))
            }
        } else {
            // Object present but not an instance of class_: the four-argument h.a, which also gets
            // cast, runs instead, and no progress update is posted.
            h.a(controller, debugActionName, targetKey, cast)
        }
    }
}
