/*
 * Implements UnlockDialog.Listener for one painting brief, turning dialog actions into calls on
 * TaskClickListener and the list fragment. An isAdTicket flag selects one of two ad channels: the
 * fragment's adScope for ticket ads, or loadScope for reward ads. Paying draws either ad tickets
 * or diamonds, depending on AppConfig.enableAdTicket. Both unlocked callbacks lead to
 * startTaskIfUnlocked(brief, true).
 */
package com.norsalix.art.activity.fragment

import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.ixvonix.lib.AppConfig
import com.ixvonix.lib.DiamondPrice
import com.ixvonix.lib.UnlockTracker
import com.norsalix.art.activity.ChristmasPromotionActivity
import com.norsalix.art.model.PaintingTaskBrief

class PromotionDialogListener(private val taskClickListener: TaskClickListener,
                              private val brief: PaintingTaskBrief,
                              private val fragment: PaintingTaskListFragment,
                              private val activity: FragmentActivity,
                              private val manager: FragmentManager): UnlockDialog.Listener {
    override fun onOpenStore() {
        if (PromotionStoreDialog.canShow(activity)) {
            PromotionStoreDialog.newInstance("purchase").show(manager, "promotion_store_dialog")
        }
    }

    override fun isAdLoaded(isAdTicket: Boolean): Boolean {
        // Ticket ads report readiness from adScope directly. Reward readiness is delegated to
        // TaskClickListener instead of reading loadScope.
        return if (isAdTicket) {
            taskClickListener.fragment.adScope.isLoaded
        } else {
            taskClickListener.isRewardAdLoaded()
        }
    }

    override fun loadAd(isAdTicket: Boolean) {
        if (isAdTicket) {
            // The safe call skips loading when the fragment has no activity, that is, when it is
            // detached.
            taskClickListener.fragment.activity?.let {
                taskClickListener.fragment.adScope.load(it, TicketAdLoadListener())
            }
        } else {
            taskClickListener.fragment.activity?.let {
                taskClickListener.fragment.loadScope.load(it, RewardAdLoadListener())
            }
        }
    }

    override fun onUnlockAll() {
        // isAdded is checked because startActivityForResult needs the fragment to be attached.
        // pendingBrief is set before the launch with request code 102.
        if(fragment.isAdded) {
            fragment.pendingBrief = brief
            fragment.startActivityForResult(ChristmasPromotionActivity.Launcher.createIntent(activity, false, null, null, "unlock_all", ChristmasPromotionActivity.NO_FLAGS), 102)
        }
    }

    override fun showAd(isAdTicket: Boolean) {
        taskClickListener.showRewardAdForTask(brief, isAdTicket)
    }

    override fun onPay(): Boolean {
        // The same Boolean that gates showEnterAd and unlock tracking is returned to the dialog.
        val isEnoughToBuy = if(AppConfig.enableAdTicket) {
            fragment.adViewModel.consume()
        } else {
            fragment.diamondViewModel.consume(DiamondPrice.unlockTask)
        }

        if (isEnoughToBuy) {
            taskClickListener.showEnterAd(brief, true)
            val type = taskClickListener.getAdUnlockType(brief)
            UnlockTracker.trackUnlock(type)
        }

        return isEnoughToBuy
    }

    override fun onUnlocked() {
        taskClickListener.startTaskIfUnlocked(brief, true)
    }

    override fun onAlreadyUnlocked() {
        taskClickListener.startTaskIfUnlocked(brief, true)
    }
}
