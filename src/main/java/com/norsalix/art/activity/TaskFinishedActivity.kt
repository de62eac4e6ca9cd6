/*
 * Shows the screen that follows a finished painting. It loads the finished image and the task,
 * replays the painted sections as a preview animation driven by a Timer, and offers continue,
 * save, share image, share video and set-as-wallpaper actions. onCreate binds views and click
 * listeners, observes view models for the brief, the task and festival tokens, and shows or
 * preloads ads. It also starts RxJava jobs on the io scheduler whose results come back on the main
 * thread. The flags isStarted, previewStopped, isRendering and videoReady let the lifecycle
 * callbacks start, stop or abandon the preview timer and the video encoding job. Back and continue
 * both go through onContinueClicked, which may show an ad or a rating dialog before
 * openNextActivity finishes the screen.
 */
package com.norsalix.art.activity

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.util.DisplayMetrics
import android.view.View
import android.widget.ProgressBar
import android.widget.Toast
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.FileProvider
import com.airbnb.lottie.LottieAnimationView
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.ixvonix.lib.AchievementRegistry
import androidx.core.app.ActivityCompat
import com.ixvonix.lib.ActivityTracker
import com.ixvonix.lib.AdFrequencyController
import com.ixvonix.lib.AdPlacement as AdLocation
import com.ixvonix.lib.AdPlacements as AdLocationProvider
import com.norsalix.art.ad.AdManager
import com.ixvonix.lib.AlternateAdManager
import io.reactivex.android.schedulers.AndroidSchedulers
import com.ixvonix.lib.AppConfig
import io.reactivex.Observable as AsyncAction
import com.norsalix.art.activity.BaseActivity
import com.ixvonix.lib.ButtonsAnimatorListener
import io.reactivex.disposables.Disposable
import com.ixvonix.lib.EnterTransitionListener
import com.ixvonix.lib.EventLogger
import com.ixvonix.lib.FestivalHideUpdateListener
import com.ixvonix.lib.FestivalTitleRunnable
import androidx.core.app.ShareCompat.IntentBuilder
import android.provider.MediaStore.Images.Media as MediaStoreHelper
import kotlin.jvm.internal.Ref.ObjectRef
import androidx.lifecycle.Observer
import com.ixvonix.lib.PaintingTaskBriefViewModel
import com.ixvonix.lib.PaintingTaskBriefViewModelFactory
import com.ixvonix.lib.PaintingTaskViewModel
import com.ixvonix.lib.PaintingTaskViewModelFactory
import com.ixvonix.lib.Prefs as PrefUtils
import com.ixvonix.lib.RateUsDialog
import com.ixvonix.lib.RendererPrepareAction
import com.ixvonix.lib.RendererPrepareObserver
import com.ixvonix.lib.Resource
import io.reactivex.schedulers.Schedulers
import com.ixvonix.lib.SectionRenderer
import com.ixvonix.lib.SetWallpaperClickListener
import com.ixvonix.lib.ShareImageAction
import com.ixvonix.lib.ShareImageObserver
import io.reactivex.Single
import io.reactivex.SingleEmitter
import io.reactivex.SingleObserver
import io.reactivex.SingleOnSubscribe
import com.ixvonix.lib.TaskBriefLoadObserver
import com.ixvonix.lib.TaskBriefObserver
import com.ixvonix.lib.TaskBriefSource
import com.ixvonix.lib.TaskFinishedClickListener
import com.ixvonix.lib.TaskLiveDataObserver
import com.ixvonix.lib.ThemeManager
import android.widget.Toast as ToastCompat
import com.ixvonix.lib.Utils
import com.ixvonix.lib.VideoEncoder
import androidx.lifecycle.ViewModelProvider
import com.ixvonix.lib.WatermarkHelper
import com.ixvonix.lib.XmasFestivalManager
import com.ixvonix.lib.XmasTokenObserver
import com.ixvonix.lib.XmasTokenViewModel
import com.ixvonix.lib.XmasTokenViewModelFactory
import com.norsalix.art.PaintingApplication
import com.norsalix.art.model.Achievement
import com.norsalix.art.model.Group
import com.norsalix.art.model.PaintingTask
import com.norsalix.art.model.PaintingTaskBrief
import com.norsalix.art.paint.coloring.book.draw.puzzle.game.R
import com.norsalix.art.view.LoadingView
import java.io.File
import java.lang.ref.WeakReference
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.Timer
import java.util.TimerTask

class TaskFinishedActivity : BaseActivity() {

  companion object {

    private val TAG = TaskFinishedActivity::class.java.simpleName

    /**
     * Read once when the companion is initialised. The same list is used by the preload in
     * onCreate and the show in onContinueClicked, so both target the same placements.
     */
    private val continueAdLocations: List<AdLocation> = AdLocationProvider.get("ad_location_continue")

    /**
     * The fromHomepage flag is stored under "extra_transition". onCreate postpones the
     * shared-element enter transition only when this flag is true and type is 0.
     */
    fun createIntent(context: Context, id: String, from: String, type: Int, fromHomepage: Boolean = false): Intent {
      val intent = Intent(context, TaskFinishedActivity::class.java)
      intent.putExtra("extra_id", id)
      intent.putExtra("extra_type", type)
      intent.putExtra("from", from)
      intent.putExtra("extra_transition", fromHomepage)
      return intent
    }
  }

  private lateinit var taskModel: PaintingTaskBriefViewModel

  private lateinit var paintingTaskModel: PaintingTaskViewModel

  private lateinit var xmasTokenViewModel: XmasTokenViewModel

  /**
   * getPageName and the video end frame use its taskType to tell wallpaper tasks apart. While it
   * is null, both treat the task as a non-wallpaper task.
   */
  var brief: PaintingTaskBrief? = null

  /**
   * In the code shown, only the paintingTask observer assigns this, and it ignores later emissions
   * once a value is set. saveImage, shareImage and requestAndGenerateVideo do nothing useful while
   * it is null.
   */
  var task: PaintingTask? = null

  /**
   * Index into executedSections of the next section the preview timer draws. It is only ever
   * incremented, so once it reaches the end, startPreviewAnimation returns early on every later
   * call.
   */
  private var previewFrameIndex = 0
  var sectionRenderer: SectionRenderer? = null

  /**
   * Filled from task.executedSectionList when the renderer is created. The preview replays it in
   * list order.
   */
  private val executedSections: MutableList<Int> = ArrayList()

  private var pendingCount = 0

  private var loadDisposable: Disposable? = null
  private var renderDisposable: Disposable? = null

  lateinit var downloadProgressBar: ProgressBar
  /**
   * Set true when video encoding starts. onPause and onDestroy set it false, and the encoding loop
   * checks it before each frame so it can abandon the work and release the encoder.
   */
  private var isRendering = false
  /**
   * Becomes true after a video has been encoded. It lets requestAndGenerateVideo reuse the
   * existing file, and it keeps onPause from deleting that file.
   */
  private var videoReady = false
  /**
   * Despite the name, true means a preview replay is running. startPreviewAnimation sets it before
   * scheduling, and stopPreviewTimer or the last timer tick clears it. While it is true, a second
   * start is refused.
   */
  private var previewStopped = false
  private var playbackTimer: Timer? = null
  /**
   * Ensures the TaskBriefSource job is started at most once, even if the task observer fires
   * again.
   */
  private var previewLoaded = false
  var moduleKey: String? = null
  var nextTaskId: String? = null
  var group: Group? = null
  /**
   * For finishType 0, the preview replay is skipped unless this is true.
   */
  var forcePreview = false
  /**
   * Mirrors onStart/onStop, so the preview only plays while the activity is visible.
   */
  private var isStarted = false
  /**
   * Taken from the extra_type extra. A value of 1 selects the wallpaper layout and a
   * full-screen-based preview width. It also skips the watermark listener and theme styling, and
   * gives a shorter button animation.
   */
  private var finishType = 0

  private var shareDisposable: Disposable? = null
  /**
   * Cached by getPreviewWidth; 0 means not computed yet.
   */
  private var previewWidth = 0

  private var containerLayout: ConstraintLayout? = null
  private var headerImage: AppCompatImageView? = null
  private var previewBgImage: AppCompatImageView? = null
  private var shimmerView: ShimmerFrameLayout? = null
  private var bgAnimation: LottieAnimationView? = null
  private var foreAnimation: LottieAnimationView? = null
  private lateinit var shareVideoIcon: AppCompatImageView
  private lateinit var continueText: AppCompatTextView
  private lateinit var setWallpaperText: AppCompatTextView
  private lateinit var downloadIcon: AppCompatImageView
  private lateinit var downloadText: AppCompatTextView
  private lateinit var shareIcon: AppCompatImageView
  private lateinit var shareText: AppCompatTextView
  private lateinit var shareVideoText: AppCompatTextView
  lateinit var previewImage: AppCompatImageView

  /**
   * Held weakly, so the bitmap can be collected. showPreviewImage reloads it when the referent is
   * gone, and drawSection receives it as its bitmap argument.
   */
  private var previewBitmap: WeakReference<Bitmap>? = null

  lateinit var watermarkImage: AppCompatImageView
  private lateinit var loadingView: LoadingView

  private lateinit var festivalContainer: ConstraintLayout
  lateinit var festivalTitleText: AppCompatTextView
  private lateinit var festivalProgressBar: ProgressBar
  private lateinit var festivalProgressText: AppCompatTextView
  private lateinit var festivalDescText: AppCompatTextView

  /**
   * Both animators are kept so onDestroy can cancel them.
   */
  private var festivalShowAnimator: ValueAnimator? = null
  private var festivalHideAnimator: ValueAnimator? = null


  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    val id = intent.getStringExtra("extra_id")
    val from = intent.getStringExtra("from")
    finishType = intent.getIntExtra("extra_type", 0)
    // Falls back to an empty string, so the festival set and the image path lookup never receive
    // null.
    val taskId = intent.getStringExtra("extra_id") ?: ""

    // Any extra_type other than 1 uses the standard layout.
    setContentView(if (finishType == 1) R.layout.activity_wallpaper_task_finished else R.layout.activity_task_finished)
    bgAnimation = findViewById(R.id.la_bg)
    foreAnimation = findViewById(R.id.la_fore)
    shimmerView = findViewById(R.id.shimmer_view_container)
    // Every clickable view gets the same listener type with a distinct integer code, 0 for
    // continue through 6 for the watermark.
    continueText = findViewById<AppCompatTextView>(R.id.tv_continue).also { it.setOnClickListener(TaskFinishedClickListener(0, this)) }
    setWallpaperText = findViewById<AppCompatTextView>(R.id.tv_set_as_wallpaper).also { it.setOnClickListener(SetWallpaperClickListener(this)) }
    downloadIcon = findViewById<AppCompatImageView>(R.id.iv_download).also {
      // task is still null during onCreate, so these buttons start disabled. The paintingTask
      // observer enables them once the task arrives.
      it.isEnabled = task != null
      it.setOnClickListener(TaskFinishedClickListener(1, this))
    }
    downloadText = findViewById<AppCompatTextView>(R.id.tv_download).also {
      it.isEnabled = task != null
      it.setOnClickListener(TaskFinishedClickListener(2, this))
    }
    containerLayout = findViewById(R.id.cl_container)
    headerImage = findViewById(R.id.iv_header)
    previewBgImage = findViewById(R.id.iv_preview_bg)
    shareVideoText = findViewById(R.id.tv_download_video)
    shareVideoIcon = findViewById<AppCompatImageView>(R.id.iv_download_video).also {
      it.setOnClickListener(TaskFinishedClickListener(3, this))
    }
    shareIcon = findViewById<AppCompatImageView>(R.id.iv_share).also {
      it.isEnabled = task != null
      it.setOnClickListener(TaskFinishedClickListener(4, this))
    }
    shareText = findViewById<AppCompatTextView>(R.id.tv_share).also {
      it.isEnabled = task != null
      it.setOnClickListener(TaskFinishedClickListener(5, this))
    }
    watermarkImage = findViewById<AppCompatImageView>(R.id.iv_watermark).also {
      // In the wallpaper layout, the watermark gets neither the show event nor a click listener.
      if (finishType != 1) {
        EventLogger.logEvent("WaterMark_CloseButton_show")
        it.setOnClickListener(TaskFinishedClickListener(6, this))
      }
    }
    loadingView = findViewById(R.id.loading)

    festivalContainer = findViewById(R.id.cl_festival_container)
    festivalTitleText = findViewById(R.id.tv_festival_title)
    // post defers the runnable until the view is attached and laid out.
    festivalTitleText.post(FestivalTitleRunnable(this))
    festivalProgressBar = findViewById(R.id.pb_festival_complete_progress)
    festivalProgressText = findViewById(R.id.tv_festival_progress)
    festivalDescText = findViewById(R.id.tv_festival_description)

    xmasTokenViewModel = ViewModelProvider(this, XmasTokenViewModelFactory(application)).get(XmasTokenViewModel::class.java)
    xmasTokenViewModel.getTokenData().observe(this, XmasTokenObserver(this))
    // Each task id earns at most one festival token. The ids already rewarded are kept in a
    // string-set preference, so finishing task "a" twice adds a token only the first time.
    if (XmasFestivalManager.isActive()) {
      val finishTaskSet = PrefUtils.getStringSet(this, "pref2020XmasFestivalFinishTaskSet") as HashSet<String>
      if (!finishTaskSet.contains(taskId)) {
        finishTaskSet.add(taskId)
        PrefUtils.putStringSet(this, "pref2020XmasFestivalFinishTaskSet", finishTaskSet)
        xmasTokenViewModel.addToken(1)
      }
    }

    val fromHomePage = intent.getBooleanExtra("extra_transition", false)
    // Only standard-type screens opened from the home page postpone their enter transition.
    if (finishType == 0 && fromHomePage) {
      supportPostponeEnterTransition()
      window.sharedElementEnterTransition.addListener(EnterTransitionListener(this))
    }

    val imagePath = PaintingTask.getFinishedImagePath(this, taskId)
    previewImage = findViewById(R.id.iv_preview_animation)
    // Posting delays loading the finished image until after the first layout pass, when
    // previewImage has a measured width.
    previewImage.post(PreviewLoadRunnable(this, imagePath, fromHomePage))

    // Theme resources replace the default drawables and colours only on the standard layout.
    if (ThemeManager.isThemeEnabled() && finishType == 0) {
      containerLayout?.setBackgroundResource(ThemeManager.getThemedResId(R.drawable.task_finish_tile_bg))
      headerImage?.setImageResource(ThemeManager.getThemedResId(R.drawable.task_finished_header))
      previewBgImage?.setBackgroundResource(ThemeManager.getThemedResId(R.drawable.bg_finished_task_preview))

      downloadIcon.setImageResource(ThemeManager.getThemedResId(R.drawable.icon_download))
      shareVideoIcon.setImageResource(ThemeManager.getThemedResId(R.drawable.ic_sharevideo))
      shareIcon.setImageResource(ThemeManager.getThemedResId(R.drawable.icon_share))

      continueText.setBackgroundResource(ThemeManager.getThemedResId(R.drawable.task_finished_btn_continue_bg))
      continueText.setTextColor(resources.getColor(ThemeManager.getThemedResId(R.color.finish_button_text_color)))
      downloadText.setTextColor(resources.getColor(ThemeManager.getThemedResId(R.color.finish_small_button_text_color)))
      shareText.setTextColor(resources.getColor(ThemeManager.getThemedResId(R.color.finish_small_button_text_color)))
      shareVideoText.setTextColor(resources.getColor(ThemeManager.getThemedResId(R.color.finish_small_button_text_color)))
    }

    val taskId2 = intent.getStringExtra("extra_id")
    // Without a task id, nothing can be observed. openNextActivity then just finishes, because
    // group, moduleKey and nextTaskId are still null.
    if (TextUtils.isEmpty(taskId2)) {
      openNextActivity()
    } else {
      taskModel = ViewModelProvider(this, PaintingTaskBriefViewModelFactory(taskId2!!)).get(PaintingTaskBriefViewModel::class.java)
      taskModel.taskBrief.observe(this, TaskBriefObserver(this))
      downloadProgressBar = findViewById<ProgressBar>(R.id.download_progress)
      val taskData = taskModel.taskData
      taskData.observe(this, TaskLiveDataObserver(this, taskData, taskId2))
    }

    // The continue ad is only preloaded here, and only when the frequency controller allows it.
    // The alternate ad path is used when AdManager selects it and AppConfig has not disabled it.
    if (AdFrequencyController.canShow("ad_continue", false, this)) {
      if (AdManager.useAlternateAd("continue") && !AppConfig.isAlternateAdDisabled) {
        AlternateAdManager.load(this, "continue")
      } else {
        AdManager.preload(this, "continue", continueAdLocations)
      }
    }

    val adListener = TaskFinishedAdListener()
    // The finish ad is recorded as shown only when a show actually happened. The alternate path
    // always counts as shown. The standard path counts only if the placement was loaded and
    // AdManager.show returned true.
    if (AdFrequencyController.canShow("ad_finish_detail", true, this)) {
      var showed = true
      if (AdManager.useAlternateAd("finish")) {
        AlternateAdManager.show("finish")
      } else {
        showed = if (AdManager.isLoaded(this, PaintingTaskActivity.finishAdLocations)) {
          AdManager.show(this, "finish", PaintingTaskActivity.finishAdLocations, false, null, adListener)
        } else {
          false
        }
      }
      if (showed) {
        AdFrequencyController.recordShown("ad_finish_detail")
      }
    }

    paintingTaskModel = ViewModelProvider(this, PaintingTaskViewModelFactory(application, id!!)).get(PaintingTaskViewModel::class.java)
    paintingTaskModel.paintingTask.observe(this, object : Observer<Resource<PaintingTask>> {

      override fun onChanged(result: Resource<PaintingTask>?) {
        // The loading view follows the resource state. A null result also hides it.
        if (result != null && result.isLoading()) {
          showLoading()
        } else {
          hideLoading()
        }
        if (result != null) {
          val task = result.data

          // Only the first successful emission with data is taken. Later emissions still drive the
          // loading view but cannot replace the task.
          if (task != null && result.isSuccess() && this@TaskFinishedActivity.task == null) {
            this@TaskFinishedActivity.task = task
            downloadIcon.isEnabled = true
            downloadText.isEnabled = this@TaskFinishedActivity.task != null
            shareIcon.isEnabled = this@TaskFinishedActivity.task != null
            shareText.isEnabled = this@TaskFinishedActivity.task != null
            if (!PaintingApplication.isLowEndDevice) {
              // The renderer is sized by getPreviewWidth and prepared on the io scheduler. Its
              // executed sections are copied first, so the replay can index them once
              // RendererPrepareObserver runs on the main thread.
              if (sectionRenderer == null && !isFinishing && !isDestroyed) {
                if (!PaintingApplication.isLowEndDevice) {
                  val renderer = SectionRenderer(task, getPreviewWidth())
                  executedSections.addAll(task.executedSectionList)
                  AsyncAction.create(RendererPrepareAction(this@TaskFinishedActivity, renderer))
                      .subscribeOn(Schedulers.io())
                      .observeOn(AndroidSchedulers.mainThread())
                      .subscribe(RendererPrepareObserver(this@TaskFinishedActivity, renderer, task))
                }
              }
            } else {
              // On low-end devices no renderer is created, so this call returns at its first
              // check.
              startPreviewAnimation(task)
            }
            if (!previewLoaded) {
              previewLoaded = true
              Single.create(TaskBriefSource(this@TaskFinishedActivity))
                  .subscribeOn(Schedulers.io())
                  .observeOn(AndroidSchedulers.mainThread())
                  .subscribe(TaskBriefLoadObserver(this@TaskFinishedActivity))
            }
          }
        }
      }
    })

    // Removes any video left at the fixed encoder path, so the file on disk matches videoReady,
    // which starts false.
    deleteTempFile()
    Single.create(NextTaskInfoSource(id))
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(NextTaskInfoObserver(id, this, id))
    // Slides the festival banner in 1.3 s after creation, or hides it when the festival is
    // inactive.
    startFestivalAnimation(1_300L)

    ActivityTracker.track(this)
  }

  override fun onDestroy() {
    super.onDestroy()
    // Shimmer cleanup runs before the subscriptions and renderer are torn down.
    shimmerView?.let {
      it.b()
      it.c = false
      it.invalidate()
    }
    // Disposing the Rx subscriptions stops callbacks into this destroyed activity. Setting
    // isRendering to false additionally makes a running encoding loop exit at its next frame
    // check.
    shareDisposable?.dispose()
    loadDisposable?.dispose()
    renderDisposable?.dispose()
    deleteTempFile()
    isRendering = false
    playbackTimer?.cancel()
    playbackTimer?.purge()
    playbackTimer = null
    // The renderer is released before the cached preview bitmap is recycled. Both references are
    // then cleared, so later calls see null and do nothing.
    sectionRenderer?.release()
    sectionRenderer = null
    previewBitmap?.get()?.recycle()
    previewBitmap = null
    festivalShowAnimator?.cancel()
    festivalHideAnimator?.cancel()
  }

  override fun onPause() {
    super.onPause()
    // Leaving the screen abandons any running video encoding. A partial file is deleted unless a
    // complete video is already ready.
    isRendering = false
    if (!videoReady) {
      deleteTempFile()
    }
    // The progress bar and share-video button are reset, so the user can start the video again
    // after returning.
    downloadProgressBar.visibility = View.GONE
    downloadProgressBar.progress = 0
    shareVideoIcon.isEnabled = true
  }

  override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
    // 1001 comes from saveImage and 1002 from requestAndGenerateVideo. A first result of 0
    // (PERMISSION_GRANTED) retries the same action; a denial does nothing.
    if (requestCode != 1001) {
      if (requestCode == 1002 && grantResults.isNotEmpty() && grantResults[0] == 0) {
        requestAndGenerateVideo()
      }
    } else if (grantResults.isNotEmpty() && grantResults[0] == 0) {
      saveImage()
    }
  }

  override fun onStart() {
    super.onStart()
    isStarted = true
    // Resumes the preview when the screen becomes visible. startPreviewAnimation returns early if
    // the task or renderer is not ready yet.
    startPreviewAnimation(task)
  }

  override fun onStop() {
    super.onStop()
    isStarted = false
    // Stops the timer and hides both Lottie layers, so nothing animates while the screen is
    // invisible.
    stopPreviewTimer()
    bgAnimation?.cancelAnimation()
    bgAnimation?.visibility = View.GONE
    foreAnimation?.cancelAnimation()
    foreAnimation?.visibility = View.GONE
  }

  override fun onBackPressed() {
    // Back is swallowed while the loading view is showing, so a save or share in progress cannot
    // be left mid-way.
    if (loadingView.visibility == View.VISIBLE) {
      return
    }
    val eventName = getPageName() + "_onClick"
    val bundle = Bundle()
    bundle.putString("button", "back")
    EventLogger.logEvent(bundle, eventName)
    // Apart from the logged event, back behaves exactly like the continue button.
    onContinueClicked()
  }

  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)
    // Request code 112 is the only one handled here. Whatever the outcome, the loading view is
    // hidden afterwards.
    if (requestCode == 112) {
      val sharedTaskId = Utils.sharedTaskId
      if (sharedTaskId != null) {
        // Achievement 2 is notified with the shared task id. Its finish screen is started only
        // through the listener callback.
        AchievementRegistry.findAchievement(2)?.notifyAchieve(this, sharedTaskId, object : Achievement.OnAchievementFinishListener {
          override fun onAchievementFinished(achievement: Achievement) {
            Achievement.startAchievementFinish(this@TaskFinishedActivity, achievement.achievementId)
          }
        })

        if (XmasFestivalManager.isActive()) {
          // Shares earn at most one festival token per local calendar day, keyed as yyyy-MM-dd.
          // Two shares on the same day therefore add one token. The banner is then shown again at
          // once with no delay.
          val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
          val dateStr = simpleDateFormat.format(Date())
          val finishDateSet = PrefUtils.getStringSet(this, "pref2020XmasFestivalShareDateSet") as HashSet<String>
          if (!finishDateSet.contains(dateStr)) {
            finishDateSet.add(dateStr)

            PrefUtils.putStringSet(this, "pref2020XmasFestivalShareDateSet", finishDateSet)

            xmasTokenViewModel.addToken(1)
            startFestivalAnimation(0)
          }
        }
      }

      loadingView.visibility = View.GONE
    }
  }

  fun getPageName(): String {
    // Prefixes the page name for wallpaper tasks. A null brief counts as a non-wallpaper task.
    return if (brief != null && brief!!.taskType == PaintingTaskBrief.TASK_TYPE_WALLPAPER) "Wallpaper_TaskFinishedActivity" else "TaskFinishedActivity"
  }

  // Replays the executed sections of the painting on the preview, one frame per timer tick.
  fun startPreviewAnimation(task: PaintingTask?) {
    // Every listed condition must hold before a replay starts. Because previewFrameIndex is never
    // reset, a finished replay is not repeated.
    if (task == null || sectionRenderer == null) {
      return
    }
    if (previewStopped || !isStarted
        || previewFrameIndex >= executedSections.size
        || isFinishing
        || isDestroyed
        || finishType == 0 && !forcePreview) {
      return
    }
    if (PaintingApplication.isLowEndDevice) {
      return
    }
    previewImage.alpha = 1f
    // The running flag is set before the timer exists, so a concurrent call is already refused.
    previewStopped = true
    playbackTimer = Timer()
    val sectionCount = executedSections.size
    if (sectionCount == 0) {
      stopPreviewTimer()
      return
    }
    // The replay aims for about 3.33 s in total, with the per-frame interval clamped to 20–100 ms.
    // For example, 50 sections give 66 ms. 10 sections give 333, clamped to 100 (1 s total). 500
    // sections give 6, clamped to 20 (10 s total). Only roughly 34 to 166 sections keep the 3.33 s
    // total.
    val delay = 3_330L
    var interval = delay / sectionCount
    if (interval > 100) {
      interval = 100L
    } else if (interval < 20) {
      interval = 20L
    }
    // Playback starts from the renderer's base bitmap, and each tick draws one more section.
    previewImage.setImageBitmap(sectionRenderer?.baseBitmap)
    bgAnimation?.playAnimation()
    bgAnimation?.visibility = View.VISIBLE
    foreAnimation?.playAnimation()
    foreAnimation?.visibility = View.VISIBLE
    playbackTimer?.schedule(object : TimerTask() {
      override fun run() {
        // If stopPreviewTimer cleared the flag, this tick posts PreviewTimerUiAction code 0 and
        // cancels the timer.
        if (!previewStopped) {
          runOnUiThread(PreviewTimerUiAction(0, this@TaskFinishedActivity))
          cancel()
        }
        if (previewFrameIndex < executedSections.size) {
          // Drawing happens on the timer thread. The main-thread block stops the timer if the
          // bitmap is missing or recycled, or if playback was stopped in the meantime.
          val bitmap: Bitmap? = sectionRenderer?.drawSection(executedSections[previewFrameIndex], previewBitmap?.get())
          previewFrameIndex++
          runOnUiThread {
            if (bitmap != null && !bitmap.isRecycled && previewStopped) {
              previewImage.setImageBitmap(bitmap)
            } else {
              stopPreviewTimer()
            }
          }
        } else {
          // After the last section, the flag is cleared, the timer is cancelled and
          // PreviewTimerUiAction code 1 is posted.
          previewStopped = false
          cancel()
          runOnUiThread(PreviewTimerUiAction(1, this@TaskFinishedActivity))
        }
      }
    }, 0L, interval)
  }

  fun getPreviewWidth(): Int {
    // Computed once and then cached. A wallpaper task uses 80% of the screen width: 1080 px gives
    // 864. A standard task uses 80% of the view width: 600 px gives 480. If the view has not been
    // measured yet, it uses 512. A first call before layout therefore fixes the value at 512 for
    // standard tasks.
    if (previewWidth == 0) {
      val dm = DisplayMetrics()
      windowManager.defaultDisplay.getMetrics(dm)
      previewWidth = when {
        finishType == 1 -> (dm.widthPixels * 0.8).toInt()
        previewImage.width > 0 -> (previewImage.width * 0.8).toInt()
        else -> 512
      }
    }
    return previewWidth
  }

  fun showPreviewImage(path: String) {
    // An empty path clears the image. A decode is attempted only when the weak reference holds
    // nothing.
    if (path.length > 0) {
      if (previewBitmap?.get() == null) {
        val bitmap = SectionRenderer.loadBitmap(getPreviewWidth(), path)
        if (bitmap != null) {
          previewBitmap = WeakReference(bitmap)
        }
      }
      val bitmapRef = previewBitmap
      // If the load failed and no earlier reference exists, the image is cleared. A reference
      // whose bitmap was collected also yields null here.
      if (bitmapRef != null) {
        previewImage.setImageBitmap(bitmapRef.get())
      } else {
        previewImage.setImageBitmap(null)
      }
    } else {
      previewImage.setImageBitmap(null)
    }
  }

  fun playButtonsAnimation() {
    val animatorSet = AnimatorSet()
    val downloadIconAlpha = ObjectAnimator.ofFloat(downloadIcon, "alpha", 0f, 1f)
    val downloadTextAlpha = ObjectAnimator.ofFloat(downloadText, "alpha", 0f, 1f)
    val shareIconAlpha = ObjectAnimator.ofFloat(shareIcon, "alpha", 0f, 1f)
    val shareTextAlpha = ObjectAnimator.ofFloat(shareText, "alpha", 0f, 1f)
    val shareVideoIconAlpha = ObjectAnimator.ofFloat(shareVideoIcon, "alpha", 0f, 1f)
    val shareVideoTextAlpha = ObjectAnimator.ofFloat(shareVideoText, "alpha", 0f, 1f)
    val continueAlpha = ObjectAnimator.ofFloat(continueText, "alpha", 0f, 1f)
    // The buttons, the continue text and the optional header and preview background all fade from
    // 0 to 1 together.
    val builder = animatorSet.play(downloadIconAlpha).with(downloadTextAlpha).with(shareIconAlpha).with(shareTextAlpha)
        .with(shareVideoIconAlpha).with(shareVideoTextAlpha).with(continueAlpha)
    headerImage?.let { header ->
      val headerAlpha = ObjectAnimator.ofFloat(header, "alpha", 0f, 1f, 1f, 1f)
      // The header falls from -100 to 0 with a small bounce back up to -50 partway through.
      val headerBounce = ObjectAnimator.ofFloat(header, "translationY", -100f, -50f, 0f, -50f, 0f)
      builder.with(headerAlpha).with(headerBounce)
    }
    previewBgImage?.let {
      builder.with(ObjectAnimator.ofFloat(it, "alpha", 0f, 1f))
    }
    if (!PaintingApplication.isLowEndDevice) {
      // On non-low-end devices, the preview is dimmed to 0.2 alpha after the main set finishes.
      // The fade has a 200 ms start delay.
      shimmerView?.a()
      val previewFade = ObjectAnimator.ofFloat(previewImage, "alpha", 1f, 0.2f)
      previewFade.duration = 200L
      previewFade.startDelay = 200L
      builder.before(previewFade)
    }
    animatorSet.addListener(ButtonsAnimatorListener(this))
    // The set duration (400 ms for wallpaper, 600 ms otherwise) is applied by AnimatorSet to every
    // child animation.
    if (finishType == 1) {
      animatorSet.duration = 400L
    } else {
      animatorSet.duration = 600L
    }
    animatorSet.start()
  }

  fun openNextActivity() {
    // The next-task screen opens only when the group, module key and next task id are all known.
    // The activity finishes either way.
    if (group != null && moduleKey != null && nextTaskId != null) {
      val groupName = group!!.name
      val groupFinishCount = group!!.finishCount
      val groupTaskCount = group!!.taskCount

      val intent = Intent(this, ModuleEventColorNextActivity::class.java)
      intent.putExtra("extra_module_key", moduleKey)
      intent.putExtra("extra_next_task_id", nextTaskId)
      intent.putExtra("extra_group_name", groupName)
      intent.putExtra("extra_group_finish_count", groupFinishCount)
      intent.putExtra("extra_group_task_count", groupTaskCount)
      startActivity(intent)
    }
    finish()
  }

  fun showLoading() {
    loadingView.visibility = View.VISIBLE
  }

  fun hideLoading() {
    loadingView.visibility = View.GONE
  }

  fun shareImage() {
    // The local copy is then used for the null check, the image path and the action below.
    val task = task
    if (task != null) {
      showLoading()
      val finishedImagePath = PaintingTask.getFinishedImagePath(this, task.id)
      // A mutable holder, starting empty, is handed to ShareImageAction together with the finished
      // image path and the name "share.jpg".
      val shareResult = ObjectRef<Any?>()
      shareResult.element = null
      AsyncAction.create(ShareImageAction(finishedImagePath, "share.jpg", shareResult, task, this))
          .subscribeOn(Schedulers.io())
          .observeOn(AndroidSchedulers.mainThread())
          .subscribe(ShareImageObserver(this))
    }
  }

  fun saveImage() {
    // Without storage permission, the method requests it with code 1001 and returns.
    // onRequestPermissionsResult calls back in here if it is granted.
    if (!Utils.hasPermission(this, android.Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
      EventLogger.logEvent("Permissions_show")
      ActivityCompat.requestPermissions(this, arrayOf(android.Manifest.permission.WRITE_EXTERNAL_STORAGE), 1001)
      return
    }
    showLoading()
    Single.create(object : SingleOnSubscribe<String> {
      override fun subscribe(emitter: SingleEmitter<String>) {
        val time1 = System.currentTimeMillis()
        val task = task
        if (task != null) {
          val displayPath = PaintingTask.getFinishedImagePath(this@TaskFinishedActivity, task.id)
          // inSampleSize 2 halves each dimension: a 2048×2048 image decodes to 1024×1024. RGB_565
          // uses 2 bytes per pixel, and inMutable allows the bitmap to be modified.
          val opts = BitmapFactory.Options()
          opts.inMutable = true
          opts.inSampleSize = 2
          opts.inPreferredConfig = Bitmap.Config.RGB_565
          val bitmap = BitmapFactory.decodeFile(displayPath, opts)
          // The watermark is added only while its view is visible on the screen.
          if (watermarkImage.visibility == View.VISIBLE) {
            WatermarkHelper.addWatermark(this@TaskFinishedActivity, bitmap)
          }
          // The bitmap is inserted into the shared image store under the task title, with the app
          // name as description. The returned URL is emitted once the bitmap is recycled.
          val url = MediaStoreHelper.insertImage(contentResolver, bitmap, task.title, getString(R.string.app_name))
          bitmap.recycle()
          val time2 = System.currentTimeMillis()
          emitter.onSuccess(url)
        }
      }
    }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(object : SingleObserver<String> {

      override fun onSubscribe(d: Disposable) {
        // The disposable shares one field with the video job, so onDestroy disposes whichever job
        // ran last.
        shareDisposable = d
      }

      override fun onSuccess(url: String) {
        hideLoading()
        ToastCompat.makeText(this@TaskFinishedActivity, R.string.toast_message_download_complete, Toast.LENGTH_SHORT).show()
      }

      // On failure, the error is recorded, a failure toast is shown and a named error event is
      // logged.
      override fun onError(e: Throwable) {
        FirebaseCrashlytics.getInstance().recordException(e)
        hideLoading()
        ToastCompat.makeText(this@TaskFinishedActivity, R.string.toast_message_download_fail, Toast.LENGTH_SHORT).show()

        val bundle = Bundle()
        bundle.putString("extra_type", "Download painting to SD card failed")
        EventLogger.logEvent(bundle, "ErrorMessage_onCreate")
      }
    })
  }

  fun requestAndGenerateVideo() {
    // Without storage permission, the method requests it with code 1002, removes any partial video
    // and returns.
    if (!Utils.hasPermission(this, android.Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
      EventLogger.logEvent("Permissions_show")
      ActivityCompat.requestPermissions(this, arrayOf(android.Manifest.permission.WRITE_EXTERNAL_STORAGE), 1002)
      deleteTempFile()
      return
    }

    val videoPath = VideoEncoder.getVideoPath(this)
    // A video encoded earlier in this session is shared directly instead of being rebuilt.
    if (File(videoPath).exists() && videoReady) {
      shareVideo(videoPath)
      return
    }
    // The progress bar appears and the share-video button stays disabled until encoding succeeds
    // or onPause resets it.
    downloadProgressBar.visibility = View.VISIBLE
    isRendering = true
    shareVideoIcon.isEnabled = false
    val activity = this
    Single.create(object : SingleOnSubscribe<String> {
      override fun subscribe(emitter: SingleEmitter<String>) {
        val targetTask = task
        if (targetTask != null) {
          // The video uses its own 512-wide renderer, separate from the preview renderer. The
          // encoder receives the task's height/width ratio.
          val previewRenderer = SectionRenderer(targetTask, 512)
          val videoEncoder = VideoEncoder()
          try {
            previewRenderer.prepare(activity)
            val ratio = targetTask.getHeight().toFloat() / targetTask.getWidth()
            videoEncoder.start(videoPath, ratio)
            val displayPath = PaintingTask.getFinishedImagePath(activity, targetTask.id)
            val displayBitmap: Bitmap?
            val opts = BitmapFactory.Options().also {
              it.inPreferredConfig = Bitmap.Config.RGB_565
              it.inScaled = false
              it.inJustDecodeBounds = true
            }
            // The first pass reads only the bounds, used to pick the sample size. Integer division
            // gives 2048/512 = 4 and 1500/512 = 2. Widths below 512 give 0, which BitmapFactory
            // treats as 1.
            BitmapFactory.decodeFile(displayPath, opts)
            opts.inSampleSize = opts.outWidth / 512
            opts.inJustDecodeBounds = false
            displayBitmap = BitmapFactory.decodeFile(displayPath, opts)
            if (displayBitmap == null) {
              videoEncoder.release()
              previewRenderer.release()
              if (!emitter.isDisposed) {
                emitter.onError(Exception("bitmap is null"))
              }
              return
            }
            // The 91 extra frames are 1 opening frame, 30 hold frames and 60 logo frames. With 109
            // sections, total is 200, and progress reaches 54% after the section loop.
            val total = targetTask.executedSectionList.size + 91
            var progress = 0
            videoEncoder.addFrame(displayBitmap)
            val sectionCount = targetTask.executedSectionList.size
            for (i in 0 until sectionCount) {
              // Each frame loop checks isRendering first. An abandoned run releases the encoder
              // and renderer and returns without signalling the emitter, so neither success nor
              // error is delivered.
              if (!isRendering) {
                videoEncoder.release()
                previewRenderer.release()
                return
              }
              // The bar only advances when drawSection reports true, but the counter advances for
              // every section.
              if (previewRenderer.drawSection(videoEncoder, targetTask.executedSectionList[i], previewBitmap?.get())) {
                downloadProgressBar.progress = progress * 100 / total
              }
              progress++
            }
            // Holds the finished image for 30 frames after the last section is drawn.
            for (i in 0 until 30) {
              if (!isRendering) {
                videoEncoder.release()
                previewRenderer.release()
                return
              }
              downloadProgressBar.progress = progress * 100 / total
              progress++
              videoEncoder.addFrame(displayBitmap)
            }

            // The end-frame resource gets the same bounds-then-sample-size treatment. Wallpaper
            // tasks use a different drawable.
            opts.inJustDecodeBounds = true
            opts.inSampleSize = 1
            if (!isRendering) {
              videoEncoder.release()
              previewRenderer.release()
              return
            }
            BitmapFactory.decodeResource(resources, if (brief != null && brief!!.taskType == PaintingTaskBrief.TASK_TYPE_WALLPAPER) R.drawable.video_finish_wallpaper else R.drawable.video_finish, opts)
            opts.inSampleSize = opts.outWidth / 512
            opts.inJustDecodeBounds = false
            if (!isRendering) {
              videoEncoder.release()
              previewRenderer.release()
              return
            }
            val res = if (brief != null && brief!!.taskType == PaintingTaskBrief.TASK_TYPE_WALLPAPER) R.drawable.video_finish_wallpaper else R.drawable.video_finish
            val logo = BitmapFactory.decodeResource(resources, res, opts)

            // The end image is appended for 60 frames. With total 200, the last update shows
            // 198*100/200 = 99%.
            for (i in 0 until 60) {
              if (!isRendering) {
                videoEncoder.release()
                previewRenderer.release()
                return
              }
              downloadProgressBar.progress = progress * 100 / total
              progress++
              videoEncoder.addFrame(logo)
            }

            // The encoder is finished and released before the path is emitted. The renderer is
            // released after emission.
            videoEncoder.finish(true)
            videoEncoder.release()
            emitter.onSuccess(videoPath)
            previewRenderer.release()
          } catch (errorOrException: Exception) {
            // Any exception is recorded, both encoder and renderer are released, and the error is
            // emitted only if the subscriber is still attached.
            FirebaseCrashlytics.getInstance().recordException(errorOrException)
            videoEncoder.release()
            previewRenderer.release()
            if (!emitter.isDisposed) {
              emitter.onError(errorOrException)
            }
          }
        }
      }
    }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(object : SingleObserver<String> {
      override fun onSuccess(url: String) {
        shareVideoIcon.isEnabled = true
        // videoReady lets the next share reuse this file, and also stops onPause from deleting it.
        videoReady = true
        hideLoading()
        shareVideo(url)
      }

      override fun onSubscribe(d: Disposable) {
        shareDisposable = d
      }

      // The failure path hides loading, shows a toast and logs a named error event. The
      // share-video button is not re-enabled here.
      override fun onError(ex: Throwable) {
        val message = "video error $ex"
        hideLoading()
        ToastCompat.makeText(this@TaskFinishedActivity, R.string.toast_message_share_video_fail, Toast.LENGTH_SHORT).show()
        val bundle = Bundle()
        bundle.putString("type", "Failed to share video")
        EventLogger.logEvent(bundle, "ErrorMessage_onCreate")
      }
    })
  }

  private fun shareVideo(videoPath: String) {
    if (!isDestroyed && !isFinishing) {
      val uri: Uri
      val videoFile = File(videoPath)
      uri = if (Build.VERSION.SDK_INT >= 24) {
        FileProvider.getUriForFile(this, Utils.getFileProviderAuthority(this), videoFile)
      } else {
        Uri.fromFile(videoFile)
      }

      // Opens a system chooser for an mp4 stream.
      IntentBuilder(this).apply {
        setStream(uri)
        setType("video/mp4")
        setChooserTitle("Share video...")
        startChooser()
      }
    }
  }

  fun onContinueClicked() {
    // Once the rating-dialog preference is set, continue may show the continue ad, subject to the
    // frequency controller. Before that, it records a continue click and shows the rating dialog.
    // Both paths end in openNextActivity.
    if (PrefUtils.getBoolean(this, "prefRateUsDialogShowed", false)) {
      var showed = true
      if (AdFrequencyController.canShow("ad_continue", true, this)) {
        if (AdManager.useAlternateAd("continue") && !AppConfig.isAlternateAdDisabled) {
          AlternateAdManager.show("continue")
        } else {
          // Only the standard ad path can report that no ad was shown. The alternate path always
          // records a show.
          showed = AdManager.show(this, "continue", continueAdLocations, false, null, null)
        }
        if (showed) {
          AdFrequencyController.recordShown("ad_continue")
        }
      }
      openNextActivity()
    } else {
      PrefUtils.putBoolean(this, "prefAppContinueClicked", true)
      RateUsDialog.show(this, "type_shared_preference")
      openNextActivity()
    }
  }

  private fun deleteTempFile() {
    // The encoder uses one fixed video path, so each call removes whichever video was last
    // written.
    val videoPath = VideoEncoder.getVideoPath(this)
    val videoFile = File(videoPath)
    if (videoFile.exists()) {
      videoFile.delete()
    }
  }

  fun stopPreviewTimer() {
    // Clearing the flag is also seen by the timer thread on its next tick. purge drops cancelled
    // tasks from the timer queue.
    previewStopped = false
    playbackTimer?.cancel()
    playbackTimer?.purge()
    playbackTimer = null
  }

  /**
   * When the festival is inactive, the banner is hidden and nothing animates.
   */
  private fun startFestivalAnimation(delay: Long) {
    if (!XmasFestivalManager.isActive()) {
      festivalContainer.visibility = View.GONE
      return
    }
    // The banner starts 80 dp above its resting place and slides to 0 over 500 ms after the given
    // delay. When it arrives, updateFestivalInfo is called.
    val height = Utils.dpToPx(-80f)

    festivalContainer.translationY = height
    festivalContainer.visibility = View.VISIBLE

    festivalShowAnimator = ValueAnimator.ofFloat(height, 0f).apply {
      addUpdateListener { valueAnimator ->
        festivalContainer.translationY = valueAnimator.animatedValue as Float
      }
      addListener(object : Animator.AnimatorListener {
        override fun onAnimationRepeat(animation: Animator) {}
        override fun onAnimationEnd(animation: Animator) {
          updateFestivalInfo()
        }

        override fun onAnimationCancel(animation: Animator) {}
        override fun onAnimationStart(animation: Animator) {}

      })
      duration = 500
      startDelay = delay
    }
    festivalShowAnimator?.start()

  }

  fun updateFestivalInfo() {
    // The festival state is checked again, since it may have ended during the show animation.
    if (!XmasFestivalManager.isActive()) {
      festivalContainer.visibility = View.GONE
      return
    }
    val height = Utils.dpToPx(-80f)
    festivalContainer.translationY = 0f

    // The banner stays for 5 s and then slides back to -80 dp over 500 ms. With the 1.3 s delay
    // from onCreate, it is gone about 7.3 s after creation.
    festivalHideAnimator = ValueAnimator.ofFloat(0f, height).apply {
      addUpdateListener(FestivalHideUpdateListener(this@TaskFinishedActivity))
      duration = 500
      startDelay = 5_000L
    }
    festivalHideAnimator?.start()
  }
}
