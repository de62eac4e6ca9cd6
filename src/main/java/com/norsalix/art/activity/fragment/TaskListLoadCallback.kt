/*
 * Finishes loading a paged task list. On success it sets each brief's collect flag, daily tag and
 * real-from values. It then submits a list transformed with BonusTaskMapper to the adapter. When
 * deep links are enabled, it also moves to a task named in the fragment arguments. On error only
 * the load error view is shown.
 */
package com.norsalix.art.activity.fragment

import android.os.Bundle
import androidx.paging.PagedList
import com.ixvonix.lib.AppConfig
import com.ixvonix.lib.BadgeTaskAdapter
import com.ixvonix.lib.IndexedActionRunnable
import com.ixvonix.lib.PagedListUtil
import com.ixvonix.lib.PreferenceUtil
import com.ixvonix.lib.TaskExtraInfo
import com.ixvonix.lib.TaskExtraInfoLoader
import com.ixvonix.lib.q50
import com.norsalix.art.model.PaintingTaskBrief
import com.norsalix.art.model.updateRealFrom

class TaskListLoadCallback(
    private val list: PagedList<PaintingTaskBrief>,
    private val fragment: PaintingTaskListFragment,
    private val s: String
) : TaskExtraInfoLoader.Callback<TaskExtraInfo> {
    override fun onError(e: Throwable) {
        fragment.showLoadError(true)
    }

    override fun onSuccess(result: TaskExtraInfo) {
        val collectTaskIdSet = result.collectTaskIds
        val tagMap = result.dailyTagMap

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

        // BonusTaskMapper combines s with the stored prefBonusTaskIdSet, and
        // PagedListUtil.transform applies it to the list before submission.
        val idPositionPair = BonusTaskMapper(s, PreferenceUtil.getStringSet("prefBonusTaskIdSet"))
        val adapter = fragment.mPaintingTaskAdapter

        list.forEach {
            it.updateRealFrom(fragment.getRealFrom(null), fragment.getRealFromDetail())
        }

        adapter.submitTaskList(PagedListUtil.transform(list, idPositionPair))
        // pendingTaskId is cleared only when the adapter reports its end reached and the id from
        // q50.o0(list) matches it.
        if (adapter.isEndReached() && q50.o0(list)?.id == fragment.pendingTaskId) {
            fragment.pendingTaskId = null
        }

        val showFooter = adapter is BadgeTaskAdapter
        fragment.showLoadError(false)
        if (AppConfig.enableDeepLink) {
            val taskList = list.q()
            fragment.arguments?.let { bundle: Bundle ->
                val cardKey: String = bundle.getString("key_move_to_task_key", "")
                // A missing key defaults to an empty string and skips the search.
                if (cardKey.isNotEmpty()) {
                    val find: Int = taskList.indexOfFirst { bean: PaintingTaskBrief? ->
                        bean?.id == cardKey
                    }
                    if (find != -1) {
                        // find is an index into the snapshot from list.q(). A value of -1 means no
                        // brief has that id, so nothing is posted.
                        fragment.taskListView?.post(IndexedActionRunnable(fragment, find, 4))
                    }
                    // The key is removed after one attempt, found or not, so later page loads do
                    // not move to the task again.
                    bundle.remove("key_move_to_task_key")
                }
            }
        }
    }
}
