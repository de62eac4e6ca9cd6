/*
 * Hides one target when run as a suspending action. The object from controller.b(targetKey) is
 * checked against class_ before any UI work, and the visibility change itself is handed to h.a on
 * the UI thread together with viewKey.
 */
package io.bidmachine.rendering.internal.controller

import io.bidmachine.rendering.utils.UiUtils
import io.bidmachine.rendering.utils.VisibilityChanger
import kotlinx.coroutines.CoroutineScope

/** Делаем цель невидимой через [VisibilityChanger].
 *
 */
class HideCoroutine(
        private val controller: h,
        private val targetKey: String,
        private val debugActionName: String,
        private val class_: Class<*>,
        private val cast: String,
        private val viewKey: h,
        private val duration: Int?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val view = controller.b(targetKey)
        if (view == null) {
            h.a(controller, debugActionName, targetKey)
        } else if (class_.isInstance(view)) {
            if (class_.isInstance(view)) {
                UiUtils.onUiThread {
                    val changer = view as VisibilityChanger
                    // false requests hiding. The flag after it is true only when a duration was
                    // given, and the lambda performs the plain setVisibility(false).
                    h.a(viewKey, changer, false, duration != null) { changer.setVisibility(false) }
                }
            }
        } else {
            h.a(controller, debugActionName, targetKey, cast)
        }
    }
}
