package com.ixvonix.lib

import androidx.core.app.ActivityOptionsCompat
import androidx.recyclerview.widget.RecyclerView

/** The opening animation of a task from its list: the painting scales up from the task's row. */
object TransitionHelper {
    /** Null when the row at [index] is not on screen. */
    @JvmStatic
    fun makeSceneOptions(list: RecyclerView, index: Int): ActivityOptionsCompat? {
        val view = list.findViewHolderForAdapterPosition(index)?.itemView ?: return null
        return ActivityOptionsCompat.makeScaleUpAnimation(view, 0, 0, view.width, view.height)
    }
}
