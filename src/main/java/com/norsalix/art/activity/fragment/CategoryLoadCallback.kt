/*
 * Handles the outcome of a category data load: a failure falls back to reloading the fragment's
 * task list. A success passes the result's keys and values to a CategoryTaskLoader that runs off
 * the main thread and reports to CategoryLoadObserver.
 */
package com.norsalix.art.activity.fragment

import androidx.fragment.app.FragmentActivity
import com.ixvonix.lib.CallableAsyncResult
import com.ixvonix.lib.CategoryDataLoader
import com.ixvonix.lib.CategoryListTarget
import com.ixvonix.lib.CategoryResult
import com.ixvonix.lib.CategoryTaskLoader
import com.ixvonix.lib.MainThreadSchedulers
import com.ixvonix.lib.ObserveOnAsyncResult
import com.ixvonix.lib.TaskSchedulers

class CategoryLoadCallback(private val activity: FragmentActivity,
                           private val fragment: PaintingTaskListFragment,
                           private val loadTarget: CategoryListTarget): CategoryDataLoader.Callback<CategoryResult> {

    override fun onFailure(e: Throwable) {
        fragment.loadTaskList(true)
    }

    override fun onSuccess(result: CategoryResult) {
        val styleResourcePath = result.keys
        val value = result.values

        // The loader is subscribed on TaskSchedulers.background and observed on
        // MainThreadSchedulers.mainThread(). CategoryLoadObserver therefore receives the outcome
        // on the main thread.
        activity.run {
            ObserveOnAsyncResult(CallableAsyncResult(CategoryTaskLoader(this, styleResourcePath, fragment, value))
                    .subscribeOn(TaskSchedulers.background), MainThreadSchedulers.mainThread())
                    .subscribe(CategoryLoadObserver(loadTarget, fragment))
        }

    }
}
