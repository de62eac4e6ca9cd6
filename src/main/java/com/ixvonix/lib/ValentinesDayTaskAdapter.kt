package com.ixvonix.lib

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import com.norsalix.art.model.ExecuteStatus
import com.norsalix.art.model.PaintingTaskBrief

/** The Valentine's Day list: its pictures in order, each opening once the one before is done. */
class ValentinesDayTaskAdapter(context: Context, fragment: LifecycleOwner) : TaskBriefAdapter(context, fragment) {
    /** The first picture that is open and not yet done (the go button's), or null when none is. */
    fun getFirstValidTask(): PaintingTaskBrief? =
        (0 until itemCount).asSequence().mapNotNull { getBriefAt(it) }
            .firstOrNull { it.isEnable && it.executeStatus != ExecuteStatus.Done }
}
