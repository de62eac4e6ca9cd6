package com.ixvonix.lib

import android.app.Activity
import androidx.appcompat.app.AlertDialog
import com.norsalix.art.activity.PaintingTaskActivity
import com.norsalix.art.paint.coloring.book.draw.puzzle.game.R

/**
 * Offers to go on with the picture the user left unfinished (its id stored under
 * [PREF_TASK_ID]); with none stored nothing shows. Going on opens it on the painting screen.
 */
object ContinueDialogHelper {
    const val PREF_TASK_ID = "prefContinueTaskId"

    @JvmStatic
    fun show(activity: Activity, from: String) {
        val taskId = Prefs.getString(PREF_TASK_ID, "")
        if (taskId.isNullOrEmpty() || !Closer.isContextValid(activity)) return
        AlertDialog.Builder(activity)
            .setMessage(R.string.continue_last_picture)
            .setPositiveButton(android.R.string.ok) { _, _ ->
                activity.startActivity(PaintingTaskActivity.createIntent(activity, taskId, from))
            }
            .setNegativeButton(android.R.string.cancel, null)
            .show()
    }
}
