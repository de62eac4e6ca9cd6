package com.ixvonix.lib

import android.app.Activity
import android.content.Intent
import com.norsalix.art.PaintingApplication
import com.norsalix.art.activity.PaintingTaskActivity
import com.norsalix.art.model.PaintingTaskBrief

/**
 * Opens a jigsaw task. The app holds no jigsaw screen of its own, so the task opens on the
 * painting screen, with where it was opened from.
 */
object JigsawLauncher {
    @JvmStatic
    fun start(activity: Activity, taskId: String, from: String) {
        activity.startActivity(PaintingTaskActivity.createIntent(activity, taskId, from))
    }

    @JvmStatic
    fun open(activity: Activity, taskId: String, from: String) = start(activity, taskId, from)

    /** Opens the brief's task from the application (no activity at hand), in a new task. */
    @JvmStatic
    fun launch(brief: PaintingTaskBrief) {
        val context = PaintingApplication.appContext ?: return
        context.startActivity(
            PaintingTaskActivity.createIntent(context, brief.id, "jigsaw").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        )
    }
}
