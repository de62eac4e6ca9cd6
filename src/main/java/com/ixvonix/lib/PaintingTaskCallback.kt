/*
 * Passes one untyped value into the fragment according to kind, and each branch casts the value to
 * the type its kind expects. Kind 0 adds a banner view as a lifecycle observer. Kind 1 replaces
 * the task list and the adapter items. Kind 2 tags similar resources and appends them as extra
 * items. Any other kind replaces the processing IDs. The secondary constructor ignores the
 * activity and fixes kind to 1.
 */
package com.ixvonix.lib

import androidx.fragment.app.FragmentActivity
import com.norsalix.art.model.PaintingTaskBrief
import com.norsalix.art.model.SimilarResource
import com.norsalix.art.model.updateRealFrom

/**
 * 绘画任务列表回调，按 kind 处理不同的事件。
 */
class PaintingTaskCallback(val fragment: PaintingTaskListFragment2, val kind: Int) : (Any?) -> Unit {

    constructor(fragment: PaintingTaskListFragment2, activity: FragmentActivity) : this(fragment, 1)

    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                val myView = value as BaseBannerAdView
                fragment.lifecycle.addObserver(myView)
            }
            1 -> {
                val newList = value as List<PaintingTaskBrief>
                fragment.taskList = newList
                fragment.mPaintingTaskAdapter.setItems(newList)
            }
            2 -> {
                val myResource = value as ResourceState2
                // A null resource value leaves the adapter unchanged.
                val e = myResource.value as SimilarResource?
                if (e != null) {
                    val adapter = fragment.mPaintingTaskAdapter
                    val remoteList = e.list
                    remoteList.forEach { it.updateRealFrom("recommend") }
                    adapter.setExtraItems(remoteList)
                    adapter.updateList()
                }
            }
            else -> {
                val newIds = value as Set<String>
                // Clearing first drops stale IDs, so the set ends up equal to the new IDs.
                fragment.processingTaskIds.clear()
                fragment.processingTaskIds.addAll(newIds)
            }
        }
    }
}
