package com.norsalix.art.activity.fragment

import androidx.fragment.app.FragmentActivity
import com.ixvonix.lib.PaintingTaskListAdapter
import com.norsalix.art.model.PaintingTaskBrief

/** Set when the library is entered through an empty collection's "start now". */
object CollectEntryState {
    @JvmField
    var fromStartNow: Boolean = false
}

/** The badge quest's badge data arrived or changed: the quest list's rows are drawn again. */
class BadgeInfoObserver(
    private val activity: FragmentActivity,
    private val fragment: PaintingTaskListFragment,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        if (fragment.view == null) return
        fragment.mPaintingTaskAdapter.notifyDataSetChanged()
    }
}

/** The Halloween pack's ownership: an owned pack unlocks the module list's pictures. */
class HalloweenUnlockObserver(
    private val activity: FragmentActivity,
    private val fragment: PaintingTaskListFragment,
) : (Boolean) -> Unit {
    override fun invoke(unlocked: Boolean) {
        if (fragment.view == null) return
        fragment.mPaintingTaskAdapter.notifyDataSetChanged()
    }
}

/** Who acts on a badge of the badge quest list (the list's host activity). */
class BadgeActionCallback(val activity: FragmentActivity)

/** Who acts on an uploaded (ugc) task of the list (the list's host activity and page). */
class UgcActionCallback(val activity: FragmentActivity, val fragment: PaintingTaskListFragment)

/**
 * The fallback list arrived: it fills the gallery adapter that replaced the page's empty one, and
 * the page shows its list when there is one.
 */
class FallbackListCallback(
    private val activity: FragmentActivity,
    private val fragment: PaintingTaskListFragment,
    private val adapter: PaintingTaskListAdapter,
) : (List<PaintingTaskBrief>) -> Unit {
    override fun invoke(list: List<PaintingTaskBrief>) {
        if (fragment.view == null || list.isEmpty()) return
        adapter.updateOriginList(list)
        fragment.showListState()
    }
}

/** Told each time a list page scrolls. */
fun interface ListScrollListener {
    fun onScrolled()
}
