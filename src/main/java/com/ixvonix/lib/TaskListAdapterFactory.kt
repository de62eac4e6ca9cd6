package com.ixvonix.lib

import android.content.Context
import androidx.lifecycle.LifecycleOwner

/**
 * The list fragment's adapters by page kind; [columns] is the page's review type (2 collection,
 * 3 uploads, 0 otherwise), which the adapter takes as its column setting.
 */
object TaskListAdapterFactory {
    /** A plain list: no header, no footer. */
    @JvmStatic
    fun createSimpleAdapter(context: Context, columns: Int, fragment: LifecycleOwner?, showIndicator: Boolean): PaintingTaskListAdapter =
        PaintingTaskListAdapter(
            applicationContext = context, isGridMode = false, showIndicator = showIndicator,
            showFooter = false, adGridColumns = columns, fragment = fragment
        )

    @JvmStatic
    fun createCollectAdapter(context: Context, columns: Int, fragment: LifecycleOwner): CollectTaskListAdapter =
        CollectTaskListAdapter(context, columns, fragment, BuildFlags.longPressDefault)

    /** A gallery list of [listKey]; the collect button shows when [showCollect]. */
    @JvmStatic
    fun createGalleryAdapter(context: Context, columns: Int, listKey: String?, fragment: LifecycleOwner?, showCollect: Boolean): PaintingTaskListAdapter =
        PaintingTaskListAdapter(
            applicationContext = context, isGridMode = false, showIndicator = true, showFooter = true,
            showDrawBar = showCollect, adGridColumns = columns, fragment = fragment, listKey = listKey
        )
}
