package com.norsalix.art.activity

import com.norsalix.art.PaintingApplication
import android.animation.Animator
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewStub
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.ixvonix.lib.ActivityDependencyProvider
import com.ixvonix.lib.AdPlacement
import com.ixvonix.lib.AdPlacements
import com.ixvonix.lib.AdSpaceConfig
import com.ixvonix.lib.AdUnitCatalog
import com.ixvonix.lib.AnalyticsLogger
import com.ixvonix.lib.AppConfig
import com.ixvonix.lib.BackPressCallback
import com.ixvonix.lib.BaseBannerAdView
import com.ixvonix.lib.CardGiftHelper
import com.ixvonix.lib.CommonApiProvider
import com.ixvonix.lib.ContourPainter
import com.ixvonix.lib.DaoProvider
import com.ixvonix.lib.DeviceLists
import com.ixvonix.lib.GroupIdAdapter
import com.ixvonix.lib.GroupItem
import com.ixvonix.lib.HintAdCallback
import com.ixvonix.lib.HintRewardViewModel
import com.ixvonix.lib.HintRewardViewModelFactory
import com.ixvonix.lib.HintType
import com.ixvonix.lib.LogUtils
import com.ixvonix.lib.MusicUrlPlayer
import com.ixvonix.lib.PaintResHelper
import com.ixvonix.lib.PaintingTaskCallbacks
import com.ixvonix.lib.PaintingTaskClickListener
import com.ixvonix.lib.PaintingTaskLoadCallback
import com.ixvonix.lib.PaintingTaskManager
import com.ixvonix.lib.PaintingTaskTimer
import com.ixvonix.lib.PaintingTaskViewModel
import com.ixvonix.lib.PaintingTaskViewModelFactory
import com.ixvonix.lib.PaintingTouchHandler
import com.ixvonix.lib.PaintingZoomListener
import com.ixvonix.lib.PreferenceChangeHandler
import com.ixvonix.lib.Prefs
import com.ixvonix.lib.PromoManager
import com.ixvonix.lib.Section
import com.ixvonix.lib.SectionRenderListener
import com.ixvonix.lib.TaskDrawingFacility
import com.ixvonix.lib.TaskLoadingStateListener
import com.ixvonix.lib.tvHintRewardCount
import com.norsalix.art.database.PaintingDataBase
import com.norsalix.art.database.entity.ExecuteState
import com.norsalix.art.database.entity.ResourceState
import com.norsalix.art.model.DeeplinkTaskInfo
import com.norsalix.art.model.ExecuteStatus
import com.norsalix.art.model.PaintBuckInfo
import com.norsalix.art.model.PaintingTask
import com.norsalix.art.model.PaintingTaskBrief
import com.norsalix.art.model.SaveGameHintData
import com.norsalix.art.paint.coloring.book.draw.puzzle.game.R
import com.norsalix.art.view.PaintingRevealImageView
import com.norsalix.art.view.PaintingTaskView
import com.norsalix.art.view.PlayMusicButtonView
import com.norsalix.art.view.RewardNotifyView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File
import java.net.URL
import java.util.zip.ZipInputStream

/**
 * The colouring screen: opens the task named by the intent's extra_id, shows it in PaintingTaskView
 * with its colour numbers, paints the section of the chosen colour (the task's activated group) that
 * the user taps (PaintingTouchHandler), and saves progress, and goes on to the finish screen once
 * every section is painted. Its controls are PaintingTaskClickListener's kinds: the hint (spent to
 * zoom to an unpainted section), the hint store, reset zoom, settings, music, double hints and the
 * card award; PaintingZoomListener shows reset zoom while the picture is zoomed in.
 */
class PaintingTaskActivity : BaseActivity(), TaskLoadingStateListener,
    PaintingTask.OnActivatedGroupChangedListener {

    companion object {
        @OptIn(kotlinx.coroutines.ExperimentalCoroutinesApi::class)
        private val saveDispatcher = Dispatchers.IO.limitedParallelism(1)

        const val TAG = "PaintingTaskActivity"
        const val EXTRA_ID = "extra_id"
        const val EXTRA_FROM = "from"
        private const val PREF_HINT_COUNT = "prefRewardHintCount"

        @JvmField
        val DEFAULT_INT = 0

        /** How long the double-hints gift and the card award are offered. */
        @JvmField
        val COUNTDOWN_MILLIS = 5000L

        /** Request code of the finish screen that this screen starts. */
        @JvmField
        val requestCode = 101

        /** The interstitial placements that the finish ad is shown from when a picture is done. */
        @JvmField
        val finishAdLocations: List<AdPlacement> = AdPlacements.get(AdPlacements.LOCATION_INTER)

        @JvmStatic
        fun createIntent(context: Context, taskId: String, from: String): Intent {
            val intent = Intent(context, PaintingTaskActivity::class.java)
            intent.putExtra(EXTRA_ID, taskId)
            intent.putExtra(EXTRA_FROM, from)
            return intent
        }

        @JvmStatic
        fun createIntent(context: Context, brief: PaintingTaskBrief, from: String): Intent =
            createIntent(context, brief.id, from)

        @JvmStatic
        fun createIntent(
            context: Context, brief: PaintingTaskBrief, from: String, themeKey: String?, themeName: String?,
            themeBrief: String?, themePreview: String?, moduleKey: String?, category: String? = null,
            realFrom: String? = null,
        ): Intent = createThemeTaskIntent(context, brief.id, from, themeKey, themeName, themeBrief, themePreview, moduleKey)
            .putExtra("extra_category", category)
            .putExtra("extra_real_from", realFrom)

        @JvmStatic
        fun newIntent(context: Context, taskId: String, from: String): Intent = createIntent(context, taskId, from)

        /** Hands the screen's result to the screen that opened it: OK when a section was painted here. */
        @JvmStatic
        fun handleResult(activity: PaintingTaskActivity) {
            activity.setResult(if (activity.taskUpdated) RESULT_OK else RESULT_CANCELED,
                Intent().putExtra(EXTRA_ID, activity.intent.getStringExtra(EXTRA_ID)))
        }

        /** Another colour became the chosen one after the last one was finished: shows it in the palette and the picture. */
        @JvmStatic
        fun onGroupActivated(activity: PaintingTaskActivity, changed: Boolean) {
            if (changed) {
                activity.refreshPalette()
                activity.taskView.invalidate()
            }
        }

        /** The loading overlay follows busy: it shows while a job of the screen runs. */
        @JvmStatic
        fun updateLoadingState(activity: PaintingTaskActivity) {
            activity.isLoadingVisible = activity.busy
        }

        /** Hints were given here (not by an ad): the reward notice shows how many, with its flash. */
        @JvmStatic
        fun showReward(activity: PaintingTaskActivity, count: Int) {
            val notify = activity.rewardNotifyView
            notify.setNotifyCount(count)
            notify.visibility = View.VISIBLE
            notify.playFlashThen { notify.visibility = View.GONE }
        }

        @JvmStatic
        fun createThemeTaskIntent(
            context: Context, taskId: String, from: String, themeKey: String?, themeName: String?,
            themeBrief: String?, themePreview: String?, moduleKey: String?,
        ): Intent = createIntent(context, taskId, from)
            .putExtra("extra_theme_key", themeKey)
            .putExtra("extra_theme_name", themeName)
            .putExtra("extra_theme_brief", themeBrief)
            .putExtra("extra_theme_preivew", themePreview)
            .putExtra("extra_module_key", moduleKey)
    }

    /** The intents of this screen, for callers that name the factory. */
    object PaintingTaskIntentFactory {
        @JvmStatic
        fun createIntent(context: Context, brief: PaintingTaskBrief, from: String): Intent =
            PaintingTaskActivity.createIntent(context, brief, from)
    }

    lateinit var taskView: PaintingTaskView

    @JvmField
    var paintingTask: PaintingTask? = null

    @JvmField
    var drawingFacility: TaskDrawingFacility? = null

    @JvmField
    val handler = Handler(Looper.getMainLooper())

    /** The animation shown when a colour is done; the palette does not scroll while it shows. */
    @JvmField
    var colorDoneAnimationView: View? = null

    /** The hints left, as the user's hint count (hintRewardViewModel) shows them. */
    @JvmField
    var hintsRemaining = 0

    /** The user's hint count, which the hint button spends and ads and the store add to. */
    lateinit var hintRewardViewModel: HintRewardViewModel

    /**
     * Set once the finish of the task has started, so the finish screen is started once; touches
     * and back presses are ignored from then on.
     */
    @JvmField
    var taskStarted = false

    /** Whether a job of the screen runs that its result has to wait for; cleared when the result is handled. */
    @JvmField
    var busy = false

    /** Set once a section is painted here, so the lists that show the task refresh it. */
    @JvmField
    var taskUpdated = false

    /** The task's model: the task of this screen, read from its files with its painted sections. */
    lateinit var paintingViewModel: PaintingTaskViewModel

    /** Whether the thumbnail's animation effect plays (the "prefAnimEffectThumbnail" setting). */
    @JvmField
    var animEffectEnabled = true

    /** Whether the double-hints gift shows (the "prefShowDoubleHints" setting, on by default). */
    @JvmField
    var showDoubleHints = true

    /** The orientation this screen asked for last (the settings dialog changes it); none at first. */
    @JvmField
    var savedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED

    /** When this screen opened, for the early-exit report of its back button. */
    @JvmField
    var startTimeMillis = 0L

    /** How much of the task is painted, in percent; null until the task is ready. */
    @JvmField
    var progressPercent: Int? = null

    /** Whether sections are painted one after another without taps (with the developer switch on). */
    @JvmField
    var autoColoring = false

    /** The screen's rewarded ad (hints, unlocks) and its interstitial. */
    @JvmField
    val rewardedAd = AdUnitCatalog.REWARD_AD.value as AdSpaceConfig

    @JvmField
    val interstitialAd = AdUnitCatalog.INTERSTITIAL_AD.value as AdSpaceConfig

    /** The painter of the task's contours, once one is prepared for it. */
    @JvmField
    var contourPainter: ContourPainter? = null

    /** The paint bucket's state for this task (whether the bucket was used on it). */
    @JvmField
    var bucketHolder = PaintBuckInfo()

    /** The screen's controls (PaintingTaskClickListener's kinds) and the picture's tap effects. */
    lateinit var ivResetScale: View
    lateinit var iabView: View
    lateinit var clDoubleHints: View
    lateinit var cardAwardView: View
    lateinit var rewardNotifyView: RewardNotifyView
    lateinit var ivSectionReveal: PaintingRevealImageView

    @JvmField
    var ivTouchAnimation: ImageView? = null

    /** The music button, shown for a task with music while music is on in the settings (inflated from stubPlayMusic). */
    @JvmField
    var playMusicButtonView: PlayMusicButtonView? = null

    /** The task's music (its brief's) and its player, once one is made. */
    @JvmField
    var stubPlayMusic: ViewStub? = null

    @JvmField
    var musicUrl: String? = null

    @JvmField
    var musicPlayer: MusicUrlPlayer? = null

    /** The settings dialog's link back to this screen. */
    @JvmField
    val loadingStateListener = PaintingTaskCallbacks(this)

    /** The brief's gray preview flag, which the settings dialog's highlight choice follows. */
    @JvmField
    var retryCount = 0

    /** Set while the loading overlay shows: the controls ignore taps meanwhile. None shows here. */
    @JvmField
    var isLoadingVisible = false

    /** When a hint was last asked for. */
    @JvmField
    var lastSeenTime = 0L

    /** The hint guide over the hint button and its animation, and the colour guide; none show here. */
    @JvmField
    var placeholderView: View? = null

    @JvmField
    var animator: Animator? = null

    @JvmField
    var hintGuideView: View? = null

    /** Hides the colour guide a while after a section was painted. */
    @JvmField
    val autoDismissRunnable = Runnable { hintGuideView?.visibility = View.GONE }

    /** Set when a hint is in use, so the hint button spends without hints left. */
    @JvmField
    var isHintUsed = false

    /** Set when hints were given here without an ad. */
    @JvmField
    var rewardGranted = false

    /** Set once the first section was painted here. */
    @JvmField
    var firstResumeDone = false

    /**
     * The double-hints gift (CardGiftHelper on cl_double_hints), offered once a rewarded ad is
     * loaded some seconds after a section was painted (hintTimer), for COUNTDOWN_MILLIS
     * (loadingTimer); three hint amounts (rewardCount) instead of two while isThreeHints. Tapped
     * while no ad is loaded, it comes back once one is (bgmTimer, with timerPending).
     */
    @JvmField
    val cardGiftHelper = CardGiftHelper()

    lateinit var progressDoubleHints: ProgressBar

    @JvmField
    var isThreeHints = false

    @JvmField
    var rewardCount = 3

    @JvmField
    var timerPending = false

    @JvmField
    var hintTimer: CountDownTimer? = null

    lateinit var loadingTimer: CountDownTimer
    lateinit var bgmTimer: CountDownTimer

    /** The card award's countdown bar. */
    lateinit var progressCardAward: ProgressBar

    /** Whether the screen shows (between onStart and onStop): the timers stop when it doesn't. */
    @JvmField
    var started = false

    /** The session timer (PaintingTaskTimer mode 1), and what is left of its minute. */
    @JvmField
    var sessionTimer: CountDownTimer? = null

    @JvmField
    var timerInterval = 60000L

    /** Unlocking a locked colour: the colour chosen before, and the ad shown for it. */
    @JvmField
    var lastSelectedGroup = -1

    @JvmField
    val promoAd = interstitialAd

    /** The finish's interstitial (PaintingTaskLoadCallback.onResult), and its load when it is due but not loaded. */
    @JvmField
    val groupAd = interstitialAd

    @JvmField
    val timeoutRunnable = Runnable { groupAd.load(this, null) }

    /** The card award's props for a rewarded ad, and its card's image. */
    @JvmField
    var propsCountThreshold = 0

    @JvmField
    var extraId: String? = null

    /** A section was painted (PaintingTouchHandler through the drawing facility). */
    @JvmField
    val sectionExecuteCallback = object : SectionRenderListener {
        override fun onRendered(rendered: Boolean, result: Any?) {
            if (rendered) {
                onSectionExecuted(result as Section)
            }
        }
    }

    /** Follows the settings' changes (PreferenceChangeHandler kind 3): highlight, effect, double hints. */
    @JvmField
    val prefsListener = PreferenceChangeHandler(this, 3)

    /** The screen's root view (its content frame). */
    lateinit var rootView: View

    /** Where the screen was opened from (the intent's "from"; empty when none). */
    lateinit var from: String

    /** Leaves the screen once a save asked for from the exit dialog had its time (posted on rootView). */
    @JvmField
    val delayedLoadingRunnable = Runnable {
        if (!isFinishing) {
            finish()
        }
    }

    /** The guide shown over the picture, while one shows; none by default. */
    @JvmField
    var guideView: View? = null

    /** The banner at the screen's foot and the colour list's adapter, once the screen has them. */
    lateinit var adView: BaseBannerAdView
    lateinit var groupIdAdapter: GroupIdAdapter

    /** The banner's close button, when the screen shows one. */
    @JvmField
    var adCloseButton: View? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        startTimeMillis = System.currentTimeMillis()
        setContentView(R.layout.activity_painting_task)
        rootView = findViewById(android.R.id.content)
        getSharedPreferences("misc_prefs", MODE_PRIVATE).registerOnSharedPreferenceChangeListener(prefsListener)
        PromoManager.hintAmount = AppConfig.getInstance(this).getLong(PromoManager.hintAmount.toLong(),
            "PaintingTaskActivity_HintAmount").toInt()
        // The double-hints gift's amounts with three hints: the remote reward while its test is on, else 3.
        rewardCount = ActivityDependencyProvider(this, 0).invoke() as Int
        taskView = findViewById(R.id.task_view)
        taskView.setTaskViewTouchListener(PaintingTouchHandler(this))
        taskView.setTaskViewStateChangedListener(PaintingZoomListener(this))
        taskView.onTaskLoadingStateListener = this
        ivSectionReveal = findViewById(R.id.iv_section_reveal)
        ivTouchAnimation = findViewById(R.id.iv_touch_animation)
        rewardNotifyView = findViewById(R.id.reward_notify)
        ivResetScale = findViewById(R.id.iv_reset_scale)
        ivResetScale.setOnClickListener(PaintingTaskClickListener(this, 1))
        iabView = findViewById(R.id.iab_btn_top)
        iabView.setOnClickListener(PaintingTaskClickListener(this, 0))
        findViewById<View>(R.id.iv_settings).setOnClickListener(PaintingTaskClickListener(this, 5))
        clDoubleHints = findViewById(R.id.cl_double_hints)
        findViewById<View>(R.id.iv_double_hints).setOnClickListener(PaintingTaskClickListener(this, 3))
        progressDoubleHints = findViewById(R.id.progress_double_hints)
        hintTimer = PaintingTaskTimer(this, 5)
        loadingTimer = PaintingTaskTimer(this, COUNTDOWN_MILLIS, 3)
        bgmTimer = PaintingTaskTimer(this, 2)
        cardAwardView = findViewById(R.id.cl_card_award)
        progressCardAward = findViewById(R.id.progress_card_award)
        cardAwardView.setOnClickListener(PaintingTaskClickListener(this, 4))
        stubPlayMusic = findViewById(R.id.stub_play_music)
        findViewById<View>(R.id.iv_back).setOnClickListener { onBackPressedDispatcher.onBackPressed() }
        onBackPressedDispatcher.addCallback(this, BackPressCallback(this, 2))
        val groupList = findViewById<RecyclerView>(R.id.group_id_list)
        groupList.layoutManager = PaintingTaskActivitySetupViewsClosure8(this)
        // The palette: a tap on a colour makes it the chosen one (ClickDispatcher kind 25).
        groupIdAdapter = GroupIdAdapter(this)
        groupIdAdapter.selectionListener = PaintingTaskCallbacks(this)
        groupList.adapter = groupIdAdapter
        findViewById<View>(R.id.iv_hint).setOnClickListener(PaintingTaskClickListener(this, 2))

        val taskId = intent.getStringExtra(EXTRA_ID)
        if (taskId.isNullOrEmpty()) {
            finish()
            return
        }
        from = intent.getStringExtra(EXTRA_FROM) ?: ""
        // The effect chosen in the settings dialog (which sets it again when closed), off on low-end devices.
        animEffectEnabled = Prefs.getBoolean(this, "prefAnimEffectThumbnail", true) && !DeviceLists.loaded
        // A new user has no hint count yet: it starts as a cleared save game's, the default hints.
        if (!Prefs.contains(this, PREF_HINT_COUNT)) {
            val hintData: SaveGameHintData.Companion = SaveGameHintData.Companion
            hintData.clearLocalData(this)
        }
        hintRewardViewModel = ViewModelProvider(this, HintRewardViewModelFactory(application))[HintRewardViewModel::class.java]
        hintRewardViewModel.count.observe(this) {
            hintsRemaining = it ?: 0
            refreshTools()
        }
        paintingViewModel = ViewModelProvider(this, PaintingTaskViewModelFactory(application, taskId))[PaintingTaskViewModel::class.java]
        val task = PaintingTask(applicationContext, taskId)
        val facility = TaskDrawingFacility(task)
        paintingTask = task
        drawingFacility = facility
        lifecycleScope.launch {
            var brief: PaintingTaskBrief? = null
            val ready = withContext(Dispatchers.IO) {
                try {
                    if (!File(PaintingTask.getConfigPath(applicationContext, taskId)).exists()) {
                        downloadContent(taskId)
                    }
                    val state = PaintingDataBase.instance?.executeStateDao()?.get(taskId)
                    brief = PaintingTaskManager.getBrief(taskId)
                    facility.prepare(applicationContext, state?.executedRegions)
                } catch (e: Exception) {
                    LogUtils.error(TAG, "Fail to prepare task $taskId: ${e.message}")
                    false
                }
            }
            if (!ready) {
                onTaskLoadFailed(IllegalStateException("task $taskId is not ready"))
                return@launch
            }
            task.addOnActivatedGroupChangedListener(this@PaintingTaskActivity)
            // The highlight of the chosen colour's sections follows the settings' pattern.
            val painter = ContourPainter(task)
            painter.setUp(this@PaintingTaskActivity)
            contourPainter = painter
            facility.highlightPaint = painter.highlightPaint
            taskView.setDrawingFacility(facility)
            updateProgress(task)
            updateGroupList()
            // The brief's gray flag and music (the music button, and the music itself).
            val loadCallback = PaintingTaskLoadCallback(this@PaintingTaskActivity, taskId)
            brief?.let { loadCallback.onSuccess(it) } ?: loadCallback.onError(NullPointerException(taskId))
        }
    }

    /** Makes the task's music player and plays the music. */
    fun initMusicPlayer() {
        val url = musicUrl?.takeIf { it.isNotBlank() } ?: return
        val player = MusicUrlPlayer(url, MusicUrlPlayer.Controller(MusicUrlPlayer.Host().also {
            it.playMusicButton = playMusicButtonView
        }))
        musicPlayer = player
        player.play()
    }

    /**
     * The double-hints gift's countdown starts again (a section was painted, or the gift's time is
     * up): the gift is offered once a rewarded ad is loaded ("prefShowDoubleHints", on by default).
     */
    fun startHintCountdown() {
        updateDoubleHints()
        if (!showDoubleHints || taskStarted || clDoubleHints.visibility == View.VISIBLE) {
            return
        }
        if (!rewardedAd.isLoaded) {
            loadRewardedAd()
        }
        hintTimer?.cancel()
        hintTimer?.start()
    }

    /** Offers the double-hints gift (three hint amounts when threeHints) for its countdown. */
    fun showDoubleHints(threeHints: Boolean) {
        if (!started || taskStarted) {
            return
        }
        isThreeHints = threeHints
        loadingTimer.cancel()
        loadingTimer.start()
        cardGiftHelper.bind(this)
        cardGiftHelper.refresh()
    }

    /** The task's type (its brief's; 0 for a picture), which the finish screen's type follows. */
    fun getTaskType(taskId: String): Int = PaintingTaskManager.getBrief(taskId)?.taskType ?: 0

    /** Opens the finish screen of the given type for the task. */
    fun startNextActivity(type: Int, taskId: String) {
        startActivity(TaskFinishedActivity.createIntent(this, taskId, from, type))
    }

    /** Fails if the view model is not yet initialized, as the handlers' bare reads of it do. */
    fun checkPaintingViewModel() {
        paintingViewModel
    }

    override fun onStart() {
        super.onStart()
        started = true
        sessionTimer?.cancel()
        sessionTimer = PaintingTaskTimer(timerInterval, this).also { it.start() }
    }

    override fun onStop() {
        super.onStop()
        started = false
        sessionTimer?.cancel()
    }

    /**
     * Fetches a task that is not on the device yet: its content (the brief's url, a zip of the
     * task's files: config, contour, finished picture) is unpacked into the task's folder. The url
     * is the stored brief's, or the content server's for the task's key. Runs off the main thread.
     */
    private fun downloadContent(taskId: String) {
        val brief = PaintingTaskManager.getBrief(taskId)?.takeIf { !it.url.isNullOrEmpty() }
            ?: (CommonApiProvider.INSTANCE.api.getDeeplinkTaskInfo(taskId).execute().body()?.data as DeeplinkTaskInfo?)
                ?.deeplinkResource?.firstOrNull { it?.id == taskId }
        val url = brief?.url?.takeIf { it.isNotEmpty() } ?: return
        val dir = PaintResHelper.getPaintingDirectoryPath(applicationContext, taskId)
        val root = File(dir, ".").canonicalFile
        ZipInputStream(URL(url).openStream()).use { zip ->
            while (true) {
                val entry = zip.nextEntry ?: break
                val target = File(dir, entry.name).canonicalFile
                if (!entry.isDirectory && target.path.startsWith(root.path + File.separator)) {
                    target.apply { parentFile?.mkdirs() }.outputStream().use { zip.copyTo(it) }
                }
            }
        }
        // The task is on the device now: its row lists it among the user's works once painted. A
        // row stored before (a collected task's) keeps its other columns, its collect flag too.
        DaoProvider.get().layerDao.insert((DaoProvider.get().layerDao.getById(taskId) ?: ResourceState()).apply {
            id = taskId
            title = brief.title
            preview = brief.preview
            previewSquare = brief.previewSquare
            previewFinish = brief.previewFinish
            finish = brief.finish
            this.url = url
            createdAt = brief.createdAt
        })
    }

    override fun onTaskLoaded() {
        AnalyticsLogger.logEvent("PaintingTaskActivity_Task_Loaded")
    }

    override fun onTaskLoadFailed(e: Exception) {
        LogUtils.error(TAG, "Fail to show task: ${e.message}")
        finish()
    }

    /**
     * A section of the chosen colour was painted: the progress, the palette and the save follow,
     * and the finish once every section is painted.
     */
    fun onSectionExecuted(section: Section) {
        val task = paintingTask ?: return
        taskUpdated = true
        updateProgress(task)
        task.checkActivateGroup(true)
        updateGroupList()
        saveProgress()
        if (task.executeStatus == ExecuteStatus.Done) {
            completeTask(task, intent.getStringExtra(EXTRA_FROM) ?: "")
        }
    }

    override fun onActivatedGroupChanged(activatedGroup: Int, unlocked: Boolean) {
        taskView.invalidate()
        updateGroupList()
    }

    /** Back from another screen (the hint store): the hints left are read again, as it may have added some. */
    override fun onResume() {
        super.onResume()
        if (::hintRewardViewModel.isInitialized) {
            hintRewardViewModel.count.value = Prefs.getInt(this, PREF_HINT_COUNT)
        }
    }

    /** Starts loading the screen's rewarded ad, for a hint or an unlock asked for next. */
    fun loadRewardedAd() {
        rewardedAd.load(this, null)
    }

    /**
     * Shows an ad for amount hints: the rewarded ad (the hints come with its reward), or the
     * interstitial when only that one is loaded (the hints come when it closes).
     */
    fun requestRewardedHint(amount: Int, interstitialOnly: Boolean, type: HintType) {
        AnalyticsLogger.logEvent("PaintingTaskActivity_" + type.name + "_AdRequest")
        if (interstitialOnly) {
            interstitialAd.show(this, HintAdCallback(this, amount, 1))
        } else {
            rewardedAd.show(this, HintAdCallback(this, amount, 0))
        }
    }

    /** Adds hints that an ad gave, to the user's count and this screen's. */
    fun addHints(count: Int) {
        PromoManager.record(count)
        hintRewardViewModel.count.value = Prefs.getInt(this, PREF_HINT_COUNT)
    }

    /**
     * Leaves the painting: back with nothing painted (BackPressCallback kind 2) and the exit
     * dialog's Exit (PaintingTaskCallbacks.onPaintingStart) close the dialogs and the screen.
     */
    fun startPainting() {
        dismissDialogFragment()
        finish()
    }

    /** After a back press was handled: what is painted so far is saved, as the user may leave next. */
    fun afterBackPressed() {
        saveProgress()
    }

    /** The "prefShowDoubleHints" setting changed: reads it again. */
    fun updateDoubleHints() {
        showDoubleHints = getSharedPreferences("misc_prefs", MODE_PRIVATE).getBoolean("prefShowDoubleHints", true)
    }

    /** Input is locked once the finish has started and while a job runs. */
    fun isInputLocked(): Boolean = taskStarted || busy

    /** The banner's close button follows the banner: shown while the ad shows. */
    fun hideAdCloseButton(adVisible: Boolean) {
        adCloseButton?.visibility = if (adVisible) View.VISIBLE else View.GONE
    }

    /** Redraws what the screen shows of the task: the tools, the palette and the picture. */
    fun refreshUi() {
        refreshTools()
        refreshPalette()
        taskView.invalidate()
    }

    /** Recounts how much of the task is painted. */
    fun refreshProgress() {
        paintingTask?.let { updateProgress(it) }
    }

    /** Redraws the tools: the count of hints left, where the screen shows one. */
    fun refreshTools() {
        (tvHintRewardCount as? TextView)?.text = hintsRemaining.toString()
    }

    private fun updateProgress(task: PaintingTask) {
        progressPercent = if (task.sectionCount > 0) task.executedSectionCount * 100 / task.sectionCount else 0
    }

    /** Redraws the colour list (its numbers and what is left of each colour). */
    fun refreshPalette() {
        updateGroupList()
        groupIdAdapter.notifyDataSetChanged()
    }

    /**
     * Gives the palette the task's colours that still have sections to paint (their numbers, colours
     * and locks), the chosen one marked with its progress.
     */
    fun updateGroupList() {
        val task = paintingTask ?: return
        val group = task.activatedGroup
        val items = task.getGroupList().map {
            GroupItem(it.groupId, task.getSectionGroupById(it.groupId)?.delegateColor ?: Color.WHITE, it.locked)
        }
        groupIdAdapter.items = items
        groupIdAdapter.progressValue = task.getGroupExecutedCount(group)
        groupIdAdapter.progressMax = task.getGroupSectionCount(group)
        if (groupIdAdapter.selectedId != group) {
            groupIdAdapter.selectedId = group
            groupIdAdapter.notifyDataSetChanged()
        } else {
            groupIdAdapter.notifyGroupPayload(group, "progress_change")
        }
        groupIdAdapter.submitList(items)
    }

    /** Closes the dialogs this screen shows (exit confirmation, rewards) without saving their state. */
    fun dismissDialogFragment() {
        for (fragment in supportFragmentManager.fragments) {
            if (fragment is DialogFragment) {
                fragment.dismissAllowingStateLoss()
            }
        }
    }

    /** Makes another colour the chosen one. */
    fun selectGroup(groupId: Int) {
        paintingTask?.activatedGroup = groupId
    }

    /** Saves the painted picture and the executed sections, off the main thread. */
    fun saveProgress() {
        val task = paintingTask ?: return
        val facility = drawingFacility ?: return
        val state = ExecuteState(task.id, task.getExecutedSectionsInfo(), task.executeStatus.name,
            System.currentTimeMillis(), task.sectionCount, 0, 0)
        // One save at a time, in order: a later tap's save must not be overwritten by an earlier one.
        lifecycleScope.launch(saveDispatcher) {
            try {
                facility.saveExecutedBitmap(applicationContext)
                PaintingDataBase.instance?.executeStateDao()?.insert(state)
            } catch (e: Exception) {
                LogUtils.error(TAG, "Fail to save task ${task.id}: ${e.message}")
            }
        }
    }

    /**
     * Every section is painted: goes on to the finish greeting, with where the task was painted from
     * (its theme, module and daily date), which its next button hands on to the recommend list.
     */
    fun completeTask(task: PaintingTask, from: String) {
        if (taskStarted) {
            return
        }
        taskStarted = true
        AnalyticsLogger.logEvent("PaintingTaskActivity_Task_Finish")
        // The finished pictures' ids, which a new user's News page counts to open its first-day lock.
        Prefs.putStringSet(this, "prefTaskFinishIdSet", Prefs.getStringSet(this, "prefTaskFinishIdSet") + task.id)
        // Until the recommend list is due (PaintingApplication.showRecommendList), the finish screen,
        // which records no finish: the finish is recorded as the recommend list screen records it.
        if (!PaintingApplication.showRecommendList) {
            TaskFinishedWithRecommendListActivity.recordFinish(this, task.id)
            startActivity(TaskFinishedActivity.createIntent(this, task.id, from, 0))
            finish()
            return
        }
        val greet = Intent(this, TaskFinishGreetActivity::class.java)
            .putExtra(EXTRA_ID, task.id)
            .putExtra("extra_type", 0)
            .putExtra(EXTRA_FROM, from)
        for (key in arrayOf("extra_theme_key", "extra_theme_name", "extra_theme_brief", "extra_theme_preivew",
                "extra_module_key", "daily_date")) {
            greet.putExtra(key, intent.getStringExtra(key))
        }
        startActivity(greet)
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        if (::taskView.isInitialized) {
            taskView.unLoad()
        }
        paintingTask?.releaseOnActivatedGroupChangedListener()
        getSharedPreferences("misc_prefs", MODE_PRIVATE).unregisterOnSharedPreferenceChangeListener(prefsListener)
        handler.removeCallbacksAndMessages(null)
        hintTimer?.cancel()
        if (::loadingTimer.isInitialized) {
            loadingTimer.cancel()
            bgmTimer.cancel()
        }
        musicPlayer?.release()
    }
}
