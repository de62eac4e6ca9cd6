package com.ixvonix.lib

import com.norsalix.art.model.PaintingTaskBrief

// Runs the task for the brief on the work dispatcher; any exception is ignored
class PaintingBriefLoader(private val brief: PaintingTaskBrief) {

    suspend fun load() {
        // Exceptions from the job never reach the caller. Errors, which are not Exceptions, still
        // propagate.
        try {
            Extensions.runWithContext(WorkDispatcher.instance, PaintingTaskCostJob(brief, null))
        } catch (ignored: java.lang.Exception) {
            // Swallow
        }
    }
}
