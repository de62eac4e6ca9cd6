package com.ixvonix.lib

import android.view.View
import com.norsalix.art.activity.PaintingTaskActivity

/*
 * The painting screen's hint views as its animators (OvalUpdateListener kind 12) name them.
 */

/** The hint button. */
val PaintingTaskActivity.hintView: View
    get() = findViewById(ViewIds2.iv_hint)

/** The count of reward hints beside the hint button; the button itself where the layout shows no count. */
val PaintingTaskActivity.tvHintRewardCount: View
    get() = findViewById<View?>(ViewIds2.tv_hint_reward_count) ?: hintView
