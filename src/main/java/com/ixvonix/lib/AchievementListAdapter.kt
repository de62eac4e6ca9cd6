/*
 * Feeds a RecyclerView with one header row followed by one row per achievement, so adapter
 * position p shows achievements[p - 1]. The header is rebuilt on each bind by summing over the
 * whole list, while each achievement row shows its badges, progress, reward area, stars and a
 * one-off highlight animation. The fields below are set from outside and only read at bind time,
 * so changes appear when rows are rebound. Each bound row gets fresh listener objects that hold
 * this adapter, and click handlers also receive the row's achievement.
 */
package com.ixvonix.lib

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.RecyclerView

import com.norsalix.art.activity.AchievementActivity
import com.norsalix.art.activity.DeveloperActivity
import com.norsalix.art.model.Achievement

/**
 * The activity serves as the context for inflating layouts and for building badge bitmaps, titles
 * and subtitles.
 */
class AchievementListAdapter(
    val activity: AchievementActivity
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var totalCollected: Int = 0
    /**
     * Int.MAX_VALUE is treated as unlimited and shown with its own string instead of a count.
     */
    var ownHints: Int = 0
    /**
     * When this and showGetHintButton are both true, the action view of every row is hidden.
     */
    var hintsOnlyMode: Boolean = false
    var showGetHintButton: Boolean = false
    var headerListener: AdEventHandler? = null
    /**
     * Index i here is shown at adapter position i + 1 because the header occupies position 0.
     */
    var achievements: List<Achievement> = emptyList()

    /**
     * Compared with adapter positions, so it already includes the header offset; NO_POSITION
     * matches no row and so starts no animation.
     */
    var selectedPosition: Int = RecyclerView.NO_POSITION

    /**
     * An empty list still yields a count of 1, showing only the header.
     */
    override fun getItemCount(): Int = 1 + achievements.size

    /**
     * Returns 0 for the header and 1 for every achievement row.
     */
    override fun getItemViewType(position: Int): Int {
        if (position == 0) {
            return 0
        } else {
            if (achievements[position - 1].achievementId == 1) {
                BuildFlags.DEBUG
            }
            return 1
        }
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val viewType = getItemViewType(position)
        if (viewType == 0) {
            // A holder of an unexpected type leaves the row unbound instead of throwing.
            val header = viewHolder as? HeaderViewHolder ?: return
            header.listener = HeaderListener(this)

            // Adds the rewards of levels reached but not yet collected; with collectedLevel 2 and
            // achieveLevel 4 it adds the rewards of levels 3 and 4, and when achieveLevel is not
            // above collectedLevel the range is empty and adds nothing.
            var availableHints = 0
            for (achievement in achievements) {
                for (l in achievement.collectedLevel + 1..achievement.achieveLevel) {
                    val reward = achievement.getRewardCountAtLevel(l)
                    availableHints += reward
                }
            }

            // Sum of collected levels over all achievements, shown apart from the totalCollected
            // field.
            val collectedCount = achievements.sumOf { it.collectedLevel }

            header.collected?.text = collectedCount.toString()
            val resources = header.itemView.resources
            // The same count picks the plural form, so the number and the word agree.
            header.availableHints.text = HtmlCompat.a(
                resources.getString(
                    R.string.achievement_task_list_header_available_hints,
                    availableHints,
                    resources.getQuantityString(R.plurals.hint, availableHints)
                )
            )

            val ownResources = header.itemView.resources
            if (ownHints == Int.MAX_VALUE) {
                header.ownHints.text = ownResources.getString(R.string.achievement_task_list_header_own_hints_unlimited)
            } else {
                header.ownHints.text = HtmlCompat.a(
                    ownResources.getString(
                        R.string.achievement_task_list_header_own_hints,
                        ownHints,
                        ownResources.getQuantityString(R.plurals.hint, ownHints)
                    )
                )
            }
            // Shown as set from outside, not derived from the list.
            header.totalCollected.text = totalCollected.toString()
        } else {
            when (getItemViewType(position)) {
                2 -> {
                    val achievement = achievements[position - 1]

                    val viewHolder = viewHolder as? ReturnDayViewHolder ?: return

                    val currentLevel = achievement.collectedLevel + 1
                    viewHolder.badgeImage.setImageBitmap(
                        achievement.getBadgeBitmap(
                            activity,
                            currentLevel
                        )
                    )
                    viewHolder.levelBadgeImage.setImageBitmap(
                        achievement.getBadgeLevelBitmap(
                            activity,
                            achievement.collectedLevel + 1
                        )
                    )
                    viewHolder.title.text = achievement.getTitle(activity)

                    val level = achievement.collectedLevel + 1
                    val subtitle = achievement.getSubtitle(activity, level)
                    viewHolder.subtitle.text = subtitle
                    viewHolder.progressText.text = achievement.completeProgressString
                    viewHolder.progressTicker.start()

                    viewHolder.listener = ReturnDayListener(this)
                    viewHolder.itemView.setOnClickListener(AchievementClickListener(achievement, this))

                    if (DeveloperActivity.isDebugModeEnabled) {
                        viewHolder.itemView.setOnLongClickListener(
                            AchievementLongClickListener(0, achievement, this)
                        )
                    }
                }
                else -> {
                    val achievement = achievements[position - 1]

                    val viewHolder = viewHolder as? AchievementViewHolder ?: return

                    BuildFlags.DEBUG
                    // The badge uses the collected level, while the level badge and subtitle below
                    // describe the next level.
                    viewHolder.badgeImage.setImageBitmap(
                        achievement.getBadgeBitmap(
                            activity,
                            achievement.collectedLevel
                        )
                    )
                    val currentLevel = achievement.collectedLevel + 1
                    viewHolder.levelBadgeImage.setImageBitmap(
                        achievement.getBadgeLevelBitmap(
                            activity,
                            currentLevel
                        )
                    )
                    viewHolder.title.text = achievement.getTitle(activity)

                    val showLevel = achievement.collectedLevel + 1
                    val subtitle = achievement.getSubtitle(activity, showLevel)
                    viewHolder.subtitle.text = subtitle
                    val collectedCount = achievement.lastCollectedAchievementCount
                    val isEnabled = achievement.collectedLevel > 0

                    val lastCollectedText = viewHolder.lastCollectedText
                    // A zero or negative count shows empty text, and the text is disabled while
                    // nothing has been collected.
                    if (collectedCount > 0) {
                        lastCollectedText?.text = collectedCount.toString()
                    } else {
                        lastCollectedText?.text = ""
                    }
                    lastCollectedText?.isEnabled = isEnabled

                    // Checked in order: a claimable level wins, then an achievement with no level
                    // reached and the current level unfinished counts as not obtained, and
                    // anything else shows the current-level tag.
                    val tag = when {
                        achievement.isCurrentLevelAchieved -> R.drawable.img_tag_unclaimed
                        achievement.achieveLevel <= 0 && !achievement.isCurrentLevelFinished -> R.drawable.img_tag_not_obtained
                        else -> R.drawable.img_tag_current_level
                    }
                    viewHolder.levelTagImage?.setImageResource(tag)

                    val progress = achievement.currentProgressValue

                    viewHolder.progressBar?.setProgress(progress)
                    // Reads the value back from the bar, so the text shows it after ProgressBar
                    // clamps it to its range, e.g. 130 becomes "100%" with a max of 100.
                    viewHolder.progressBarText?.text =
                        "${viewHolder.progressBar?.progress ?: 0}%"

                    // Posted so it runs on the UI thread after this bind returns.
                    viewHolder.progressBar?.post(ScrollRunnable(viewHolder, progress, 0))

                    viewHolder.progressText.text = achievement.completeProgressString

                    // showGetHintButton wins over hintsOnlyMode; only when both are false does
                    // targetRewardType decide, with 0 giving the get-hint button and any other
                    // value going through bindRewardHint.
                    if (showGetHintButton) {
                        val rewardCount = achievement.nextLevelRewardCount
                        viewHolder.rewardIcon.setImageResource(R.drawable.ic_achievement_get_hint_button_inset)
                        viewHolder.rewardCount.text = viewHolder.rewardCount.context.getString(
                            R.string.achievement_task_list_get_hint,
                            rewardCount
                        )
                    } else if (hintsOnlyMode) {
                        val rewardCount = achievement.nextLevelRewardCount
                        viewHolder.bindRewardHint(rewardCount)
                    } else {
                        if (achievement.targetRewardType == 0) {
                            val rewardCount = achievement.nextLevelRewardCount
                            viewHolder.rewardIcon.setImageResource(R.drawable.ic_achievement_get_hint_button_inset)
                            viewHolder.rewardCount.text = viewHolder.rewardCount.context.getString(
                                R.string.achievement_task_list_get_hint,
                                rewardCount
                            )
                        } else if (achievement.targetRewardType == 2) {
                            val rewardCount = achievement.nextLevelRewardCount
                            viewHolder.bindRewardHint(rewardCount)
                        } else {
                            achievement.nextLevelRewardCount
                            viewHolder.bindRewardHint(achievement.nextLevelRewardCount)
                        }
                    }

                    val visibility = when {
                        // INVISIBLE keeps the view's space, so rows keep the same layout whether
                        // or not it is shown.
                        hintsOnlyMode && showGetHintButton -> View.INVISIBLE
                        else -> View.VISIBLE
                    }
                    viewHolder.actionView.visibility = visibility
                    // The action is enabled only while the current level is claimable.
                    viewHolder.actionView.isEnabled = achievement.isCurrentLevelAchieved

                    val starToShow = achievement.starToShow
                    // Activates the first starToShow stars; with starToShow 2 and three stars,
                    // indices 0 and 1 are activated.
                    viewHolder.stars.forEachIndexed { index, imageView -> imageView.isActivated = index < starToShow }
                    // Both listeners are replaced on each bind so a recycled holder never acts on
                    // the achievement it showed before.
                    viewHolder.clickListener = AchievementRewardListener(this, achievement)
                    viewHolder.itemView.setOnClickListener(AchievementClickListener(this, achievement))

                    // Animate the highlighted item once when its reward can be claimed.
                    val selected = position == selectedPosition
                    val animationState = SelectionAnimationState()
                    val animator = viewHolder.selectionAnimator
                    // Cancelling first stops an animation still running from this holder's
                    // previous bind; repeatCount 1 plays the 400 ms animation twice, after a 500
                    // ms delay.
                    if (selected && viewHolder.actionView.isEnabled) {
                        animator.cancel()
                        animator.addUpdateListener(SelectionAnimatorUpdateListener(viewHolder, 0))
                        animator.addListener(SelectionAnimatorListener(animationState, selected, viewHolder, 0))
                        animator.duration = 400L
                        animator.repeatCount = 1
                        animator.startDelay = 500L
                        animator.start()
                    } else {
                        // Rows that are not selected or not claimable stop any animation left over
                        // from recycling.
                        animator.cancel()
                    }

                    // The long-click listener is set only while debug mode is enabled.
                    if (DeveloperActivity.isDebugModeEnabled) {
                        viewHolder.itemView.setOnLongClickListener(
                            AchievementLongClickListener(1, achievement, this)
                        )
                    }
                }
            }
        }
    }

    /**
     * Type 0 inflates the header layout and type 2 the return-day layout; every other type falls
     * through to the standard item layout, always inflated without attaching, since RecyclerView
     * adds the view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        when (viewType) {
            0 -> {
                val view = LayoutInflater.from(activity).inflate(
                    R.layout.layout_achievement_list_header,
                    parent,
                    false
                )
                return HeaderViewHolder(view)
            }
            2 -> {
                val view = LayoutInflater.from(activity).inflate(
                    R.layout.layout_achievement_return_day_list_item,
                    parent,
                    false
                )
                return ReturnDayViewHolder(view)
            }
        }
        val view = LayoutInflater.from(activity).inflate(
            R.layout.layout_achievement_list_item,
            parent,
            false
        )
        return AchievementViewHolder(view)
    }

}
