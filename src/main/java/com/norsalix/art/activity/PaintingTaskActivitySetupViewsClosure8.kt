/*
 * Vertical list layout manager that blocks scrolling in both directions while the activity's
 * color-done animation view is visible.
 */
package com.norsalix.art.activity

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager

/**
 * 动画视图显示时禁止滚动
 */
class PaintingTaskActivitySetupViewsClosure8(
    val activity: PaintingTaskActivity
) : LinearLayoutManager(activity, VERTICAL, false) {
    override fun canScrollHorizontally(): Boolean {
        val colorDoneAnimationView = activity.colorDoneAnimationView
        // A null view, or any visibility other than VISIBLE, allows scrolling.
        return !(colorDoneAnimationView != null && colorDoneAnimationView.visibility == View.VISIBLE)
    }

    override fun canScrollVertically(): Boolean {
        val colorDoneAnimationView = activity.colorDoneAnimationView
        return !(colorDoneAnimationView != null && colorDoneAnimationView.visibility == View.VISIBLE)
    }
}
