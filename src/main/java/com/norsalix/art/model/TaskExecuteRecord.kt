/*
 * Tracks one task's target page, its reward eligibility (true by default) and its last sign date.
 */
package com.norsalix.art.model

data class TaskExecuteRecord(
    var taskId: Int = 0,
    var targetPage: String = "",
    var canReceiveReward: Boolean = true,
    var lastSignDate: String = ""
)
