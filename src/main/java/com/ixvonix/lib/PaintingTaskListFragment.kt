/*
 * Shows one list of painting tasks, and the "from" and "task_list_key" arguments choose its data
 * source, layout and adapter. onCreate binds the list model, the activity-wide view models and the
 * LiveData observers for the gallery, collect or ugc upload source. onViewCreated finds the views,
 * builds the adapter that fits the list key and flags, wires its listeners, then starts the
 * gallery's collector jobs or the collect loader. Taps reach openTaskDetail, which opens the
 * painting screen with a scene transition. refreshList, showEmptyView and showListView move the
 * page between list, loading and empty states, and onDestroy tears down every banner ad the
 * adapter still holds.
 */
package com.ixvonix.lib

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.Toast
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.app.ActivityOptionsCompat
import androidx.core.view.children
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.applovin.mediation.ads.MaxAdView
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.admanager.AdManagerAdView
import com.google.android.gms.ads.nativead.NativeAdView
import com.inmobi.ads.InMobiBanner
import com.norsalix.art.ad.NativeBannerView
import com.norsalix.art.model.CollectDialogViewModel
import com.norsalix.art.model.CollectDialogViewModelFactory
import com.norsalix.art.model.PaintingTaskBrief
import com.norsalix.art.paint.coloring.book.draw.puzzle.game.R
import com.norsalix.art.utils.FirebaseRemoteConfigManager
import com.norsalix.art.view.ListNoDataView
import com.norsalix.art.view.LoadingView
import com.norsalix.art.view.NoDataView
import com.pubmatic.sdk.openwrap.banner.POBBannerView
import com.safedk.android.analytics.brandsafety.BrandSafetyUtils
import com.safedk.android.utils.Logger
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.smaato.sdk.banner.widget.BannerView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Holds the views, view models and flags that the observers, listeners and collector jobs built
 * with this fragment read and write. Views are found in onViewCreated, and the nullable ones are
 * always used through safe calls.
 */
class PaintingTaskListFragment : Fragment() {

    /**
     * Null until onViewCreated finds it, so calls that reach it earlier do nothing.
     */
    var mRecyclerView: RecyclerView? = null
    var mClickInfoContainer: ViewGroup? = null
    var mNotHighlightContainer: View? = null
    /**
     * Set once in onViewCreated to whichever adapter matches the list key and flags; onDestroy
     * reads its banner holders.
     */
    lateinit var mPaintingTaskAdapter: PaintingTaskListAdapter
    /**
     * The three lateinit views below are bound in onViewCreated from the loading, empty and
     * loading_ad ids.
     */
    lateinit var mLoadingView: ProgressBar
    lateinit var mEmptyView: View
    lateinit var mLoadingAdView: LoadingView
    var mContainer: ViewGroup? = null
    var mRefreshLayout: SmartRefreshLayout? = null
    var loadResult = ResultStatus.SUCCESS
    lateinit var model: PaintingTaskListModel
    var mActivityViewModel: ActivityViewModel? = null
    var mAdTicketViewModel: AdTicketViewModel? = null
    var mUserViewModel: ViewModelHolder? = null
    lateinit var mBillingViewModel: BillingViewModel
    var mDialogViewModel: CollectDialogViewModel? = null
    /**
     * Both helpers are told of resume, pause and destroy in step with this fragment's own
     * lifecycle.
     */
    val adBannerHelper = AdUnitCatalog.bannerHelper()
    val nativeAdHelper = AdUnitCatalog.nativeHelper()
    /**
     * While true, each onResume queries the tasks again.
     */
    var needUpdate = false
    /**
     * Task ids that openTaskDetail refuses to open; a set keeps one entry per id.
     */
    val mProcessingTaskId: LinkedHashSet<String> = LinkedHashSet()
    /** The tasks already unlocked (PaintingListObserver keeps it from the unlocked-task rows); a tap on one opens it without an ad. */
    @JvmField
    var pendingItems: List<com.norsalix.art.database.entity.UnlockTaskInfo> = ArrayList()
    /**
     * The task held while the activity started with request code 102 runs; a RESULT_OK for that
     * code opens it.
     */
    var pendingBrief: PaintingTaskBrief? = null
    /** The user's diamonds, that a diamond-priced task is bought with. */
    lateinit var diamondViewModel: DiamondViewModel
    /** The list's header, when the list shows one; disabled while an item is held pressed. */
    @JvmField
    var headerView: View? = null
    /**
     * True for one list key only; it makes onStart query again once the ad location is unlocked,
     * and picks the adapter that shows ad banners.
     */
    var reloadOnUnlock = false
    /**
     * True for one list key only; it adds the purchase observers in onCreate and picks the adapter
     * that shows billing prices.
     */
    var isBillingList = false
    var adapterListenerType: ListenerType? = null
    /**
     * Lets refreshList retry an empty list once, a second later, before it settles on the empty
     * view.
     */
    var autoRefreshed = false
    /**
     * Set when refreshList has built its fallback adapter; afterwards an empty adapter goes to the
     * list-showing branch instead.
     */
    var adapterCreated = false
    /**
     * Cleared whenever a load settles in refreshList or showEmptyView; while true, showListView
     * leaves the spinner hidden.
     */
    var isBlockNetworkRequest = false
    /**
     * The "from" argument, or "gallery" when it is missing; it chooses the layout, data source,
     * adapter and source type.
     */
    var lastTaskKey: String = ""
    var mParentFM: FragmentManager? = null
    /**
     * tryShowFirstItemTip needs this and isListShown both true.
     */
    val isListLoaded = MutableStateFlow(false)
    var compactMode = false
    var cachedTasks: List<Any?> = ArrayList()
    var isBlockLoadAd = false
    var showLoadingViewOnResume = true
    /**
     * Set by openTaskDetail after it starts the painting screen.
     */
    var lastOpenedTaskId: String? = null
    /** The My Works pager's listener (its target is the MyWorksFragment); the list's scrolling tells it. */
    @JvmField
    var tagHolder: ItemClickListener? = null
    /** Told true while a long-pressed task's preview is up and false when it goes. */
    @JvmField
    var pendingRequest: ((Boolean) -> Unit)? = null
    val ugcTaskListener = PageItemListener(this)
    /**
     * Built lazily on first read, so onViewCreated's checks create it there at the latest.
     */
    val guideHost: GuideHost? by lazy(GuideHostProvider(this, 16))
    val adapterEventListener = AdapterEventListener(this)
    var stateHolder: FlowErrorStateHolder? = null
    val isListShown = MutableStateFlow(false)
    /**
     * The three collector jobs are replaced together by startJobs and cancelled in onDestroy.
     */
    var jobFrom: Job? = null
    var jobNewCount: Job? = null
    var jobShowNewCount: Job? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // An empty string stands in for a missing argument, so the model factory always gets a
        // non-null key.
        val taskListKey = getTaskListKey() ?: ""

        val activity = activity ?: throw Exception("Invalid Activity")

        // A page created without "from" acts as the gallery.
        lastTaskKey = arguments?.getString("from") ?: "gallery"

        arguments?.getInt("index")

        val listKey = getTaskListKey()

        // Each flag is true only for its single list key; the keys are compared as they stand.
        reloadOnUnlock = (listKey == "AiSDqNuiOy")
        isBillingList = (listKey == "z8Z31hKTcV")

        mParentFM = parentFragmentManager

        val applicationContext = activity.application
        // The list model is scoped to this fragment and built with the list key, the source and
        // the reload flag, so a re-created view reuses the same model.
        model = ViewModelProvider(
            this,
            ListenerFactory(applicationContext, taskListKey, lastTaskKey, reloadOnUnlock)
        )[PaintingTaskListModel::class.java]
        // Each source is watched through its own LiveData: the gallery through the model's query,
        // the collect list through the shared collect LiveData and switch slot 2, whose loader is
        // told to reload at once, and ugc uploads through their own LiveData.
        if ("gallery" == lastTaskKey) {
            model.queryTasks().observe(this, TaskListObserver(this, activity, 0))
        } else if ("collect" == lastTaskKey) {
            PaintingTaskListModel.liveDataFor("collect").observe(this, TaskListObserver(this, activity, 1))
            val liveData = SwitchViewModel.liveDataFor(2)
            liveData.observe(this, ObserverBridge(15, TaskListHandler(this, 2)))
            SwitchViewModel.loaders[2]?.reload(true)

        } else if ("ugc upload" == lastTaskKey) {
            PaintingTaskListModel.liveDataFor("ugc upload").observe(this, TaskStateObserver(this, 0))
        }
        // These view models are scoped to the activity and shared with its other pages; observing
        // with this fragment as owner stops the updates when it is destroyed.
        ViewModelProvider(activity)[RefreshStateViewModel::class.java].refreshState.observe(this, TaskStateObserver(this, 1))
        mActivityViewModel = ViewModelProvider(activity)[ActivityViewModel::class.java]
        AdTicketViewModelFactory(activity.application).let { mAdTicketViewModel = ViewModelProvider(activity, it)[AdTicketViewModel::class.java] }
        diamondViewModel = ViewModelProvider(activity, DiamondViewModelFactory(activity.application))[DiamondViewModel::class.java]
        mUserViewModel = ViewModelProvider(activity)[ViewModelHolder::class.java].also {
            it.userData().observe(this, TaskStateObserver(this, activity))
        }
        // The dialog model lives in this fragment's own store, unlike the activity-scoped models
        // above.
        CollectDialogViewModelFactory(activity.application).let { mDialogViewModel = ViewModelProvider(viewModelStore, it)[CollectDialogViewModel::class.java] }
        // The billing model is per fragment, and every list observes its purchase and subscription
        // results.
        mBillingViewModel = ViewModelProvider(this)[BillingViewModel::class.java]
        mBillingViewModel.purchaseResult.observe(this, TaskStateObserver(this, 3))
        mBillingViewModel.subscriptionResult.observe(this, ObserverBridge(15, TaskListHandler(this, 0)))
        // Purchases (the result and the set bought) are observed only for the billing list.
        if (isBillingList) {
            mBillingViewModel.purchaseResult.observe(this, ObserverBridge(15, BillingResultHandler(1, this, activity)))
            mBillingViewModel.purchases.observe(this, ObserverBridge(15, TaskListHandler(this, 1)))
        }

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Only the gallery inflates the layout with the pull-to-refresh wrapper; onViewCreated
        // looks up refresh_layout in that mode only.
        return if (isGalleryMode) {
            val view = inflater.inflate(LayoutIds.fragment_painting_task_list_with_refresh, container, false)
            view
        } else {
            val view = inflater.inflate(LayoutIds.fragment_painting_task_list, container, false)
            view
        }
    }

    val isGalleryMode: Boolean
        get() = lastTaskKey == "gallery"

    /**
     * Walks the banner holders the adapter still references, skipping any whose reference has been
     * cleared, and releases each one's native ad, ad views and loader.
     */
    override fun onDestroy() {
        super.onDestroy()
        val bannerHolders = mPaintingTaskAdapter.bannerHolders
        for (reference in bannerHolders) {
            val holder = reference.get()
            if (holder == null) continue

            val bannerView: NativeBannerView = holder.bannerView

            // The banner is marked as having no ad request before its ad and child views are torn
            // down.
            bannerView.adRequested = false
            bannerView.nativeAd?.destroy()
            bannerView.nativeAd = null
            val adView = bannerView.adPlaceholder
            if (null != adView) {
                // Each child is cast to every listed ad view type and destroyed by whichever cast
                // fits; a child of no listed type is only removed below.
                for (view in adView.children) {
                    (view as? NativeAdView)?.destroy()
                    (view as? MaxAdView)?.destroy()
                    (view as? AdView)?.destroy()
                    (view as? InMobiBanner)?.destroy()
                    (view as? POBBannerView)?.destroy()
                    (view as? BannerView)?.destroy()
                    (view as? AdManagerAdView)?.destroy()
                }
            }
            adView?.removeAllViews()
            bannerView.currentAd = null
            bannerView.adLoader?.destroyAds()
            bannerView.adLoader = null
        }
        // Emptying the list leaves the adapter holding no reference to the released banners.
        bannerHolders.clear()
        // A job that was never started is null and is skipped.
        jobShowNewCount?.cancel()
        jobFrom?.cancel()
        jobNewCount?.cancel()
        adBannerHelper.notifyDestroyed()
        nativeAdHelper.notifyDestroyed()
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                102 -> {
                    val brief = pendingBrief ?: return
                    pendingBrief = null
                    openTaskDetail(brief, null)
                }

                114 -> {
                    activity ?: return
                    CacheMap.signInOptions
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The query runs before the ad helpers resume; the helpers get the activity only while the
        // fragment is attached.
        if (needUpdate) {
            model.queryTasks()
        }
        activity?.let {
            adBannerHelper.notifyResumed(it)
            nativeAdHelper.notifyResumed(it)
        }
    }

    override fun onPause() {
        super.onPause()
        adBannerHelper.notifyPaused()
        nativeAdHelper.notifyPaused()
    }


    override fun onStart() {
        super.onStart()
        // Both the shared unlock flag and this list's reload flag must hold; lists with
        // reloadOnUnlock false ignore the unlock.
        if (isAdLocationUnlocked && reloadOnUnlock) {
            model.queryTasks()
        }
    }

    override fun onStop() {
        super.onStop()
        // The ad loading overlay is hidden on every stop, so it is not still up when the page
        // returns.
        setLoadingAdVisibility(false)
    }

    /**
     * Shows the first-item tip only when no guide is on screen, the list is loaded and shown, the
     * adapter allows a tip and the fragment is visible. The tip needs the view holder at adapter
     * position 0; when that holder is not laid out, nothing happens. The tip work runs on the main
     * dispatcher, so this can be called from a background coroutine.
     */
    suspend fun tryShowFirstItemTip() {
        val guideShowing = guideHost?.isGuideShowing?.value == true
        if (!guideShowing && isListLoaded.value && isListShown.value) {
            val adapter = mRecyclerView?.adapter as PaintingTaskListAdapter
            if (adapter.canShowTip.value && isVisible) {
                val holder = mRecyclerView?.findViewHolderForAdapterPosition(0) as? TaskViewHolder
                if (holder != null) {
                    withContext(Dispatchers.Main, FirstItemTipTask(this, holder, null))
                }
            }
        }
    }

    /** Stops the list where it is, so the collect hint lines up with its first items. */
    fun prepareCollectHint() {
        mRecyclerView?.stopScroll()
    }

    /**
     * Each older collector is cancelled before its replacement is launched in a new scope, so
     * repeated calls replace the jobs rather than stack them.
     */
    fun startJobs() {
        jobFrom?.cancel()
        jobNewCount?.cancel()
        jobShowNewCount?.cancel()
        jobFrom = CoroutineScopes.create(CoroutineScopes.defaultContext()).launch(block = FromCollector(this, null))
        jobNewCount = CoroutineScopes.create(CoroutineScopes.defaultContext()).launch(block = NewCountCollector(this, null))
        jobShowNewCount = CoroutineScopes.create(CoroutineScopes.defaultContext()).launch(block = NewCountTipCollector(this, null))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val activity = activity ?: return
        // The value given to the adapters as adGridColumns: 2 for collect, 3 for ugc upload and 0
        // for any other source.
        val resourcesProvider = when (lastTaskKey) {
            "collect" -> {
                2
            }

            "ugc upload" -> {
                3
            }

            else -> {
                0
            }
        }
        mClickInfoContainer = view.findViewById(R.id.long_click_container)
        mNotHighlightContainer = view.findViewById(R.id.not_highlight_area)
        mRecyclerView = view.findViewById(R.id.rv_painting_task_list)
        mContainer = view.findViewById(R.id.cl_container)
        // Only the gallery layout has the refresh layout; pull-to-refresh and load-more each get a
        // RefreshListener.
        if (isGalleryMode) {
            val refreshLayout = view.findViewById<SmartRefreshLayout>(R.id.refresh_layout)
            mRefreshLayout = refreshLayout
            refreshLayout?.setOnRefreshListener(RefreshListener(this))
            refreshLayout?.setOnLoadMoreListener(RefreshListener(this))
            if (guideHost != null) getTaskListKey()
        }
        // The id is looked up by name at run time, and a result of 0 skips the view lookup.
        val newCountTipsId = ResourceUtils.getIdentifier(resources, "tv_new_count_tips", "id", activity.packageName)
        if (newCountTipsId != 0) {
            view.findViewById<AppCompatTextView>(newCountTipsId)
        }
        if (guideHost != null) getTaskListKey()

        val adapter: PaintingTaskListAdapter
        // The first matching case picks the adapter: the badge-quest key, the header key, the
        // reload, billing and compact flags, then the collect and ugc sources, and the plain list
        // last. The three flagged cases differ only in showAdBanner, spacingMode and
        // showBillingPrice.
        if (getTaskListKey() == ListConfigCatalog.BADGE_QUEST) {
            val questAdapter = BadgeTaskListAdapter(activity.applicationContext, this)
            adapter = questAdapter
            questAdapter.logger = AnalyticsHub.analytics
        } else if (getTaskListKey() == "ra3KHGX2fm") {
            adapter = HeaderTaskListAdapter(activity.applicationContext, this)
        } else if (reloadOnUnlock) {
            adapter = PaintingTaskListAdapter(
                applicationContext = activity.applicationContext,
                isGridMode = false,
                showOverlay = true,
                showIndicator = true,
                showFooter = true,
                showDrawBar = true,
                adGridColumns = resourcesProvider,
                showAdBanner = true,
                spacingMode = 0,
                fragment = this,
                showBillingPrice = false,
                listKey = null
            )
        } else if (isBillingList) {
            adapter = PaintingTaskListAdapter(
                applicationContext = activity.applicationContext,
                isGridMode = false,
                showOverlay = true,
                showIndicator = true,
                showFooter = true,
                showDrawBar = true,
                adGridColumns = resourcesProvider,
                showAdBanner = false,
                spacingMode = 0,
                fragment = this,
                showBillingPrice = true,
                listKey = null
            )
        } else if (compactMode) {
            adapter = PaintingTaskListAdapter(
                applicationContext = activity.applicationContext,
                isGridMode = false,
                showOverlay = true,
                showIndicator = true,
                showFooter = true,
                showDrawBar = true,
                adGridColumns = resourcesProvider,
                showAdBanner = false,
                spacingMode = 1,
                fragment = this,
                showBillingPrice = false,
                listKey = null
            )
        } else if ("collect" == lastTaskKey) {
            // The collect adapter gets the collect empty texts and a PageItemListener for its
            // collect events.
            val collectAdapter = TaskListFactory.createCollectAdapter(activity.applicationContext, resourcesProvider, this, true)
            adapter = collectAdapter
            collectAdapter.emptyTitleRes = StringResources.empty_message_collect_title
            collectAdapter.emptySubtitleRes = StringResources.empty_message_collect_subtitle
            collectAdapter.collectListener = PageItemListener(this)
        } else if ("ugc upload" == lastTaskKey) {
            val ugcAdapter = UgcTaskAdapter(activity.applicationContext)
            adapter = ugcAdapter
            ugcAdapter.itemClickListener = UgcItemClickListener(6, activity, this)
        } else {
            adapter = PaintingTaskListAdapter(
                applicationContext = activity.applicationContext,
                isGridMode = false,
                showOverlay = true,
                showIndicator = true,
                showFooter = true,
                showDrawBar = true,
                adGridColumns = resourcesProvider,
                showAdBanner = false,
                spacingMode = 0,
                fragment = this,
                showBillingPrice = false,
                listKey = getTaskListKey(),
                showNewTag = false
            )
        }
        // Stored before wiring so that later code reads the adapter the RecyclerView shows.
        mPaintingTaskAdapter = adapter
        // The adapter is attached and its callbacks are set only when the RecyclerView exists.
        mRecyclerView?.let {
            adapter.attachFragment(this)
            adapter.callback = TaskClickPresenter(this)
            adapter.eventListener = adapterEventListener
            adapter.itemListener = ugcTaskListener
            it.adapter = adapter
        }
        mRecyclerView?.addOnScrollListener(ListScrollListener(this))
        // The layout manager and item decoration come from the attached adapter, so each adapter
        // kind supplies its own layout and spacing.
        mRecyclerView?.adapter?.let {
            if (it is PaintingTaskListAdapter) {
                val layoutManager = it.createLayoutManager(mPaintingTaskAdapter)
                mRecyclerView?.let { recyclerView ->
                    recyclerView.layoutManager = layoutManager
                    recyclerView.addItemDecoration(
                        it.createItemDecoration(recyclerView.resources)
                    )
                }
            }
        }
        mLoadingView = view.findViewById(R.id.loading)
        mEmptyView = view.findViewById(R.id.empty)
        mLoadingAdView = view.findViewById(R.id.loading_ad)
        // The gallery starts its collector jobs; the collect list runs CollectTaskLoader on an io
        // thread and hands its result to a PageItemListener on the main thread.
        if ("gallery" == lastTaskKey) {
            startJobs()
        } else if ("collect" == lastTaskKey) {
            Single.fromCallable(CollectTaskLoader(11))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(PageItemListener(this))
        }
        // Posted to the RecyclerView's message queue, so the list and spinner are shown after the
        // setup above has run.
        mRecyclerView?.post { showListView() }
    }

    /**
     * Finds the first and last completely visible positions and passes them to the adapter. A
     * staggered grid reports one position per span, and IntArrays reduces each array to a single
     * first and last. Any other layout manager, a plain LinearLayoutManager included, or a -1
     * position leaves the adapter untouched; a grid with items 4 to 9 fully on screen calls
     * onVisibleRangeChanged(4, 9).
     */
    fun updateVisibleItems() {
        val layoutManager = mRecyclerView?.layoutManager
        val arr = when (layoutManager) {
            is StaggeredGridLayoutManager -> {
                intArrayOf(
                    IntArrays.firstPosition(layoutManager.findFirstCompletelyVisibleItemPositions(null)) ?: -1,
                    IntArrays.lastPosition(layoutManager.findLastCompletelyVisibleItemPositions(null)) ?: -1
                )
            }

            is GridLayoutManager -> {
                intArrayOf(layoutManager.findFirstCompletelyVisibleItemPosition(), layoutManager.findLastCompletelyVisibleItemPosition())
            }

            else -> {
                intArrayOf(-1, -1)
            }
        }
        val start = arr.first()
        val end = arr.last()
        if (start == -1 || end == -1) {
            return
        }
        val adapter = (mRecyclerView?.adapter as? PaintingTaskListAdapter)
        adapter?.onVisibleRangeChanged(start, end)
    }

    /**
     * Opens the painting screen for a tapped task. An id in mProcessingTaskId is logged and
     * refused before anything else runs.
     */
    fun openTaskDetail(task: PaintingTaskBrief, clickData: String?) {
        val taskId = task.id
        if (mProcessingTaskId.contains(taskId)) {
            DebugLog.logConcat("Task ", taskId, " is in processing.", "KL0")
            return
        }

        val isShowGuessDialog = isGalleryMode
        // Gallery taps first update the task in the model, with clickData when given, else with
        // the model's task list key.
        if (isShowGuessDialog) {
            if (clickData != null) {
                model.updateTask(taskId, clickData, lastTaskKey == "ugc upload")
            } else {
                model.run { updateTask(taskId, taskListKey, lastTaskKey == "ugc upload") }
            }
        }
        val activity = activity ?: return
        if (task.isJigsaw()) {
            task.jigsawIsLandscape
            resolveSourceType(null)
            throw RuntimeException("Should not be here")
        }

        // The header and badge-quest lists look the task up in taskItems and shift a found index
        // by one, so index 2 becomes 3 while a missing task stays -1; other lists search the paged
        // list's snapshot, with -1 when there is none.
        val listKey = getTaskListKey()
        val index = if (listKey == "ra3KHGX2fm"
            || listKey == ListConfigCatalog.BADGE_QUEST
        ) {
            mPaintingTaskAdapter.taskItems.indexOf(task).let { if (it >= 0) it + 1 else it }
        } else {
            mPaintingTaskAdapter.currentList?.snapshot()?.indexOf(task) ?: -1
        }

        // The index picks the view that the scene transition starts from.
        val options: ActivityOptionsCompat? = mRecyclerView?.let { TransitionHelper.makeSceneOptions(it, index) }
        // A task bundle flagged my_work_guess overrides the source type that resolveSourceType
        // would give.
        val guessFlag = task.bundle.getBoolean("my_work_guess", false)
        val sourceType = if (guessFlag) "my_work_guess" else resolveSourceType(clickData)
        val intentResolver = PaintingIntentFactory.createIntent(
            activity,
            task,
            sourceType,
            task.themeKey,
            task.themeName,
            task.themeBrief,
            task.themePreview,
            task.moduleKey,
            getTaskCategoryKey(),
            task.realFrom
        )

        // lastOpenedTaskId is set only after the start call returns.
        startActivitySafely(activity, intentResolver, options?.toBundle())

        lastOpenedTaskId = taskId
    }

    /**
     * Collect and ugc upload report their own name; any other source gives badge_quest for the
     * badge-quest list, daily when clickData is given and gallery otherwise, so a gallery tap with
     * clickData yields daily.
     */
    fun resolveSourceType(clickData: String?): String {
        var sourceType = when (lastTaskKey) {
            "collect" -> {
                "collect"
            }

            "ugc upload" -> {
                "ugc upload"
            }

            else -> {
                if (getTaskListKey() == ListConfigCatalog.BADGE_QUEST) {
                    "badge_quest"
                } else if (clickData != null) {
                    "daily"
                } else {
                    "gallery"
                }
            }
        }

        return sourceType
    }



    /**
     * Settles the page after a load. With an empty adapter and no fallback yet, the first call
     * shows the empty view, marks autoRefreshed and retries after 1000 ms. A later empty result
     * builds a fallback adapter on one list key and loads its tasks from TaskRepository; on any
     * other key the empty view is shown. A non-empty list, or one whose fallback was built, shows
     * the list and ends refresh and load-more.
     */
    fun refreshList(isFromError: Boolean) {
        val activity = activity ?: return
        if (isDetached || isRemoving) {
            return
        }
        if (mPaintingTaskAdapter.itemCount == 0 && !adapterCreated) {
            if (!autoRefreshed) {
                showEmptyView(false)
                autoRefreshed = true
                // Nothing is posted when the RecyclerView is null, and then no retry follows.
                mRecyclerView?.postDelayed(TaskListRunnable(this, 1), 1000)
                AnalyticsLogger.logEvent("NoData_AutoRefresh_onCreate")
                return
            }
            if (getTaskListKey() == "KPfOWLlVH2" && !adapterCreated) {
                // Built with no fragment and 0 as adGridColumns, then attached to this fragment
                // below.
                val adapter = PaintingTaskListAdapter(
                    applicationContext = activity.applicationContext,
                    isGridMode = false,
                    showOverlay = true,
                    showIndicator = true,
                    showFooter = true,
                    showDrawBar = true,
                    adGridColumns = 0,
                    showAdBanner = false,
                    spacingMode = 0,
                    fragment = null,
                    showBillingPrice = false,
                    listKey = getTaskListKey(),
                    showNewTag = false
                )
                mRecyclerView?.let {
                    adapter.attachFragment(this)
                    adapter.callback = TaskClickPresenter(this)
                    adapter.eventListener = adapterEventListener

                    it.adapter = adapter

                }
                // Set even when the RecyclerView is null, so this path runs at most once.
                adapterCreated = true
                val processorClick = QueryItemClickListener(activity, adapter, this, 11)
                TaskRepository.loadTasks(isGalleryMode, processorClick)
                return
            }

            showEmptyView(true)
        } else {
            mRecyclerView?.setVisibility(View.VISIBLE)
            mLoadingView.setVisibility(View.GONE)
            mEmptyView.setVisibility(View.GONE)
            // Both calls get false after an error, so the refresh layout reports the load as
            // failed.
            mRefreshLayout?.finishRefresh(!isFromError)
            mRefreshLayout?.finishLoadMore(!isFromError)
            mRefreshLayout?.setEnabled(true)
            isBlockNetworkRequest = false
        }
    }

    /**
     * Runs the empty page's button for the ugc upload and collect sources; other sources do
     * nothing. Each branch logs the tap with its source.
     */
    fun startKnownAction() {
        val activity = activity ?: return
        if (lastTaskKey == "ugc upload") {
            val isLogin = CacheMap.hasDriveAccess(activity)
            if (isLogin) {
                // The empty page is not meant for a signed-in user: the tap is only noted and
                // logged, and sign-in is not asked for again.
                activity.supportFragmentManager
                Log.w("PaintingTaskListFragment", "Should not be here")
            } else {
                // A user without drive access gets a toast and then the sign-in flow.
                ToastCompat.makeText(activity, StringResources.ugc_upload_log_in_tips, Toast.LENGTH_SHORT).show()
                CacheMap.startSignIn(this, activity)
            }
            Analytics.logEvent("from", "ugc", "MyWorks_StartNow_onClick")
        } else if (lastTaskKey == "collect") {
            // The shared jump flag is raised before the list screen is started.
            ListJumpState.pendingCollectJump = true
            // getCategoryCollectionOrderAndKey returns a pair, and its second value is passed to
            // createListIntent.
            startActivitySafelyFragment(this, TaskListFactory.createListIntent(activity, FirebaseRemoteConfigManager.getInstance(activity).getCategoryCollectionOrderAndKey().second))
            Analytics.logEvent("from", "collect", "MyWorks_StartNow_onClick")
        }
    }

    fun setLoadingAdVisibility(visible: Boolean) {
        // GONE rather than INVISIBLE, so the hidden overlay takes no layout space.
        mLoadingAdView.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * Swaps the list and spinner for the empty view and ends any refresh. The refresh layout gets
     * the negated flag, so a call with true ends the refresh as failed; refreshList passes false
     * on its first, auto-retrying call and true on the final one.
     */
    fun showEmptyView(isAutoRefresh: Boolean) {
        mRecyclerView?.visibility = View.GONE
        mLoadingView.visibility = View.GONE
        mEmptyView.visibility = View.VISIBLE
        mRefreshLayout?.finishRefresh(!isAutoRefresh)
        mRefreshLayout?.finishLoadMore(!isAutoRefresh)
        mRefreshLayout?.isEnabled = true
        isBlockNetworkRequest = false
        (mEmptyView as? NoDataView)?.run {
            Analytics.logEvent("from", "collect", "MyWorks_StartNow_onCreate")
            if (lastTaskKey == "ugc upload") {
                setTitleAndSubtitle(StringResources.empty_message_ugc_title, StringResources.empty_message_ugc_subtitle)
            } else if (lastTaskKey == "collect") {
                setTitleAndSubtitle(StringResources.empty_message_collect_title, StringResources.empty_message_collect_subtitle)
            }
            setButtonOnClickListener {
                startKnownAction()
            }
        }
        (mEmptyView as? ListNoDataView)?.apply {
            setButtonOnClickListener {
                startKnownAction()
            }
        }
    }

    /**
     * Shows the list and, unless network requests are blocked, the loading spinner; refreshList or
     * showEmptyView hides the spinner again.
     */
    fun showListView() {
        mRecyclerView?.visibility = View.VISIBLE
        mEmptyView.visibility = View.GONE
        if (!isBlockNetworkRequest) {
            mLoadingView.visibility = View.VISIBLE
        }
    }

    fun getTaskCategoryKey(): String? {
        // Null when the fragment has no arguments or the key is missing.
        return arguments?.getString("task_category_key")
    }

    fun getTaskListKey(): String? {
        // Pages made by newInstance carry no task_list_key, so they get null here.
        val arg = arguments?.getString("task_list_key")
        return arg
    }

    companion object {
        /**
         * Shared by every instance; onStart reads it for lists with reloadOnUnlock set.
         */
        @JvmField
        var isAdLocationUnlocked: Boolean = false

        /** The ad slots of the unlock location (the ad layer walks them as AdSlots). */
        @JvmField
        val adLocationUnlockKeys: List<AdSlot> = AppContextHolder.getAdSpecsForLocation("ad_location_unlock")

        @JvmField
        var lastKey: String = ""

        /** A page whose tasks come from the list named by from ("collect", "ugc upload"). */
        @JvmStatic
        fun newInstance(index: Int, from: String): PaintingTaskListFragment {
            // index and from go into the arguments, so a re-created fragment gets them back;
            // onCreate reads from into lastTaskKey.
            val fragment = PaintingTaskListFragment()
            val args = Bundle()
            args.putInt("index", index)
            args.putString("from", from)
            fragment.arguments = args
            return fragment
        }

        /**
         * Does nothing for a null intent; otherwise the intent goes to
         * BrandSafetyUtils.detectAdClick first and is then started with the given options.
         */
        @JvmStatic
        fun startActivitySafely(context: Context, intent: Intent?, options: Bundle?) {
            Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;Landroid/os/Bundle;)V")
            if (intent == null) {
                return
            }
            BrandSafetyUtils.detectAdClick(intent, "com.airbnb.lottie")
            context.startActivity(intent, options)
        }

        /**
         * Works like startActivitySafely but starts the activity from the fragment, without
         * options.
         */
        @JvmStatic
        fun startActivitySafelyFragment(fragment: Fragment, intent: Intent?) {
            Logger.d("SafeDK-Special|SafeDK: Call> Landroidx/fragment/app/Fragment;->startActivity(Landroid/content/Intent;)V")
            if (intent == null) {
                return
            }
            BrandSafetyUtils.detectAdClick(intent, "com.airbnb.lottie")
            fragment.startActivity(intent)
        }
    }

}
