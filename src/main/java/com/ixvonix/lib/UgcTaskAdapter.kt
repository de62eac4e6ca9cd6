package com.ixvonix.lib

import android.content.Context

/** The user's uploaded works as a library page lists them; a picked one goes to itemClickListener. */
class UgcTaskAdapter(context: Context) : PaintingTaskListAdapter(
    applicationContext = context,
    isGridMode = false,
    showIndicator = false,
    showFooter = true,
    adGridColumns = 3
) {
    var itemClickListener: UgcItemClickListener? = null

    /** The list fragment's handler of the uploads' actions (upload, log in). */
    var actionCallback: Any? = null
}
