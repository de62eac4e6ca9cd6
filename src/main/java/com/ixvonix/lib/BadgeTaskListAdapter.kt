package com.ixvonix.lib

import android.content.Context
import androidx.lifecycle.LifecycleOwner

/**
 * The badge quest's task list (a page keyed ListConfigCatalog.BADGE_QUEST): its tasks under a
 * header row, with what reports its events and who acts on a badge.
 */
class BadgeTaskListAdapter(context: Context, fragment: LifecycleOwner) : PaintingTaskListAdapter(
    applicationContext = context,
    isGridMode = false,
    showIndicator = true,
    showFooter = true,
    adGridColumns = 0,
    showAdBanner = true,
    fragment = fragment
) {
    var logger: AnalyticsLogger? = null
    var onBadgeAction: Any? = null
}
