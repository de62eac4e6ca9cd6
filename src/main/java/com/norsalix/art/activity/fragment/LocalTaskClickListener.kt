/*
 * Routes taps, long presses, drags and selection changes from the task list adapter for a
 * LocalTaskListFragment, reading and writing the fragment's adapter, task list, view models,
 * dialog manager and countdown timer. A tap either opens a task directly or goes through a chain
 * of unlock gates: a diamond price and confirm dialog, a subscription promotion, an enter ad, an
 * ad ticket, a watch-ad dialog, or a reward video or native ad. Each gate ends in
 * LocalTaskListFragment.onTaskUnlocked or hands the task to a callback object that gets this
 * listener and the fragment. Ad-based paths record the unlock in TaskRepository first, then show a
 * ready ad or start loading one while a timer runs and the loading view is visible.
 */
package com.norsalix.art.activity.fragment

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Point
import android.os.Bundle
import android.view.View
import android.widget.Toast

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

import com.ixvonix.lib.AbTestConfig
import com.ixvonix.lib.AdPlacementConfig
import com.ixvonix.lib.AdStatus
import com.ixvonix.lib.AppConfig
import com.ixvonix.lib.DataSyncHelper
import com.ixvonix.lib.EventTracker
import com.ixvonix.lib.NativeAdManager
import com.ixvonix.lib.PrefUtils
import com.ixvonix.lib.PromotionDialogHelper
import com.ixvonix.lib.RewardAdManager
import com.ixvonix.lib.RewardVideoAds
import com.ixvonix.lib.TaskActionHelper
import com.ixvonix.lib.TaskListAdapter
import com.ixvonix.lib.TaskRepository
import com.ixvonix.lib.ToastUtil
import com.ixvonix.lib.UnlockState
import com.norsalix.art.activity.ChristmasPromotionActivity
import com.norsalix.art.activity.PaintingTaskActivity
import com.norsalix.art.activity.PaintingTaskListActivity
import com.norsalix.art.ad.AdUnlockHelper
import com.norsalix.art.model.ExecuteStatus
import com.norsalix.art.model.PaintingTaskBrief
import com.norsalix.art.paint.coloring.book.draw.puzzle.game.R
import com.norsalix.art.utils.FirebaseRemoteConfigManager
import com.safedk.android.analytics.brandsafety.BrandSafetyUtils
import com.safedk.android.utils.Logger

/**
 * Holds nothing but the fragment, so all state it reads or changes lives on that fragment or in
 * shared singletons such as RewardAdManager and TaskRepository.
 */
class LocalTaskClickListener(private val fragment: LocalTaskListFragment) : TaskListAdapter.TaskClickListener {
    override fun onSelectionModeChanged(
        z: Boolean,
        view: View?,
        view2: View?
    ) {
        // Selection changes are ignored outside edit mode; in edit mode the flag and both views go
        // to the dialog helper together with the fragment's recycler view and highlight areas.
        if (fragment.adapter.isEditMode) {
            TaskLongClickDialog.updateSelection(
                z,
                view,
                view2,
                fragment.recyclerView,
                fragment.notHighlightArea,
                fragment.longClickContainer
            )
            // The optional callback gets the same flag after the views are updated, and nothing is
            // called when it is null.
            fragment.unlockCallback?.invoke(z)
        }
    }

    override fun onDragPositionChanged(f: Float, f2: Float) {
        val activity = fragment.activity
        // Drag coordinates are forwarded only when the host is a PaintingTaskListActivity; under
        // any other host, or with no activity, they are dropped.
        val paintingTaskListActivity: PaintingTaskListActivity? =
            if (activity is PaintingTaskListActivity) activity else null
        paintingTaskListActivity?.updateDragPosition(f, f2)
    }

    override fun onTaskImageLongClick(
        point: IntArray,
        task: PaintingTaskBrief,
        width: Int,
        z3: Boolean,
        bitmap: Bitmap,
        z5: Boolean
    ) {
        // The long-press dialog is offered only in edit mode; outside it the long press does
        // nothing here.
        if (fragment.adapter.isEditMode) {
            val manager = fragment.dialogFragmentManager
            if (manager != null) {
                // The dialog gets a TaskLongClickListener that wraps this listener, so actions
                // chosen in the dialog can come back through this class.
                TaskLongClickDialog.show(
                    point,
                    task,
                    width,
                    z3,
                    bitmap,
                    z5,
                    fragment.longClickConfig,
                    TaskLongClickListener(this),
                    manager,
                    false
                )
            }
            // With no dialog manager no dialog was shown, so the selection is reset through the
            // same path with a false flag and no views.
            if (fragment.dialogFragmentManager == null) {
                onSelectionModeChanged(
                    false,
                    null,
                    null
                )
            }
        }
    }

    override fun onTaskPreviewShown(task: PaintingTaskBrief) {}
    override fun onTaskDrop(task: PaintingTaskBrief, z2: Boolean) {
        // Fails early when the model has not been set up yet
        fragment.taskModel
        // Runs only after the taskModel read above, so the repository refresh is never reached
        // while the model is missing.
        TaskRepository.refresh()
    }

    override fun onAdLoadFailed() {}
    override fun onTaskTouchDown(point: Point, task: PaintingTaskBrief) {
        // Touch-down handling is delegated to the adapter's shared handler with the task and touch
        // point.
        TaskListAdapter.TaskClickListener.TouchHandler.handle(
            task,
            point
        )
    }

    override fun onTaskClick(width: Int, task: PaintingTaskBrief) {
        // A task whose status is not None opens directly outside edit mode; a None task, or any
        // task in edit mode, goes through the unlock gates below.
        if (!fragment.adapter.isEditMode && task.executeStatus != ExecuteStatus.None) {
            LocalTaskListFragment.openTask(
                fragment,
                task
            )
        } else {
            val parentActivity = fragment.activity
            // With no activity no gate runs, but the click events at the end are still logged.
            if (parentActivity != null) {
                if (task.diamondPrice > 0) {
                    // A task whose id already matches an entry in fragment.tasks counts as owned
                    // and is unlocked without charging diamonds.
                    if (fragment.tasks.any { taskInfo -> taskInfo.taskId == task.id }) {
                        LocalTaskListFragment.onTaskUnlocked(
                            fragment,
                            task
                        )
                    } else {
                        // The pending flag halves the price by integer division, for example 30
                        // becomes 15 and 25 becomes 12.
                        val price =
                            if (fragment.flagPending) task.diamondPrice / 2 else task.diamondPrice
                        // Only the affordability check happens here; the confirm dialog's listener
                        // receives the price, task, activity and this listener to finish the
                        // purchase.
                        if (fragment.sharedViewModel.canAfford(price)) {
                            val activity = fragment.activity
                            if (activity != null) {
                                activity.supportFragmentManager.let { manager ->
                                    val confirmDialog = DiamondConfirmDialog.newInstance(price)
                                    confirmDialog.listener = DiamondConfirmListener(
                                        fragment,
                                        price,
                                        this,
                                        task,
                                        activity
                                    )
                                    confirmDialog.show(manager, "diamond_confirm")
                                }
                            }
                        } else {
                            // When the price can't be met, the promotion store may open, and the
                            // insufficient-diamonds toast is shown either way.
                            if (PromotionStoreDialog.canShow(parentActivity)) {
                                val supportFragmentManager =
                                    parentActivity.supportFragmentManager
                                PromotionDialogHelper.show(
                                    supportFragmentManager,
                                    "parentActivity.supportFragmentManager",
                                    "purchase",
                                    supportFragmentManager,
                                    "promotion_store_dialog"
                                )
                            }
                            ToastUtil.makeText(parentActivity, R.string.diamond_insufficient, 1, 0).show()
                        }
                    }
                } else if (AdStatus.enabled && !isShownEnterAd(task.id, false)) {
                    // An id already present in the fragment's task list skips every ad gate and
                    // unlocks straight away.
                    val any =
                        fragment.tasks.any { subTask -> subTask.taskId == task.id }
                    if (!any) {
                        // A task with subScript 6 sends users who are not subscribed to the
                        // promotion screen, and the task is not unlocked in this path.
                        if (task.subScript == 6 && !AppConfig.isSubscribed) {
                            val intent = ChristmasPromotionActivity.newIntent(
                                parentActivity,
                                false,
                                "4.99usd_week",
                                null
                            )
                            // Started through the companion wrapper, which ignores a null intent.
                            LocalTaskClickListener.safedk_Fragment_startActivity_d519b2d71bdac81b1d20f350086c68e6(
                                fragment,
                                intent
                            )
                        } else {
                            // The outer check requires !isShownEnterAd(id, false). When
                            // enterAdEnabled is true, the id is therefore absent from the set, so
                            // this isShownEnterAd(id, true) is false. The enter-ad path is reached
                            // only when enterAdEnabled is false, remote config allows it and the
                            // id is already in the set.
                            if (FirebaseRemoteConfigManager.getInstance(
                                    fragment.activity
                                ).shouldShowEnterAd() && isShownEnterAd(task.id, true)
                            ) {
                                // When the "continue" reward ad is ready, ContinueUnlockCallback
                                // handles the outcome; otherwise the task unlocks at once with no
                                // ad.
                                if (RewardAdManager.isReady("continue")) {
                                    RewardAdManager.show(
                                        ContinueUnlockCallback(
                                            fragment,
                                            task
                                        ),
                                        "continue",
                                        false
                                    )
                                } else {
                                    LocalTaskListFragment.onTaskUnlocked(
                                        fragment,
                                        task
                                    )
                                }
                            } else if (!AdPlacementConfig.isEnabled(
                                    parentActivity,
                                    getUnlockAdPlacement(task),
                                    true
                                )
                            ) {
                                // When the placement chosen by getUnlockAdPlacement is disabled,
                                // the task unlocks for free.
                                LocalTaskListFragment.onTaskUnlocked(
                                    fragment,
                                    task
                                )
                            } else if (AbTestConfig.isAdTicketEnabled()) {
                                // A ticket is tried before any ad; after a ticket is used, the
                                // toast shows the remaining count read from the view model.
                                if (fragment.adViewModel.useTicket()) {
                                    Toast.makeText(
                                        fragment.activity,
                                        fragment.getString(
                                            R.string.use_ad_ticket_toast,
                                            fragment.adViewModel.remainingTickets.current()
                                        ),
                                        Toast.LENGTH_LONG
                                    ).show()
                                    LocalTaskListFragment.onTaskUnlocked(
                                        fragment,
                                        task
                                    )
                                } else if (isRewardAdAvailable()) {
                                    // The repository unlock is recorded before the ad is shown,
                                    // and the callback created in the show method handles the
                                    // result.
                                    recordTaskUnlock(task.id)
                                    val adUnlockAbTest = "unlock"
                                    if (AdUnlockHelper.useRewardVideo(adUnlockAbTest)) {
                                        showRewardVideoUnlock(
                                            parentActivity,
                                            task
                                        )
                                    } else {
                                        showNativeAdUnlock(
                                            parentActivity,
                                            task
                                        )
                                    }
                                } else {
                                    // With no ticket and no ad ready, the task is marked unlocked
                                    // for PaintingTaskActivity and opened without an ad.
                                    PaintingTaskActivity.markTaskUnlocked(task.id)
                                    LocalTaskListFragment.onTaskUnlocked(fragment, task)
                                }
                            } else {
                                // The watch-ad dialog is shown when it is required, when no unlock
                                // ad is ready, or when tickets remain; WatchAdCallback then acts
                                // on the user's choice.
                                if (WatchAdDialog.isRequired(parentActivity) || !isRewardAdAvailable() ||
                                    fragment.adViewModel.hasTickets()
                                ) {
                                    recordTaskUnlock(task.id)
                                    val supportFragmentManager =
                                        parentActivity.supportFragmentManager
                                    val watchAdDialog =
                                        WatchAdDialog.newInstance("unlock_pics")
                                    watchAdDialog.listener =
                                        WatchAdCallback(
                                            this,
                                            task,
                                            fragment,
                                            parentActivity,
                                            supportFragmentManager
                                        )
                                    watchAdDialog.show(
                                        supportFragmentManager,
                                        "watch_ad_to_unlock"
                                    )
                                } else {
                                    // No dialog is needed here, so the ad type picked by the same
                                    // A/B key is shown directly.
                                    recordTaskUnlock(task.id)
                                    val adUnlockAbTest = "unlock"
                                    if (AdUnlockHelper.useRewardVideo(adUnlockAbTest)) {
                                        showRewardVideoUnlock(
                                            parentActivity,
                                            task
                                        )
                                    } else {
                                        showNativeAdUnlock(
                                            parentActivity,
                                            task
                                        )
                                    }
                                }
                            }
                        }
                    } else {
                        LocalTaskListFragment.onTaskUnlocked(
                            fragment,
                            task
                        )
                    }
                } else {
                    // Reached for tasks with a diamond price of zero or less when ads are off or
                    // the enter ad was already shown, so they unlock with no charge.
                    LocalTaskListFragment.onTaskUnlocked(fragment, task)
                }
            }
        }
        // Both click events are logged after every branch, including when no activity was
        // available.
        val bundle = Bundle()
        bundle.putString("cardName", task.id)
        EventTracker.logEvent(
            bundle,
            "MyWorks_onClick"
        )
        // Taps on the "achieved" page log only the card event, not Image_onClick.
        if (fragment.getPageLabel() != "achieved") {
            val bundle2 = Bundle()
            bundle2.putString("from", fragment.getPageLabel())
            EventTracker.logEvent(
                bundle2,
                "Image_onClick"
            )
        }
    }

    override fun onTaskLongClick(width: Int, task: PaintingTaskBrief) {
        // When the long-press menu is enabled, the menu opens only with an activity present; when
        // it is off, a long press opens the task the way a tap would.
        if (AbTestConfig.isLongClickMenuEnabled()) {
            val activity = fragment.activity
            if (activity != null && activity.supportFragmentManager != null) {
                TaskActionHelper.showTaskMenu(task)
            }
        } else {
            LocalTaskListFragment.openTask(
                fragment,
                task
            )
        }
        // Logs the same two events as onTaskClick, with the same "achieved" exclusion.
        val bundle = Bundle()
        bundle.putString("cardName", task.id)
        EventTracker.logEvent(
            bundle,
            "MyWorks_onClick"
        )
        if (fragment.getPageLabel() != "achieved") {
            val bundle2 = Bundle()
            bundle2.putString("from", fragment.getPageLabel())
            EventTracker.logEvent(
                bundle2,
                "Image_onClick"
            )
        }
    }

    /**
     * Animated tasks use a different ad placement key than other locked cards.
     */
    fun getUnlockAdPlacement(task: PaintingTaskBrief): String {
        return if (task.isAnimTask) "ad_unlock_anim" else "ad_special_card"
    }

    /**
     * Returns false without an activity. Also returns false, without reading preferences, when
     * enterAdEnabled is off and z2 is false; otherwise it checks whether the id is in the stored
     * set.
     */
    fun isShownEnterAd(taskId: String, z2: Boolean): Boolean {
        val activity = fragment.activity
            ?: return false
        return if (AppConfig.enterAdEnabled || z2) {
            PrefUtils.getStringSet(
                activity,
                "prefTaskIdSetShownEnterAd"
            ).contains(taskId)
        } else false
    }

    /**
     * Uses the same useRewardVideo choice as the show methods, so availability is checked for the
     * ad type that would be shown.
     */
    fun isRewardAdAvailable(): Boolean {
        val activity = fragment.activity
            ?: return false
        val adUnlockAbTest = "unlock"
        return if (AdUnlockHelper.useRewardVideo(adUnlockAbTest)) {
            RewardAdManager.isReady(adUnlockAbTest)
        } else {
            AdUnlockHelper.isNativeAdReady(
                activity,
                PaintingTaskListFragment.unlockAdTypes
            )
        }
    }

    /**
     * The unlock is recorded under the list type of the fragment's current task model.
     */
    fun recordTaskUnlock(taskId: String) {
        val model = fragment.taskModel
        TaskRepository.unlockTask(
            model.listType,
            taskId
        )
    }

    /**
     * Adds the id to the stored enter-ad set unless enterAdEnabled and z2 are both off and remote
     * config also disallows the enter ad.
     */
    fun markShownEnterAd(taskId: String, z2: Boolean) {
        val activity = fragment.activity
            ?: return
        if (!AppConfig.enterAdEnabled && !z2) {
            if (!FirebaseRemoteConfigManager.getInstance(
                    activity
                ).shouldShowEnterAd()
            ) {
                return
            }
        }
        val shownTaskIds = PrefUtils.getStringSet(
            activity,
            "prefTaskIdSetShownEnterAd"
        )
        // The set is changed and then written back under the same key, so the new id is saved.
        shownTaskIds.add(taskId)
        PrefUtils.putStringSet(
            activity,
            "prefTaskIdSetShownEnterAd",
            shownTaskIds
        )
        // Flags shared preferences as changed so DataSyncHelper can pick up the new set.
        DataSyncHelper.markChanged(
            activity,
            "type_shared_preference"
        )
    }

    /**
     * The cast throws if the activity is not a FragmentActivity; the UnlockState created here is
     * shared only by the callback built from it.
     */
    fun showRewardVideoUnlock(activity: Activity, task: PaintingTaskBrief) {
        val unlockState = UnlockState()
        val hostActivity = activity as FragmentActivity
        val taskUnlockListener =
            UnlockAdCallback(
                fragment,
                hostActivity,
                unlockState,
                this,
                task
            )
        val unlockAbTest = "unlock"
        // When an ad is ready, the listener is registered before showing it so the result is
        // delivered, then the method returns without starting a timer.
        if (RewardAdManager.isReady(unlockAbTest)) {
            RewardAdManager.addListener(
                taskUnlockListener,
                unlockAbTest
            )
            RewardVideoAds.show(unlockAbTest)
            EventTracker.trackEvent("RewardVideo_SpecialCard_show")
            return
        }
        // Otherwise it starts loading, registers the same listener for when the ad arrives, and
        // starts a timer stored on the fragment.
        RewardVideoAds.load(
            activity,
            unlockAbTest
        )
        RewardAdManager.addListener(
            taskUnlockListener,
            unlockAbTest
        )
        // Evaluates to 700 and is passed to the timer's constructor.
        val finishInterval = 7000L / 10
        fragment.countDownTimer = UnlockCountDownTimer(
            fragment, hostActivity,
            finishInterval
        )
        val timer = fragment.countDownTimer
        timer?.start()
        // The loading view is shown after the timer starts.
        LocalTaskListFragment.setLoadingShown(fragment, true)
    }

    /**
     * Native-ad counterpart of showRewardVideoUnlock, with the task id also passed to the
     * callback.
     */
    fun showNativeAdUnlock(activity: Activity, task: PaintingTaskBrief) {
        val unlockState = UnlockState()
        val id = task.id
        val hostActivity = activity as FragmentActivity
        val specialCardAdCallback =
            SpecialCardAdCallback(
                fragment,
                hostActivity,
                unlockState,
                this,
                task,
                id
            )
        val adUnlockAbTest = "unlock"
        val place = PaintingTaskListFragment.unlockAdTypes
        if (AdUnlockHelper.isNativeAdReady(
                activity,
                place
            )
        ) {
            // A ready native ad is shown at once with the callback, and the method returns before
            // any loading or timer.
            AdUnlockHelper.showNativeAd(
                activity,
                adUnlockAbTest,
                place,
                specialCardAdCallback
            )
            EventTracker.trackEvent("RewardVideo_SpecialCard_show")
            return
        }
        AdUnlockHelper.loadNativeAd(
            activity,
            adUnlockAbTest,
            place
        )
        // Along with the helper load, a second load starts on the shared native loader for a
        // separately named ad unit.
        NativeAdManager.loader.load(
            activity, AdUnlockHelper.adUnitId(
                "admob_native_ad_enter_detail_sepcial"
            ), false
        )
        val finishInterval = 7000L / 10
        // Unlike the reward-video timer, this countdown also holds the ad callback.
        fragment.countDownTimer = SpecialCardCountDown(
            fragment,
            hostActivity,
            specialCardAdCallback,
            finishInterval
        )
        val timer = fragment.countDownTimer
        timer?.start()
        LocalTaskListFragment.setLoadingShown(fragment, true)
    }

    /**
     * These ad and reward hooks are left empty, so any handling happens in the callback objects
     * created above.
     */
    override fun onAdClosed() {}
    override fun onRewardCancelled() {}
    override fun onRewardCompleted() {}
    override fun onUnlockDismissed() {}
    companion object {
        /**
         * Logs the call, returns on a null intent, passes the intent to
         * BrandSafetyUtils.detectAdClick and then starts the activity from the fragment.
         */
        fun safedk_Fragment_startActivity_d519b2d71bdac81b1d20f350086c68e6(
            fragment: Fragment,
            intent: Intent?
        ) {
            Logger.d("SafeDK-Special|SafeDK: Call> Landroidx/fragment/app/Fragment;->startActivity(Landroid/content/Intent;)V")
            if (intent == null) {
                return
            }
            BrandSafetyUtils.detectAdClick(intent, "bolts")
            fragment.startActivity(intent)
        }
    }
}
