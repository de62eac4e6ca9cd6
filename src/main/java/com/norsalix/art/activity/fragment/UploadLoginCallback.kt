/*
 * Handles a tap on the upload button. For a logged-out user it shows a login tip toast, starts
 * login for the fragment with 114, and logs the UGC_UploadButton_onClick event.
 */
package com.norsalix.art.activity.fragment

import androidx.fragment.app.FragmentActivity
import com.ixvonix.lib.EventUtil
import com.ixvonix.lib.LoginManager
import com.ixvonix.lib.ToastUtil
import com.ixvonix.lib.UploadEntryView
import com.norsalix.art.paint.coloring.book.draw.puzzle.game.R

class UploadLoginCallback(
    private val activity: FragmentActivity,
    private val fragment: PaintingTaskListFragment
) :
    UploadEntryView.OnUploadClickListener {
    override fun onUploadClick() {
        // A logged-in user gets a RuntimeException here, so only logged-out users reach the toast,
        // the login flow and the event.
        if (LoginManager.isLoggedIn(activity)) {
            // The fragment manager is read before failing
            activity.supportFragmentManager
            throw RuntimeException("Should not be here")
        }

        ToastUtil.makeText(activity, R.string.ugc_upload_log_in_tips, 0, 0)
            .show()
        LoginManager.startLogin(fragment, activity, 114)
        EventUtil.Companion.logEventByName(EventUtil.Companion, "UGC_UploadButton_onClick")
    }
}
