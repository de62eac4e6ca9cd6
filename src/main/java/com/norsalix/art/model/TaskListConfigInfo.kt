/*
 * Gson-mapped task list config: a feature switch that is off by default, and a task list that may
 * be null.
 */
package com.norsalix.art.model

import com.google.gson.annotations.SerializedName

data class TaskListConfigInfo(
    @SerializedName("taskSystemEnabled")
    val taskSystemEnabled: Boolean = false,
    @SerializedName("tasks")
    val tasks: List<ItemTaskInfo>? = emptyList()
)
