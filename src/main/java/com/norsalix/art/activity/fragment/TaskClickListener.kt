package com.norsalix.art.activity.fragment

import android.content.Context
import android.graphics.Bitmap
import android.view.View
import com.ixvonix.lib.AppConfig
import com.ixvonix.lib.DiamondPrice
import com.ixvonix.lib.PaintingTaskDetailFragment
import com.ixvonix.lib.PaintingTaskListAdapter
import com.norsalix.art.database.entity.UnlockTaskInfo
import com.norsalix.art.model.ExecuteStatus
import com.norsalix.art.model.PaintingTaskBrief

/**
 * Handles the taps on the tasks of the library list ([PaintingTaskListFragment]). A finished task
 * opens its detail dialog; a free task, or one already unlocked, opens in the painting screen; a
 * task that asks for a video ad is locked until the user unlocks it through [UnlockDialog], whose
 * choices [PromotionDialogListener] carries out with the help of this class. Unlocked task ids are
 * kept in the preference set "prefTaskIdSetShownEnterAd", so a task stays unlocked.
 */
class TaskClickListener(val fragment: PaintingTaskListFragment) : PaintingTaskListAdapter.OnTaskClickListener {

    override fun onTaskClick(adapterPos: Int, task: PaintingTaskBrief) {
        val activity = fragment.activity ?: return
        if (!fragment.isAdded) return
        fragment.pendingIndex = adapterPos
        when {
            task.executeStatus == ExecuteStatus.Done ->
                PaintingTaskDetailFragment.newInstance(task, task.id).apply {
                    // The detail dialog closes only from its own controls.
                    isCancelable = false
                }.show(fragment.childFragmentManager, "task_detail_dialog")
            isLocked(task) -> {
                val manager = activity.supportFragmentManager
                UnlockDialog.newInstance(
                    AppConfig.enableAdTicket,
                    DiamondPrice.unlockTask,
                    PromotionDialogListener(this, task, fragment, activity, manager)
                ).show(manager, "unlock_dialog")
            }
            else -> fragment.openTask(adapterPos, task, fragment.pendingFrom)
        }
    }

    override fun onTaskSelected(position: Int, task: PaintingTaskBrief) {
        fragment.lastBrief = task
    }

    override fun onLongPressHighlight(isHighlighted: Boolean, view: View?, notHighlightArea: View?) =
        taskLongClick(isHighlighted, view, notHighlightArea)

    override fun onLongPressStart() {
    }

    override fun onLongPressMove(x: Float, y: Float) {
    }

    override fun onLongPressCancel() = taskLongClick(false, null, null)

    override fun onShowPreview(pbIds: IntArray?, task: PaintingTaskBrief, position: Int, isShareMode: Boolean, bitmap: Bitmap?, allowedWore: Boolean) {
        if (!fragment.isAdded) return
        TaskPreviewDialog.showPreview(
            pbIds, task, position, isShareMode, bitmap, allowedWore, this,
            TaskLongClickObserver(fragment, this, fragment),
            fragment.parentFragmentManager,
            false
        )
    }

    /** Lifts the long-pressed item above the dimmed list, or puts it back. */
    fun taskLongClick(isHighlighted: Boolean, view: View?, shownView: View?) {
        val list = fragment.taskRecyclerView ?: return
        if (!fragment.isAdded || fragment.view == null) return
        TaskPreviewDialog.bindViews(isHighlighted, view, shownView, list, fragment.notHighlightArea, fragment.longClickContainer)
    }

    /** A task that asks for a video ad is locked until it is unlocked. */
    fun isLocked(task: PaintingTaskBrief): Boolean =
        task.videoAd == PaintingTaskBrief.SHOW_VIDEO_AD_ON && !isUnlocked(task)

    fun isUnlocked(task: PaintingTaskBrief): Boolean =
        fragment.unlockTasks.any { it.id == task.id } || isShownEnterAd(getTaskId(task))

    fun getTaskId(brief: PaintingTaskBrief): String = brief.id

    /** Animated tasks report their own unlock type; every other task counts as a special card. */
    fun getAdUnlockType(brief: PaintingTaskBrief): String =
        if (brief.isAnimTask()) "ad_unlock_anim" else "ad_special_card"

    fun isShownEnterAd(key: String): Boolean {
        val context = fragment.context ?: return false
        return prefs(context).getStringSet(PREF_SHOWN_ENTER_AD, emptySet())?.contains(key) == true
    }

    /** Records [key] as unlocked. [notify] also tells the list, so the item redraws without its lock. */
    fun markShownEnterAd(key: String, notify: Boolean) {
        val context = fragment.context ?: return
        val set = HashSet(prefs(context).getStringSet(PREF_SHOWN_ENTER_AD, emptySet()) ?: emptySet())
        if (set.add(key)) {
            prefs(context).edit().putStringSet(PREF_SHOWN_ENTER_AD, set).apply()
        }
        if (notify) {
            fragment.mPaintingTaskAdapter.notifyDataSetChanged()
        }
    }

    /** The task's unlock is paid for (ad shown or payment made): it is recorded as unlocked. */
    fun showEnterAd(brief: PaintingTaskBrief, notify: Boolean) = markShownEnterAd(getTaskId(brief), notify)

    /** Opens the task when it is no longer locked; [afterUnlock] says that an unlock was just made. */
    fun startTaskIfUnlocked(brief: PaintingTaskBrief, afterUnlock: Boolean) {
        if (isLocked(brief)) {
            if (!afterUnlock) return
            showEnterAd(brief, true)
        }
        fragment.openTask(fragment.pendingIndex, brief, fragment.pendingFrom)
    }

    /** Records the task as unlocked by [unlockBy] ("diamond", an ad type) and opens it. */
    fun subscribeUnlockState(brief: PaintingTaskBrief, unlockBy: String) {
        fragment.unlockTasks = fragment.unlockTasks + UnlockTaskInfo(getTaskId(brief), unlockBy)
        showEnterAd(brief, true)
        UnlockTaskObserver(fragment, brief).onComplete()
        startTaskIfUnlocked(brief, true)
    }

    fun isRewardAdLoaded(): Boolean = fragment.loadScope.isLoaded

    /**
     * Plays the unlock ad for [brief]: the ticket ad when [isAdTicket], else the reward ad. The
     * loading veil stays up until the ad closes; the callbacks open the task.
     */
    fun showRewardAdForTask(brief: PaintingTaskBrief, isAdTicket: Boolean) {
        val activity = fragment.activity ?: return
        fragment.setLoadingAdVisible(true)
        if (isAdTicket) {
            fragment.adScope.load(activity, UnlockRewardListener(fragment.adScope, activity, fragment, this, brief))
        } else {
            fragment.loadScope.load(activity, UnlockRewardCallback(fragment, activity, com.ixvonix.lib.BooleanHolder(), this, brief))
        }
    }

    private fun prefs(context: Context) =
        context.getSharedPreferences(context.packageName + "_preferences", Context.MODE_PRIVATE)

    companion object {
        const val PREF_SHOWN_ENTER_AD = "prefTaskIdSetShownEnterAd"
    }
}
