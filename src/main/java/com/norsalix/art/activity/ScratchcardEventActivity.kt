/*
 * Runs a scratch-card event screen in which the user scratches earned cards, browses the cards
 * already scratched and claims each card's reward. Shared progress lives in the ScratchcardInfo
 * object: scratch() hands out the next card, and refreshCards copies its reward list into the grid
 * adapter and sets which buttons and entries are shown. A scratch starts from the next button or
 * from a picture tap in the scratch area. Both paths show the new card and then refresh the list.
 * Most reward claims wait for an ad when ads are on, then show a short reward overlay. All views
 * are lateinit, so onCreate must bind them before any listener, refreshCards or onResume runs.
 */
package com.norsalix.art.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.widget.Toast
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.text.HtmlCompat
import androidx.core.view.isVisible
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixvonix.lib.AdLoaders
import com.ixvonix.lib.AnalyticsLogger
import com.norsalix.art.ad.AdManager
import com.ixvonix.lib.AppToast
import com.ixvonix.lib.BillingViewModel
import com.ixvonix.lib.TabInfo
import com.ixvonix.lib.TasksViewModel
import com.ixvonix.lib.ViewModelFactory
import com.norsalix.art.model.CardEventInfo
import com.norsalix.art.model.ScratchcardInfo.INSTANCE as ScratchcardInfo
import com.norsalix.art.model.ScratchcardReward
import com.norsalix.art.paint.coloring.book.draw.puzzle.game.R
import com.norsalix.art.view.ScratchcardScratchAreaView
import com.safedk.android.analytics.brandsafety.BrandSafetyUtils
import com.safedk.android.analytics.brandsafety.DetectTouchUtils
import com.safedk.android.utils.Logger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The screen's progress is read from ScratchcardInfo, so closing and reopening it loses nothing
 * shown here.
 */
class ScratchcardEventActivity : BaseActivity() {

    /**
     * Used by runAfterAd. Its isResumed flag follows onResume and onPause, and onDestroy destroys
     * it.
     */
    val adLoader = AdLoaders.sharedLoader
    // 第二广告
    val adLoaderSecondary = AdLoaders.createLoader()


    lateinit var scrollView: NestedScrollView
    lateinit var vClose: View
    lateinit var vTestReward: View
    lateinit var vRuleEntrance: View
    lateinit var vRule: View
    lateinit var vRuleClose: View
    lateinit var scratchAreaView: ScratchcardScratchAreaView
    lateinit var vGetMore: View
    lateinit var vNext: View
    lateinit var tvYourCards: AppCompatTextView
    lateinit var vReward: View
    lateinit var ivReward: AppCompatImageView
    lateinit var vCongratulationDescription: View
    lateinit var vCongratulation: View
    lateinit var vCongratulationClose: View
    lateinit var etCongratulationInput: AppCompatEditText
    lateinit var tvCongratulationButton: AppCompatTextView
    lateinit var rvCardList: RecyclerView
    lateinit var adapter: ScratchcardListAdapter
    lateinit var ivScrollToTop: AppCompatImageView
    lateinit var loadingView: View

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_scratchcard_event)

        scrollView = findViewById(R.id.scroll_view)
        // The scroll-to-top button shows only while the content moves down, for example when
        // scrollY goes from 200 to 300. Any upward or zero change hides it again.
        scrollView.setOnScrollChangeListener(View.OnScrollChangeListener { _, _, scrollY, _, oldScrollY ->
            if (scrollY > oldScrollY) {
                ivScrollToTop.isVisible = true
            } else {
                ivScrollToTop.isVisible = false
            }
        })
        vClose = findViewById(R.id.v_close)
        vClose.setOnClickListener { finish() }
        vTestReward = findViewById(R.id.v_test_reward)
        vRuleEntrance = findViewById(R.id.iv_rules)
        vRuleEntrance.setOnClickListener { showRule(true) }
        vRule = findViewById(R.id.cl_rules)
        vRuleClose = findViewById(R.id.tv_rule_ok_button)
        vRuleClose.setOnClickListener {
            vRule.isVisible = false
        }
        scratchAreaView = findViewById(R.id.scratchcard_area_view)
        vCongratulationDescription = findViewById(R.id.iv_scratchcard_congratulation_description)
        vCongratulationDescription.setOnClickListener {
            showCongratulation()
        }
        vCongratulation = findViewById(R.id.cl_congratulation)
        vCongratulationClose = findViewById(R.id.iv_congratulation_close)
        vCongratulationClose.setOnClickListener {
            vCongratulation.isVisible = false
        }
        etCongratulationInput = findViewById(R.id.et_congratulation_email)
        tvCongratulationButton = findViewById(R.id.tv_congratulation_submit_button)
        tvCongratulationButton.setOnClickListener {
            val email = etCongratulationInput.text.toString()
            // A value counts as an email only if it is not blank and contains "@", so "a@b" is
            // accepted and "abc" is ignored with no message. Locking the field and the button
            // after a submit stops a second record from the same dialog.
            if (!email.isBlank() && email.contains("@")) {
                etCongratulationInput.isEnabled = false
                tvCongratulationButton.isEnabled = false
                tvCongratulationButton.text = getString(R.string.thank_you)
                ScratchcardInfo.recordSubmitEmail(email)
            }

        }
        vGetMore = findViewById(R.id.v_get_more)
        vGetMore.setOnClickListener {
            openPaintingTaskList()
        }
        // Read once at creation; refreshCards never touches this flag.
        vGetMore.isEnabled = ScratchcardInfo.isEnable

        vNext = findViewById(R.id.v_next)
        vNext.setOnClickListener {
            // A null result means there is no card to scratch, and then nothing happens.
            // refreshCards keeps this button disabled once every rewarded card has been scratched.
            val curCard = ScratchcardInfo.scratch()
            if (curCard != null) {
                scratchAreaView.showReward(curCard)
                refreshCards(curCard)

                AnalyticsLogger.logEvent("HalloweenScratch_ScratchButton_onClick")
                AnalyticsLogger.logEvent(Bundle().apply {
                    putString("type", ScratchcardReward.getTypeForEventReport(curCard.rewardType))
                }, "HalloweenScratch_ScratchReward_show")
            }
        }
        tvYourCards = findViewById(R.id.tv_your_cards)
        vReward = findViewById(R.id.cl_reward)
        ivReward = findViewById(R.id.iv_reward)
        rvCardList = findViewById(R.id.rv_card_list)
        ivScrollToTop = findViewById(R.id.iv_scroll_to_top)
        loadingView = findViewById(R.id.loading)

        ivScrollToTop.setOnClickListener {
            scrollView.smoothScrollTo(0, 0)
        }

        // The scratch area reports two kinds of taps: a picture tap that starts a scratch, and
        // claim taps, each routed by the reward's type.
        scratchAreaView.setListener(object : ScratchcardScratchAreaView.ScratchcardRewardListener {
            override fun onPicClicked(reward: ScratchcardReward) {
                val curCard = ScratchcardInfo.scratch()
                if (curCard != null) {
                    // Stores a link from the tapped reward's index to the latest collecting event,
                    // but only if such an event exists. This is done before the new card replaces
                    // the shown one.
                    val lastEvent = CardEventInfo.lastCollectingEvent
                    if (lastEvent != null) {
                        ScratchcardInfo.recordCardEventKeyMapping(reward.index, lastEvent.id)
                    }
                    scratchAreaView.showReward(curCard)
                    refreshCards(curCard)

                    AnalyticsLogger.logEvent("HalloweenScratch_ScratchButton_onClick")
                    AnalyticsLogger.logEvent(Bundle().apply {
                        putString("type", ScratchcardReward.getTypeForEventReport(curCard.rewardType))
                    }, "HalloweenScratch_ScratchReward_show")
                }
            }

            override fun onCardEventClicked(reward: ScratchcardReward) {
                // Same flow as runAfterAd, except that it uses the secondary loader, which keeps
                // its own state.
                val action = { showRewardDialog(reward) }
                // This reward goes through the secondary ad loader
                if (!AdManager.isAdEnabled) {
                    action()
                } else {
                    loadingView.isVisible = true
                    adLoaderSecondary.show(this@ScratchcardEventActivity) {
                        hideLoading()
                        action()
                    }
                }
                AnalyticsLogger.logEvent(Bundle().apply {
                            putString("type", ScratchcardReward.getTypeForEventReport(reward.rewardType))
                        }, "HalloweenScratch_GetButton_onClick")
            }

            override fun onHintClicked(reward: ScratchcardReward) {
                runAfterAd { showRewardDialog(reward) }
                AnalyticsLogger.logEvent(Bundle().apply {
                            putString("type", ScratchcardReward.getTypeForEventReport(reward.rewardType))
                        }, "HalloweenScratch_GetButton_onClick")
            }


            override fun onAdTicketClicked(reward: ScratchcardReward) {
                runAfterAd { showRewardDialog(reward) }
                AnalyticsLogger.logEvent(Bundle().apply {
                            putString("type", ScratchcardReward.getTypeForEventReport(reward.rewardType))
                        }, "HalloweenScratch_GetButton_onClick")
            }

            override fun onStoryClicked(reward: ScratchcardReward) {
                runAfterAd { showRewardDialog(reward) }
                AnalyticsLogger.logEvent(Bundle().apply {
                            putString("type", ScratchcardReward.getTypeForEventReport(reward.rewardType))
                        }, "HalloweenScratch_GetButton_onClick")
            }

            override fun onDiscountClicked(reward: ScratchcardReward) {
                // Without a factory this gets the activity-scoped BillingViewModel, so repeated
                // taps reuse the same instance.
                val subModel = ViewModelProvider(this@ScratchcardEventActivity).get(BillingViewModel::class.java)
                if (subModel.isSubscribed()) {
                    AppToast.makeText(this@ScratchcardEventActivity,
                    R.string.toast_message_already_subscribe, Toast.LENGTH_SHORT).show()
                } else {
                    // A purchase result refreshes the list and keeps the grid's current index on
                    // this reward.
                    subModel.subscriptionResult.observe(this@ScratchcardEventActivity) {
                        refreshCards(reward)
                    }

                    // Only reward types 8, 9 and 10 have a product id. Any other type gives null,
                    // so no purchase starts, but the analytics event below is still logged.
                    val skuId = when (reward.rewardType) {
                        8 -> "8.99usd_year_discount"
                        9 -> "3.99usd_month_discount"
                        10 -> "1.99usd_week_discount"
                        else -> null
                    }
                    if (null != skuId) {
                        subModel.purchase(this@ScratchcardEventActivity, skuId, "subs", null)
                    }
                }
                AnalyticsLogger.logEvent(Bundle().apply {
                            putString("type", ScratchcardReward.getTypeForEventReport(reward.rewardType))
                        }, "HalloweenScratch_GetButton_onClick")
            }

            override fun onNotScratchedClicked() {
                openPaintingTaskList()
                AnalyticsLogger.logEvent(Bundle().apply {
                            // No reward object exists here, so the report type is fixed at 3.
                            putString("type", ScratchcardReward.getTypeForEventReport(3))
                        }, "HalloweenScratch_GetButton_onClick")

            }

            override fun onThanksClicked(reward: ScratchcardReward) {
                runAfterAd { showRewardDialog(reward) }
                AnalyticsLogger.logEvent(Bundle().apply {
                            putString("type", ScratchcardReward.getTypeForEventReport(reward.rewardType))
                        }, "HalloweenScratch_GetButton_onClick")
            }
        })

        adapter = ScratchcardListAdapter(this)
        rvCardList.adapter = adapter
        adapter.listener = object : ScratchcardListAdapter.OnCardClickListener {
            override fun onCardClick(reward: ScratchcardReward) {
                // Taps are ignored while the scratch animation runs, so the shown card cannot
                // change halfway through it.
                if (scratchAreaView.isAnimating) return
                scratchAreaView.showReward(reward)
            }

            override fun onRewardClick(reward: ScratchcardReward) {
                if (scratchAreaView.isAnimating) return
                scratchAreaView.showReward(reward)
            }
        }
        // Three columns that fill row by row from top to bottom.
        rvCardList.layoutManager = GridLayoutManager(this, 3).apply {
            orientation = LinearLayoutManager.VERTICAL
        }
        // The rule panel opens by itself only on the first visit. The flag is saved before the
        // panel opens, so later launches skip it.
        if (!ScratchcardInfo.scratchcardSaveInfo.shownRule) {
            ScratchcardInfo.recordShownRule()
            showRule(false)
        }

        // Each successful emission that carries data replaces the task list in ScratchcardInfo and
        // refreshes without moving the current index. Failures and null data are ignored.
        ViewModelProvider(this, ViewModelFactory(application, "MGrfhk5e8e"))
            .get(TasksViewModel::class.java)
            .dataSource
            .observe(this) { resource ->
                if (resource.isSuccess()) {
                    resource.data?.let {
                        ScratchcardInfo.updateTaskList(it.snapshot())
                        refreshCards(null)
                    }
                }
            }
        AnalyticsLogger.logEvent("HalloweenScratchevent_show")
    }

    override fun onDestroy() {
        super.onDestroy()
        adLoader.destroy()
        adLoaderSecondary.destroy()
    }

    override fun onPause() {
        super.onPause()
        // Marks both loaders as not resumed while the screen is in the background.
        adLoader.isResumed = false
        adLoaderSecondary.isResumed = false
    }

    override fun onResume() {
        super.onResume()
        // Syncs with any progress made on other screens, then shows the card at the saved index
        // again. getOrNull covers an empty list and the index -1 that refreshCards can store.
        refreshCards(null)
        adapter.rewardList.getOrNull(adapter.currentIndex)?.let {
            scratchAreaView.showReward(it)
        }
        adLoader.isResumed = true
        adLoaderSecondary.isResumed = true
    }

    @SuppressLint("ClickableViewAccessibility")
    fun showRule(fromButton: Boolean) {
        vRule.isVisible = true
        // The overlay takes every touch that its children do not handle, so views underneath
        // cannot be tapped. Only the OK button closes it.
        vRule.setOnTouchListener { _, _ ->
            true
        }

        AnalyticsLogger.logEvent(Bundle().apply {
            putString("from", if (fromButton) "button" else "guide")
        }, "HalloweenScratch_Rule_show")
    }

    @SuppressLint("ClickableViewAccessibility")
    fun showCongratulation() {
        vCongratulation.isVisible = true
        vCongratulation.setOnTouchListener { _, _ ->
            true
        }
        // A non-blank stored email means a submit already happened, so the form is filled in and
        // locked the same way as after a submit.
        val email = ScratchcardInfo.scratchcardSaveInfo.submittedEmail
        if (!email.isBlank()) {
            etCongratulationInput.setText(email)
            etCongratulationInput.isEnabled = false
            tvCongratulationButton.isEnabled = false
            tvCongratulationButton.text = getString(R.string.thank_you)
        }
        AnalyticsLogger.logEvent("HalloweenScratch_MerchDialog_show")
    }
    
    fun refreshCards(curCard: ScratchcardReward?) {
        ScratchcardInfo.run {
            val rewardedList = this.rewardList
            adapter.rewardList = rewardedList
            if (curCard != null) {
                // indexOf compares by equality and gives -1 when the card is not in the new list.
                adapter.currentIndex = rewardedList.indexOf(curCard)
            }
            adapter.notifyDataSetChanged()

            // While this flag is set, every refresh shows the merch entry and logs its event
            // again. The dialog itself opens on its own only once, and the flag is saved first.
            if (isRewarded100) {
                vCongratulationDescription.isVisible = true
                vCongratulationDescription.setOnClickListener {
                    showCongratulation()
                }

                AnalyticsLogger.logEvent("HalloweenScratch_MerchEnter_show")

                if (!this.scratchcardSaveInfo.shownCongratulation) {
                    recordShownCongratulation()
                    showCongratulation()
                }
            }

            // For example, with rewardedCount 5 and scratchedCount 3 the button is enabled. At 5
            // and 5 it is disabled.
            vNext.isEnabled = this.scratchcardSaveInfo.scratchedCount < this.scratchcardSaveInfo.rewardedCount
            // The card count goes into a format string, and the result is parsed as HTML so any
            // markup in the resource is shown as styled text.
            val text = resources.getString(R.string.scratchcard_event_your_cards, rewardedList.size)
            tvYourCards.text = HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_LEGACY)
        }
    }

    fun openPaintingTaskList() {
        // Opens the task list on its library tab with this screen named as the source and no
        // subpage key. CLEAR_TOP with NEW_TASK reuses an existing instance, and this screen then
        // closes itself.
        safedkStartActivity(this, Intent(this, PaintingTaskListActivity::class.java)
            .putExtra("key_move_to_page", TabInfo.TAB_INFO_LIBRARY.ordinal)
            .putExtra("key_from", "scratch_card_event")
            .putExtra("key_move_to_subpage_key", null as String?)
            .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK))
        finish()
    }

    fun showRewardDialog(v: ScratchcardReward) {
        vReward.isVisible = true
        vReward.setOnTouchListener { _, _ ->
            true
        }

        // Only reward types 0, 1 and 2 have an image. Any other type hides the overlay at once.
        ivReward.setImageResource(
            when (v.rewardType) {
                0 -> R.drawable.img_scratch_cards_reward_hint_1
                1 -> R.drawable.img_scratch_cards_reward_hint_2
                2 -> R.drawable.img_scratch_cards_reward_ad_ticket

                else -> {
                    vReward.isVisible = false
                    0
                }
            }
        )
        // Hides the overlay after two seconds. lifecycleScope cancels the wait if the activity is
        // destroyed first.
        lifecycleScope.launch(Dispatchers.IO) {
            delay(2000L)
            withContext(Dispatchers.Main) {
                vReward.isVisible = false
            }
        }
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // Every touch event is passed to DetectTouchUtils with the "bolts" tag before normal
        // dispatch.
        DetectTouchUtils.activityOnTouch("bolts", ev)
        return super.dispatchTouchEvent(ev)
    }

    // Runs the function directly, or after the shared ad when ads are enabled
    fun runAfterAd(function: () -> Unit) {
        // The loading view covers the screen until the ad callback runs. hideLoading is called
        // before the action, so the reward overlay is not shown under the loading view.
        if (!AdManager.isAdEnabled) {
            function()
        } else {
            loadingView.isVisible = true
            adLoader.show(this) {
                hideLoading()
                function()
            }
        }
    }

    fun hideLoading() {
        loadingView.isVisible = false
    }

    companion object {
        // Starts the activity after passing the intent to SafeDK's ad-click detection
        @JvmStatic
        fun safedkStartActivity(context: Context, intent: Intent?) {
            // The log call runs even when the intent is null. A null intent then returns without
            // starting anything, otherwise the intent goes through detectAdClick before it is
            // started.
            Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V")
            if (intent == null) {
                return
            }
            BrandSafetyUtils.detectAdClick(intent, "bolts")
            context.startActivity(intent)
        }
    }
}
