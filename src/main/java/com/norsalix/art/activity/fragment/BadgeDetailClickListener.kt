/*
 * Opens a quest detail dialog for a tapped badge in the badge task list, shown through the host
 * activity's support fragment manager under the tag badge_quest_detail.
 */
package com.norsalix.art.activity.fragment

import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.ixvonix.lib.BadgeInfo
import com.ixvonix.lib.BadgeTaskAdapter

class BadgeDetailClickListener(private val activity: FragmentActivity) :
    BadgeTaskAdapter.OnBadgeClickListener {
    override fun onBadgeClick(badgeInfo: BadgeInfo) {
        val dialog: BadgeBaseDialog = BadgeQuestDetailDialog.newInstance(badgeInfo, true)
        val supportFragmentManager: FragmentManager = activity.supportFragmentManager
        dialog.show(supportFragmentManager, "badge_quest_detail")
    }
}
