/*
 * Turns each Boolean delivered through m into a call to c on controller.m(), ignoring the value
 * itself.
 */
package io.bidmachine.rendering.internal.controller

import io.bidmachine.rendering.internal.m

class VisibilityResultListener(private val controller: h) : m {

    override fun onExecute(obj: Any?) = onValueChanged(obj as Boolean)

    @Suppress("UNUSED_PARAMETER")
    fun onValueChanged(boolean: Boolean) {
        controller.m()?.c()
    }
}
