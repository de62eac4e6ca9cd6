package com.ixvonix.lib

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.lifecycle.LifecycleOwner
import com.norsalix.art.activity.CategoryDetailActivity

/** The list pages' factory of their collection adapter and of the intent that opens a list. */
object TaskListFactory {
    @JvmStatic
    fun createCollectAdapter(context: Context, columns: Int, fragment: LifecycleOwner, showNewTag: Boolean): CollectTaskListAdapter =
        CollectTaskListAdapter(context, columns, fragment, showNewTag)

    /** The screen of one task list (CategoryDetailActivity reads the list's key). */
    @JvmStatic
    fun createListIntent(activity: Activity, listKey: String?): Intent =
        Intent(activity, CategoryDetailActivity::class.java).putExtra("extra_key", listKey)
}
