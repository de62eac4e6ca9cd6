/*
 * Detail screen for one achievement, chosen by the "achievementId" int extra, which defaults to 0.
 * onCreate inflates and sets the binding before the lookup, so an unknown id leaves the unfilled
 * layout on screen and returns early. It then fills the badge, title, subtitle, progress and
 * completion date. Theme-map achievements count finished levels from a Prefs string set, while
 * others use collectedLevel. Finally it adds a two-column badge grid and logs an analytics event
 * carrying the achievement's title.
 */
package com.norsalix.art.activity

import android.os.Bundle
import android.view.View
import com.ixvonix.lib.AchievementDetailAdapter
import com.ixvonix.lib.AchievementTypes
import com.ixvonix.lib.AppUtils
import com.ixvonix.lib.AnalyticsHolder
import com.ixvonix.lib.DispatchFunction
import com.ixvonix.lib.AchievementDetailBinding
import com.ixvonix.lib.DisplayUtils
import com.ixvonix.lib.GridSpacingDecoration
import com.ixvonix.lib.Prefs

class AchievementDetailActivity : BaseActivity() {

    private lateinit var binding: AchievementDetailBinding

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = AchievementDetailBinding.inflate(layoutInflater, null, false).also {
            setContentView(it.root)
        }

        val achievement = AchievementTypes.findById(intent.getIntExtra(
            "achievementId",
            0
        )) ?: return


        binding.run {
            // The count label is filled only when the count is positive, and it is enabled only
            // once a level is collected; a zero count leaves the layout's default text.
            if (achievement.getLastCollectedAchievementCount() > 0) {
                lastCollectedCountView.text = achievement.getLastCollectedAchievementCount().toString()
                lastCollectedCountView.isEnabled = achievement.collectedLevel > 0
            }
            iconView.setImageBitmap(
                achievement.getBadgeBitmap(
                    this@AchievementDetailActivity,
                    achievement.getAchieveLevel()
                )
            )
            nameView.text = achievement.getTitle(this@AchievementDetailActivity)
            // A subtitle resource id of 0 means there is none, so the achievement builds the text
            // itself; otherwise the completed count is formatted into that string resource.
            descView.text =
                if (achievement.getSubTitleResId() == 0) achievement.getSubtitle(
                    this@AchievementDetailActivity,
                    achievement.getCompletedCount()
                ) else getString(achievement.getSubTitleResId(), achievement.getCompletedCount())

            progressBar.progress = achievement.getCurrentProgressValue()
            completeProgressView.text = achievement.getCurrentProgressString()
            // The percentage is read back from the bar, so it shows the value after the bar clamps
            // it to its range. For example, progress 45 shows "45%".
            completeProgressValueView.text = progressBar.progress.toString() + "%"

            if (achievement.isThemeMapAchievement()) {
                val prefMapAchievementFinishedIdSet = Prefs.getStringSet("prefMapAchievementFinishedIdSet")
                // The number of finished theme-map ids serves as the level count: with 3 ids, the
                // date at index 2 is shown.
                val completedLevel = prefMapAchievementFinishedIdSet.size
                if (achievement.isCurrentLevelFinished() && completedLevel > 0) {
                    completedDateView.text = achievement.getCompletedDateStr(completedLevel - 1)
                } else {
                    completedDateView.visibility = View.GONE
                }
                gpProgress.visibility = if (achievement.isCurrentLevelFinished()) View.GONE else View.VISIBLE
            } else {
                if (achievement.collectedLevel > 0) {
                    // Dates are indexed from 0, so collectedLevel 2 shows the date at index 1.
                    completedDateView.text = achievement.getCompletedDateStr(achievement.collectedLevel - 1)
                } else {
                    completedDateView.visibility = View.GONE
                }
                // The progress group hides once the achieve level equals the number of targets,
                // for example level 4 of 4 targets.
                gpProgress.visibility = if (achievement.getAchieveLevel() == achievement.getTargetAmount().size) View.GONE else View.VISIBLE
            }

            val spacing = DisplayUtils.dpToPx(6f).toInt()
            val edgeSpacing = DisplayUtils.dpToPx(20f).toInt()
            // Two columns, with 6 dp between items and 20 dp at the edges; both dp values are
            // converted to pixels and truncated to whole ints.
            val spacingDecoration = GridSpacingDecoration(2, spacing, edgeSpacing)
            rvAchievement.run {
                addItemDecoration(spacingDecoration)
                adapter = AchievementDetailAdapter(achievement)
            }
            AppUtils.setDebouncedClickListener(backButton, DispatchFunction(this@AchievementDetailActivity, 2)::invoke)

            AnalyticsHolder.logEvent(
                Bundle().also {
                    it.putString("type", getString(achievement.getTitleResId()))
                },
                "Horror_Level2_onCreate",
            )
        }
    }

    companion object {
        const val VISIBLE = 0
    }
}
