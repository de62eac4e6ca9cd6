/*
 * Waits `times` milliseconds without blocking, then makes itemView clickable.
 */
package com.ixvonix.lib

import android.view.View

import kotlinx.coroutines.delay

internal suspend fun clickableAfterDelay(times: Long, itemView: View) {
    delay(times)
    itemView.isClickable = true
}
