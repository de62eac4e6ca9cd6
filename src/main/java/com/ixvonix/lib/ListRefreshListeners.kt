package com.ixvonix.lib

import android.view.View
import com.norsalix.art.activity.fragment.PaintingTaskListFragment
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

/** The list fragment's pull to refresh: the list is loaded again as a refresh. */
class TaskRefreshListener(private val fragment: PaintingTaskListFragment) : OnRefreshListener {
    override fun onRefresh(layout: RefreshLayout) {
        fragment.loadTaskList(true)
    }
}

/** The list fragment's pull to load more: the list is loaded again (kind 16: the gallery list). */
class TaskLoadMoreListener(private val fragment: PaintingTaskListFragment, private val kind: Int) : OnLoadMoreListener {
    override fun onLoadMore(layout: RefreshLayout) {
        fragment.loadTaskList(false)
    }
}

/** The empty list's button (kinds 9 and 3: the collection's and the list's): start painting one. */
class EmptyButtonClickListener(private val fragment: PaintingTaskListFragment, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        fragment.startCreateFlow()
    }
}

/** The same button on the list's own empty view. */
class ListEmptyButtonClickListener(private val fragment: PaintingTaskListFragment, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        fragment.startCreateFlow()
    }
}
