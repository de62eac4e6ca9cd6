package com.norsalix.art.activity.fragment

import androidx.fragment.app.FragmentActivity
import com.norsalix.art.model.PaintingTaskBrief

/*
 * What the Valentine's Day list asks of its pictures and of its activity.
 */

/**
 * Whether a picture before this one in the list is still unfinished: the list opens a picture only
 * once the one before is done, so such a picture is the one that is not yet open.
 */
fun PaintingTaskBrief.anyUnfinishedAncestryExist(): Boolean = !isEnable

/**
 * The go button's step before painting [task]: the tree holds no dialog for it, so it goes on with
 * the task's id.
 */
fun FragmentActivity.showPaintingDialog(task: PaintingTaskBrief, onPaint: (String) -> Unit) {
    onPaint(task.id)
}
