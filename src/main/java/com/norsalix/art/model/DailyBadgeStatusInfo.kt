/*
 * Pairs a badge name with whether that badge was received.
 */
package com.norsalix.art.model

data class DailyBadgeStatusInfo(
        val badgeName: String = "",
        var received: Boolean = false
)
