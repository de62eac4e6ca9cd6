/*
 * Takes a list of badges, chooses one to feature in the task list header, and at most once per
 * calendar day logs how many badges are complete. The badge comes from the fragment arguments on a
 * one-shot basis when the fragment was opened from a badge quest; otherwise it is derived from the
 * list. The last report time lives in preferences and gates the daily count event.
 */
package com.norsalix.art.activity.fragment

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.ixvonix.lib.BadgeInfo
import com.ixvonix.lib.BadgeProgressStore
import com.ixvonix.lib.BadgeTaskAdapter
import com.ixvonix.lib.EventUtil
import com.ixvonix.lib.PreferenceUtil
import com.ixvonix.lib.c
import com.ixvonix.lib.l62
import com.ixvonix.lib.oi1
import com.ixvonix.lib.q50
import com.norsalix.art.activity.PaintingTaskListActivity
import java.util.Calendar

class BadgeListHandler(
    private val activity: FragmentActivity,
    private val fragment: PaintingTaskListFragment
) : l62(1),
    oi1 {
    override fun invoke(o: Any?) {
        val badgeInfoList = o as List<BadgeInfo>
        val info: BadgeInfo?
        if (fragment.arguments?.getString("key_from") == "badge_quest" && fragment.shouldApplyBadgeArgument) {
            val args: Bundle? = fragment.arguments
            val tmpInfo = args?.getSerializable("badge_info") as? BadgeInfo
            fragment.shouldApplyBadgeArgument = false
            info = tmpInfo ?: q50.o0(badgeInfoList)
        } else {
            val first: BadgeInfo? = q50.o0(badgeInfoList)
            // If that badge is already at its target, the unfinished badge with the highest
            // progress is featured instead. For example, 3/5, 4/10 and 1/2 pick the 4/10 badge.
            // With no unfinished badge, info becomes null.
            info = if (first != null && first.progress() == first.target()) {
                badgeInfoList.filter {
                    it.progress() != it.target()
                }.maxByOrNull {
                    it.progress()
                }
            } else {
                first
            }
        }

        val badgeAdapter = fragment.mPaintingTaskAdapter as? BadgeTaskAdapter
        if (badgeAdapter != null) {
            // With no badge, the first header item is removed and the removal is notified, so the
            // header row disappears. The size check keeps an empty header list untouched.
            if (info == null) {
                if (badgeAdapter.headerItems.isNotEmpty()) {
                    badgeAdapter.headerItems.removeAt(0)
                    badgeAdapter.notifyItemRemoved(0)
                }
            } else {
                badgeAdapter.currentBadge = info
            }
        }
        if (info != null) {
            // The view model has to be initialized before the badge is marked
            fragment.badgeListViewModel
            BadgeProgressStore.markShown(info.id)
        }

        val lastReportTime = PreferenceUtil.getLong(
            activity,
            "prefLastBadgeReportTime"
        )
        val now = Calendar.getInstance()
        val target = Calendar.getInstance().apply {
            timeInMillis = lastReportTime
        }

        // The report block runs only when the stored time falls on a different day from now.
        if (!PaintingTaskListActivity.isSameDay(
                now,
                target
            )
        ) {
            var count: Int = 0
            if (badgeInfoList.isNotEmpty()) {
                badgeInfoList.forEach { badge ->
                    if (badge.isCompleted()) {
                        count += 1
                        if (count < 0) {
                            c.U()
                        }
                    }
                }
            }
            // The timestamp is saved before logging, so an empty list still reports a count of 0
            // once that day.
            PreferenceUtil.putLong(System.currentTimeMillis(), activity, "prefLastBadgeReportTime")
            EventUtil.Companion.logEvent(Bundle().apply {
                putInt("count", count)
            }, "Badge_TotalComplete_Count")
        }
    }
}
