/*
 * Foreground resource id plus task; itemType is 1 when taskInfo.isWallPaper() is true, otherwise
 * 0.
 */
package com.norsalix.art.model

import com.ixvonix.lib.ListItem

data class ItemExhibitionInfo(
    var foregroundResId: Int = 0,
    var taskInfo: PaintingTaskBrief = PaintingTaskBrief()
) : ListItem {
    override
    val itemType: Int get() = if (!taskInfo.isWallPaper()) 0 else 1
}
