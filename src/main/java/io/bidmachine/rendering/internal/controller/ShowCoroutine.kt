/*
 * Shows one target when run as a suspending action. The object from controller.b(targetKey) is
 * checked against class_, and on success the change is handed to h.a on the UI thread together
 * with viewKey.
 */
package io.bidmachine.rendering.internal.controller

import io.bidmachine.rendering.utils.UiUtils
import io.bidmachine.rendering.utils.VisibilityChanger
import kotlinx.coroutines.CoroutineScope

/** Делаем цель видимой через [VisibilityChanger].
 *
 */
class ShowCoroutine(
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
                    // true requests showing, mirroring HideCoroutine. The next flag is true only
                    // when duration is non-null, and the lambda does the plain
                    // setVisibility(true).
                    h.a(viewKey, changer, true, duration != null) { changer.setVisibility(true) }
                }
            }
        } else {
            h.a(controller, debugActionName, targetKey, cast)
        }
    }
}
