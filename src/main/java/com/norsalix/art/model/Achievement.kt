/*
 * Tracks one achievement's progress, reward levels, badge images and completion dates, and
 * launches its screens and dialogs. Each call to notifyAchieve adds a distinct data string to
 * achieveDataSet, and the set's size is compared against the ascending thresholds from
 * getTargetAmount to get the reached level. collectedLevel counts the levels whose rewards have
 * been taken, so the gap between reached and collected levels drives the badge colours, progress
 * text and reward payouts. The theme-map achievement (id 100) ignores the counter and instead uses
 * the current map's activity list and a shared preference set of finished map ids. Every state
 * change ends in notifyDataChanged, which launches a closure on the main dispatcher.
 */
package com.norsalix.art.model

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Paint
import android.os.Bundle
import android.text.Spanned

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

import com.ixvonix.lib.AchievementRemindDialog
import com.ixvonix.lib.AchievementTypes
import com.ixvonix.lib.AchievementUnfinishedDialog
import com.ixvonix.lib.AppUtils
import com.ixvonix.lib.BillingViewModel
import com.ixvonix.lib.Logger2
import com.ixvonix.lib.Prefs
import com.norsalix.art.paint.coloring.book.draw.puzzle.game.R
import com.norsalix.art.activity.AchievementActivity
import com.norsalix.art.activity.AchievementFinishActivity
import com.safedk.android.utils.Logger

import java.text.SimpleDateFormat
import java.util.Locale

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

abstract class Achievement(val achievementId: Int) {

    companion object {

        internal const val LOG_TAG = "Achievement"

        const val TASK_PAINT_MAP_WHISPERER_ID = 100

        const val REWARD_TYPE_HINT = 0

        const val REWARD_TYPE_DIAMOND = 1

        const val REWARD_TYPE_AD_TICKET = 2

        /**
         * Looks up the instance registered under a label in the AchievementTypes map; returns null
         * when the label is unknown.
         */
        fun getByAchievementLabel(label: String): Achievement? {
            return AchievementTypes.byLabel[label]
        }

        fun getByDailyTag(type: Int): Achievement? {
            return AchievementTypes.byDailyTag[type]
        }

        val isEnable: Boolean
            get() = true

        /**
         * Any exception from starting the activity is printed to stderr rather than thrown to the
         * caller.
         */
        fun startAchievement(context: Context) {
            try {
                startActivityChecked(context, Intent(context, AchievementActivity::class.java))
            } catch (e: Exception) {
                e.printStackTrace(System.err)
            }
        }

        /**
         * The finish screen reads the id from the "extra_achievement_id" extra; the request code
         * defaults to 0, and failures are only printed.
         */
        fun startAchievementFinish(activity: Activity, achievementId: Int, requestCode: Int = 0) {
            try {
                val intent = Intent(activity, AchievementFinishActivity::class.java)
                intent.putExtra("extra_achievement_id", achievementId)
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
                startActivityForResultChecked(activity, intent, requestCode)
            } catch (e: Exception) {
                e.printStackTrace(System.err)
            }
        }

        fun needToShowAchievementFinish(achievementId: Int): Boolean {
            return true
        }

        fun showUnfinishedAchievementDialog(fragmentManager: FragmentManager, achievementId: Int) {
            try {
                // The dialog is built by reflection through its no-argument constructor; it is
                // made non-cancelable and receives the id under the "achievement_id" argument.
                val dialog = AchievementUnfinishedDialog::class.java.getDeclaredConstructor().newInstance() as DialogFragment
                dialog.isCancelable = false
                val b = Bundle()
                b.putInt("achievement_id", achievementId)
                dialog.arguments = b
                dialog.show(fragmentManager, "achievement_unfinished")
            } catch (e: Exception) {
                e.printStackTrace(System.err)
            }
        }

        fun showAchievementRemindDialog(fragmentManager: FragmentManager) {
            try {
                // The safe cast means a result that is not a DialogFragment is silently not shown.
                val dialog = AchievementRemindDialog::class.java.getDeclaredConstructor().newInstance() as? DialogFragment
                dialog?.show(fragmentManager, "AchievementRemindDialog")
            } catch (e: Exception) {
                e.printStackTrace(System.err)
            }
        }

        // Logs the call and skips a null intent
        fun startActivityForResultChecked(activity: Activity, intent: Intent?, requestCode: Int) {
            Logger.d("SafeDK-Special|SafeDK: Call> Landroid/app/Activity;->startActivityForResult(Landroid/content/Intent;I)V")
            if (intent == null) {
                return
            }
            activity.startActivityForResult(intent, requestCode)
        }

        // Logs the call and skips a null intent
        fun startActivityChecked(context: Context, intent: Intent?) {
            Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V")
            if (intent == null) {
                return
            }
            context.startActivity(intent)
        }

    }

    /**
     * Completion timestamps as millisecond strings, loaded once at construction from a per-id
     * preference key; notifyAchieve appends to it and writes it back.
     */
    private val completedDateList = Prefs.getStringSet("prefAchievementFinishedDatePrefix_$achievementId").toMutableList()

    fun getTitle(context: Context): String {
        return context.getString(getTitleResId())
    }

    abstract fun getTitleResId(): Int

    open fun getSubTitleResId(): Int {
        return 0
    }

    abstract fun getBadgeResId(): Int

    open fun canShowTargetCount(): Boolean {
        return true
    }

    /**
     * Uses collectedLevel, so the badge stays gray until the reward for that level has been taken,
     * or until the map achievement is recorded as finished.
     */
    fun getBadgeBitmap(context: Context, level: Int, @Suppress("UNUSED_PARAMETER") grayIfLocked: Boolean = true): Bitmap? {
        val bitmap = BitmapFactory.decodeResource(context.resources, getBadgeResId())
        return if ((collectedLevel > 0 && collectedLevel >= level) || (isThemeMapAchievement() && isCurrentLevelFinished())) {
            bitmap
        } else toGrayScale(bitmap)
    }

    abstract fun getBadgeLevelResIds(): List<Int>

    /**
     * Clamps a 1-based level to a 0-based list index; with a max level of 3, level 0 gives 0,
     * level 2 gives 1 and level 5 gives 2.
     */
    fun getIndexByLevel(level: Int): Int {
        return when {
            level < 1 -> 0
            level > getMaxLevel() -> getMaxLevel() - 1
            else -> level - 1
        }
    }

    fun getBadgeLevelBitmap(context: Context, level: Int, grayIfLocked: Boolean = true): Bitmap {
        val index = getIndexByLevel(level)
        val resId = getBadgeLevelResIds()[index]
        val bitmap = BitmapFactory.decodeResource(context.resources, resId)
        val achieveLevel = index + 1
        // Unlike getBadgeBitmap, this compares against the reached level, so a level shows in
        // colour as soon as its target is met, even before its reward is collected.
        return if (!grayIfLocked || achieveLevel <= getAchieveLevel() || (isThemeMapAchievement() && isCurrentLevelFinished())) {
            bitmap
        } else toGrayScale(bitmap)
    }

    open fun getSubtitle(context: Context, value: Int, showExclamationMark: Boolean = false): String {
        // Picks the trailing punctuation resource that getSubtitleWithAppend appends to the text.
        val resId = if (showExclamationMark) R.string.exclamation_mark else R.string.period
        return getSubtitleWithAppend(context, value, resId)
    }

    abstract fun getSubtitleWithAppend(context: Context, value: Int, appendResId: Int = 0): String

    abstract fun getSubtitleHighlight(context: Context, value: Int): Spanned

    abstract fun getTargetRewardCount(): List<Int>

    open fun setRewardAmount(rewardList: List<Int>) {
    }

    abstract fun getTargetRewardType(): Int

    private fun getCurrentMapActivity(): List<ThemeDetailInfo>? = null

    fun isThemeMapAchievement(): Boolean {
        return achievementId == TASK_PAINT_MAP_WHISPERER_ID
    }

    abstract fun getTargetAmount(): List<Int>

    open fun setTargetAmount(targetList: List<Int>) {
    }

    /**
     * Counts the thresholds already met; with targets [5, 10, 20] and 7 items, 5 is met and the
     * check against 10 returns 1, while 25 items get through the loop and return 3.
     */
    fun getAchieveLevel(): Int {
        val achieveCount = achieveDataSet.size
        val targetAmount = getTargetAmount()
        var level = 0
        targetAmount.forEach { target ->
            if (achieveCount < target) {
                return level
            }
            level++
        }
        return targetAmount.size
    }

    /**
     * For the map, this is true only when every activity is finished and the map id is not yet in
     * the finished set, meaning a reward is waiting; otherwise it is true when reached levels
     * exceed collected ones.
     */
    fun isCurrentLevelAchieved(): Boolean {
        return if (isThemeMapAchievement()) {
            val activityList = getCurrentMapActivity() ?: return false
            val allFinished = activityList.firstOrNull { !it.isFinished() } == null
            if (allFinished) {
                val finishedIdSet = Prefs.getStringSet("prefMapAchievementFinishedIdSet")
                val id = activityList.getOrNull(0)?.themeMapId
                !finishedIdSet.contains(id)
            } else {
                false
            }
        } else {
            getAchieveLevel() > collectedLevel
        }
    }

    /**
     * For the map, this means the map id has already been recorded as finished; for other
     * achievements it matches isCurrentLevelAchieved.
     */
    fun isCurrentLevelFinished(): Boolean {
        return if (isThemeMapAchievement()) {
            val activityList = getCurrentMapActivity() ?: return false
            val finishedIdSet = Prefs.getStringSet("prefMapAchievementFinishedIdSet")
            val id = activityList.getOrNull(0)?.themeMapId
            finishedIdSet.contains(id)
        } else {
            getAchieveLevel() > collectedLevel
        }
    }

    /**
     * Once every level is collected, the last reward repeats; with rewards [1, 2, 3] and
     * collectedLevel 3 it returns 3.
     */
    fun getNextLevelRewardCount(): Int {
        val rewardCountList = getTargetRewardCount()
        return if (rewardCountList.size > collectedLevel) {
            rewardCountList[collectedLevel]
        } else {
            rewardCountList.last()
        }
    }

    fun getRewardCountAtLevel(level: Int): Int {
        // Clamps to 1..max level, then shifts to a 0-based index, so level 0 reads the first
        // reward.
        val safeLevel = level.coerceAtLeast(1).coerceAtMost(getMaxLevel()) - 1
        return getTargetRewardCount()[safeLevel]
    }

    fun getMaxLevel(): Int {
        // The largest of the three list sizes, or 0 only if the list of sizes were empty.
        return listOf(getTargetRewardCount().size, getTargetAmount().size, getBadgeLevelResIds().size).maxOrNull() ?: 0
    }

    fun getCompletedCount(): Int {
        return if (isThemeMapAchievement()) {
            getCurrentMapActivity()?.count { it.isFinished() } ?: 0
        } else {
            achieveDataSet.size
        }
    }

    /**
     * Returns an empty string when the index has no entry or the entry does not parse as a
     * positive timestamp; otherwise formats it with the "- MMM.dd,yyyy -" pattern in the default
     * locale.
     */
    fun getCompletedDateStr(index: Int): String {
        val completeDateStr: String? = completedDateList.getOrNull(index)
        val date = completeDateStr?.toLongOrNull() ?: 0L
        return if (date == 0L) {
            ""
        } else {
            val sdf = SimpleDateFormat("- MMM.dd,yyyy -", Locale.getDefault())
            sdf.format(date)
        }
    }

    fun getTargetCount(): Int {
        // While a reward is waiting, the target stays at the uncollected level; with targets [5,
        // 10, 20], 12 items and collectedLevel 0, the reached level is 2, so the target is 5
        // rather than 20.
        val level: Int = if (isCurrentLevelAchieved()) collectedLevel else getAchieveLevel()
        return if (level < getTargetAmount().size) {
            getTargetAmount()[level]
        } else {
            getTargetAmount().last()
        }
    }

    fun getCompleteProgressString(): String {
        return getCurrentProgressString()
    }

    fun getCurrentProgressString(): String {
        // A map recorded as finished reads as total/total whatever its activities report.
        return if (isThemeMapAchievement()) {
            val list = getCurrentMapActivity()
            val totalAmount = list?.size ?: 0
            val finishedIdSet = Prefs.getStringSet("prefMapAchievementFinishedIdSet")
            val isAchieved = finishedIdSet.contains(list?.getOrNull(0)?.themeMapId)
            if (isAchieved) {
                "$totalAmount/$totalAmount"
            } else {
                val finishedAmount = list?.count { it.isFinished() } ?: 0
                "$finishedAmount/$totalAmount"
            }
        } else {
            val targetAmount = getTargetCount()
            // The count is capped at the target; in the example above, 12 items against a target
            // of 5 show "5/5".
            if (achieveDataSet.size <= targetAmount) {
                "${achieveDataSet.size}/$targetAmount"
            } else {
                "$targetAmount/$targetAmount"
            }
        }
    }

    fun getCurrentProgressValue(): Int {
        return if (isThemeMapAchievement()) {
            val list = getCurrentMapActivity()
            val totalAmount = list?.size ?: 0
            // Returning early on an empty list avoids dividing by zero below.
            if (totalAmount == 0) {
                return 0
            }
            val finishedIdSet = Prefs.getStringSet("prefMapAchievementFinishedIdSet")
            val isAchieved = finishedIdSet.contains(list?.getOrNull(0)?.themeMapId)
            if (isAchieved) {
                100
            } else {
                val finishedAmount = list?.count { it.isFinished() } ?: 0
                (finishedAmount * 100.0f / totalAmount).toInt()
            }
        } else {
            val targetAmount = getTargetCount()
            // Capped at 100; 12 items against a target of 5 give 240, which is reported as 100.
            val value = (achieveDataSet.size * 100.0f / targetAmount).toInt()
            if (value <= 100) value else 100
        }
    }

    fun getStarToShow(): Int {
        // Takes the target of the next level, bounded by the max level, and shows one more
        // star once the collected count reaches that target.
        val totalTarget = getTargetAmount().subList(0, (collectedLevel + 1).coerceAtMost(getMaxLevel())).lastOrNull() ?: 0
        // With targets [5, 10, 20] and collectedLevel 1, the sublist is [5, 10], so 10 or more
        // items show 2 stars.
        return if (achieveDataSet.size >= totalTarget) {
            collectedLevel + 1
        } else {
            collectedLevel
        }
    }

    /**
     * Before any collection this returns the first target; afterwards it returns the target of the
     * last collected level.
     */
    fun getLastCollectedAchievementCount(): Int {
        return if (canShowTargetCount()) {
            if (collectedLevel > 0) {
                getTargetAmount()[collectedLevel - 1]
            } else {
                getTargetAmount()[collectedLevel]
            }
        } else 0
    }

    /**
     * Number of levels whose rewards have been collected; it is only raised by the notifyCollect
     * methods and set back to 0 by reset.
     */
    var collectedLevel: Int = 0

    /**
     * Distinct data strings counted toward progress; its size is compared against getTargetAmount.
     */
    var achieveDataSet: MutableSet<String> = mutableSetOf()
        set(value) {
            field = value
        }

    /**
     * The default listener opens the finish screen only from an Activity context, and only when
     * the billing view model is found and the user lacks premium or lacks ad removal.
     */
    fun notifyAchieve(context: Context, data: String, listener: OnAchievementFinishListener? = object : OnAchievementFinishListener {
        override fun onAchievementFinished(achievement: Achievement) {
            val viewModel = AppUtils.getViewModel(BillingViewModel::class.java, context) as BillingViewModel?
            if (viewModel != null && needToShowAchievementFinish(achievement.achievementId)) {
                if (!viewModel.isPremium() || !viewModel.hasRemoveAds()) {
                    if (context is Activity) {
                        startAchievementFinish(context, achievement.achievementId)
                    }
                }
            }
        }
    }, ne: (() -> Unit)? = null) {
        Logger2.log(LOG_TAG, "notifyAchieve $achievementId $data")
        // ne is the callback for the case where no completion date is recorded.
        if (!isEnable) {
            ne?.invoke()
            return
        }
        if (isThemeMapAchievement()) {
            if (isCurrentLevelAchieved()) {
                // For the map, a completion date is stored each time a fully finished but
                // unrecorded map is notified.
                completedDateList += System.currentTimeMillis().toString()
                Prefs.putStringSet("prefAchievementFinishedDatePrefix_$achievementId", LinkedHashSet(completedDateList))
                notifyDataChanged(context, listener)
            } else {
                ne?.invoke()
            }
        } else {
            // Duplicate data and anything beyond the last target are ignored without calling ne;
            // with targets [5, 10, 20], at most 20 items are kept.
            if (!achieveDataSet.contains(data) && achieveDataSet.size < getTargetAmount().last()) {
                val beforeLevel = getAchieveLevel()
                achieveDataSet.add(data)
                // The listener is passed only when this item crosses a threshold, such as the 5th
                // item moving the level from 0 to 1.
                if (beforeLevel != getAchieveLevel()) {
                    notifyDataChanged(context, listener)
                } else {
                    notifyDataChanged(context)
                }
                // A date is recorded exactly when the new size equals a target; all other counts
                // invoke ne.
                if (getTargetAmount().contains(achieveDataSet.size)) {
                    completedDateList += System.currentTimeMillis().toString()
                    Prefs.putStringSet("prefAchievementFinishedDatePrefix_$achievementId", LinkedHashSet(completedDateList))
                } else ne?.invoke()
            }
        }
    }

    fun notifyCollectLevel(context: Context): Int {
        var reward = 0
        if (isThemeMapAchievement()) {
            val list = getCurrentMapActivity()
            val id = list?.getOrNull(0)?.themeMapId ?: ""
            // The map's reward index is the map id's position in the event id list, falling back
            // to 0 when the id is absent.
            val level = getEventIdList().indexOfFirst {
                it == id
            }
            val index = if (level < 0) 0 else level
            val set = Prefs.getStringSet("prefMapAchievementFinishedIdSet")
            set += id
            Prefs.putStringSet("prefMapAchievementFinishedIdSet", set)
            notifyDataChanged(context)
            reward = getTargetRewardCount()[index]
        } else if (collectedLevel < getAchieveLevel()) {
            reward = getTargetRewardCount()[collectedLevel]
            collectedLevel++
            notifyDataChanged(context)
        }
        return reward
    }

    fun notifyCollectAllLevel(context: Context): Int {
        var reward = 0
        // Sums the rewards of every waiting level; with rewards [1, 2, 3], collectedLevel 0 and
        // reached level 2, it returns 3 and leaves collectedLevel at 2.
        while (collectedLevel < getAchieveLevel()) {
            val rewardCount = getTargetRewardCount()[collectedLevel]
            reward += rewardCount
            collectedLevel += 1
        }
        // Runs even when no level was waiting.
        notifyDataChanged(context)
        return reward
    }

    /**
     * Clears the in-memory progress only; the stored completion dates and the map finished set are
     * left as they are.
     */
    fun reset() {
        collectedLevel = 0
        achieveDataSet.clear()
    }

    private fun notifyDataChanged(context: Context, listener: OnAchievementFinishListener? = null) {
        // Each call creates a new scope on the main dispatcher and hands the listener, this
        // achievement and the context to the closure.
        CoroutineScope(Dispatchers.Main).launch(block = AchievementNotifyDataChangedClosure(listener, this, context))
    }

    interface OnAchievementFinishListener {
        fun onAchievementFinished(achievement: Achievement)
    }

    open fun getEventIdList(): List<String> {
        return ArrayList()
    }

    open fun setEventIdList(idList: List<String>) {
    }

    /**
     * Draws the bitmap through a zero-saturation colour matrix onto a new ARGB_4444 bitmap of the
     * same size, returning a gray copy.
     */
    private fun toGrayScale(bmpOriginal: Bitmap): Bitmap {
        val width = bmpOriginal.width
        val height = bmpOriginal.height
        val bmpGrayScale = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_4444)
        val c = Canvas(bmpGrayScale)
        val paint = Paint()
        val cm = ColorMatrix()
        cm.setSaturation(0f)
        val f = ColorMatrixColorFilter(cm)
        paint.colorFilter = f
        c.drawBitmap(bmpOriginal, 0f, 0f, paint)
        return bmpGrayScale
    }

}
