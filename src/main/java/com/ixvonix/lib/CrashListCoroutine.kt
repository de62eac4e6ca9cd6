/*
 * Runs loadCrashList for the given adapter and activity on the IO dispatcher, suspending the
 * caller until the load returns.
 */
package com.ixvonix.lib

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.norsalix.art.activity.CrashListActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun runCrashList(source: BaseQuickAdapter<Any, BaseViewHolder>, activity: CrashListActivity) {
    withContext(Dispatchers.IO) {
        loadCrashList(source, activity)
    }
}
