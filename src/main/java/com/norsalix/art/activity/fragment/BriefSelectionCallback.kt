/*
 * Listens to a confirm dialog for one painting task brief. Cancel does nothing. Confirm either
 * opens the task through the fragment at position 0 with its task source, or hands a jigsaw brief
 * to JigsawLauncher.
 */
package com.norsalix.art.activity.fragment

import androidx.fragment.app.FragmentActivity
import com.ixvonix.lib.JigsawLauncher
import com.norsalix.art.model.PaintingTaskBrief

class BriefSelectionCallback(
    private val brief: PaintingTaskBrief,
    private val activity: FragmentActivity,
    private val fragment: PaintingTaskListFragment,
    s: String
) : TaskConfirmDialog.Listener {
    override fun onCancel() {}

    override fun onConfirm() {
        if (!brief.isJigsaw) {
            fragment.openTask(0, brief, fragment.getTaskSource())
        } else {
            // The fragment manager is read before the jigsaw launch
            activity.supportFragmentManager
            JigsawLauncher.launch(brief)
        }
    }
}
