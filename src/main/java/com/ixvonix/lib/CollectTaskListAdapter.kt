package com.ixvonix.lib

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import com.norsalix.art.model.PaintingTaskBrief

/**
 * The user's collection (favourite tasks) as a list page shows it: the texts its empty state
 * shows, and who is told when a task is picked from it.
 */
class CollectTaskListAdapter(context: Context, columns: Int, fragment: LifecycleOwner, showNewTag: Boolean) :
    PaintingTaskListAdapter(
        applicationContext = context,
        isGridMode = false,
        showIndicator = true,
        showFooter = true,
        adGridColumns = columns,
        fragment = fragment,
        showNewTag = showNewTag
    ) {
    var emptyTitleRes: Int = 0
    var emptySubtitleRes: Int = 0
    var collectListener: Any? = null
    var onEmptyActionListener: EmptyItemViewHolder.OnActionListener? = null

    /** Tasks like the collected ones, recommended under the collection. */
    var recommendList: List<PaintingTaskBrief> = emptyList()

    /** The recommendations changed: the rows are drawn again. */
    fun notifyRecommendChanged() {
        notifyDataSetChanged()
    }
}
