package com.ixvonix.lib

import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.paging.PagedList
import com.norsalix.art.activity.fragment.ValentinesDayFragment
import com.norsalix.art.activity.fragment.VotingFragment
import com.norsalix.art.model.ExecuteStatus
import com.norsalix.art.model.PaintingTaskBrief

/*
 * The event screens' task lists (the voting dialog's and a festival's, such as Valentine's Day):
 * a category's tasks through the library's task list view model, under the names those screens
 * give it, and what hands the list and the tasks in processing to their adapters.
 */

/** The voting dialog's name for the library's list view model factory. */
typealias PaintingTaskListViewModelFactory = LibraryViewModelFactory

/** A festival's name for the same factory (its category's key). */
typealias FestivalViewModelFactory = LibraryViewModelFactory

/** A festival's name for the library's task list view model. */
typealias FestivalTaskViewModel = PaintingTaskListModel

/** The list's tasks: LOADING, then SUCCESS with the category's paged list (see queryTasks). */
@Suppress("UNCHECKED_CAST")
fun PaintingTaskListModel.getPaintingTasks(): LiveData<Any?> = queryTasks() as LiveData<Any?>

/** A festival's tasks, the same load. */
fun PaintingTaskListModel.getGeneratedTasks(): LiveData<Any?> = getPaintingTasks()

/**
 * The ids of the tasks being opened, shared by the screens of one activity: a screen opens no task
 * whose id is in it.
 */
class ProcessingTaskSetViewModel : ViewModel() {
    val processingTaskSet = MutableLiveData<Set<String>>()
    val pendingList: MutableLiveData<Set<String>>
        get() = processingTaskSet
}

/** Hands a load's state to a list: the loading view while it loads, then the tasks. */
private fun deliverTasks(adapter: TaskListAdapter, loadingView: View, value: Any?): List<PaintingTaskBrief>? {
    var data = value
    if (value is ResourceState2) {
        loadingView.visibility = if (value.status == LoadState.LOADING) View.VISIBLE else View.GONE
        if (value.status != LoadState.SUCCESS) return null
        data = value.data
    }
    @Suppress("UNCHECKED_CAST")
    return when (data) {
        is PagedList<*> -> (data as PagedList<PaintingTaskBrief>).also { adapter.submitList(it) }
        is List<*> -> data.filterIsInstance<PaintingTaskBrief>().also { adapter.updateOriginList(it) }
        else -> null
    }
}

/** The voting dialog's tasks to its list. */
class PaintingTaskListObserver(private val fragment: VotingFragment) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        if (fragment.view == null) return
        deliverTasks(fragment.taskAdapter, fragment.loadingView, value)
    }
}

/** A festival's tasks to its list, and how many of them are done over how many there are. */
class FestivalTaskObserver(
    private val fragment: ValentinesDayFragment,
    private val activity: FragmentActivity
) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        if (fragment.view == null) return
        val tasks = deliverTasks(fragment.taskAdapter, fragment.loadingView, value) ?: return
        val done = tasks.count { it.executeStatus == ExecuteStatus.Done }
        fragment.progressText.text = "$done/${tasks.size}"
    }
}

/** The tasks in processing to a screen's set of ids that it doesn't open. */
class ProcessingTaskSetObserver(private val fragment: Fragment) : Observer<Set<String>?> {
    override fun onChanged(value: Set<String>?) {
        val ids = when (fragment) {
            is VotingFragment -> fragment.shownTaskIds
            is ValentinesDayFragment -> fragment.shownTaskIds
            else -> return
        }
        ids.clear()
        if (value != null) ids.addAll(value)
    }
}
