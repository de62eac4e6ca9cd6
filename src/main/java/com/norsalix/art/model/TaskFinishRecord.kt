/*
 * Records who finished a task, with finishDate defaulting to the time of creation.
 */
package com.norsalix.art.model

import com.ixvonix.lib.SvgParser

data class TaskFinishRecord(
    var taskId: String = "",
    var owner: String = "",
    var finishDate: Long = SvgParser.getCurrentTimeMillis()
)
