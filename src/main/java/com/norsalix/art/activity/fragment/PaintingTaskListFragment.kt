/*
 * Hosts a single painting task list whose kind comes from the "from" argument ("gallery",
 * "collect" or "ugc upload") and the "task_list_key" argument. onCreate builds the list's own view
 * model, the activity-scoped view models and the observers for its kind. onViewCreated picks an
 * adapter, layout manager, empty view and refresh layout. Taps on items reach openTask, which
 * opens a jigsaw, theme or painting screen. Three MutableStateFlows gate the first-item hint
 * guide, and onDestroy tears down the native ad views the adapter still references and cancels the
 * guide coroutines.
 */
package com.norsalix.art.activity.fragment

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.CountDownTimer
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.Toast
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.children
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.applovin.mediation.ads.MaxAdView
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.admanager.AdManagerAdView
import com.google.android.gms.ads.nativead.NativeAdView
import com.inmobi.ads.InMobiBanner
import com.ixvonix.lib.AbConfig
import com.ixvonix.lib.ActivityUtils
import com.ixvonix.lib.AdPlacement
import com.ixvonix.lib.AdPlacements
import com.ixvonix.lib.AdShowControllers
import com.ixvonix.lib.AdViewModel
import com.ixvonix.lib.AdViewModelFactory
import com.ixvonix.lib.BadgeInfoViewModel
import com.ixvonix.lib.BadgeInfoViewModelFactory
import com.ixvonix.lib.BadgeTaskListAdapter
import com.ixvonix.lib.BadgeViewModel
import com.ixvonix.lib.BadgeViewModelFactory
import com.ixvonix.lib.BillingViewModel
import com.ixvonix.lib.CollectTaskCallable
import com.ixvonix.lib.CollectTaskObserver
import com.ixvonix.lib.ContinueDialogHelper
import com.ixvonix.lib.CustomToast
import com.ixvonix.lib.DiamondViewModel
import com.ixvonix.lib.DiamondViewModelFactory
import com.ixvonix.lib.EmptyButtonClickListener
import com.ixvonix.lib.EmptyItemViewHolder
import com.ixvonix.lib.EventLogger
import com.ixvonix.lib.FallbackTaskLoader
import com.ixvonix.lib.FeatureFlags
import com.ixvonix.lib.GalleryTaskObserver
import com.ixvonix.lib.HintGuideState
import com.ixvonix.lib.JigsawLauncher
import com.ixvonix.lib.ListEmptyButtonClickListener
import com.ixvonix.lib.LoadStatus
import com.ixvonix.lib.LoginManager
import com.ixvonix.lib.PaintingTaskListAdapter
import com.ixvonix.lib.PaintingTaskListViewModel
import com.ixvonix.lib.PaintingTaskViewHolder
import com.ixvonix.lib.PurchaseObserver
import com.ixvonix.lib.Resource
import com.ixvonix.lib.SharedViewModel
import com.ixvonix.lib.SkuInfo
import com.ixvonix.lib.SpecialTaskListAdapter
import com.ixvonix.lib.TaskEventObserver
import com.ixvonix.lib.TaskEventViewModel
import com.ixvonix.lib.TaskListAdapterFactory
import com.ixvonix.lib.TaskListKeys
import com.ixvonix.lib.TaskListViewModelFactory
import com.ixvonix.lib.TaskLoadMoreListener
import com.ixvonix.lib.TaskRefreshListener
import com.ixvonix.lib.ThemeLauncher
import com.ixvonix.lib.ThemeManager
import com.ixvonix.lib.ThemeResources
import com.ixvonix.lib.UgcTaskListAdapter
import com.ixvonix.lib.UgcTaskObserver
import com.ixvonix.lib.VipStateObserver
import com.ixvonix.lib.VipViewModel
import com.ixvonix.lib.CollectTaskListAdapter
import com.norsalix.art.activity.PaintingTaskActivity
import com.norsalix.art.activity.PaintingTaskListActivity
import com.norsalix.art.database.entity.UnlockTaskInfo
import com.norsalix.art.model.CollectDialogViewModel
import com.norsalix.art.model.CollectDialogViewModelFactory
import com.norsalix.art.model.PaintingTaskBrief
import com.norsalix.art.model.SimilarResource
import com.norsalix.art.model.updateRealFrom
import com.norsalix.art.paint.coloring.book.draw.puzzle.game.R
import com.norsalix.art.utils.FirebaseRemoteConfigManager
import com.norsalix.art.view.ListNoDataView
import com.norsalix.art.view.LoadingView
import com.norsalix.art.view.NoDataView
import com.pubmatic.sdk.openwrap.banner.POBBannerView
import com.safedk.android.analytics.brandsafety.BrandSafetyUtils
import com.safedk.android.utils.Logger
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.smaato.sdk.banner.widget.BannerView
import io.reactivex.Single
import io.reactivex.SingleObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Build instances with newInstance or pass equivalent arguments, because onCreate reads "from" and
 * "task_list_key" from the arguments bundle and throws if no activity is attached yet.
 */
class PaintingTaskListFragment : Fragment() {

    /**
     * pendingIndex, pendingBrief and pendingFrom hold the task to resume when a result with
     * request code 102 returns OK; onActivityResult hands them to openTask.
     */
    internal var pendingIndex: Int = 0
    internal var pendingBrief: PaintingTaskBrief? = null
    internal var pendingFrom: String? = null
    /**
     * Set in onCreate when task_list_key equals the fixed special key; it selects the special
     * adapter and layout and makes onStart refresh when needReload is set.
     */
    internal var isSpecialList: Boolean = false
    /**
     * Set in onCreate for the fixed module key; it selects the module adapter and subscribes to
     * the unlock state and SKU price.
     */
    internal var isModuleList: Boolean = false
    /**
     * Receives every onScrolled callback from the list's scroll listener, with no filtering by
     * direction or distance.
     */
    internal var scrollListener: ListScrollListener? = null

    internal val taskClickListener = TaskClickListener(this)
    internal var onVisibilityChange: ((Boolean) -> Unit)? = null
    /**
     * One of two flags that showHintGuideIfReady needs to be true; each new value makes the
     * collector in collectShowHintGuide re-run the check.
     */
    internal val isSetupFlow = MutableStateFlow(false)
    /**
     * The three guide jobs run in standalone scopes that are not tied to the lifecycle, so
     * onDestroy cancels them explicitly.
     */
    private var showHintJob: Job? = null
    private var observeJob: Job? = null
    private var guideJob: Job? = null

    internal var unlockTasks: List<UnlockTaskInfo> = ArrayList()
    /**
     * Read once when the fragment is constructed, so later changes to AbConfig's lite mode do not
     * affect this instance.
     */
    private val isFullMode: Boolean = !AbConfig.isLiteMode()

    /**
     * Starts one collector per trigger: list visibility, setup completion and the adapter's own
     * hint flow. Each StateFlow replays its current value on collect, so the check runs once
     * immediately and then again on every change. The scopes have no dispatcher, so the collectors
     * run on Dispatchers.Default. This is called from onViewCreated after the adapter is attached,
     * so guideJob can find it.
     */
    private fun collectShowHintGuide() {
        showHintJob = CoroutineScope(Job()).launch {
            isVisibleFlow.collect { showHintGuideIfReady() }
        }
        observeJob = CoroutineScope(Job()).launch {
            isSetupFlow.collect { showHintGuideIfReady() }
        }
        guideJob = CoroutineScope(Job()).launch {
            // Exits without collecting if the adapter is not a PaintingTaskListAdapter or has no
            // hint flow, leaving only the other two triggers.
            val adapter = (taskRecyclerView?.adapter as PaintingTaskListAdapter?) ?: return@launch
            val adapterFlow = adapter.showHintFlow ?: return@launch
            adapterFlow.collect { showHintGuideIfReady() }
        }
    }

    // 列表可见、初始化完成且首项可显示提示时，在第一个条目上显示引导。
    private suspend fun showHintGuideIfReady() {
        // The flag lives in the activity's HintGuideState, so once it reports the guide as shown,
        // no list fragment in that activity tries again.
        if (activityViewModel?.hintShown == true) {
            return
        }
        // All four conditions must hold together: the visibility flow, the setup flow, the
        // adapter's hint flow and Fragment.isVisible. If any is false, nothing happens until one
        // of the flows emits again.
        if (isVisibleFlow.value && isSetupFlow.value) {
            val adapter = taskRecyclerView?.adapter as PaintingTaskListAdapter
            if (adapter.showHintFlow.value && isVisible) {
                // Position 0 has no view holder until it is laid out; in that case this pass does
                // nothing and a later emission retries.
                val holder = taskRecyclerView?.findViewHolderForAdapterPosition(0)
                        as? PaintingTaskViewHolder
                if (holder != null) {
                    // The collectors run off the main thread, so the view work in showHintGuide is
                    // switched to Main.
                    withContext(Dispatchers.Main) {
                        holder.showHintGuide(longClickContainer, notHighlightArea)
                    }
                }
            }
        }
    }

    /**
     * Registered on the adapter in onViewCreated. It stores each status and toggles
     * pull-to-refresh and load-more: ordinal 0 (SUCCESS) enables both, ordinal 1 disables both,
     * and any other ordinal leaves them unchanged. refreshLayout is null outside gallery mode, so
     * the calls then do nothing.
     */
    private val statusListener: PaintingTaskListAdapter.StatusListener =
        object : PaintingTaskListAdapter.StatusListener {
            override fun onStatusChanged(status: LoadStatus) {
                loadStatus = status
                // 0 为 SUCCESS
                when (status.ordinal) {
                    0 -> {
                        refreshLayout?.setEnableRefresh(true)
                        refreshLayout?.setEnableLoadMore(true)
                    }

                    1 -> {
                        refreshLayout?.setEnableRefresh(false)
                        refreshLayout?.setEnableLoadMore(false)
                    }
                }
            }
        }

    /** 获取该 Fragment 可共享的 Activity 级数据（安全访问：仅 PaintingTaskListActivity 持有）。 */
    private val activityViewModel: HintGuideState? by lazy {
        if (ActivityUtils.isValid(requireActivity())) {
            (requireActivity() as? PaintingTaskListActivity)?.hintGuideState
        } else {
            null
        }
    }

    // ---- 每个列表隔离的 ViewModel：随当前 Fragment 创建/销毁 ----
    internal lateinit var model: PaintingTaskListViewModel

    internal lateinit var sharedViewModel: SharedViewModel
    internal lateinit var adViewModel: AdViewModel        // 广告
    /**
     * Scoped to the activity, so every fragment in the same activity shares one DiamondViewModel.
     */
    internal val diamondViewModel: DiamondViewModel by lazy {
        ViewModelProvider(requireActivity(), DiamondViewModelFactory(requireActivity().application))[DiamondViewModel::class.java]
    }
    internal lateinit var vipViewModel: VipViewModel
    internal lateinit var mBillingViewModel: BillingViewModel
    internal lateinit var collectDialogViewModel: CollectDialogViewModel
    private lateinit var badgeInfoViewModel: BadgeInfoViewModel
    private lateinit var badgeViewModel: BadgeViewModel
    /**
     * Filled in onCreate from the "from" argument and defaults to "gallery". Branches compare it
     * against "gallery", "collect" and "ugc upload".
     */
    internal var fromType: String = "" // 类型
    internal var lastBrief: PaintingTaskBrief? = null
    internal var lastTaskId: String? = null
    /**
     * loadScope and adScope follow the resume state set in onResume and onPause, and both are
     * released in onDestroy.
     */
    internal val loadScope = AdShowControllers.newLoadController()
    internal val adScope = AdShowControllers.newAdController()
    var isFirstPage: Boolean = true
    /**
     * While true, every onResume calls model.refresh; nothing in this class resets it.
     */
    internal var needsRefreshOnResume = false
    /**
     * openTask ignores a click whose id is already present here; being a LinkedHashSet, it keeps
     * ids in insertion order.
     */
    private val processingTaskIds = LinkedHashSet<String>()

    /** Returns the [PaintingTaskListFragment]'s page source according to the current type. */
    private fun getPageSource(type: String?): String {
        return if (fromType == "collect") {
            "collect"
        } else if (fromType == "ugc upload") {
            "ugc upload"
        } else if (getTaskListKey() == TaskListKeys.BADGE_QUEST) {
            "badge_quest"
        } else type?.let {
            "daily"
        } ?: "gallery"
    }

    /** Jumps to the [PaintingTaskActivity] to start a task. */
    internal fun openTask(i3: Int, brief: PaintingTaskBrief, str: String?) {
        val id = brief.id
        // 同一个 task 正在处理时不重复跳转。
        if (id in processingTaskIds) {
            Log.d(TAG, "Task $id is in processing.")
            return
        }
        if (isGalleryMode()) {
            if (str != null) {
                model.markTaskOpened(id, str, i3, fromType == "ugc upload")
            } else {
                model.markTaskOpened(id, isUgc = fromType == "ugc upload")
            }
        }
        val a = activity ?: return

        if (brief.isJigsaw()) {
            val jigsawIsLandscape = brief.jigsawIsLandscape
            // Jigsaw launches pass a null type, so their page source never becomes "daily".
            JigsawLauncher.start(a, id, getPageSource(null))
        } else if (AbConfig.isThemeTaskEnabled()) {
            ThemeLauncher.start(
                a, id,
                getPageSource(str),
                brief.themeKey, brief.themeName,
                brief.themeBrief, brief.themePreview,
                brief.moduleKey
            )
        } else {
            // Jump to the task details page.
            val intent: Intent = PaintingTaskActivity.createIntent(
                a, brief, getPageSource(str),
                brief.themeKey, brief.themeName, brief.themeBrief, brief.themePreview,
                brief.moduleKey,
                getTaskCategory(),
                brief.realFrom
            )
            // Goes through startActivityFromContext, which ignores a null intent and runs the
            // brand-safety click check before starting.
            startActivityFromContext(a, intent)
        }
        lastTaskId = id
    }

    /**
     * Every "gallery mode" branch in this class reduces to this string comparison on fromType.
     */
    private fun isGalleryMode(): Boolean = fromType == "gallery"
    private var isFirstLoad = true
    private var hasPendingLoad = false

    /**
     * newInstance does not put "task_category_key" or "task_list_key", so a fragment built only by
     * it gets null from both helpers.
     */
    private fun getTaskCategory(): String? {
        return arguments?.getString("task_category_key")
    }

    private fun getTaskListKey(): String? {
        return arguments?.getString("task_list_key")
    }

    /**
     * Reports the range of visible adapter positions to the adapter. For staggered grids it takes
     * the smallest first and largest last position across spans. For example, spans reporting
     * first [4, 3] and last [9, 11] give the range 3..11. Any other layout manager type, or no
     * layout manager, skips the update. It is called when scrolling becomes idle.
     */
    internal fun updateVisibleRange() {
        val layoutManager = taskRecyclerView?.layoutManager

        val firstVisiblePosition: Int
        val lastVisiblePosition: Int

        when (layoutManager) {
            is StaggeredGridLayoutManager -> {
                // Passing null lets the layout manager allocate an array sized to the span count;
                // minOrNull returns null only when there are zero spans.
                firstVisiblePosition = layoutManager.findFirstVisibleItemPositions(null)
                    .minOrNull() ?: RecyclerView.NO_POSITION
                lastVisiblePosition = layoutManager.findLastVisibleItemPositions(null)
                    .maxOrNull() ?: RecyclerView.NO_POSITION
            }

            is GridLayoutManager -> {
                firstVisiblePosition = layoutManager.findFirstVisibleItemPosition()
                lastVisiblePosition = layoutManager.findLastVisibleItemPosition()
            }

            else -> {
                firstVisiblePosition = RecyclerView.NO_POSITION
                lastVisiblePosition = RecyclerView.NO_POSITION
            }
        }

        // 没有可见项（空列表或布局未就绪）时不更新。
        if (firstVisiblePosition == RecyclerView.NO_POSITION || lastVisiblePosition == RecyclerView.NO_POSITION) {
            return
        }
        ((taskRecyclerView?.adapter) as? PaintingTaskListAdapter)?.onVisibleRangeChanged(
            firstVisiblePosition,
            lastVisiblePosition
        )
    }

    /**
     * Action behind the empty-state buttons. For "ugc upload" it asks a logged-out user to log in
     * with request code 114. For "collect" it marks the entry in CollectEntryState and opens
     * another list activity using the key from remote config. Any other fromType does nothing.
     * Both handled branches log the same click event with a different "from" value.
     */
    internal fun startCreateFlow() {
        val activity = activity ?: return
        when (fromType) {
            "ugc upload" -> {
                if (!LoginManager.isLoggedIn(activity)) {
                    // 没登录的话提示一下，显示登录页
                    CustomToast.makeText(
                        activity,
                        R.string.ugc_upload_log_in_tips,
                        Toast.LENGTH_SHORT,
                        0
                    ).show()
                    // Request code 114 is handled in onActivityResult, which only checks that the
                    // activity still exists.
                    LoginManager.login(this, activity, 114)
                } else {
                    // 不应该进的 empty 页面
                    activity.supportFragmentManager
                    Log.w(TAG, "Should not be here")
                }
                // Logged for "ugc upload" whether or not the user was logged in.
                val param = Bundle().apply { putString("from", "ugc") }
                EventLogger.logEvent(param, "MyWorks_StartNow_onClick")
            }

            "collect" -> {
                CollectEntryState.fromStartNow = true
                val provider = FirebaseRemoteConfigManager.getInstance(activity)
                val config = provider.getStartNowListKey()
                val intent = PaintingTaskListActivity.createIntent(activity, config)
                startActivityFromFragment(this@PaintingTaskListFragment, intent)
                val param = Bundle().apply { putString("from", "collect") }
                EventLogger.logEvent(param, "MyWorks_StartNow_onClick")
            }
        }
    }

    /**
     * Call only after onViewCreated has assigned mLoadingAdView; onStop and a post from
     * onViewCreated both use it.
     */
    internal fun setLoadingAdVisible(visible: Boolean) {
        mLoadingAdView.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * Shows the empty view in place of the list and the spinner. Passing refreshing as true
     * disables pull-to-refresh and load-more so the user cannot retry; false leaves both
     * available. The start-now event is logged only when the empty view is a NoDataView.
     */
    private fun showEmptyState(refreshing: Boolean) {
        taskRecyclerView?.visibility = View.GONE
        mLoadingView.visibility = View.GONE
        mEmptyView.visibility = View.VISIBLE
        refreshLayout?.setEnableRefresh(!refreshing)
        refreshLayout?.setEnableLoadMore(!refreshing)
        refreshLayout?.isEnabled = true
        loadingHidden = false
        if (mEmptyView is NoDataView) {
            val params = Bundle().apply { putString("from", "collect") }
            EventLogger.logEvent(params, "MyWorks_StartNow_onCreate")
        }
    }

    /**
     * The spinner comes back only while loadingHidden is false.
     */
    internal fun showListState() {
        taskRecyclerView?.visibility = View.VISIBLE
        mEmptyView.visibility = View.GONE
        if (!loadingHidden) {
            mLoadingView.visibility = View.VISIBLE
        }
    }

    /**
     * Handles an empty adapter in up to three stages. The first call shows the empty view with
     * refresh enabled and retries once after 1000 ms. A later call may install the fallback
     * gallery adapter, if the fallback flag is on, the key matches and no fallback has been used
     * yet. Otherwise it shows the empty view with refresh disabled. Trace: on the first empty call
     * emptyRetried becomes true; if the retry is still empty and the fallback is off,
     * showEmptyState(true) runs.
     */
    fun loadTaskList(refreshing: Boolean) {
        val parentActivity = activity ?: return
        if (isDetached || isRemoving) {
            return
        }
        // adShown turns true once the fallback adapter is installed, so later calls take the list
        // branch even if the item count is zero.
        if (mPaintingTaskAdapter.itemCount == 0 && !adShown) {
            if (!emptyRetried) {
                showEmptyState(false)
                emptyRetried = true
                // The retry is posted on the RecyclerView, so it does not run if the view is gone.
                // When it does run, it re-checks detachment and removal first.
                taskRecyclerView?.postDelayed({ loadTaskList(false) }, 1000L)
                EventLogger.logEvent("NoData_AutoRefresh_onCreate")
            } else if (AbConfig.isFallbackListEnabled() && getTaskListKey() == "KPfOWLlVH2" && !adShown) {
                val newAdapter = TaskListAdapterFactory.createGalleryAdapter(
                    parentActivity.applicationContext,
                    0,
                    getTaskListKey(),
                    null,
                    FeatureFlags.enableCollect
                )
                taskRecyclerView?.apply {
                    newAdapter.taskClickListener = taskClickListener
                    adapter = newAdapter
                }
                adShown = true
                // FallbackListCallback receives the new adapter directly; the fallback data is
                // loaded into that adapter rather than through the view model.
                FallbackTaskLoader.load(isGalleryMode(), FallbackListCallback(parentActivity, this, newAdapter))
            } else {
                showEmptyState(true)
            }
        } else {
            // 有 task 数据时显示列表 + 收起 loading，避免首次加载仍显示 mLoadingView
            taskRecyclerView?.visibility = View.VISIBLE
            mLoadingView.visibility = View.GONE
            mEmptyView.visibility = View.GONE
            refreshLayout?.setEnableRefresh(!refreshing)
            refreshLayout?.setEnableLoadMore(!refreshing)
            refreshLayout?.isEnabled = true
            loadingHidden = false
        }
    }

    internal var useSimpleAdapter: Boolean = false

    private var loadingHidden = false

    /**
     * Only OK results are considered. Code 114 checks only that the activity still exists. Code
     * 102 reopens the stashed task.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Canceled or failed results are ignored for every request code.
        if (resultCode != Activity.RESULT_OK) return
        when (requestCode) {
            114 -> {
                if (activity == null) return
            }

            102 -> {
                val brief = pendingBrief ?: return
                // Cleared before openTask, so a second OK result for 102 finds nothing pending and
                // returns.
                pendingBrief = null
                val from = pendingFrom
                openTask(pendingIndex, brief, from)
            }
        }
    }

    /**
     * Needs an attached activity and throws otherwise. The list view model is scoped to this
     * fragment and keyed by the task list key, which is empty when absent. Only the observer
     * matching fromType is attached, while the shared, ad, VIP and task-event view models are
     * scoped to the activity. Badge and module subscriptions are added only for their keys.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val taskListKey = getTaskListKey() ?: ""
        val parentActivity = activity ?: throw Exception("Invalid Activity")
        fromType = arguments?.getString("from") ?: "gallery"

        arguments?.getInt("index")
        val taskListKey1 = getTaskListKey()
        // The special and module keys differ, so at most one of isSpecialList and isModuleList is
        // true.
        isSpecialList = taskListKey1 != null && taskListKey1 == "AiSDqNuiOy"
        isModuleList = taskListKey1 != null && taskListKey1 == "z8Z31hKTcV"

        hostFragmentManager = parentFragmentManager
        // A fragment-scoped ViewModelProvider gives each list its own PaintingTaskListViewModel,
        // even when several lists share an activity.
        model = ViewModelProvider(
            this,
            TaskListViewModelFactory(parentActivity.application, taskListKey, fromType, isSpecialList)
        )[PaintingTaskListViewModel::class.java]
        if (fromType == "gallery") {
            model.galleryTaskList().observe(this, GalleryTaskObserver(this, parentActivity, taskListKey))
        } else if (fromType == "collect") {
            model.collectTaskList.observe(this, CollectTaskObserver(this, parentActivity, 1))
            // collect 列表底部的推荐数据就绪后交给 adapter 展示。
            model.similarResource().observe(this, Observer<Resource<SimilarResource>> { resource ->
                val recommend = resource.data
                if (recommend != null) {
                    val adapterAny = mPaintingTaskAdapter as? CollectTaskListAdapter
                    if (adapterAny != null) {
                        val list = recommend.getList()
                        for (brief in list) {
                            brief.updateRealFrom("recommend")
                        }
                        adapterAny.recommendList = list
                        adapterAny.notifyRecommendChanged()
                    }
                }
            })
            // Requested here and again in onViewCreated after CollectTaskCallable succeeds, so the
            // observer above can fire more than once.
            model.loadSimilarResource()
        } else if (fromType == "ugc upload") {
            model.ugcTaskList.observe(this, UgcTaskObserver(this, 11))
        }

        ViewModelProvider(parentActivity)[TaskEventViewModel::class.java].events.observe(this, TaskEventObserver(this, 11))

        sharedViewModel = ViewModelProvider(parentActivity)[SharedViewModel::class.java]
        adViewModel = ViewModelProvider(
            parentActivity,
            AdViewModelFactory(parentActivity.application)
        )[AdViewModel::class.java]
        vipViewModel = ViewModelProvider(parentActivity)[VipViewModel::class.java]
        vipViewModel.vipState().observe(this, VipStateObserver(3, this, parentActivity))
        // Uses the fragment's own viewModelStore, so this view model belongs to the fragment
        // rather than to the activity.
        collectDialogViewModel =
            ViewModelProvider(
                viewModelStore,
                CollectDialogViewModelFactory(parentActivity.application)
            )[CollectDialogViewModel::class.java]

        mBillingViewModel = ViewModelProvider(this)[BillingViewModel::class.java]
        mBillingViewModel.purchaseState.observe(this, PurchaseObserver(this, 10))
        // Every change of the remove-ad state rebinds the whole list through notifyDataSetChanged.
        mBillingViewModel.isRemoveAd.observe(this, Observer<Boolean> { isRemoveAd ->
            mPaintingTaskAdapter.isRemoveAd = isRemoveAd
            mPaintingTaskAdapter.notifyDataSetChanged()
        })

        // badgeInfoViewModel and badgeViewModel are assigned only in this branch; they are
        // lateinit, so other lists must not touch them.
        if (FeatureFlags.enableBadgeQuest && taskListKey1 == TaskListKeys.BADGE_QUEST) {
            badgeInfoViewModel =
                ViewModelProvider(this, BadgeInfoViewModelFactory(parentActivity.application))[BadgeInfoViewModel::class.java]
            badgeViewModel =
                ViewModelProvider(this, BadgeViewModelFactory(parentActivity.application))[BadgeViewModel::class.java]

            val badgeInfo = badgeInfoViewModel.badgeInfo.value as LiveData<Any?>
            val onBadgeInfoChanged = BadgeInfoObserver(parentActivity, this)
            badgeInfo.observe(this, Observer(onBadgeInfoChanged))
        }
        if (isModuleList) {
            val onUnlockChanged = HalloweenUnlockObserver(parentActivity, this)
            mBillingViewModel.isHalloweenUnlocked.observe(this, Observer(onUnlockChanged))

            mBillingViewModel.skuDetailsMap.observe(this, Observer<HashMap<String, SkuInfo>> { skuMap ->
                val data = skuMap["3.99usd_unlockhalloweenpics"]
                if (data != null) {
                    val price = data.price
                    if (price != null) {
                        mPaintingTaskAdapter.unlockPrice = price
                        mPaintingTaskAdapter.notifyDataSetChanged()
                    }
                }
            })
        }
    }

    private var hostFragmentManager: FragmentManager? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // Only the gallery layout contains refresh_layout, which is why refreshLayout stays null
        // for the other kinds.
        return if (isGalleryMode()) {
            inflater.inflate(
                R.layout.fragment_painting_task_list_with_refresh,
                container,
                false
            )
        } else {
            inflater.inflate(
                R.layout.fragment_painting_task_list,
                container,
                false
            )
        }
    }

    /**
     * Binds views, chooses the adapter and layout, and sets up the empty view and per-kind
     * background work. reviewType is 2 for collect, 3 for ugc upload and 0 otherwise, and is
     * passed to every adapter that accepts it.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val parentActivity = activity ?: return
        val taskAdapter: PaintingTaskListAdapter
        val isCollectPage = fromType == "collect"
        val isUgcReview = fromType == "ugc upload"
        val reviewType =
            if (isCollectPage) {
                2
            } else if (isUgcReview) {
                3
            } else {
                0
            }
        longClickContainer = view.findViewById(R.id.long_click_container)
        notHighlightArea = view.findViewById(R.id.not_highlight_area)

        taskRecyclerView = view.findViewById(R.id.rv_painting_task_list)
        clContainer = view.findViewById(R.id.cl_container)

        if (isGalleryMode()) {
            // The refresh header and footer accent colors and the container background change only
            // when themes are enabled.
            refreshLayout = view.findViewById(R.id.refresh_layout)
            if (ThemeManager.isThemeEnabled()) {
                refreshLayout?.findViewById<ClassicsHeader>(R.id.refresh_layout_header)?.let { header ->
                    val resources = parentActivity.resources
                    ThemeResources.prepare()
                    header.setAccentColor(resources.getColor(R.color.smart_refresh_srl_accent_color))
                }
                refreshLayout?.findViewById<ClassicsFooter>(R.id.refresh_layout_footer)?.let { footer ->
                    val resources = parentActivity.resources
                    ThemeResources.prepare()
                    footer.setAccentColor(resources.getColor(R.color.smart_refresh_srl_accent_color))
                }
                ThemeResources.prepare()
                clContainer.setBackgroundResource(R.drawable.img_bg_library3)
            }
            refreshLayout?.setOnRefreshListener(TaskRefreshListener(this))
            refreshLayout?.setOnLoadMoreListener(TaskLoadMoreListener(this, 16))
            if (activityViewModel != null) {
                getTaskListKey()
            }
        }

        if (AbConfig.isNewCountTipsEnabled()) {
            val resources = resources
            val packageName = parentActivity.packageName
            val variantResId =
                resources.getIdentifier("tv_new_count_tips", "id", packageName)

            if (variantResId != 0) {
                val textView = view.findViewById<AppCompatTextView>(variantResId)
            }
        }

        if (activityViewModel != null) {
            getTaskListKey()
        }

        // Adapter choice is ordered: the badge-quest key, then "ra3KHGX2fm", then special, then
        // module, then useSimpleAdapter, then collect, ugc or gallery. For example, a collect
        // fragment with useSimpleAdapter set gets the simple adapter, so that flag must be set
        // before onViewCreated.
        if (getTaskListKey() == TaskListKeys.BADGE_QUEST) {
            val badgeAdapter = BadgeTaskListAdapter(parentActivity.applicationContext, this)
            taskAdapter = badgeAdapter
            badgeAdapter.onBadgeAction = BadgeActionCallback(parentActivity)
        } else if (getTaskListKey() == "ra3KHGX2fm") {
            taskAdapter = SpecialTaskListAdapter(parentActivity.applicationContext, this)
        } else if (isSpecialList) {
            taskAdapter = PaintingTaskListAdapter(
                parentActivity.applicationContext,
                false, true,
                true, true, true,
                reviewType,
                true,
                0,
                this,
                false,
                false,
                false
            )
        } else if (isModuleList) {
            taskAdapter = PaintingTaskListAdapter(
                parentActivity.applicationContext,
                false,
                true,
                true,
                true,
                true,
                reviewType,
                false,
                0,
                this,
                FeatureFlags.enableModule,
                true,
                false
            )
        } else {
            if (useSimpleAdapter) {
                taskAdapter = TaskListAdapterFactory.createSimpleAdapter(
                    parentActivity.applicationContext, reviewType, this, true
                )
            } else {
                if (isCollectPage) {
                    val collectAdapter = TaskListAdapterFactory.createCollectAdapter(
                        parentActivity.applicationContext,
                        reviewType, this
                    )
                    taskAdapter = collectAdapter
                    collectAdapter.emptyTitleRes = R.string.empty_message_collect_title
                    collectAdapter.emptySubtitleRes = R.string.empty_message_collect_subtitle
                    // A tap on the adapter's empty item runs the same startCreateFlow as the empty
                    // view's button.
                    collectAdapter.onEmptyActionListener = object : EmptyItemViewHolder.OnActionListener {
                        override fun onAction() {
                            startCreateFlow()
                        }
                    }
                } else if (isUgcReview) {
                    val ugcAdapter = UgcTaskListAdapter(parentActivity.applicationContext)
                    taskAdapter = ugcAdapter
                    ugcAdapter.actionCallback = UgcActionCallback(parentActivity, this)
                } else {
                    taskAdapter = TaskListAdapterFactory.createGalleryAdapter(
                        parentActivity.applicationContext,
                        reviewType,
                        getTaskListKey(),
                        this,
                        FeatureFlags.enableCollect
                    )
                }
            }
        }

        // Observers registered in onCreate write to mPaintingTaskAdapter, so this assignment is
        // what lets their updates reach the list.
        mPaintingTaskAdapter = taskAdapter
        taskRecyclerView?.run {
            taskAdapter.taskClickListener = this@PaintingTaskListFragment.taskClickListener
            taskAdapter.setStatusListener(statusListener)
            adapter = taskAdapter
        }

        // Visible-range updates wait for scrolling to go idle, while scrollListener hears every
        // scroll step.
        taskRecyclerView?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    this@PaintingTaskListFragment.updateVisibleRange()
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                scrollListener?.onScrolled()
            }
        })

        val adapterAny = taskRecyclerView?.adapter as? PaintingTaskListAdapter
        if (adapterAny != null) {
            // The adapter builds its own layout manager and decoration. The last argument is true
            // for the special list and for the "ra3KHGX2fm" key.
            val manager = adapterAny.createLayoutManager(
                mPaintingTaskAdapter, isGalleryMode(), isSpecialList || getTaskListKey() == "ra3KHGX2fm"
            )
            taskRecyclerView?.run {
                layoutManager = manager
                addItemDecoration(adapterAny.createItemDecoration(resources))
            }
        }

        mLoadingView = view.findViewById(R.id.loading)
        mEmptyView = view.findViewById(R.id.empty)

        (mEmptyView as? NoDataView)?.apply {
            when (fromType) {
                "ugc upload" -> {
                    setTitleAndSubtitle(
                        R.string.empty_message_ugc_title,
                        R.string.empty_message_ugc_subtitle
                    )
                }

                "collect" -> {
                    setTitleAndSubtitle(
                        R.string.empty_message_collect_title,
                        R.string.empty_message_collect_subtitle
                    )
                }
            }
            setButtonOnClickListener(EmptyButtonClickListener(this@PaintingTaskListFragment, 9))
        }

        (mEmptyView as? ListNoDataView)?.also {
            if (AbConfig.isEmptyTextColorEnabled()) {
                model
                val taskListKey = getTaskListKey() ?: ""
                // An empty key leaves the empty view's text color untouched, while "0C0tuJo6tv"
                // and "i_Uv3xVey4" get #333333.
                val textColor = if (taskListKey.isEmpty()) {
                    -1
                } else {
                    val colorStr = when (taskListKey) {
                        "0C0tuJo6tv", "", "i_Uv3xVey4" -> "#333333"
                        else -> "#FFFFFF"
                    }
                    Color.parseColor(colorStr)
                }
                if (textColor != -1) {
                    it.setTextColor(textColor)
                }
            }

            it.setButtonOnClickListener(ListEmptyButtonClickListener(this@PaintingTaskListFragment, 3))
        }

        mLoadingAdView = view.findViewById(R.id.loading_ad)

        // Gallery lists start the hint-guide collectors. Collect lists run CollectTaskCallable on
        // the io scheduler and reload recommendations on the main thread once it succeeds. An
        // error leaves recommendations as they are.
        if (fromType == "gallery") {
            collectShowHintGuide()
        } else if (fromType == "collect") {
            Single.fromCallable(CollectTaskCallable())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : SingleObserver<List<*>> {
                    override fun onSuccess(t: List<*>) {
                        model.loadSimilarResource()
                    }

                    override fun onError(e: Throwable) {
                    }

                    override fun onSubscribe(d: Disposable) {
                    }
                })
        }

        // The bottom background view is looked up by resource name. If no id exists, getIdentifier
        // returns 0, findViewById returns null and the safe call does nothing.
        if (AbConfig.isBottomBackgroundEnabled() && fromType != "collect") {
            val resources = parentActivity.resources
            view.findViewById<View>(
                resources.getIdentifier("iv_bg_bottom", "id", parentActivity.packageName)
            )?.visibility = View.VISIBLE
        }

        // Posted so the loading ad view is hidden after the RecyclerView's pending layout work.
        taskRecyclerView?.post { setLoadingAdVisible(false) }
    }

    /**
     * These lateinit views are assigned in onViewCreated; reading any of them earlier throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var mPaintingTaskAdapter: PaintingTaskListAdapter
    internal var taskRecyclerView: RecyclerView? = null
    internal lateinit var longClickContainer: ViewGroup
    internal lateinit var notHighlightArea: View
    private lateinit var mEmptyView: View
    private lateinit var mLoadingView: ProgressBar
    private lateinit var mLoadingAdView: LoadingView
    private lateinit var clContainer: ViewGroup

    private var refreshLayout: SmartRefreshLayout? = null
    /**
     * Overwritten by statusListener on each adapter status change.
     */
    private var loadStatus: LoadStatus = LoadStatus.SUCCESS

    /**
     * emptyRetried and adShown make up loadTaskList's state: the first marks that the one delayed
     * retry has been used, and the second marks that the fallback adapter has been installed.
     */
    private var emptyRetried = false
    private var adShown = false

    /**
     * The other gate for the hint guide besides isSetupFlow; collectShowHintGuide re-checks on
     * each value.
     */
    internal var isVisibleFlow = MutableStateFlow(false)

    companion object {
        internal val TAG = PaintingTaskListFragment::class.java.simpleName

        @JvmField
        internal val adLocations: List<AdPlacement> = AdPlacements.get("ad_location_unlock")

        var defaultCategory = ""

        // onStart refreshes special lists while this is true; it is shared across instances and
        // not reset in this class.
        var needReload = false

        // Puts only "from" and "index" into the arguments; onCreate reads "index" without using
        // the value.
        fun newInstance(index: Int, from: String): PaintingTaskListFragment {
            val fragment = PaintingTaskListFragment()
            val bundle = Bundle()
            bundle.putString("from", from)
            bundle.putInt("index", index)
            fragment.arguments = bundle
            return fragment
        }

        // A null intent is ignored. Otherwise a fixed message is logged and the brand-safety click
        // check runs before the context starts the activity.
        private fun startActivityFromContext(context: Context, intent: Intent?) {
            Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V")
            if (intent == null) {
                return
            }
            BrandSafetyUtils.detectAdClick(intent, "bolts")
            context.startActivity(intent)
        }

        // The same sequence as startActivityFromContext, but the fragment starts the activity.
        private fun startActivityFromFragment(fragment: Fragment, intent: Intent?) {
            Logger.d("SafeDK-Special|SafeDK: Call> Landroidx/fragment/app/Fragment;->startActivity(Landroid/content/Intent;)V")
            if (intent == null) {
                return
            }
            BrandSafetyUtils.detectAdClick(intent, "bolts")
            fragment.startActivity(intent)
        }
    }

    /**
     * Marks both controllers as resumed after the optional refresh.
     */
    override fun onResume() {
        super.onResume()
        if (needsRefreshOnResume) {
            model.refresh()
        }
        loadScope.isResumed = true
        adScope.isResumed = true
    }

    override fun onPause() {
        super.onPause()
        loadScope.isResumed = false
        adScope.isResumed = false
    }

    /**
     * Walks the weak references to native ad holders and skips any that are already cleared. For
     * each remaining holder it destroys the loaded native ad, every known ad view type in the
     * placeholder and the loader's ads, and resets the fields so nothing points at them.
     * Afterwards it clears the list, stops the timer and guide jobs, and releases both
     * controllers.
     */
    override fun onDestroy() {
        super.onDestroy()
        // Release all the ad-relevant resources.
        val a = mPaintingTaskAdapter
        for (reference in a.nativeAdHolders) {
            val holder = reference.get() ?: continue
            val bannerView = holder.bannerView
            bannerView.adRequested = false
            bannerView.nativeAd?.destroy()
            bannerView.nativeAd = null
            bannerView.adPlaceholder?.let { container ->
                for (child in container.children) {
                    (child as? NativeAdView)?.destroy()
                    (child as? MaxAdView)?.destroy()
                    (child as? AdView)?.destroy()
                    (child as? InMobiBanner)?.destroy()
                    (child as? POBBannerView)?.destroy()
                    (child as? BannerView)?.destroy()
                    (child as? AdManagerAdView)?.destroy()
                }
            }
            bannerView.adPlaceholder?.removeAllViews()
            bannerView.currentAd = null
            bannerView.adLoader?.destroyAds()
            bannerView.adLoader = null
        }
        a.nativeAdHolders.clear()
        countDownTimer?.cancel()
        guideJob?.cancel()
        showHintJob?.cancel()
        observeJob?.cancel()
        loadScope.release()
        adScope.release()
    }

    override fun onStart() {
        super.onStart()

        // Checked on every start, so special lists refresh each time they become visible while
        // needReload stays true.
        if (needReload && isSpecialList) {
            model.refresh()
        }
        val a = activity ?: return
        // The continue dialog is offered on every start while remote config enables it.
        if (FirebaseRemoteConfigManager.getInstance(a).isContinueDialogEnabled()) {
            ContinueDialogHelper.show(a, "continue")
        }
    }

    override fun onStop() {
        super.onStop()
        // Hides the loading ad view whenever the fragment stops, so it is not shown when the
        // fragment returns.
        setLoadingAdVisible(false)
    }

    /**
     * Cancelled in onDestroy if set.
     */
    private var countDownTimer: CountDownTimer? = null
}
