/*
 * Shows one page of the user's painting works in a grid and handles taps that open a task, show
 * its detail dialog, or unlock it with a reward ad. onCreate builds the adapter and subscribes to
 * view models for the page's tasks, unlocked tasks, processing task ids and, when enabled,
 * recommended tasks. onViewCreated then binds that adapter to the RecyclerView and picks the
 * layout manager, so onCreate must have run first. Task ids held in processingTaskIds block both
 * opening and the detail dialog, and a rewarded unlock removes its id before opening.
 */
package com.norsalix.art.activity.fragment

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.ixvonix.lib.AdCallbacks
import com.ixvonix.lib.AdReadyChecker
import com.ixvonix.lib.AdViewModel
import com.ixvonix.lib.AdViewModelFactory
import com.ixvonix.lib.AppConfig
import com.ixvonix.lib.BaseTaskAdapter
import com.ixvonix.lib.BundleUtil
import com.ixvonix.lib.CustomToast
import com.ixvonix.lib.DebugLog
import com.ixvonix.lib.DeviceUtils
import com.ixvonix.lib.EventLogger
import com.ixvonix.lib.JigsawNavigator
import com.ixvonix.lib.MyWorksViewModel
import com.ixvonix.lib.MyWorksViewModelFactory
import com.ixvonix.lib.PaintingTaskAdapter
import com.ixvonix.lib.PaintingTaskDetailFragment
import com.ixvonix.lib.ProcessingTaskViewModel
import com.ixvonix.lib.RecommendRepository
import com.ixvonix.lib.RewardAdManager
import com.ixvonix.lib.SharedTaskViewModel
import com.ixvonix.lib.ThemeTaskLauncher
import com.ixvonix.lib.UnlockTaskViewModel
import com.ixvonix.lib.UnlockedTaskStore
import com.ixvonix.lib.UserStateViewModel
import com.norsalix.art.PaintingApplication
import com.norsalix.art.activity.PaintingTaskActivity
import com.norsalix.art.activity.PaintingTaskListActivity
import com.norsalix.art.database.entity.UnlockTaskInfo
import com.norsalix.art.model.PaintingTaskBrief
import com.norsalix.art.model.SimilarResource
import com.norsalix.art.model.updateRealFrom
import com.norsalix.art.paint.coloring.book.draw.puzzle.game.R
import com.norsalix.art.utils.FirebaseRemoteConfigManager
import com.norsalix.art.view.LoadingView
import com.norsalix.art.view.NoDataView

class LocalTaskListFragment : Fragment() {
    private var hostFragmentManager: FragmentManager? = null
    internal lateinit var adViewModel: AdViewModel
    private lateinit var myWorksViewModel: UnlockTaskViewModel
    internal lateinit var taskModel: MyWorksViewModel
    internal lateinit var sharedViewModel: SharedTaskViewModel
    internal lateinit var recyclerView: RecyclerView
    internal lateinit var adapter: PaintingTaskAdapter
    private lateinit var progressBar: ProgressBar
    private lateinit var emptyView: View
    /**
     * Brief to open once the unlock task list is delivered; the unlock observer in onCreate reads
     * it and clears it after opening a non-jigsaw brief.
     */
    private var pendingBrief: PaintingTaskBrief? = null
    var flagPending = false
    internal var countDownTimer: CountDownTimer? = null
    private lateinit var loadingAdView: LoadingView
    internal lateinit var longClickContainer: ViewGroup
    internal lateinit var notHighlightArea: View
    private var scrollListener: OnScrollListener? = null
    fun interface OnScrollListener {
        fun onScrolled()
    }

    internal var unlockCallback: ((Boolean) -> Unit)? = null
    /**
     * Ids of tasks that must not be opened or shown yet; openTask and showTaskDetailDialog return
     * early while an id is here. The processing-id observer in onCreate replaces the whole content
     * on each change, and a reward removes one id. LinkedHashSet keeps insertion order and ignores
     * duplicate adds.
     */
    private val processingTaskIds = LinkedHashSet<String>()
    /**
     * Latest unlocked tasks from UnlockTaskViewModel; each new list is also handed to the adapter.
     */
    internal var tasks: List<UnlockTaskInfo> = mutableListOf()

    /**
     * Adapter callbacks: a tap on a card opens the detail dialog, and a tap on its unlock control
     * starts the reward ad flow.
     */
    private val taskClickListener = object : PaintingTaskAdapter.TaskClickListener {
        override fun onTaskClick(brief: PaintingTaskBrief) {
            showTaskDetailDialog(this@LocalTaskListFragment, brief)
        }

        // Shows the loading overlay, installs a reward callback, then polls for a ready ad;
        // nothing happens when the fragment has no activity.
        override fun onUnlockClick(brief: PaintingTaskBrief) {
            val hostActivity = activity ?: return
            setLoadingAdVisible(this@LocalTaskListFragment, true)
            // Captured by the callback below; only onRewarded sets it, so closing the ad before
            // the reward opens nothing.
            var rewarded = false
            // Replaces any callback left by an earlier unlock tap on the activity-scoped
            // AdViewModel, so only the most recently tapped brief is unlocked.
            adViewModel.rewardCallback = object : AdCallbacks.RewardCallback() {
                // The next "unlock" ad is requested as soon as this one closes; the task is stored
                // as unlocked and opened only if a reward came first.
                override fun onAdClosed() {
                    setLoadingAdVisible(this@LocalTaskListFragment, false)
                    RewardAdManager.load(hostActivity, "unlock", false, 12)
                    if (rewarded) {
                        UnlockedTaskStore.addUnlocked(unlockKey(brief))
                        openTask(this@LocalTaskListFragment, brief)
                    }
                }

                // Removing the id here, before onAdClosed calls openTask, keeps the processing
                // guard in openTask from dropping the newly unlocked task.
                override fun onRewarded(amount: Int, type: String?) {
                    rewarded = true
                    setTaskProcessing(brief.id, false)
                }
            }
            // Cancelling a timer left from an earlier tap keeps two polls from running and showing
            // two ads.
            countDownTimer?.cancel()
            // Waits up to seven seconds for the reward ad to become ready
            countDownTimer = object : CountDownTimer(7000L, 1000L) {
                // Runs about once a second: when the fragment is resumed and the ad is ready, the
                // ad is shown, the overlay hidden and the timer cancelled so onFinish never runs;
                // otherwise polling goes on.
                override fun onTick(millisUntilFinished: Long) {
                    if (this@LocalTaskListFragment.activity != null && isResumed && AdReadyChecker.isReady("unlock")) {
                        cancel()
                    }
                    if (isResumed && AdReadyChecker.isReady("unlock")) {
                        RewardAdManager.show("unlock", false, 6)
                        EventLogger.logEvent("RewardVideo_SpecialCard_show")
                        setLoadingAdVisible(this@LocalTaskListFragment, false)
                        cancel()
                    }
                }

                // Reached when no tick found a ready ad. The overlay is hidden in every case,
                // nothing more happens if the fragment is no longer resumed, and a last readiness
                // check either shows the ad or shows a failure toast and logs the error.
                override fun onFinish() {
                    setLoadingAdVisible(this@LocalTaskListFragment, false)
                    if (!isResumed) {
                        return
                    }
                    if (AdReadyChecker.isReady("unlock")) {
                        RewardAdManager.show("unlock", false, 6)
                        EventLogger.logEvent("RewardVideo_SpecialCard_show")
                    } else {
                        CustomToast.makeText(hostActivity, R.string.toast_message_unlock_fail, 0, 0).show()
                        EventLogger.logEventWithParams(BundleUtil.of("type", "Ad is not ready"), "ErrorMessage_onCreate")
                    }
                    cancel()
                }
            }.start()
        }

        // The task id alone is the key stored in UnlockedTaskStore.
        fun unlockKey(brief: PaintingTaskBrief): String = brief.id

        // true adds the id to processingTaskIds and false removes it; adding or removing the same
        // id twice changes nothing more.
        fun setTaskProcessing(taskId: String, processing: Boolean) {
            if (processing) {
                processingTaskIds.add(taskId)
            } else {
                processingTaskIds.remove(taskId)
            }
        }
    }

    companion object {
        @JvmField
        val TAG = LocalTaskListFragment::class.java.simpleName
        /**
         * Picks one of three launch paths in order: jigsaw tasks go to JigsawNavigator, then the
         * theme task flow when AppConfig enables it, and otherwise PaintingTaskActivity, with the
         * brief's date added as the "daily_date" extra. Nothing opens while the id is in
         * processingTaskIds or the fragment has no activity.
         */
        @JvmStatic
        internal fun openTask(fragment: LocalTaskListFragment, brief: PaintingTaskBrief) {
            val taskId = brief.id
            if (fragment.processingTaskIds.contains(taskId)) {
                DebugLog.log(TAG, "Task $taskId is in processing.")
                return
            }
            val activity: Activity = fragment.activity ?: return
            if (brief.isJigsaw()) {
                brief.jigsawIsLandscape
                JigsawNavigator.openJigsaw(
                    activity,
                    taskId,
                    fragment.pageLabel
                )
                return
            }
            if (AppConfig.useThemeTaskFlow()) {
                ThemeTaskLauncher.open(
                    activity,
                    taskId,
                    fragment.pageLabel,
                    brief.themeKey,
                    brief.themeName,
                    brief.themeBrief,
                    brief.themePreview,
                    brief.moduleKey
                )
                return
            }
            val intent = PaintingTaskActivity.PaintingTaskIntentFactory.create(
                activity,
                brief,
                fragment.pageLabel,
                brief.themeKey,
                brief.themeName,
                brief.themeBrief,
                brief.themePreview,
                brief.moduleKey,
                brief.realFrom,
                256
            ).apply {
                putExtra(
                    "daily_date",
                    brief.date
                )
            }
            activity.startActivity(intent)
        }

        /**
         * Shows the brief in a PaintingTaskDetailFragment that the user cannot dismiss by back
         * press or an outside tap. It is attached to the child fragment manager only while this
         * fragment is added, so a tap after detaching is ignored. Ids in processingTaskIds are
         * skipped, as in openTask.
         */
        @JvmStatic
        private fun showTaskDetailDialog(fragment: LocalTaskListFragment, brief: PaintingTaskBrief) {
            if (fragment.processingTaskIds.contains(brief.id)) {
                DebugLog.log(TAG, "Task ${brief.id} is in processing.")
                return
            }
            run {
                PaintingTaskDetailFragment.newInstance(
                    brief,
                    brief.id
                ).apply {
                    this.isCancelable = false
                    if (fragment.isAdded) {
                        show(fragment.childFragmentManager, "task_detail_dialog")
                    }
                }
            }
        }

        /**
         * loadingAdView is set in onViewCreated, so a call before the view exists throws for the
         * uninitialized lateinit.
         */
        @JvmStatic
        internal fun setLoadingAdVisible(fragment: LocalTaskListFragment, visible: Boolean) {
            fragment.loadingAdView.visibility = if (visible) View.VISIBLE else View.GONE
        }
    }

    /**
     * Read from the "extra_page_number" argument; with no arguments it falls back to page 0.
     */
    private val pageNumber: Int
        get() = arguments?.getInt("extra_page_number") ?: 0
    /**
     * Label passed to launched screens and logged events: page 0 gives "in progress", page 1 gives
     * "achieved", and any other page gives an empty label.
     */
    private val pageLabel: String
        get() = when (pageNumber) {
            0 -> "in progress"
            1 -> "achieved"
            else -> ""
        }

    /**
     * Opens the task list screen from the empty-state button and logs which page it came from, for
     * example from = "achieved" on page 1.
     */
    @Suppress("UNCHECKED_CAST")
    private fun openTaskListFromStart() {
        val parentActivity: Activity = activity ?: return
        TaskListEntryFragment.launchedFromMyWorks = true
        startActivity(
            PaintingTaskListActivity.PaintingTaskListIntentFactory.create(
                parentActivity,
                FirebaseRemoteConfigManager.getInstance(parentActivity).probeTaskList,
                null,
                null,
                12
            )
        )
        val paramsBundle = Bundle()
        paramsBundle.putString("from", pageLabel)
        EventLogger.logEventWithParams(paramsBundle, "MyWorks_StartNow_onClick")
    }

    /**
     * Wraps a lambda as a LiveData Observer, so the observe calls in onCreate can pass plain
     * blocks.
     */
    private class TaskObserver<T>(
        private val fn: (T) -> Unit
    ) : Observer<T> {
        @Suppress("UNCHECKED_CAST")
        override fun onChanged(value: T) = dispatch(value)
        private fun dispatch(t1: T) = fn.invoke(t1)
    }

    /**
     * The observers use the fragment as lifecycle owner, so they only deliver from STARTED on,
     * after onViewCreated has set recyclerView and progressBar.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without an activity nothing is set up here, and onViewCreated returns early for the same
        // reason.
        val parentActivity = activity ?: return
        hostFragmentManager = parentFragmentManager
        adapter = PaintingTaskAdapter(parentActivity.applicationContext).also {
            it.taskClickListener = taskClickListener
            it.emptyActionButtonListener = object : PaintingTaskAdapter.EmptyActionButtonListener {
                override fun onClick() {
                    openTaskListFromStart()
                }
            }
            // Pages 0 and 1 get their own empty-state title and subtitle; any other page gets 0
            // for both.
            val pageNumber = pageNumber
            val emptyTitleStringId = when (pageNumber) {
                0 -> R.string.empty_message_in_progress_title
                1 -> R.string.empty_message_achieved_title
                else -> 0
            }
            val emptyDescStringId = when (pageNumber) {
                0 -> R.string.empty_message_in_progress_subtitle
                1 -> R.string.empty_message_achieved_subtitle
                else -> 0
            }
            it.emptyTitleRes = emptyTitleStringId
            it.emptySubtitleRes = emptyDescStringId
        }
        val application: Application = parentActivity.getApplication()
        // The factory receives pageNumber, so each page gets its own MyWorksViewModel scoped to
        // this fragment.
        taskModel = ViewModelProvider(
            this, MyWorksViewModelFactory(application, pageNumber)
        )[MyWorksViewModel::class.java]
        // The page's works go to the adapter and the list shows in place of the loading bar; a
        // null value (no list loaded) changes nothing.
        taskModel.getTasks().observe(
            this
        ) {
            if (it != null) {
                adapter.setTaskList(it)
                recyclerView.visibility = View.VISIBLE
                progressBar.visibility = View.GONE
            }
        }
        // Scoped to the activity, so every fragment of that activity gets the same instance.
        sharedViewModel = ViewModelProvider(
            parentActivity
        )[SharedTaskViewModel::class.java]
        val app: Application = parentActivity.getApplication()
        // Also activity-scoped, so the rewardCallback set in onUnlockClick sits on the instance
        // the activity's fragments get.
        adViewModel = ViewModelProvider(
            parentActivity,
            AdViewModelFactory(app)
        )[AdViewModel::class.java]
        ViewModelProvider(this)[UserStateViewModel::class.java].userState.observe(this) { }
        myWorksViewModel = ViewModelProvider(
            parentActivity
        )[UnlockTaskViewModel::class.java]
        // Each new unlock list is pushed to the adapter. A waiting brief is then opened, jigsaw
        // briefs through the jigsaw dialog and others through openTask, after which pendingBrief
        // is cleared.
        myWorksViewModel.getUnlockTasks().observe(
            this,
            TaskObserver {
                tasks = it
                adapter.updateUnlockTasks(tasks)
                pendingBrief?.let { brief ->
                    if (brief.isJigsaw()) {
                        JigsawNavigator.openJigsawDialog(brief)
                        return@let
                    }
                    openTask(this, brief)
                    pendingBrief = null
                }
            }
        )
        // Recommendations load only when the feature is enabled, the adapter shows them, and the
        // application has finished initializing.
        if (AppConfig.isSimilarRecommendEnabled() && adapter.showRecommend && PaintingApplication.initialized) {
            // Pages 0, 1 and 2 use their own number as the repository tag; any other page gets
            // null and skips recommendations.
            val tag = pageNumber.let {
                when (it) {
                    0 -> 0
                    1 -> 1
                    2 -> 2
                    else -> null
                }
            }
            tag?.let { intTag ->
                RecommendRepository.getSimilarResources(intTag).observe(
                    this,
                    TaskObserver { result ->
                        val resource = result.data as SimilarResource?
                        if (resource != null) {
                            // Every recommended brief is marked with "recommend" as its source
                            // before the adapter redraws its recommendation section.
                            val list = resource.list
                            list.forEach { brief ->
                                brief.updateRealFrom("recommend")
                            }
                            adapter.recommendTasks = list
                            adapter.refreshRecommend()
                        }
                    }
                )
                // Asks the loader for this tag to refresh with true; when no loader is registered
                // for the tag, the call is skipped.
                RecommendRepository.loaders[intTag]?.refresh(true)
            }
        }
        (activity ?: throw Exception("Invalid Activity")).run {
            // The activity-scoped processing ids replace processingTaskIds on every change, so the
            // guards in openTask and showTaskDetailDialog follow them.
            ViewModelProvider(this)[ProcessingTaskViewModel::class.java].processingIds.observe(
                this@LocalTaskListFragment,
                TaskObserver {
                    processingTaskIds.clear()
                    processingTaskIds.addAll(it)
                }
            )
        }
        EventLogger.logEvent("MyWorks_onCreate")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_painting_task_list, container, false)
    }

    /**
     * Binds the adapter created in onCreate to the list, sets up the layout and scroll forwarding,
     * and configures the empty view.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val parentActivity = activity ?: return
        loadingAdView = view.findViewById(R.id.loading_ad)

        // Hidden at first; the tasks observer in onCreate makes it visible and hides the progress
        // bar.
        recyclerView = view.findViewById<RecyclerView>(R.id.rv_painting_task_list).also {
            it.visibility = View.GONE
            it.adapter = adapter
        }
        longClickContainer = view.findViewById(R.id.long_click_container)
        notHighlightArea = view.findViewById(R.id.not_highlight_area)
        (recyclerView.adapter as? BaseTaskAdapter)?.isStaggered().let { isPin ->
            val spanCount = if (DeviceUtils.isTablet(parentActivity)) 4 else 2
            // A staggered grid is used only when the adapter reports isStaggered() as true. A null
            // result, as for an adapter that is not a BaseTaskAdapter, falls back to a plain grid.
            // Tablets get 4 columns and phones get 2.
            val layoutManager = if (isPin == true) StaggeredGridLayoutManager(
                spanCount,
                StaggeredGridLayoutManager.VERTICAL
            ) else {
                GridLayoutManager(parentActivity, spanCount).also { manager ->
                    manager.orientation = GridLayoutManager.VERTICAL
                    // View types 15 and 19 span the whole row, for example 4 cells on a tablet;
                    // every other item takes one cell.
                    manager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                        override fun getSpanSize(position: Int): Int {
                            return when (adapter.getItemViewType(position)) {
                                15,
                                19 -> spanCount
                                else -> 1
                            }
                        }
                    }
                }
            }
            recyclerView.layoutManager = layoutManager
            recyclerView.addItemDecoration(adapter.createItemDecoration(resources))
            // Forwards every scroll to scrollListener, if one is set.
            recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    this@LocalTaskListFragment.scrollListener?.onScrolled()
                }
            })
        }
        progressBar = view.findViewById(R.id.loading)
        emptyView = view.findViewById(R.id.empty)
        (emptyView as? NoDataView)?.run {
            // Gives the NoDataView the same page-based strings as the adapter's empty state, and
            // its button opens the task list like the adapter's empty action.
            val pageNumber = pageNumber
            val emptyTitleStringId = when (pageNumber) {
                0 -> R.string.empty_message_in_progress_title
                1 -> R.string.empty_message_achieved_title
                else -> 0
            }
            val emptyDescStringId = when (pageNumber) {
                0 -> R.string.empty_message_in_progress_subtitle
                1 -> R.string.empty_message_achieved_subtitle
                else -> 0
            }
            setEmptyMessage(emptyTitleStringId, emptyDescStringId)
            setButtonOnClickListener {
                openTaskListFromStart()
            }
        }
    }
}
