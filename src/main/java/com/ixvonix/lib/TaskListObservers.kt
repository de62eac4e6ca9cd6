package com.ixvonix.lib

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import com.norsalix.art.activity.fragment.PaintingTaskListFragment
import com.norsalix.art.activity.fragment.deliverTaskList

/** The gallery page's tasks (of list [taskListKey]) to the page's adapter. */
class GalleryTaskObserver(
    private val fragment: PaintingTaskListFragment,
    private val activity: FragmentActivity,
    private val taskListKey: String,
) : Observer<Any?> {
    override fun onChanged(value: Any?) = deliverTaskList(fragment, value)
}

/** The collect page's tasks to the page's adapter. */
class CollectTaskObserver(
    private val fragment: PaintingTaskListFragment,
    private val activity: FragmentActivity,
    private val kind: Int,
) : Observer<Any?> {
    override fun onChanged(value: Any?) = deliverTaskList(fragment, value)
}

/** The ugc page's tasks to the page's adapter. */
class UgcTaskObserver(private val fragment: PaintingTaskListFragment, private val kind: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) = deliverTaskList(fragment, value)
}

/** A task changed somewhere (unlocked, painted, collected): the page's rows are drawn again. */
class TaskEventObserver(private val fragment: PaintingTaskListFragment, private val kind: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        if (fragment.view == null) return
        fragment.mPaintingTaskAdapter.notifyDataSetChanged()
    }
}

/** A purchase ended: a bought product may unlock tasks, so the page's rows are drawn again. */
class PurchaseObserver(private val fragment: PaintingTaskListFragment, private val kind: Int) : Observer<Boolean?> {
    override fun onChanged(value: Boolean?) {
        if (value != true || fragment.view == null) return
        fragment.mPaintingTaskAdapter.notifyDataSetChanged()
    }
}

/** The user's VIP state: a VIP sees no ads in the list. */
class VipStateObserver(
    private val kind: Int,
    private val fragment: PaintingTaskListFragment,
    private val activity: FragmentActivity,
) : Observer<Boolean?> {
    override fun onChanged(value: Boolean?) {
        if (fragment.view == null) return
        val adapter = fragment.mPaintingTaskAdapter
        adapter.isRemoveAd = adapter.isRemoveAd || value == true
        adapter.notifyDataSetChanged()
    }
}
