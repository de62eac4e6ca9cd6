package com.ixvonix.lib

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.norsalix.art.activity.CrashListActivity
import kotlinx.coroutines.CoroutineScope
import java.io.File
import kotlin.coroutines.Continuation

/**
 * The coroutine that CrashListActivity launches on its lifecycle scope: it fills the crash list
 * adapter through runCrashList.
 */
class CrashListCoroutine(
    private val source: BaseQuickAdapter<Any, BaseViewHolder>,
    private val activity: CrashListActivity,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        runCrashList(source, activity)
    }
}

/**
 * Lists the crash files that the app writes under files/crash (one file per recorded error, named
 * from its class and time), newest first, and hands their names to the adapter on the main thread.
 */
fun loadCrashList(source: BaseQuickAdapter<Any, BaseViewHolder>, activity: CrashListActivity) {
    val files = File(activity.filesDir, "crash").listFiles()
    val names = ArrayList<Any>()
    files?.sortedByDescending { it.lastModified() }?.forEach { names.add(it.name) }
    activity.runOnUiThread { source.setList(names) }
}
