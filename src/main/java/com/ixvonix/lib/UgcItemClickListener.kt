package com.ixvonix.lib

import androidx.fragment.app.FragmentActivity
import com.norsalix.art.model.PaintingTaskBrief

/** Kind 6: an uploaded work picked on the uploads page opens like a task of the list. */
class UgcItemClickListener(val kind: Int, val activity: FragmentActivity, private val page: PaintingTaskListFragment) {
    fun onItemClick(task: PaintingTaskBrief) {
        if (page.isAdded) page.openTaskDetail(task, null)
    }
}
