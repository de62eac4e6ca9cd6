/*
 * Applies loaded extra task info to a plain list of briefs and shows the result. On success each
 * brief gets its collect flag and, unless daily tags are hidden, its daily tag. The list without
 * task type 2 then goes to the adapter. An error only switches the load error view on.
 */
package com.norsalix.art.activity.fragment

import com.ixvonix.lib.FragmentActionRunnable
import com.ixvonix.lib.TaskExtraInfo
import com.ixvonix.lib.TaskExtraInfoLoader
import com.norsalix.art.model.PaintingTaskBrief

class TaskFilterLoadCallback(
    private val fragment: PaintingTaskListFragment,
    private val list: List<PaintingTaskBrief>
) : TaskExtraInfoLoader.Callback<TaskExtraInfo> {
    override fun onError(e: Throwable) {
        fragment.showLoadError(true)
    }

    override fun onSuccess(result: TaskExtraInfo) {
        val collectTaskIdSet = result.collectTaskIds
        val tagMap = result.dailyTagMap
        // collect is reset to 0 for briefs missing from the set, so a brief dropped from the
        // collection loses a stale flag.
        list.forEach {
            if (collectTaskIdSet.contains(it.id)) {
                it.collect = 1
            } else {
                it.collect = 0
            }

            if (!fragment.isDailyTagHidden()) {
                tagMap?.get(it.id)?.let { tag ->
                    it.dailyTag = tag
                }
            }
        }

        // The runnable is posted after the adapter update, so it runs on a later UI pass. A null
        // list view skips it.
        fragment.mPaintingTaskAdapter.setFilteredTasks(list.filter { it.taskType != 2 })
        fragment.taskListView?.post(FragmentActionRunnable(fragment, 12))
        fragment.showLoadError(false)
    }
}
