/*
 * Models a named group of painting tasks with a brief, an open time and a nullable task list.
 * Derived members count the tasks and the finished tasks, tell whether the whole group is done,
 * and choose the next task to work on.
 */
package com.norsalix.art.model

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
data class Group(
        @JsonField(name = ["name"])
        var name: String = "",

        @JsonField(name = ["brief"])
        var brief: String = "",

        @JsonField(name = ["open_time"])
        var openTime: Long = 0,

        @JsonField(name = ["color_list"])
        var coloringList: List<PaintingTaskBrief?>? = null

) {
    /**
     * Counts the non-null tasks whose executeStatus is Done, and returns 0 when the list is null.
     */
    val finishCount: Int
        get() {
            var count = 0
            if (coloringList != null) {
                for (art in coloringList!!) {
                    if (art?.executeStatus == ExecuteStatus.Done) {
                        count++
                    }
                }
            }
            return count
        }

    // Returns the first unfinished task after the current one, otherwise the first unfinished task in the list
    fun getNextTask(currentTaskId: String): PaintingTaskBrief? {
        var nextTask: PaintingTaskBrief? = null
        if (coloringList != null) {
            var found = false
            for (task in coloringList!!) {
                if (task == null) continue
                // If currentTaskId is not in the list, found stays false and the fallback loop
                // below picks the first unfinished task. For [A done, B current, C done, D
                // pending] the result is D; for [A pending, B current] it is A.
                if (task.id == currentTaskId) {
                    found = true
                } else if (found && task.executeStatus != ExecuteStatus.Done) {
                    nextTask = task
                    break
                }
            }
            if (nextTask == null) {
                for (task in coloringList!!) {
                    if (task != null && task.executeStatus != ExecuteStatus.Done) {
                        nextTask = task
                        break
                    }
                }
            }
        }
        return nextTask
    }

    val taskCount: Int
        get() = coloringList?.size ?: 0

    val isFinished: Boolean
        get() {
            val taskCount = taskCount
            // An empty or null list never counts as finished. Null entries add to taskCount but
            // never to finishCount, so a list holding a null entry never reports finished.
            return if (taskCount == 0) false else taskCount == finishCount
        }
}
