package com.ixvonix.lib

import android.content.Context
import com.norsalix.art.activity.fragment.`RankingFragment$taskClickListener$1`

/** The ranking screen's list of the selected ranking's tasks; its items' events go to [taskClickListener]. */
class RankingContentAdapter(context: Context) : TaskListAdapter(
    context, false, true, true, false, true, 0, false, 0, null
) {
    @JvmField
    var taskClickListener: `RankingFragment$taskClickListener$1`? = null

    override val clickListener: TaskItemCallbacks?
        get() = taskClickListener
}
