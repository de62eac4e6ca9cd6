package com.ixvonix.lib

import androidx.fragment.app.DialogFragment
import com.norsalix.art.model.PaintingTaskBrief

/**
 * The dialog of recommended pictures shown on a long press. Picks and painting events inside it are
 * passed on to listener; sourceBrief is the picture the list was opened from, if any. isShowing is
 * true while one such dialog is up, so that a second one is not opened over it.
 */
class RecommendListDialog : DialogFragment() {
    var listener: TaskItemCallbacks? = null
    var sourceBrief: PaintingTaskBrief? = null

    companion object {
        @JvmField
        var isShowing: Boolean = false
    }
}
