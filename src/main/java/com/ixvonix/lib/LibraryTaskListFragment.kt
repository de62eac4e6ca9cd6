/*
 * Hosts the library screen: a ViewPager2 of task-list pages with a matching TabLayout under a
 * collapsing app bar, plus a banner pager, a bottom-left GIF player, diamond and store entries,
 * and reward dialogs. onCreate gets the view models and starts the first load. onViewCreated binds
 * every view, builds the pager adapters and subscribes to LiveData. onStart loads the lists when
 * the pager is still empty, and onResume starts the banner and refresh timers that onPause, onStop
 * and onDestroyView stop again. Indexes into mainTaskList are used as pager and tab positions
 * throughout, and the companion flags are shared by every instance in the process.
 */
package com.ixvonix.lib

import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.bumptech.glide.Glide
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.norsalix.art.PaintingApplication
import com.norsalix.art.activity.QuestionnaireActivity
import com.norsalix.art.model.CollectDialogViewModel
import com.norsalix.art.model.CollectDialogViewModelFactory
import com.norsalix.art.tasklist.LibraryTaskData
import com.norsalix.art.view.AchievementReturnDayView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import java.lang.ref.WeakReference
import java.util.Timer
import java.util.concurrent.TimeUnit
import kotlin.math.abs
import kotlin.math.roundToInt
import com.norsalix.art.paint.coloring.book.draw.puzzle.game.R

/**
 * The lateinit views and adapters are only set in onViewCreated, so the lifecycle callbacks and
 * helpers that use them rely on running after it.
 */
class LibraryTaskListFragment : BaseFragment() {
    lateinit var appBarLayout: AppBarLayout
    lateinit var pager: ViewPager2
    lateinit var pagerAdapter: TaskPagerAdapter
    /**
     * Nullable view references stay null when the inflated layout lacks the matching view, and
     * every use goes through a safe call.
     */
    var notHighlightAreaView: View? = null
    var notHighlightAreaBody: View? = null
    lateinit var clTopContainer: ConstraintLayout
    lateinit var tabContainer: ConstraintLayout
    lateinit var tabLayout: TabLayout
    var playingTimeGuide: ConstraintLayout? = null
    lateinit var ivScrollToTop: AppCompatImageView
    var topTitleView: View? = null
    lateinit var libraryTaskListViewModel: LibraryTaskListViewModel

    lateinit var bannerPager: ViewPager2
    lateinit var bannerPagerAdapter: BannerPagerAdapter
    lateinit var bottomLeftGifContent: AppCompatImageView
    lateinit var bottomLeftGifViewGroup: CoordinatorLayout
    lateinit var bottomLeftGifCancelIcon: AppCompatImageView
    lateinit var imagePlayer: GifPlayer
    var diamondViewModel: DiamondViewModel? = null
    var achievementReturnDayViewContainer: ViewGroup? = null
    var diamondAddContainer: ConstraintLayout? = null
    var diamondCountText: AppCompatTextView? = null
    var diamondBgView: View? = null
    var searchButton: ImageView? = null
    var searchText: TextView? = null
    var highlightTargetView: View? = null
    var currentRewardDialog: RewardDialog? = null
    lateinit var collectDialogViewModel: CollectDialogViewModel
    var rewardViewModel: RewardViewModel? = null
    var billingViewModel: BillingViewModel? = null
    /**
     * The loaded task lists; an item's index here is also its pager page and its tab position,
     * which getDefaultTaskIndex, selectTaskPage and selectTabForTask all rely on.
     */
    var mainTaskList: ArrayList<LibraryTaskData>? = null
    var onTaskSelectedListener: TaskSelectedListener? = null
    var onPageChangedListener: PageChangedListener? = null

    /**
     * Both flags must be true before showCollectHintIfNeeded does anything.
     */
    var isViewReady: Boolean = false
    var isFragmentVisible: Boolean = false
    /**
     * When true, updateBannerAutoScroll cancels both banner runnables instead of posting them.
     */
    var isStopped: Boolean = false
    var isSearchShown: Boolean = false
    /**
     * Wall-clock time of the last onStart, in milliseconds.
     */
    var lastStartTimeMillis: Long = 0L
    /**
     * The app bar's last reported vertical offset; updateScrollToTopVisibility compares its
     * absolute value with the top container's height.
     */
    var verticalOffset: Int = 0
    var scrollState: Int = 0

    private val mainPageViewModel by viewModels<MainPageViewModel>()
    private val achievementViewModel by viewModels<AchievementViewModel>()
    private val rewardStateViewModel by viewModels<RewardStateViewModel>()
    /** The activity's task view model, which the banner pager's daily entry reads its task from. */
    val activityLazyModel: kotlin.Lazy<TaskViewModel> = activityViewModels()
    private val isBannerEnabled: Boolean = false
    /**
     * Parallel lists of task keys and tab titles.
     */
    val taskKeys = ArrayList<Any>()
    val taskTitles = ArrayList<Any>()
    private val isTabHighlightEnabled: Boolean = true
    val trackingHelper = TrackingHelperFactory.create()
    private val rewardNotifyHelper by lazy(TaskListLazyInitializer(this, 0))
    @JvmField
    val tabSelectedListener: kotlin.Lazy<Any> = lazy(TaskListLazyInitializer(this, 1))
    private val playingTimeManager by lazy(TaskListLazyInitializer(this, 2))
    var currentTaskKey: String = ""
    /** Set once the library's show event was logged for this fragment. */
    @JvmField
    var isBannerPaused: Boolean = false
    private val autoRefreshTimer by lazy(TaskListLazyInitializer(this, 3))
    val taskItemCallback = TaskItemCallback(this)
    /** Opens the daily page from this page's daily icon. */
    @JvmField
    val dailyCardNavigator = DailyCardNavigator(this)
    /** Listens to the GIF player of this page (set on it when its GIFs arrive). */
    @JvmField
    val listener = GifImageListener(this)
    val pageListener = TaskListActionListener(this)
    /**
     * Dismissed entries keyed as "id,moduleKey", the form isNotDismissed builds; only the keys are
     * read here, never the values.
     */
    val dismissedKeys = LinkedHashMap<String, Any>()
    /** The banners whose layout callback (BannerLayoutCallback) has not run yet; a new banner list replaces them. */
    @JvmField
    val pendingCallbacks = ArrayList<BannerItem>()
    /**
     * The handler every banner runnable is posted to; onDestroyView clears all of its messages.
     */
    val mainHandler = Handler()
    /**
     * Each banner runnable carries a pending flag that the post and stop methods keep in step with
     * the handler queue.
     */
    val bannerAutoScrollTask = BannerAutoScroller(this)
    val singleBannerTask = SingleBannerTask(this)
    var isTaskListDirty: Boolean = false
    /**
     * When false, selectTab and selectTaskPage ignore every request.
     */
    var canSelectTab: Boolean = true

    /** Makes the view (the search area once it shows) the view this page's guide points at. */
    fun attachView(view: View?) {
        highlightTargetView = view
    }

    /**
     * Does nothing until onViewCreated has set both the app bar and the pager adapter; otherwise
     * it expands the app bar, scrolls the current page's list to its first item and hides the
     * playing-time guide.
     */
    override fun scrollToTop() {
        if (::appBarLayout.isInitialized && ::pagerAdapter.isInitialized) {
            appBarLayout.setExpanded(true)
            try {
                // Any exception while looking up or scrolling the page is swallowed, so the app
                // bar is still expanded and the guide still hidden.
                pagerAdapter.getFragment(pager.currentItem)?.mRecyclerView?.scrollToPosition(0)
            } catch (e: Exception) {
            }
            hidePlayingTimeGuide()
        }
    }

    /**
     * Shows the collect hint on the current page only when the view is ready, the fragment is
     * visible, no launch task is still running and the collect view model allows it.
     */
    fun showCollectHintIfNeeded() {
        if (isViewReady && isFragmentVisible && !LaunchTasks.state.value.isInProgress) {
            if (collectDialogViewModel.canShowCollectHint()) {
                val adapter = pager.adapter as? TaskPagerAdapter
                if (adapter != null) {
                    adapter.getFragment(pager.currentItem)?.let { page ->
                        page.prepareCollectHint()
                        page.mRecyclerView?.scrollToPosition(0)
                        // The page is scrolled to its top first so that the hint task starts from
                        // the first row; the task runs in a new scope with its own Job.
                        CoroutineScope(Job()).launch(block = CollectHintTask(page, null))
                    }
                }
            }
        }
    }

    /**
     * Chooses the banner timer by item count: two or more banners post the auto-scroll runnable
     * after 3 s, exactly one posts the single-banner runnable after 5 s, and zero posts nothing.
     * For example, with 3 banners and the fragment resumed and not stopped, bannerAutoScrollTask
     * is queued once with a 3000 ms delay.
     */
    fun updateBannerAutoScroll() {
        if (isBannerEnabled && !isStopped && isResumed) {
            val size = bannerPagerAdapter.items.size
            if (size > 1) {
                val runnable = bannerAutoScrollTask
                // The pending flag stops a second post while one is pending. The
                // removeCallbacks call before postDelayed also keeps the handler queue to at most
                // one copy of the runnable.
                if (!runnable.pending) {
                    mainHandler.removeCallbacks(runnable)
                    mainHandler.postDelayed(runnable, bannerSwitchDelayMillis)
                    runnable.pending = true
                }
            } else {
                // A single banner still gets its own timer, but an empty list gets none.
                if (bannerPagerAdapter.items.size > 0) {
                    val runnable = singleBannerTask
                    if (!runnable.pending) {
                        mainHandler.removeCallbacks(runnable)
                        mainHandler.postDelayed(runnable, singleBannerDelayMillis)
                        runnable.pending = true
                    }
                }
            }
        } else {
            // Disabled, stopped or not resumed: both runnables are taken off the handler and their
            // pending flags cleared.
            stopBannerAutoScroll()
            stopSingleBannerTimer()
        }
    }

    /**
     * Replaces any reward dialog that is showing with a new one built from these values. It
     * returns early when the fragment is detached.
     */
    fun showRewardDialog(
        text: String, imageUrl: String, rewardId: String,
        analyticsType: String, canSplit: String, priorityLevel: String,
        rewardType: Int, itemId: String
    ) {
        val act = activity ?: return
        (currentRewardDialog?.dialog as Dialog?)?.dismiss()
        // The dialog is stored in currentRewardDialog after it is shown, so the next call and
        // onPause can dismiss it.
        val dialog = RewardDialog(
            act, text, imageUrl, rewardId,
            analyticsType, canSplit, priorityLevel, rewardType, itemId
        )
        dialog.listener = TaskListActionListener(this)
        (dialog.dialog as Dialog?)?.show()
        currentRewardDialog = dialog
    }

    /**
     * Picks the page to open by trying, in order, the daily key (only when at least one whole day
     * has passed since install), the saved "prefDefaultTaskListKey" preference, and then the
     * configured default keys, returning the first match's index or 0.
     */
    fun getDefaultTaskIndex(): Int {
        val act = activity ?: return 0
        // The integer division counts whole days: 30 hours after install gives 108,000,000 /
        // 86,400,000 = 1, so the daily key is tried; 20 hours gives 0 and that step is skipped.
        val daysSinceStart = ((System.currentTimeMillis() - PaintingApplication.installTimeMillis()) / 86400000).toInt()
        if (daysSinceStart > 0) {
            val dailyKey = TaskListConfig.getInstance(act).getDailyKey()
            mainTaskList?.forEachIndexed { idx, item ->
                if (dailyKey == item.key) return idx
            }
        }

        // An empty or missing preference fails the isEmpty check below and skips this step.
        val savedPref = act.applicationContext.getSharedPreferences("misc_prefs", 0)
            .getString("prefDefaultTaskListKey", "")
        if (!TextUtils.isEmpty(savedPref)) {
            mainTaskList?.forEachIndexed { idx, item ->
                if (savedPref == item.key) return idx
            }
        }

        // The configured keys are tried in their list order, so the first key found in
        // mainTaskList wins even if a later key sits at a lower index.
        val weekdayKeys = TaskListConfig.getInstance(act).getDefaultKeys() as List<String>
        for (key in weekdayKeys) {
            mainTaskList?.forEachIndexed { idx, item ->
                if (key == item.key) return idx
            }
        }
        // No source matched, or there is no activity or task list, so the first page is used.
        return 0
    }

    /**
     * Calls selectTab for each index whose key equals taskId, so duplicate keys select every match
     * in turn and the last one stays selected.
     */
    fun selectTabForTask(taskId: String) {
        mainTaskList?.forEachIndexed { index, item ->
            if (item.key == taskId) selectTab(index)
        }
    }

    /**
     * Selecting the tab relies on the tab layout's own selection listeners to move the pager; an
     * index with no tab gives null and nothing happens.
     */
    fun selectTab(index: Int) {
        DebugLog.d("mL0", "updateTabSelect $index")
        // Requests are dropped while the task list state is locked or tab selection is turned off.
        if (TaskListState.isLocked || !canSelectTab) return
        tabLayout.getTabAt(index)?.select()
    }

    /**
     * Jumps the pager to position without animation, then reports that page's key to
     * onPageChangedListener; a position outside the list, or a null key, moves the pager but
     * reports nothing.
     */
    fun selectTaskPage(position: Int) {
        try {
            if (canSelectTab) {
                pager.setCurrentItem(position, false)
                mainTaskList?.let { tasks ->
                    val task = tasks.getOrNull(position)
                    if (task != null) {
                        val taskKey = task.key
                        if (taskKey != null) {
                            onPageChangedListener?.invoke(taskKey)
                        }
                    }
                }
            }
        } catch (e: IllegalStateException) {
            // An IllegalStateException from the pager is printed and ignored.
            e.printStackTrace()
        }
    }

    /**
     * Hides the banner pager and cancels both banner runnables so they do not keep firing for an
     * invisible pager.
     */
    fun hideBannerPager() {
        bannerPager.visibility = View.GONE
        stopBannerAutoScroll()
        stopSingleBannerTimer()
    }

    /**
     * INVISIBLE keeps the guide's layout space while hiding it.
     */
    fun hidePlayingTimeGuide() {
        playingTimeGuide?.visibility = View.INVISIBLE
    }

    /**
     * Logs the gallery creation event, gets the config, profile and reward view models, and queues
     * the initial load.
     */
    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        AnalyticsLogger.logEvent("Gallery_onCreate")

        // An Exception is thrown when there is no activity, since every factory here needs its
        // Application.
        val act = activity ?: throw Exception("Invalid activity")

        if (isBannerEnabled) {
            val vm = ViewModelProvider(this, BannerViewModelFactory(act.application)).get(BannerViewModel::class.java)
            vm.banners.observe(this, SwitchingObserver(act, this, 6))
        }

        // Config changes are delivered to TaskListCallback variant 0 through the shared
        // FunctionObserver wrapper.
        ViewModelProvider(this, ConfigViewModelFactory(act.application)).get(ConfigViewModel::class.java)
            .config.observe(this, FunctionObserver(14, TaskListCallback(this, 0)))
        ViewModelProvider(this, ProfileViewModelFactory(act.application)).get(ProfileViewModel::class.java)
        rewardViewModel = ViewModelProvider(this, RewardViewModelFactory()).get(RewardViewModel::class.java)
        // launchWhenCreated starts InitialLoadTask once the lifecycle is at least CREATED and
        // suspends it while the lifecycle is below that state.
        lifecycleScope.launchWhenCreated(InitialLoadTask(this, null))
    }

    /**
     * The container layout is inflated without attaching it, as Fragment requires.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, bundle: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_painting_task_list_container, container, false)
    }

    /**
     * Tears down what onViewCreated and onStart set up: the tab listener, the GIF player's timer,
     * queued handler messages and registered idle handlers.
     */
    override fun onDestroyView() {
        // The pager action is posted before super.onDestroyView, so it runs on the pager's queue
        // after this method returns.
        pager.post(PagerActionRunnable(this, 0))
        super.onDestroyView()

        // tabSelectedListener is a lazy, so reading value here creates the listener if it was
        // never used.
        tabLayout.removeOnTabSelectedListener(tabSelectedListener.value as TabLayout.OnTabSelectedListener)
        (imagePlayer.viewGroup as CoordinatorLayout).visibility = View.GONE
        (imagePlayer.timer as Timer).cancel()
        (imagePlayer.timer as Timer).purge()

        // The helper is told the view is going away before the handler queue is cleared.
        trackingHelper.onDestroy()
        // Drops every pending message on this fragment's handler so none of them runs against a
        // destroyed view.
        mainHandler.removeCallbacksAndMessages(null)
        // Idle handlers are looked up under this fragment's toString(), removed from the current
        // thread's message queue, and the stored list emptied so none of them runs or is removed
        // twice.
        val idleHandlers = IdleHandlerRegistry.instance.handlers[toString()]
        if (idleHandlers != null) {
            for (handler in idleHandlers) {
                Looper.myQueue().removeIdleHandler(handler)
            }
            idleHandlers.clear()
        }
    }

    /**
     * Saves the banner position, stops both banner runnables, hides the guide and dismisses the
     * reward dialog. It then cancels the refresh timer and calls its onFinish directly, so the
     * timer's finish action runs even when the timer is cut short.
     */
    override fun onPause() {
        super.onPause()
        // lastBannerIndex is a companion field, so the next instance's onViewCreated restores this
        // position through scrollBannerTo.
        lastBannerIndex = bannerPager.currentItem
        stopBannerAutoScroll()
        stopSingleBannerTimer()
        hidePlayingTimeGuide()
        (currentRewardDialog?.dialog as Dialog?)?.dismiss()
        // Cleared so a later showRewardDialog does not dismiss a dialog that is already gone.
        currentRewardDialog = null
        (autoRefreshTimer as CountDownTimer).cancel()
        (autoRefreshTimer as CountDownTimer).onFinish()
        trackingHelper.onPause()
    }

    /**
     * Restarts banner auto-scroll and the refresh CountDownTimer that onPause cancelled, then
     * resumes tracking for the attached activity.
     */
    override fun onResume() {
        super.onResume()
        updateBannerAutoScroll()
        (autoRefreshTimer as CountDownTimer).start()
        activity?.let { attachedActivity ->
            trackingHelper.onResume(attachedActivity)
        }
    }

    /**
     * Records the start time and, while attached, reloads lists for an empty pager, refreshes
     * diamonds, applies any one-time default tab and restarts the GIF player's timer.
     */
    override fun onStart() {
        super.onStart()
        lastStartTimeMillis = System.currentTimeMillis()

        val act = activity ?: return

        // Lists are only requested when the pager has no pages yet, so returning to an already
        // filled screen does not reload them.
        if (pagerAdapter.itemCount == 0) {
            libraryTaskListViewModel.loadTaskLists(act)
        }

        // The diamond refresh needs both the view model from onViewCreated and the process-wide
        // feature flag.
        if (diamondViewModel != null && isDiamondFeatureEnabled) {
            val diamondMgr = DiamondManagerHolder.manager
            diamondMgr?.refresh(false)
        }

        // The one-time key is removed before the pages are searched, so it is applied on one start
        // only; a stored null is treated as an empty key.
        if (PrefUtils.contains(act, "prefDisposableDefaultTaskListKey")) {
            var defaultKey = PrefUtils.getString(act, "prefDisposableDefaultTaskListKey")
            if (defaultKey == null) {
                defaultKey = ""
            }
            PrefUtils.remove(act, "prefDisposableDefaultTaskListKey")
            mainTaskList?.forEachIndexed { idx, item ->
                if (defaultKey == item.key) selectTaskPage(idx)
            }
        }

        // onStop cancels this timer, so it is restarted on every start.
        imagePlayer.restartTimer()
    }

    /**
     * Stops the GIF player's timer while the fragment is not visible; a detached fragment returns
     * before touching the timer.
     */
    override fun onStop() {
        super.onStop()
        if (activity == null) return
        (imagePlayer.timer as Timer).cancel()
        (imagePlayer.timer as Timer).purge()
    }

    /**
     * Builds the screen: runs the startup steps, binds every view, creates the GIF player and
     * pagers, sets the visibility of the banner, store and diamond entries, and subscribes to the
     * task list, search, reward and playing-time LiveData.
     */
    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        val act = activity ?: return

        activity?.let { nonNullActivity ->
            val tasks = ArrayList<Any>()
            // Six startup steps run through LaunchTasks in the order they are added.
            tasks.add(StartupStep(this, nonNullActivity, 0))
            tasks.add(FragmentStartupStep(this, 0))
            tasks.add(FragmentStartupStep(this, 1))
            tasks.add(
                TaskListStartupStep(this))
            tasks.add(StartupStep(nonNullActivity, this))
            tasks.add(ActivityStartupStep(nonNullActivity, this))

            // The completion callback holds the fragment only through a WeakReference, so the task
            // runner does not keep a finished fragment reachable.
            LaunchTasks.runTasks(WeakFragmentCallback(1, WeakReference(this)), tasks)
        }

        val vm = ViewModelProvider(
            this,
            EventViewModelFactory(act.application)
        ).get(EventViewModel::class.java)

        notHighlightAreaView = view.findViewById(R.id.not_highlight_area)
        notHighlightAreaBody = view.findViewById(R.id.not_highlight_area_body)
        bottomLeftGifViewGroup = view.findViewById(R.id.cl_bottom_left_player)
        bottomLeftGifCancelIcon = view.findViewById(R.id.iv_bottom_left_close)
        bottomLeftGifContent = view.findViewById(R.id.iv_bottom_left)

        // The GIF player shares mainHandler, so onDestroyView's removeCallbacksAndMessages also
        // drops its posted work.
        imagePlayer = GifPlayer(
            act,
            mainHandler,
            bottomLeftGifContent,
            bottomLeftGifCancelIcon,
            bottomLeftGifViewGroup
        )

        collectDialogViewModel = ViewModelProvider(
            this,
            CollectDialogViewModelFactory(act.application)
        ).get(CollectDialogViewModel::class.java)

        appBarLayout = view.findViewById(R.id.app_bar)
        // The idle handler is registered against this fragment and removed again in onDestroyView.
        IdleHandlerRegistry.instance.add(this, TaskListIdleHandler(act, this))

        ivScrollToTop = view.findViewById(R.id.iv_scroll_to_top)
        ivScrollToTop.setOnClickListener(GalleryClickListener(this, 3))

        val rewardNotifyStub = view.findViewById<ViewStub>(R.id.vs_reward_notify)
        val diamondNotifyView = view.findViewById<AppCompatTextView>(R.id.tv_reward_diamond_count)

        pager = view.findViewById(R.id.pager)
        // Each page of the adapter reports back through TaskListCallback variant 4.
        pagerAdapter = TaskPagerAdapter(this).apply {
            pageCallback = TaskListCallback(this@LibraryTaskListFragment, 4)
        }

        // A view found under either of these names cannot be used here.
        if (Analytics.findViewByName(act, resources, "card_nav_view", "id", view) != null) {
            throw ClassCastException()
        }
        topTitleView = Analytics.findViewByName(act, resources, "top_title", "id", view)
        if (Analytics.findViewByName(act, resources, "btn_nav_pager", "id", view) != null) {
            throw ClassCastException()
        }

        // The page-change callback is registered once per view, after the adapter exists.
        pager.registerOnPageChangeCallback(TaskPageChangeCallback(this))

        val containerLayout = view.findViewById<CoordinatorLayout>(R.id.cl_container)
        clTopContainer = view.findViewById(R.id.cl_top_container)
        tabContainer = view.findViewById(R.id.cl_tab_container)

        // The tab container is adjusted in a posted runnable, once layout has run, so it can use
        // measured sizes.
        if (FeatureFlags.adjustTabContainer) {
            tabContainer.post(ViewRunnable(11, this, view))
        }

        tabLayout = view.findViewById(R.id.tab)

        // With banners enabled the pager is set to horizontal paging with one off-screen page,
        // restored to the last saved position and given 20 dp spacing between pages.
        if (isBannerEnabled) {
            bannerPager = view.findViewById(R.id.banner_pager)
            bannerPager.orientation = ViewPager2.ORIENTATION_HORIZONTAL
            bannerPager.visibility = View.VISIBLE
            bannerPager.offscreenPageLimit = 1
            // This runs before the banner adapter is set further down; scrollBannerTo returns
            // early while the pager has no BannerPagerAdapter.
            scrollBannerTo(lastBannerIndex, false)

            val spaceDecoration = SpaceItemDecoration(DisplayUtils.dpToPx(20.0f).roundToInt())
            bannerPager.addItemDecoration(spaceDecoration)

            // On tablets each side gets 18% of the screen width as padding, for example 180 px on
            // a 1000 px wide display, and clipToPadding false lets the neighbouring banners show
            // inside that padding.
            if (DeviceUtils.isTablet(act)) {
                val recyclerView = bannerPager.getChildAt(0) as RecyclerView
                recyclerView.clipToPadding = false
                val metrics = DisplayMetrics()
                act.windowManager?.defaultDisplay?.getMetrics(metrics)
                val padding = (metrics.widthPixels * 0.18f).roundToInt()
                recyclerView.setPaddingRelative(padding, 0, padding, 0)
            }

            bannerPager.registerOnPageChangeCallback(BannerPageChangeCallback(this))
        } else {
            // The banner pager is still bound when banners are off, because onPause reads its
            // current item and hideBannerPager uses it.
            bannerPager = view.findViewById(R.id.banner_pager)
            hideBannerPager()
        }

        achievementReturnDayViewContainer = view.findViewById(R.id.achievement_return_day_container)

        val achievementReturnDayView = view.findViewById<AchievementReturnDayView>(R.id.achievement_return_day_view)
        val achievementReturnDayCancelIcon = view.findViewById<AppCompatImageView>(R.id.ic_achievement_cancel)

        // The achievement return-day container starts hidden.
        achievementReturnDayViewContainer?.visibility = View.GONE

        // The creation event depends on the layout's initial visibility; the container is then
        // hidden no matter what.
        diamondAddContainer = view.findViewById(R.id.cl_diamond_add_container)
        diamondAddContainer?.setOnClickListener(GalleryClickListener(act, this))
        if (diamondAddContainer?.visibility == View.VISIBLE) {
            AnalyticsLogger.logEvent("Library_DiamondStore_onCreate")
        }
        diamondAddContainer?.visibility = View.GONE

        val storeViewId = CommonUtils.getIdentifier(
            resources, "library_shop", "id", activity?.packageName
        )
        val storeView = view.findViewById<View>(storeViewId)

        // The store entry is hidden when the store is turned off app-wide or by the current task
        // list config; otherwise it is shown and wired to open the store.
        if (PaintingApplication.isStoreDisabled || !TaskListConfig.getCurrent().isStoreEnabled()) {
            storeView?.visibility = View.GONE
        } else {
            if (storeView != null) {
                storeView.visibility = View.VISIBLE
                storeView.setOnClickListener(MultiClickListener(22, this, act))
            }
        }

        // The store creation event is logged only when the entry ended up visible.
        if (storeView != null && storeView.visibility == View.VISIBLE) {
            AnalyticsLogger.logEvent("library_store_onCreate")
        }

        libraryTaskListViewModel = ViewModelProvider(
            this,
            LibraryTaskListViewModelFactory()
        ).get(LibraryTaskListViewModel::class.java)

        val questBadgeViewId = CommonUtils.getIdentifier(
            resources, "library_badge_quest", "id", activity?.packageName
        )
        view.findViewById<View>(questBadgeViewId)?.visibility = View.GONE

        diamondCountText = view.findViewById(R.id.tv_diamond_count)

        val diamondBgViewId = CommonUtils.getIdentifier(
            resources, "v_diamond_bg", "id", activity?.packageName
        )
        diamondBgView = view.findViewById(diamondBgViewId)

        val diamondStoreId = CommonUtils.getIdentifier(
            resources, "iv_diamond_store", "id", activity?.packageName
        )
        val diamondStoreView = view.findViewById<ImageView>(diamondStoreId)

        val clockIcon = Analytics.findViewByName(act, resources, "iv_clock", "id", view) as AppCompatImageView?
        playingTimeGuide = Analytics.findViewByName(act, resources, "cl_playing_time_guide", "id", view) as ConstraintLayout?
        val playingTimeProgress = Analytics.findViewByName(act, resources, "progress_playing_time", "id", view) as ProgressBar?
        val playingTimeGuideProgressDescription = Analytics.findViewByName(
            act, resources, "tv_playing_time_progress_description", "id", view
        ) as AppCompatTextView?
        searchText = Analytics.findViewByName(act, resources, "tv_search", "id", view) as TextView?
        val dailyEntryIcon = Analytics.findViewByName(act, resources, "iv_daily", "id", view) as ImageView?

        if (dailyEntryIcon != null) {
            AnalyticsLogger.logEvent("Gallery_DailyIcon_onCreate")

            if (ImageUtils.canLoadImage(context)) {
                var glideRequest = Glide.with(this@LibraryTaskListFragment).load(R.drawable.img_daily_entry)
                if (ImageLoadConfig.disableAnimation)
                    glideRequest = glideRequest.dontAnimate()
                glideRequest.into(dailyEntryIcon)
            }
            dailyEntryIcon.setOnClickListener(GalleryClickListener(this, 2))
        }

        if (isBannerEnabled) {
            BannerPagerAdapter(act, this).let { newAdapter ->
                bannerPager.adapter = newAdapter
                newAdapter.listener = pageListener
                bannerPagerAdapter = newAdapter
            }
        }

        // Task list results are delivered for the view's lifetime only, through TaskListObserver
        // variant 0.
        libraryTaskListViewModel.taskLists.observe(viewLifecycleOwner, TaskListObserver(this, 0))

        searchButton = view.findViewById(R.id.btn_search)

        // The diamond feature flag decides whether the diamond view model is created at all;
        // without it, diamondViewModel stays null and onStart skips the refresh.
        if (isDiamondFeatureEnabled) {
            val diamondFactory = DiamondViewModelFactory(act.application)
            val diamondVm = ViewModelProvider(this, diamondFactory).get(DiamondViewModel::class.java)
            diamondViewModel = diamondVm
            // Diamond count changes and user asset changes both go to TaskListCallback variant 1,
            // so either source triggers the same update.
            diamondVm.diamondCount.observe(viewLifecycleOwner, FunctionObserver(14, TaskListCallback(this, 1)))
            UserAssetsManager.getAssetsLiveData().observe(viewLifecycleOwner, FunctionObserver(14, TaskListCallback(this, 1)))
        } else {
            (imagePlayer.viewGroup as CoordinatorLayout).visibility = View.GONE
        }

        // Search state changes are handled by a callback that holds the search button, the root
        // view and the activity.
        val searchRunnable = LibrarySearchCallback(
            searchButton, this, view, act
        )
        libraryTaskListViewModel.searchState.observe(viewLifecycleOwner, FunctionObserver(14, searchRunnable))

        // Reward events and playing-time progress are observed for the view's lifetime only.
        RewardNotifier.rewardEvents.observe(viewLifecycleOwner, FunctionObserver(14, TaskListCallback(this, 2)))

        (playingTimeManager as PlayingTimeManager?)?.progress?.observe(viewLifecycleOwner, FunctionObserver(14, TaskListCallback(this, 3)))

        activity?.let { act2 ->
            billingViewModel = ViewModelProvider(act2).get(BillingViewModel::class.java)
        }

        // Left padding is applied to the title and store views last, after their visibility has
        // been decided.
        applyLeftPadding(topTitleView)
        applyLeftPadding(storeView)
    }

    /**
     * Process-wide flags and settings that outlive any single fragment instance.
     */
    companion object {
        /** Set when a push opens the library on a target (a list, a task) to move to. */
        @JvmField
        var jumpToTarget: Boolean = false

        /** Set when the library was opened from a push message. */
        @JvmField
        var fromPush: Boolean = false

        /** The id of the push message that opened the library (logged with its clicks while fromPush is set). */
        @JvmField
        var pushId: String? = null

        /** Set when the library was reached from the reward (honor) guide. */
        @JvmField
        var isRewardShown: Boolean = false

        /** Set when the library was reached from my works' new-task button. */
        @JvmField
        var isPlayingTimeShown: Boolean = false

        /** Set once the first-open event was logged in this process. */
        @JvmField
        var isBannerReady: Boolean = false

        @JvmField
        var hasShownCollectHint: Boolean = false

        @JvmField
        var hasShownRewardDialog: Boolean = false

        @JvmField
        var hasShownPlayingTimeGuide: Boolean = false

        @JvmField
        var hasShownAchievement: Boolean = false

        @JvmField
        var hasShownDiamondStore: Boolean = false

        @JvmField
        var hasShownDailyEntry: Boolean = false

        @JvmField
        var lastBannerIndex: Int = 0

        /**
         * Delay between automatic banner moves (3000 ms) and before the single-banner runnable
         * fires (5000 ms).
         */
        private val bannerSwitchDelayMillis: Long = TimeUnit.SECONDS.toMillis(3L)
        private val singleBannerDelayMillis: Long = TimeUnit.SECONDS.toMillis(5L)

        /**
         * Position of the highlighted tab; -1 matches no position, so updateTabHighlight shows
         * every tab as not selected.
         */
        @JvmField
        var highlightedTabIndex: Int = -1

        @JvmField
        var sharedLastKey: String = ""

        @JvmField
        var isDiamondFeatureEnabled: Boolean = true

        private val libraryConfig by lazy(StaticLazyInitializer(18))
        private val bannerConfig by lazy(StaticLazyInitializer(19))

        /**
         * Does nothing for a null or blank URL or a detached fragment. A URL containing
         * "docs.google.com" opens in QuestionnaireActivity under "extra_url"; any other URL goes
         * to an ACTION_VIEW intent.
         */
        @JvmStatic
        fun openUrl(fragment: LibraryTaskListFragment, url: String?) {
            val context = fragment.context
            if (url != null && !url.isBlank() && context != null) {
                if (url.contains("docs.google.com", false)) {
                    val intent = Intent(context, QuestionnaireActivity::class.java)
                    intent.putExtra("extra_url", url)
                    context.startActivity(intent)
                } else {
                    // startActivity throws, for example, when no app can handle the intent; the
                    // user then sees a no-browser toast and the exception is reported.
                    try {
                        val intent = Intent("android.intent.action.VIEW")
                        intent.data = Uri.parse(url)
                        context.startActivity(intent)
                    } catch (e: Exception) {
                        ToastCompat.makeText(context, R.string.toast_message_no_browser, Toast.LENGTH_SHORT).show()
                        CrashReporter.logException(e)
                    }
                }
            }
        }

        /**
         * The deep link is resolved by DeepLinkTask on the IO dispatcher, in a new scope with its
         * own Job.
         */
        @JvmStatic
        fun openDeepLink(fragment: LibraryTaskListFragment, link: String) {
            val context = fragment.activity
            if (context != null) {
                CoroutineScope(Job()).launch(Dispatchers.IO, block = DeepLinkTask(link, context, fragment, null))
            }
        }

        /**
         * Opens the promotion screen with "banner" as its source; a detached fragment does
         * nothing.
         */
        @JvmStatic
        fun openBannerLink(fragment: LibraryTaskListFragment) {
            val context = fragment.activity
            if (context != null) {
                fragment.startActivity(ResourceUtils.createPromotionIntent(context, false, null, null, "banner"))
            }
        }
    }


    /**
     * Shows the scroll-to-top button once the app bar has moved by at least the top container's
     * height; below that, it shows only when the current page's list is visible and scrolled down.
     * For example, with a 300 px container and an offset of -120, the result depends on whether
     * the list's scroll offset is above 0.
     */
    fun updateScrollToTopVisibility() {
        val offset = abs(verticalOffset)
        var shouldShow = true
        // Any failure while reading the current page counts as not scrolled, which hides the
        // button.
        if (offset < clTopContainer.height) {
            shouldShow = try {
                val page = pagerAdapter.getFragment(pager.currentItem)
                if (page != null) {
                    val recycler = page.mRecyclerView
                    recycler != null && recycler.visibility == View.VISIBLE && recycler.computeVerticalScrollOffset() > 0
                } else false
            } catch (e: Exception) {
                false
            }
        }

        // The show event is sent only when the button changes from hidden to visible, not on every
        // call.
        if (shouldShow) {
            if (ivScrollToTop.visibility != View.VISIBLE) {
                ivScrollToTop.visibility = View.VISIBLE
                AnalyticsLogger.sendStringEvent("page", "gallery", "ScrollToTop_Button_show")
            }
        } else {
            ivScrollToTop.visibility = View.GONE
        }
    }

    /**
     * Removing the runnable and clearing its pending flag together lets the next
     * updateBannerAutoScroll post it again.
     */
    fun stopBannerAutoScroll() {
        mainHandler.removeCallbacks(bannerAutoScrollTask)
        bannerAutoScrollTask.pending = false
    }

    fun stopSingleBannerTimer() {
        mainHandler.removeCallbacks(singleBannerTask)
        singleBannerTask.pending = false
    }

    /**
     * For every pager position, the tab at highlightedTabIndex gets its icon, stars and
     * selected-state icons shown and anchor_right hidden, while every other tab gets the opposite.
     */
    fun updateTabHighlight(focusOnlyChanged: Boolean) {
        val act = activity ?: return

        mainTaskList?.getOrNull(highlightedTabIndex)?.key

        if (isTabHighlightEnabled) {
            val pagerAdapterItemCount = pager.adapter?.itemCount ?: 0
            // Tabs are visited by the pager adapter's item count, and a position with no tab or
            // custom view is skipped by the null-safe calls.
            for (position in 0 until pagerAdapterItemCount) {
                val tab = tabLayout.getTabAt(position)
                val icon = tab?.customView?.findViewById<View>(android.R.id.icon)
                val star1 = tab?.customView?.let {
                    Analytics.findViewByName(act, resources, "star1", "id", it) as ImageView?
                }
                val star2 = tab?.customView?.let {
                    Analytics.findViewByName(act, resources, "star2", "id", it) as ImageView?
                }
                val typeIcon = tab?.customView?.let {
                    Analytics.findViewByName(act, resources, "iv_tab", "id", it) as ImageView?
                }
                val selectIcon = tab?.customView?.let {
                    Analytics.findViewByName(act, resources, "selected_icon", "id", it) as AppCompatImageView?
                }
                val selectIconEnd = tab?.customView?.let {
                    Analytics.findViewByName(act, resources, "selected_icon_end", "id", it)
                }
                val anchorRight = tab?.customView?.let {
                    Analytics.findViewByName(act, resources, "anchor_right", "id", it)
                }

                val isSelected = position == highlightedTabIndex

                if (isSelected) {
                    tab?.customView?.findViewById<TextView>(android.R.id.text1)?.setTextSize(1, 16.0f)
                    icon?.visibility = View.VISIBLE
                    star1?.visibility = View.VISIBLE
                    star2?.visibility = View.VISIBLE
                    selectIcon?.visibility = View.VISIBLE
                    selectIconEnd?.visibility = View.VISIBLE
                    anchorRight?.visibility = View.GONE
                } else {
                    tab?.customView?.findViewById<TextView>(android.R.id.text1)?.setTextSize(1, 16.0f)
                    icon?.visibility = View.GONE
                    star1?.visibility = View.GONE
                    star2?.visibility = View.GONE
                    selectIcon?.visibility = View.GONE
                    selectIconEnd?.visibility = View.GONE
                    anchorRight?.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * Reports whether the id and module pair is missing from dismissedKeys; without an activity it
     * returns true.
     */
    fun isNotDismissed(id: String, moduleKey: String): Boolean {
        if (activity == null) return true
        // For example, id "42" and moduleKey "daily" are looked up as "42,daily".
        val key = "$id,$moduleKey"
        return !dismissedKeys.containsKey(key)
    }

    /** After banners were taken out of the pager (BannerAutoScroller), its pages are drawn again for the shorter list. */
    fun refreshIndicator() {
        bannerPager.adapter?.notifyDataSetChanged()
    }

    /** The pager is described by the title of the banner it shows (read out by accessibility services). */
    fun refreshBannerTitle() {
        bannerPager.contentDescription = bannerPagerAdapter.getItem(bannerPager.currentItem)?.bannerInfo?.title
    }

    /**
     * Turns a banner index into a pager position in the middle of the adapter's range, so the user
     * can scroll either way from there; it returns when there is no banner adapter or the position
     * is negative.
     */
    fun scrollBannerTo(position: Int, smooth: Boolean) {
        val adapter = bannerPager.adapter as? BannerPagerAdapter ?: return
        if (position < 0) return
        // Worked example: with 4 banners and an itemCount of 400, position 1 becomes 1 + 400 / 4 /
        // 2 * 4 = 1 + 200 = 201, the same banner. A position at or beyond the banner count,
        // including any position when the list is empty, is used as given, so the division never
        // sees zero.
        val realPos = if (position >= adapter.items.size) position
        else position + adapter.itemCount / adapter.items.size / 2 * adapter.items.size
        bannerPager.setCurrentItem(realPos, smooth)
    }
}
