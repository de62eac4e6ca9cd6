/*
 * Drives the list shown after a painting task finishes: one finish header row, then, when there is
 * content and layoutMode is not 1, a list header, the recommended tasks supplied by the base
 * TaskListAdapter, and a footer. Counts, view types and brief lookups are shifted around these
 * extra rows. View type 8 inflates the header once and caches it in headerView. On that first
 * inflation, when hostRef is set, the header's views are handed to the host activity, listeners
 * and observers are attached, daily quest progress is advanced in preferences, ads are loaded or
 * shown and creation analytics are logged. hostRef must be assigned before the header row is first
 * created, or this wiring is skipped for good.
 */
package com.ixvonix.lib

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.facebook.shimmer.ShimmerFrameLayout
import com.norsalix.art.PaintingApplication
import com.norsalix.art.activity.TaskFinishedWithRecommendListActivity
import com.norsalix.art.model.BadgeEventInfo
import com.norsalix.art.model.CardEventInfo
import com.norsalix.art.model.PaintingTaskBrief
import com.norsalix.art.model.PuzzleEventInfo
import com.norsalix.art.paint.coloring.book.draw.puzzle.game.R
import com.norsalix.art.view.RewardNotifyView
import java.text.SimpleDateFormat
import java.util.Date
import java.util.HashSet
import java.util.Locale

/**
 * The base adapter is built with fixed arguments, so only the activity, layoutMode and hasContent
 * vary per instance. layoutMode 1 gives a layout with only the finish header before the tasks; any
 * other value adds a list header and footer.
 */
class TaskFinishedRecommendAdapter(
    @JvmField val activity: TaskFinishedWithRecommendListActivity,
    @JvmField val layoutMode: Int,
    @JvmField val hasContent: Boolean
) : TaskListAdapter(activity, false, false, false, false, false,
        0, false, 0, null, false, null, false) {

    /**
     * Caches the inflated finish header; once set, later type 8 holders reuse this same View and
     * the wiring block never runs again.
     */
    @JvmField
    var headerView: View? = null

    /**
     * Host whose activity and adapter are used when the header is first built; if it is null at
     * that moment, the header is inflated without any wiring.
     */
    @JvmField
    var hostRef: QueryClickListener? = null

    /**
     * Constant answer returned by isRecommendList.
     */
    @JvmField
    val recommendEnabled = true

    /** The screen's dialog callback, handed over when the header is made. */
    @JvmField
    var dialogCallback: Any? = null

    /**
     * Returns null until the finish header has been inflated; the wiring code relies on the
     * activity's recommendAdapter being this adapter, so that these lookups see the header just
     * inflated.
     */
    fun findHeaderView(id: Int): View? {
        return headerView?.findViewById(id)
    }

    /**
     * Example: with hasContent true and 20 base items, the count is 21 in layoutMode 1 and 23
     * otherwise; with no content or no base items only the finish header is shown.
     */
    override fun getItemCount(): Int {
        // Extra rows: the finish header, plus list header and footer when layoutMode != 1
        return if (hasContent && super.getItemCount() > 0) {
            // The extra 1 is the finish header; the extra 3 adds the list header and footer.
            super.getItemCount() + if (layoutMode == 1) 1 else 3
        } else {
            1
        }
    }

    // View types: 8 finish header, 9 list header, 10 list footer
    override fun getItemViewType(position: Int): Int {
        // In layoutMode 1 only position 0 is special; every later position keeps the base type.
        return if (layoutMode == 1) {
            when (position) {
                0 -> 8
                else -> super.getItemViewType(position)
            }
        } else {
            // Otherwise, position 0 is the finish header, position 1 the list header, and the last
            // position the footer. With a count of 23, position 22 is type 10, and positions 2
            // through 21 use the base type.
            when (position) {
                0 -> 8
                1 -> 9
                else -> {
                    // itemCount is this adapter's own count, so the footer is always the final
                    // row.
                    if (position == itemCount - 1) {
                        10
                    } else {
                        super.getItemViewType(position)
                    }
                }
            }
        }
    }

    /**
     * Base binding runs first, and the header's content view is then hidden, so any visibility the
     * base sets on it is overridden.
     */
    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        super.onBindViewHolder(viewHolder, position)
        if (viewHolder is TaskFinishedHeaderHolder) {
            viewHolder.contentView?.visibility = View.GONE
        }
    }

    /**
     * Types 8, 9, 10 and 28 are built here; every other type goes to the base adapter.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val context: AppCompatActivity = activity
        return when (viewType) {
            8 -> {
                // The header and all activity wiring are set up only on the first request; later
                // requests skip straight to building a holder around the cached view.
                if (headerView == null) {
                    // Which header layout is used depends on layoutMode and, outside mode 1, on
                    // PaintingApplication.isSdkReady.
                    val layoutId = if (layoutMode == 1) {
                        R.layout.layout_wallpaper_task_finished_with_scroll_down
                    } else {
                        if (PaintingApplication.isSdkReady) R.layout.layout_task_finished_with_scroll_down_simple else R.layout.layout_task_finished_with_scroll_down
                    }
                    headerView = LayoutInflater.from(context).inflate(layoutId, parent, false)
                    // In layoutMode 1 the header is sized to the screen height minus 130dp. For
                    // example, on a 2340-pixel screen where dpToPx(130) gives 390, the header is
                    // 1950 pixels tall.
                    if (layoutMode == 1) {
                        // Header height is the screen height minus 130dp
                        val screenHeight = context.resources.displayMetrics.heightPixels
                        // If the inflated root has no layout params, the height is left as
                        // inflated.
                        val tempParams = (headerView as? ViewGroup)?.layoutParams
                        if (tempParams != null) {
                            tempParams.height = screenHeight - MathUtils.roundToInt(DimenUtils.dpToPx(130.0f))
                        }
                        (headerView as? ViewGroup)?.layoutParams = tempParams
                    }
                    // Everything below runs once, against the host activity, and only when hostRef
                    // is set.
                    hostRef?.let { host ->
                        val activity = host.activity as TaskFinishedWithRecommendListActivity
                        // Both values come from the same extra. cardId falls back to the text
                        // "Null" and keys the view models and analytics, while extraId falls back
                        // to an empty string and goes to the share and video listeners.
                        val cardId = activity.intent.getStringExtra("extra_id") ?: "Null"
                        val from = activity.intent.getStringExtra("from")
                        val extraId = activity.intent.getStringExtra("extra_id") ?: ""
                        activity.findViewById<RewardNotifyView>(R.id.reward_notify)
                        // The mask view is located by resource name through AdHelper at runtime
                        // rather than by a compiled id.
                        activity.contentView = activity.findViewById(AdHelper.getResourceId(activity.resources, "v_reward_mask", "id", activity.packageName))
                        // These lookups read from the header through the activity's
                        // recommendAdapter, which works once headerView has been assigned above.
                        activity.leftLottieView = activity.recommendAdapter?.findHeaderView(R.id.la_bg) as LottieAnimationView?
                        activity.rightLottieView = activity.recommendAdapter?.findHeaderView(R.id.la_fore) as LottieAnimationView?
                        activity.shimmerLayout = activity.recommendAdapter?.findHeaderView(R.id.shimmer_view_container) as? ShimmerFrameLayout
                        val adapter = activity.recommendAdapter
                        val adapterHeader = adapter?.headerView
                        // The placeholder is taken from the adapter's header only when both the
                        // adapter and its header exist; otherwise it is null.
                        activity.emptyPlaceholder = if (adapter != null && adapterHeader != null) {
                            adapterHeader.findViewById<View>(AdHelper.getResourceId(adapter.activity.resources, "loading_continue", "id", adapter.activity.packageName))
                        } else {
                            null
                        }
                        // Each header button gets an ActivityClickListener whose integer selects
                        // the action on the activity; the numbers stay tied to these views.
                        activity.labelTextView = activity.findButtonView(R.id.tv_continue) as AppCompatTextView?
                        activity.labelTextView?.setOnClickListener(ActivityClickListener(activity, 5))
                        val closeWrapper = activity.findButtonView(R.id.iv_close) as AppCompatImageView?
                        closeWrapper?.setOnClickListener(ActivityClickListener(activity, 6))
                        activity.expandTextView = activity.findButtonView(R.id.tv_more_features) as AppCompatTextView?
                        activity.expandTextView?.setOnClickListener(ActivityClickListener(activity, 7))
                        val paintingView = activity.findButtonView(R.id.iv_set_as_wallpaper) as AppCompatImageView?
                        paintingView?.setOnClickListener(ActivityClickListener(activity, 8))
                        val colorTextView = activity.findButtonView(R.id.tv_set_as_wallpaper) as AppCompatTextView?
                        activity.detailContainer = colorTextView
                        activity.detailContainer?.setOnClickListener(ActivityClickListener(activity, 9))
                        activity.rootLayout = activity.recommendAdapter?.findHeaderView(R.id.cl_container) as ConstraintLayout?
                        val buttonView = activity.findButtonView(R.id.iv_download) as AppCompatImageView?
                        activity.topImageView = buttonView
                        // The download and share controls are enabled only when the activity
                        // already has a painting task.
                        activity.topImageView?.isEnabled = activity.paintingTask != null
                        activity.topImageView?.setOnClickListener(ActivityClickListener(activity, 10))
                        val descriptions = activity.findButtonView(R.id.tv_download) as AppCompatTextView?
                        activity.detailTextView = descriptions
                        activity.detailTextView?.isEnabled = activity.paintingTask != null
                        activity.detailTextView?.setOnClickListener(ActivityClickListener(activity, 11))
                        activity.sparkImageView = activity.recommendAdapter?.findHeaderView(R.id.iv_header) as AppCompatImageView?
                        activity.footerImageView = activity.recommendAdapter?.findHeaderView(R.id.iv_preview_bg) as AppCompatImageView?
                        activity.lottieView = activity.findButtonView(R.id.lottie_preview_animation) as LottieAnimationView?
                        activity.optionTextView = activity.findButtonView(R.id.tv_download_video) as AppCompatTextView?
                        activity.saveImageView = activity.findButtonView(R.id.iv_download_video) as AppCompatImageView?
                        activity.saveImageView?.setOnClickListener(ActivityClickListener(activity, 12))
                        activity.optionTextView?.setOnClickListener(ActivityClickListener(activity, 0))
                        activity.bottomImageView = activity.findButtonView(R.id.iv_share) as AppCompatImageView?
                        activity.bottomImageView?.isEnabled = activity.paintingTask != null
                        activity.bottomImageView?.setOnClickListener(ActivityClickListener(activity, extraId, 1))
                        activity.extraTextView = activity.findButtonView(R.id.tv_share) as AppCompatTextView?
                        activity.extraTextView?.isEnabled = activity.paintingTask != null
                        activity.extraTextView?.setOnClickListener(ActivityClickListener(activity, extraId, 2))
                        // The banner ad view is stored on the activity and, when present, added as
                        // a lifecycle observer so that it follows the activity's lifecycle.
                        val bannerAdView = activity.findButtonView(R.id.banner_ad) as BaseBannerAdView?
                        activity.bonusHelper = bannerAdView
                        if (bannerAdView != null) {
                            activity.lifecycle.addObserver(bannerAdView)
                        }
                        // For finishType 2, the preview background image is cleared and its aspect
                        // ratio is set to 4:3. The constraints are copied from rootLayout, only
                        // that view's ratio is changed, and the set is applied back.
                        if (activity.finishType == 2) {
                            activity.footerImageView?.setImageResource(0)
                            val constraintSet = ConstraintSet()
                            constraintSet.clone(activity.rootLayout)
                            activity.footerImageView?.let {
                                constraintSet.getConstraint(it.id).layout.dimensionRatio = "4:3"
                            }
                            constraintSet.applyTo(activity.rootLayout)
                        }
                        // The tag label is also found by resource name through AdHelper.
                        val itemTagId = AdHelper.getResourceId(activity.resources, "iv_tag_label", "id", activity.packageName)
                        activity.floatingImageView = activity.recommendAdapter?.findHeaderView(itemTagId) as AppCompatImageView?
                        activity.glowImageView = (if (activity.finishType != 1) activity.recommendAdapter?.findHeaderView(R.id.iv_watermark) as AppCompatImageView? else activity.findViewById<View>(AdHelper.getResourceId(activity.resources, "iv_watermark", "id", activity.packageName)) as AppCompatImageView?)
                        AnalyticsHub.logEvent("WaterMark_CloseButton_show")
                        activity.glowImageView?.setOnClickListener(ActivityClickListener(activity, 13))
                        // An existing video controller view is kept; a lookup happens only when
                        // none is set.
                        if (activity.videoControllerImageView == null) {
                            activity.videoControllerImageView = activity.findButtonView(R.id.iv_video_controller) as AppCompatImageView?
                        }
                        activity.videoControllerImageView?.setOnClickListener(NotifyClickListener(activity, extraId, 1))
                        // Posted through runOnUiThread after the views above are assigned.
                        activity.runOnUiThread(ActivityRunnable(activity, 1))
                        activity.fadeLayout = activity.findButtonView(R.id.daily_quest) as ConstraintLayout?
                        activity.wholeScreenMaskView = activity.findViewById(R.id.badge_quest_guide)
                        (activity.recommendAdapter?.findHeaderView(R.id.cl_diamond_add_container) as ConstraintLayout?)?.let {
                            it.visibility = View.GONE
                            it.setOnClickListener(ActivityClickListener(activity, 4))
                        }
                        activity.subtitleTextView = activity.recommendAdapter?.findHeaderView(R.id.tv_diamond_count) as AppCompatTextView?
                        activity.diamondCountTextView = activity.recommendAdapter?.findHeaderView(R.id.anim_diamond_count) as AppCompatTextView?
                        activity.hintImageView = activity.recommendAdapter?.findHeaderView(R.id.light) as ImageView?
                        activity.hintLayout = activity.recommendAdapter?.findHeaderView(R.id.hint_animation) as RelativeLayout?
                        activity.hintTextView = activity.recommendAdapter?.findHeaderView(R.id.tv_hint_count) as AppCompatTextView?
                        val dateString = SimpleDateFormat("yy_MM_dd", Locale.getDefault()).format(Date())
                        // The stored date is compared with today's date, formatted as yy_MM_dd. On
                        // a new day, the shown set, quest count and quest level are reset before
                        // counting this visit. Prefs.putInt takes the value first and the key
                        // second.
                        if (dateString != Prefs.getPreferences().getString("prefKeepPaintingTodayDate", "")) {
                            Prefs.putString("prefKeepPaintingTodayDate", dateString)
                            val emptySet: Set<String> = HashSet<String>()
                            Prefs.putStringSet("prefKeepPaintingShownSet", emptySet)
                            Prefs.putInt(0, "prefDailyQuestCount")
                            Prefs.putInt(0, "prefDailyQuestLevel")
                        }
                        // Each header creation adds one to today's quest count and stores it. For
                        // example, a stored 3 becomes 4.
                        val questCount = Prefs.getPreferences().getInt("prefDailyQuestCount", 0) + 1
                        Prefs.putInt(questCount, "prefDailyQuestCount")
                        // Only the first ten finishes of a day show the quest; from the eleventh
                        // on, the quest layout is hidden.
                        if (questCount <= 10) {
                            AnalyticsHub.logEvent("DailyTask_Notification_onCreate")
                            activity.isFadeEnabled = true
                            // The target steps up with the count: counts 1 to 3 aim for 3, 4 and 5
                            // aim for 5, and 6 to 10 aim for 10. For example, a count of 4 gives a
                            // target of 5, with progress 4 of 5.
                            val daysNeeded = if (questCount <= 3) 3 else if (questCount > 5) 10 else 5
                            val container = activity.fadeLayout
                            val descriptionView = container?.findViewById<TextView>(R.id.desc)
                            val progressTextView = activity.fadeLayout?.findViewById<TextView>(R.id.tv_progress)
                            val progressBar = activity.fadeLayout?.findViewById<ProgressBar>(R.id.daily_progress)
                            // The description, the progress text and the progress bar all use the
                            // same count and target pair.
                            descriptionView?.text = activity.getString(R.string.daily_quest_des, daysNeeded)
                            progressTextView?.text = activity.getString(R.string.m_over_n, questCount, daysNeeded)
                            progressBar?.setMax(daysNeeded)
                            progressBar?.setProgress(questCount)
                        } else {
                            activity.fadeLayout?.visibility = View.GONE
                        }
                        // The enter transition is postponed only for finishType 0 or 2 and only
                        // when the caller asked for it. A listener on the shared element
                        // transition is attached at the same time.
                        val useTransition = activity.intent.getBooleanExtra("extra_transition", false)
                        if ((activity.finishType == 0 || activity.finishType == 2) && useTransition) {
                            activity.supportPostponeEnterTransition()
                            val window = activity.window
                            window.sharedElementEnterTransition.addListener(SharedElementListener(activity))
                        }
                        activity.coverImageView = activity.findButtonView(R.id.iv_preview_animation) as AppCompatImageView?
                        activity.coverSecondImageView = activity.recommendAdapter?.findHeaderView(
                            AdHelper.getResourceId(activity.resources, "iv_preview_mask", "id", activity.packageName)
                        ) as AppCompatImageView?
                        activity.model = ViewModelProvider(activity, TaskBriefModelFactory(activity.application, cardId)).get(TaskBriefModel::class.java)
                        // The recommend check coroutine is launched with the same cardId used by
                        // the task brief model above.
                        CoroutineUtils.launch(RecommendCheckCoroutine(null, activity, cardId))
                        val loadTaskImages = activity.intent.getStringExtra("extra_id")
                        // With a non-empty task id, the brief and its progress are observed
                        // together with the library view model; without one, the activity moves on
                        // at once through openNextScreen.
                        if (loadTaskImages != null && !TextUtils.isEmpty(loadTaskImages)) {
                            val libraryViewModel = ViewModelProvider(activity, LibraryTaskListViewModelFactory()).get(LibraryTaskListViewModel::class.java)
                            val briefModel = activity.model
                            // The switching observer receives the id and the library view model so
                            // that it can act when the brief changes.
                            briefModel.taskBrief.observe(activity, SwitchingObserver(activity, loadTaskImages, libraryViewModel))
                            activity.downloadProgressBar = activity.recommendAdapter?.findHeaderView(R.id.download_progress) as ProgressBar?
                            val progressData = activity.model.progressLazy.value
                            progressData.observe(activity, ChangeObserver(progressData, activity, loadTaskImages, libraryViewModel))
                        } else {
                            activity.openNextScreen()
                        }
                        // The continue and download ads are loaded only when ads are enabled and
                        // their frequency rules ask for one.
                        if (AdConfig2.enabled) {
                            if (activity.continueAdManager.frequency.needToShowAd(false)) {
                                activity.continueAdManager.load(activity, null)
                            }
                            if (activity.downloadAdManager.frequency.needToShowAd(false)) {
                                activity.downloadAdManager.load(activity, null)
                            }
                        }
                        // For the splash ad, isRewardPending is set when an ad is due and cleared
                        // only if a loaded ad was available.
                        if (AdConfig2.enabled) {
                            val splashAd = activity.splashAdManager
                            // When an ad is due but not yet loaded, isRewardPending stays true.
                            if (splashAd.frequency.needToShowAd(true)) {
                                activity.isRewardPending = true
                                AnalyticsHub.logWithExtras(AdEventCodes.AD_EVENT_CODE_SHOULD_SHOW_AD, false)
                                if (splashAd.isLoaded()) {
                                    // If the achievement is already showing, the ad is not shown
                                    // now; shouldShowAchievement is set instead. Otherwise the ad
                                    // is shown with a close callback and isAchievementDeferred is
                                    // set.
                                    if (!activity.isAchievementShown) {
                                        activity.isAchievementDeferred = true
                                        splashAd.show(activity, AdCloseCallback(activity))
                                    } else {
                                        activity.shouldShowAchievement = true
                                    }
                                    activity.isRewardPending = false
                                    AnalyticsHub.trackEvent("finish")
                                }
                            }
                        }
                        // The purchase list, purchase results and tracking live data are observed
                        // with the activity as lifecycle owner, so these observers stop with the
                        // activity.
                        activity.mBillingViewModel.purchases.observe(activity, ActivityObserver(activity, 0))
                        activity.mBillingViewModel.purchaseResult.observe(activity, BillingObserver())
                        val trackingViewModel = ViewModelProvider(activity, ActivityViewModelFactory(activity.application)).get(ActivityViewModel::class.java)
                        activity.trackingHelper = trackingViewModel
                        trackingViewModel.liveData.observe(activity, ActivityObserver(activity, 1))
                        activity.eventHelper = ViewModelProvider(activity, AdTicketViewModelFactory(activity.application)).get(AdTicketViewModel::class.java)
                        // The recommend view model is keyed by cardId, stored on the activity, and
                        // its recommend data is observed with the cardId and source screen.
                        val recommendViewModel = ViewModelProvider(activity, RecommendViewModelFactory(activity.application, cardId)).get(RecommendViewModel::class.java)
                        activity.bitmapLoader = recommendViewModel
                        recommendViewModel.recommendLazy.value.observe(activity, RecommendObserver(activity, activity, cardId, from))
                        activity.deleteCachedVideo()
                        // The task is read through a callable on a background scheduler, and its
                        // result is delivered to a QueryClickListener on the main thread.
                        val readTask = TaskReadCallable(1, activity, cardId)
                        val readSource = CallableSource(readTask, 0).subscribeOn(RxSchedulers.background)
                        val mainScheduler = MainSchedulers.mainThread()
                        val resultObserver = QueryClickListener(17, activity, cardId)
                        // A NullPointerException from subscribing is rethrown unchanged; any other
                        // throwable is passed to ErrorUtils.npeWithCause together with its message
                        // and rethrown from there.
                        try {
                            readSource.subscribeActual(ObserveOnObserver(resultObserver, mainScheduler))
                        } catch (e: NullPointerException) {
                            throw e
                        } catch (e: Throwable) {
                            throw ErrorUtils.npeWithCause(e, "subscribeActual failed", e)
                        }
                        TokenTracker.track(TokenEvent.TokenTaskFinishPageShow)
                        // Maps the source screen to an analytics category; sources not listed here
                        // log no category event.
                        val categoryEvent: String? = when (from) {
                            "module_detail" -> "Collection"
                            "easter" -> "EasterEvent"
                            "theme_detail" -> "Theme"
                            "badge_event" -> "BadgeEvent"
                            "badge_quest" -> "CollectionCategory"
                            "spd" -> "StPatrickEvent"
                            "furious_racing" -> "RacingEvent"
                            "daily" -> "Daily"
                            "constellations" -> "GachaEvent"
                            "card_event" -> "CardEvent"
                            "ugc" -> "UGC"
                            "gallery" -> "Gallery"
                            "voting" -> "VoteEvent"
                            "princess_event" -> "PrincessEvent"
                            "puzzle_event" -> "PuzzleEvent"
                            else -> null
                        }
                        // A few sources use the _TaskFinishedActivity suffix and all others use
                        // _TaskFinish. For example, "daily" yields the parts Daily,
                        // _TaskFinishedActivity and _onCreate, while "easter" yields EasterEvent,
                        // _TaskFinish and _onCreate.
                        val suffix = when (from) {
                            "module_detail", "gallery", "voting", "spd", "ugc", "daily" -> "_TaskFinishedActivity"
                            else -> "_TaskFinish"
                        }
                        // The category event always carries cardName; some sources add an event or
                        // theme key before it is logged.
                        if (categoryEvent != null) {
                            val eventName = KotlinCastUtils.concat(categoryEvent, suffix, "_onCreate")
                            val paintingDate = BundleFactory.create("cardName", cardId)
                            when (from) {
                                "badge_event" -> {
                                    // Every badge event whose resources contain this card writes
                                    // eventKey, so if several match, the last one visited wins.
                                    BadgeEventInfo.badgeInfoMap.values.forEach { badgeInfo ->
                                        val taskIds = badgeInfo.resList.map { it.id }
                                        if (taskIds.contains(cardId)) {
                                            paintingDate.putString("eventKey", badgeInfo.id ?: "")
                                        }
                                    }
                                }
                                "theme_detail" -> {
                                    val themeType = activity.intent.getStringExtra("extra_theme_key")
                                    paintingDate.putString("themeKey", themeType ?: "")
                                }
                                "puzzle_event" -> {
                                    // Only puzzle events that report isFromServer are matched
                                    // against the card.
                                    PuzzleEventInfo.puzzleInfoMap.values.forEach { puzzleInfo ->
                                        if (puzzleInfo.isFromServer()) {
                                            val taskIds = puzzleInfo.resList.map { it.id }
                                            if (taskIds.contains(cardId)) {
                                                paintingDate.putString("eventKey", puzzleInfo.id ?: "")
                                            }
                                        }
                                    }
                                }
                                "card_event" -> {
                                    // Card events log their own event with a separate bundle for
                                    // each match, and do not add eventKey to the category bundle.
                                    CardEventInfo.cardInfoMap.values.forEach { cardEventInfo ->
                                        val taskIds = cardEventInfo.resList.map { it.id }
                                        if (taskIds.contains(cardId)) {
                                            val bundle = Bundle()
                                            bundle.putString("eventKey", cardEventInfo.id ?: "")
                                            AnalyticsHub.logEventWithBundle(bundle, "CardEvent_PaintingTask_onCreate")
                                        }
                                    }
                                }
                            }
                            AnalyticsHub.logEventWithBundle(paintingDate, eventName)
                        }
                        // These two sources have no category mapping, so each logs its own fixed
                        // event with the card name.
                        when (from) {
                            "luckyFlop" -> AnalyticsHub.logWithParam("cardName", cardId, "Flop_TaskFinish_onCreate")
                            "exhibition" -> AnalyticsHub.logWithParam("cardName", cardId, "Exhibition_TaskFinish_onCreate")
                        }
                        activity.intent.getStringExtra("daily_date")
                        activity.dailyQuestLazy.value
                        // Except for finishType 1, the header image's top margin is raised to at
                        // least the status bar height and is never lowered.
                        if (activity.finishType != 1) {
                            val statusBarHeight = DimenUtils.getStatusBarHeight(activity)
                            activity.sparkImageView?.let { imageView ->
                                val layoutParams = imageView.layoutParams as ViewGroup.MarginLayoutParams
                                if (layoutParams.topMargin < statusBarHeight) {
                                    layoutParams.topMargin = statusBarHeight
                                }
                                imageView.layoutParams = layoutParams
                            }
                        }
                        (host.adapter as TaskFinishedRecommendAdapter).dialogCallback = activity.dialogCallback
                        // Logged once per header wiring, after the host adapter has received the
                        // activity's dialog callback.
                        AnalyticsHub.logEvent("FinishedRecommend_Guide_onCreate")
                    }
                }
                // headerView is non-null here, because it was either inflated above or cached from
                // an earlier call.
                TaskFinishedHeaderHolder(headerView!!, hostRef)
            }
            // The list header and footer rows are inflated fresh for each holder and are not
            // cached.
            9 -> {
                val headerLayoutId = R.layout.layout_finish_recommend_list_header
                val layoutInflater = LayoutInflater.from(context)
                val root = layoutInflater.inflate(headerLayoutId, parent, false)
                ListHeaderHolder(root)
            }
            10 -> {
                val footerLayoutId = R.layout.layout_finish_recommend_list_footer
                val layoutInflater = LayoutInflater.from(context)
                val root = layoutInflater.inflate(footerLayoutId, parent, false)
                ListFooterHolder(root)
            }
            // Type 28 builds a banner ad holder from its own layout; getItemViewType here never
            // returns 28 itself, so it can only come from the base type.
            28 -> {
                val adLayoutId = R.layout.layout_finish_banner_ad
                val layoutInflater = LayoutInflater.from(context)
                val root = layoutInflater.inflate(adLayoutId, parent, false)
                BannerAdHolder(root)
            }
            else -> {
                super.onCreateViewHolder(parent, viewType)
            }
        }
    }

    /**
     * Undoes the row shift so that the base list is indexed from 0. For example, position 2 maps
     * to base position 0 outside layoutMode 1, and position 1 does so in layoutMode 1. Returns
     * null when there is no content.
     */
    override fun getBriefAt(position: Int): PaintingTaskBrief? {
        return if (hasContent && super.getItemCount() > 0) {
            if (layoutMode == 1) {
                super.getBriefAt(position - 1)
            } else {
                super.getBriefAt(position - 2)
            }
        } else {
            null
        }
    }

    fun reset() {
        // Nothing to reset for this adapter
    }

    /**
     * Each observer is wrapped in an AdapterDataObserverWrapper before the base registers it, so
     * the base only ever holds wrappers.
     */
    override fun registerAdapterDataObserver(observer: RecyclerView.AdapterDataObserver) {
        val wrapper = AdapterDataObserverWrapper(observer)
        super.registerAdapterDataObserver(wrapper)
    }

    /**
     * Always true, since recommendEnabled is a constant.
     */
    override fun isRecommendList(): Boolean = recommendEnabled

    /**
     * Reports false for every instance.
     */
    val isScrollable: Boolean
        get() = false
}
