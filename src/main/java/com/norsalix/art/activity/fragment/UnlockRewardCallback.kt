/*
 * Reacts to loading a reward ad for unlocking. A load failure shows the unlock-failed toast; a
 * successful load immediately shows the ad through the fragment's loadScope.
 */
package com.norsalix.art.activity.fragment

import android.widget.Toast

import androidx.fragment.app.FragmentActivity
import com.ixvonix.lib.AdCallback
import com.ixvonix.lib.AppToast
import com.ixvonix.lib.BooleanHolder
import com.ixvonix.lib.EventReporter
import com.norsalix.art.model.PaintingTaskBrief
import com.norsalix.art.paint.coloring.book.draw.puzzle.game.R

class UnlockRewardCallback(private val fragment: PaintingTaskListFragment,
                           private val activity: FragmentActivity,
                           private val adFlag: BooleanHolder,
                           private val taskClickListener: TaskClickListener,
                           private val brief: PaintingTaskBrief) : AdCallback() {

    override fun onAdLoadFailed(msg: String?) {
        AppToast.makeText(activity, R.string.toast_message_unlock_fail, Toast.LENGTH_SHORT, 0).show()
    }

    override fun onAdLoaded(key: Any?) {
        // The same adFlag holder is forwarded to UnlockAdFlagCallback, so a show failure it
        // records is visible to this callback's creator. The show is then logged as category_pic.
        fragment.loadScope.show(activity, UnlockAdFlagCallback(fragment, adFlag, taskClickListener, brief))
        EventReporter.logAdShow("category_pic")
    }
}
