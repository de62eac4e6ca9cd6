package com.ixvonix.lib

import android.content.Context
import androidx.lifecycle.LifecycleOwner

/** A page's task list under a header row (the list keyed "ra3KHGX2fm"). */
class HeaderTaskListAdapter(context: Context, fragment: LifecycleOwner) : PaintingTaskListAdapter(
    applicationContext = context,
    isGridMode = false,
    showIndicator = true,
    showFooter = true,
    adGridColumns = 0,
    showAdBanner = true,
    fragment = fragment
)
