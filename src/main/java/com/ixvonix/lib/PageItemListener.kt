package com.ixvonix.lib

import com.norsalix.art.model.PaintingTaskBrief
import io.reactivex.functions.Consumer

/**
 * A library page's item listener: a task picked from its collection or its uploads opens like a
 * task of the list; loaded collection tasks (as a Single's result) become the page's items.
 */
class PageItemListener(private val page: PaintingTaskListFragment) : Consumer<Any?> {

    fun onItemSelected(task: PaintingTaskBrief) {
        page.openTaskDetail(task, null)
    }

    override fun accept(value: Any?) {
        if (!page.isAdded || page.view == null) return
        @Suppress("UNCHECKED_CAST")
        (value as? List<PaintingTaskBrief>)?.let { page.mPaintingTaskAdapter.updateOriginList(it) }
        page.refreshList(false)
    }
}
