/*
 * Hosts the main bottom-tab screen. It swaps a fragment into the content frame for the chosen tab,
 * keeps the tab badges (red dots, new labels, daily gift, Discover label) in step with stored
 * dates and flags, and routes push and deep-link intents to a tab or another screen. onCreate
 * sends the consent request and starts ads when consent allows, runs the startup initializers,
 * binds the lateinit views, and subscribes numbered ActivityCallback observers to view-model
 * LiveData. User clicks, handleIntent and openEventTab all switch tabs through selectTab, which
 * also restarts the login-check timer. startActivity is overridden so the last launched class name
 * is recorded for onPause.
 */
package com.norsalix.art.activity

import android.animation.ObjectAnimator
import android.content.Context
import android.content.Intent
import android.graphics.drawable.LevelListDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.view.animation.BounceInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope

import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.UserMessagingPlatform
import com.ixvonix.lib.AccountChecker
import com.ixvonix.lib.AccountSync
import com.ixvonix.lib.AchievementRegistry
import com.ixvonix.lib.ActivityCallback
import com.ixvonix.lib.ActivityObserver
import com.ixvonix.lib.ActivityRef
import com.ixvonix.lib.ActivityTask
import com.ixvonix.lib.AppConfig
import com.ixvonix.lib.AdTicketViewModel
import com.ixvonix.lib.AdTicketViewModelFactory
import com.ixvonix.lib.AppLog
import com.ixvonix.lib.AppUtils
import com.ixvonix.lib.AppViewModel2
import com.ixvonix.lib.AppViewModel2Factory
import com.ixvonix.lib.BadgeInfo
import com.ixvonix.lib.BaseFragment
import com.ixvonix.lib.BillingViewModel
import com.ixvonix.lib.BuildFlags
import com.ixvonix.lib.AdStateHolder
import com.ixvonix.lib.BundleFactory
import com.ixvonix.lib.Resource
import com.ixvonix.lib.ChangeObserver
import com.ixvonix.lib.BadgeLinkHandler
import com.ixvonix.lib.ConsentCallback
import com.ixvonix.lib.ConsentHolder
import com.ixvonix.lib.DailyTabFragment
import com.ixvonix.lib.DebugSettings
import com.ixvonix.lib.DefaultCallback
import com.ixvonix.lib.DefaultInitializer
import com.ixvonix.lib.DisplayUtils
import com.ixvonix.lib.DiamondViewModel
import com.ixvonix.lib.DiamondViewModelFactory
import com.ixvonix.lib.DotPrefs
import com.ixvonix.lib.EventFragment
import com.ixvonix.lib.AnalyticsLogger
import com.ixvonix.lib.FlagStore
import com.ixvonix.lib.FlowUtils
import com.ixvonix.lib.HideRunnable
import com.ixvonix.lib.HintRewardViewModel
import com.ixvonix.lib.HintRewardViewModelFactory
import com.ixvonix.lib.HintsStore
import com.ixvonix.lib.IdleHandlerTask
import com.ixvonix.lib.InitHook
import com.ixvonix.lib.LibraryTaskListFragment
import com.ixvonix.lib.LibraryViewModelFactory
import com.ixvonix.lib.LogInitializer
import com.ixvonix.lib.LoginCheckTask
import com.ixvonix.lib.MyWorksFragment
import com.ixvonix.lib.NewsModule
import com.ixvonix.lib.ObserverWrapper
import com.ixvonix.lib.PaintingTaskListModel
import com.ixvonix.lib.Prefs
import com.ixvonix.lib.PrefsCache
import com.ixvonix.lib.PromotionUtils
import com.ixvonix.lib.PushExtras
import com.norsalix.art.paint.coloring.book.draw.puzzle.game.R
import com.ixvonix.lib.RefreshStateViewModel
import com.ixvonix.lib.RemoteConfig
import com.ixvonix.lib.ResourceUtils
import com.ixvonix.lib.ResponseCallback
import com.ixvonix.lib.ResultHolder
import com.ixvonix.lib.RewardModel
import com.ixvonix.lib.ServerDataViewModel
import com.ixvonix.lib.ServerDataViewModelFactory
import com.ixvonix.lib.StartupRunner
import com.ixvonix.lib.StaticFactory
import com.ixvonix.lib.StatsHolder
import com.ixvonix.lib.TabAnimatorListener
import com.ixvonix.lib.TabCallback
import com.ixvonix.lib.TabInfo
import com.ixvonix.lib.TabRegistry
import com.ixvonix.lib.TabView
import com.ixvonix.lib.TaskSourceHolder
import com.ixvonix.lib.TaskStore
import com.ixvonix.lib.Utils
import com.ixvonix.lib.ThemeDetailIntents
import com.ixvonix.lib.NoticeCloseAction
import com.ixvonix.lib.ViewUtils
import com.norsalix.art.model.Achievement
import com.norsalix.art.model.CollectDialogViewModel
import com.norsalix.art.model.CollectDialogViewModelFactory
import com.norsalix.art.view.ItemClickCollectView
import com.norsalix.art.view.LoadingView
import com.safedk.android.utils.Logger
import com.elrotix.app.model.PushMsgTargetThemeInfo

import java.lang.ref.WeakReference
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.Timer
import java.util.concurrent.atomic.AtomicBoolean

import kotlinx.coroutines.launch

import okhttp3.OkHttpClient
import okhttp3.Request

class PaintingTaskListActivity : BaseActivity() {
  /**
   * True until the first onResume ends. onCreate already queues its own idle task, so onResume
   * queues IdleHandlerTask(this, 0) only on later resumes.
   */
  var firstResume = true
  /**
   * Starts null, and every check here compares with == true, so null behaves like false. True
   * suppresses showDailyQuestNotice and the notice refresh in onResume, and sends collected
   * rewards to adTicketViewModel.
   */
  var adTicketFlag: Boolean? = null
  /**
   * Uses the same == true rule. In syncCollectRewards, either this or adTicketFlag being true
   * routes the reward count to adTicketViewModel instead of hintRewardViewModel.
   */
  var hintFlag: Boolean? = null
  lateinit var hintRewardViewModel: HintRewardViewModel
  lateinit var paintingTaskListModel: PaintingTaskListModel
  lateinit var mBillingViewModel: BillingViewModel
  lateinit var diamondViewModel: DiamondViewModel
  lateinit var collectDialogViewModel: CollectDialogViewModel
  lateinit var adTicketViewModel: AdTicketViewModel
  lateinit var serverDataViewModel: ServerDataViewModel
  /**
   * getAndSet(true) runs only after consent allows ads, so AppUtils.initAds is reached at most
   * once through this flag and the flag stays false until it is.
   */
  val initAdsStarted = AtomicBoolean(false)
  /**
   * Created on the first read of value. Branch 117 of handleIntent reads it only to force creation
   * before it observes the news data.
   */
  val newsModuleLazy = lazy(ActivityTask(this, 3))

  val dismissedKeys = LinkedHashSet<String>()
  /**
   * Holds the observer registered for a pushed news key. Each new push of that kind replaces the
   * reference; the previous observer stays registered with the LiveData.
   */
  var changeObserver: ChangeObserver? = null
  /**
   * Class name of the component in the last intent passed to startActivity, or empty when the
   * intent was null or had no explicit component. onPause tests it and onRestart clears it.
   */
  var lastStartedClassName = ""
  /**
   * Wraps a WeakReference to this activity. It is built in onCreate just before StartupRunner.run
   * receives it with the initializer list.
   */
  lateinit var activityRef: ActivityRef
  /**
   * When true, onResume reads rewardLazy through getRewardModel. It is a different value from the
   * local isAdOn computed in syncCollectRewards.
   */
  var isAdOn = false
  /**
   * Its value is read and cast to RewardModel by getRewardModel.
   */
  val rewardLazy = lazy(ActivityTask(this, 6))
  var appViewModel: AppViewModel2? = null
  /**
   * Login-polling timer. startScheduleToCheckLogInAccount cancels and replaces it only while the
   * account is signed in; onDestroy cancels it and clears the field.
   */
  var scheduleTimer: Timer? = null
  /**
   * Set when onCreate opens the promotion screen. While it is true, onStop leaves the daily quest
   * notice as it is. onCreate and onRestart reset it.
   */
  var promoShown = false
  /** Set once the rating dialog opened from this screen was submitted. */
  var ratingSubmitted = false
  /** Ids of the tasks being opened; a news item's task in it is not opened twice. */
  @JvmField val processingIds = LinkedHashSet<String>()

  companion object {
    @JvmField
    val DEFAULT_TAB_INDEX = 0

    @JvmField
    val DEFAULT_INT = 0

    /** The request code the settings page is opened with for a result (113: the account syncs). */
    @JvmField
    val REQUEST_CODE = 113

    // Builds a date key with TabInfo.formatDate: mode 3 with 0L when isNextDayPush is true,
    // otherwise mode 2 with the current time. The false form is stored under per-notice keys so
    // each notice shows once per key value.
    @JvmStatic
    fun formatDate(isNextDayPush: Boolean): String {
      return if (isNextDayPush) TabInfo.formatDate(3, 0L) else TabInfo.formatDate(2, System.currentTimeMillis())
    }

    // Slides the view vertically by 149dp. With direction true it moves from the offset to 0 over
    // 1200 ms with a bounce; with false it moves from 0 to the offset over 400 ms.
    // TabAnimatorListener gets the view and the direction for the animation's lifecycle events.
    @JvmStatic
    fun animateSlide(view: View, direction: Boolean) {
      val offset = DisplayUtils.dpToPx(149f)
      val fromY = if (direction) {
        listOf(offset, 0f)
      } else {
        listOf(0f, offset)
      }

      // fromY holds the start and end values in order. translationY is relative to the laid-out
      // position, so 0 is the view's normal place.
      val animator = ObjectAnimator.ofFloat(view, "translationY", fromY[0], fromY[1])
      if (direction) {
        animator.duration = 1200
        animator.interpolator = BounceInterpolator()
      } else {
        animator.duration = 400
      }

      animator.addListener(TabAnimatorListener(view, direction))

      animator.start()
    }

    // Records tabInfo as selected, then walks every registered tab and activates only the matching
    // TabView. For the match, a new fragment of the tab's class, carrying args, replaces
    // R.id.content, and the other tabs' text colors are reset. isUserAction false, used by the
    // push routes, skips the click analytics event. After the loop the daily, new-label, gift and
    // Discover badges are refreshed for the new selection.
    @JvmStatic
    fun selectTab(activity: PaintingTaskListActivity, tabInfo: TabInfo, args: Bundle? = null, isUserAction: Boolean = true) {
      activity.selectedTab = tabInfo
      // When the tab list is unset the loop does nothing: no view is activated and no fragment is
      // shown. selectedTab and the badge updates below still change.
      for (tab in TabRegistry.tabList.value ?: emptyList()) {
        val tabView: TabView? = activity.getTabView(tab)
        val activated: Boolean = tabInfo == tab
        tabView?.setActivated(activated)
        if (activated) {
          // newInstance needs a public no-argument constructor. A class that is not a BaseFragment
          // throws ClassCastException at this cast.
          val fragment = tabInfo.fragmentClass.newInstance() as BaseFragment
          fragment.arguments = args
          val fragmentManager = activity.supportFragmentManager
          // After onSaveInstanceState a commit would throw, so the replace is skipped. The tab
          // views still change, but no new fragment appears and polling is not restarted.
          if (!fragmentManager.isStateSaved) {
            fragmentManager.beginTransaction().replace(R.id.content, fragment).commit()
            // Polling restarts only with a committed replace. The listeners set below are attached
            // to the new fragment either way, and only LibraryTaskListFragment and MyWorksFragment
            // receive any.
            activity.startScheduleToCheckLogInAccount()
          }

          (fragment as? LibraryTaskListFragment)?.onTaskSelectedListener = TabCallback(activity, tabInfo, 1)

          (fragment as? LibraryTaskListFragment)?.onPageChangedListener = ActivityCallback(activity, 0)

          (fragment as? MyWorksFragment)?.onTabAction = TabCallback(activity, tabInfo, 0)

          // The bar background takes the selected color, and every other tab's text is set to the
          // normal color. The chosen tab's own text color is not touched here.
          val selectedColor = R.color.bottom_tab_bg_color
          val unSelectedColor = R.color.tab_text_color_normal
          activity.ivTabBg.setBackgroundColor(ContextCompat.getColor(activity, selectedColor))
          TabRegistry.tabList.value?.forEach {
            if (it != tabInfo) {
              activity.getTabView(it)?.setNormalTabTextColor(ContextCompat.getColor(activity, unSelectedColor))
            }
          }
          // Only user-driven selections log the click event, with the tab key as its "tab"
          // parameter.
          if (isUserAction) {
            val bundle = Bundle().apply {
              putString("tab", tabInfo.key)
            }
            AnalyticsLogger.logEvent(bundle, "PaintingTaskListActivity_onClick")
          }
        }
        // This lookup runs once per tab in the loop, not only for the match. When the drawable
        // exists it replaces the plain color set above. A LevelListDrawable then takes the
        // selected tab's index as its level: the third tab gives level 2, and a tab missing from
        // the list gives indexOf -1.
        val resourceId = ResourceUtils.getIdentifier(activity.resources, "bg_bottom_tab", "drawable", activity.packageName)
        if (resourceId != 0) {
          activity.ivTabBg.setBackgroundResource(resourceId)
          (activity.ivTabBg.background as? LevelListDrawable)?.run {
            level = TabRegistry.tabList.value?.indexOf(tabInfo) ?: 0
          }
        }
      }
      // Selecting the daily tab stores the current time and hides its label. Any other tab
      // recomputes the label from whether the stored stamp is today.
      activity.updateDailyTabStamp(tabInfo == TabInfo.TAB_INFO_NEW_DAILY)

      // This runs after the stamp update, so for any tab other than daily the label is finally set
      // by prefAlreadyShowDailyPage, overriding the date comparison just made. onResume keeps the
      // same order.
      activity.updateNewLabel(activity.selectedTab == TabInfo.TAB_INFO_NEW_DAILY)
      activity.updateDailyGiftVisibility()
      // Only opening Discover stores today's stamp, which keeps its label hidden until the date
      // changes.
      if (tabInfo == TabInfo.TAB_INFO_DISCOVER) {
        activity.updateDiscoverNewLabel(true)
      }
    }

    // Does nothing for a null intent; otherwise it starts the activity through superStartActivity,
    // which skips the overridden startActivity. The context must be a PaintingTaskListActivity, or
    // the cast throws ClassCastException.
    @JvmStatic
    fun safelyStartActivity(context: Context, intent: Intent?, options: Bundle?) {
      Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;Landroid/os/Bundle;)V")
      if (intent == null) {
        return
      }
      (context as PaintingTaskListActivity).superStartActivity(intent, options)
    }

    // On an Activity, startActivity(Intent) forwards to startActivity(Intent, Bundle). When the
    // context is this activity, the call therefore reaches the override below, records the class
    // name, and ends in superStartActivity.
    @JvmStatic
    fun safelyStartActivity(context: Context, intent: Intent?) {
      Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V")
      if (intent == null) {
        return
      }
      context.startActivity(intent)
    }
  }

  /**
   * These lateinit views are bound in onCreate right after setContentView. selectTab, the badge
   * methods and updateHighlight read them, so none of these may run before onCreate.
   */
  lateinit var ivTabBg: ImageView
  lateinit var contentFrame: FrameLayout
  lateinit var layoutBottomTab: View
  lateinit var llTabContainer: LinearLayout
  lateinit var notHighlightArea: View
  lateinit var highlightIcon: ImageView
  /**
   * Created on the first showLoading or hideLoading call by inflating vsLoadingView. It stays null
   * if the inflated root is not a LoadingView.
   */
  var loadingView: LoadingView? = null
  lateinit var vsLoadingView: ViewStub
  /**
   * Inflated from vsCollectAnimation on the first playCollectAnimation call.
   */
  var collectAnimView: ItemClickCollectView? = null
  lateinit var vsCollectAnimation: ViewStub
  /**
   * Null when the layout has no view with the cl_daily_quest_notice id. Then onCreate registers no
   * notice observers, and showDailyQuestNotice and onStop skip it.
   */
  var dailyQuestNotice: View? = null
  var pendingNotice = false
  /**
   * The last tab passed to selectTab, or null before the first call. It is set before any view
   * work, so later reads in the same call already see the new tab.
   */
  var selectedTab: TabInfo? = null

  /**
   * Its value is read as an ArrayList, and its first element, if any, is taken as the TabView
   * whose red dot is changed.
   */
  val tabViewsLazy = lazy(StaticFactory(15))

  /**
   * With show true, it disables the TaskSourceHolder source (unless
   * DeveloperActivity.achievementDebug is set) and hides the first tab view's red dot. With show
   * false, it only re-enables the source.
   */
  fun updateFreeVipRedDot(show: Boolean) {
    if (show) {
      val holder = TaskSourceHolder.instance
      if (!DeveloperActivity.achievementDebug) {
        holder.setEnabled(false)
      }
      val tabView = (tabViewsLazy.value as ArrayList<*>).firstOrNull() as TabView?
      tabView?.setRedDotVisibility(View.GONE)
    } else {
      TaskSourceHolder.instance.setEnabled(true)
    }
  }

  /**
   * The order matters: the consent request, ad setup gated on consent, the startup initializers,
   * then the layout and view binding, and only after that the observers that may touch views. The
   * promotion check reads launch extras, and an idle task is queued last.
   */
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Passed to both ConsentCallback objects. By requestConsentInfoUpdate's parameter order, the
    // first is the update-success listener and the second is the failure listener.
    val consentGrantedCallback = ActivityCallback(this, 9)

    val params: ConsentRequestParameters =
      ConsentRequestParameters.Builder()
        .setConsentDebugSettings(null)
        .build()
    val consentInformation = UserMessagingPlatform.getConsentInformation(this)
    // Stored in ConsentHolder. The status check below reads it back from there rather than from
    // the local value.
    ConsentHolder.consentInformation = consentInformation
    consentInformation?.requestConsentInfoUpdate(
      this,
      params,
      ConsentCallback(this, consentGrantedCallback),
      ConsentCallback(consentGrantedCallback, this),
    )

    // This runs right after the asynchronous request is sent, so it sees the status cached from
    // earlier. NOT_REQUIRED gives true at once; REQUIRED, OBTAINED or UNKNOWN defer to
    // canRequestAds(); a null holder gives false.
    val consentStatus = ConsentHolder.consentInformation?.consentStatus
    val canRequestAds = if (consentStatus == null || consentStatus != ConsentInformation.ConsentStatus.NOT_REQUIRED) {
      ConsentHolder.consentInformation?.canRequestAds() ?: false
    } else {
      true
    }

    // The && short-circuits, so the flag is set only in the same step that starts ads.
    if (canRequestAds && !initAdsStarted.getAndSet(true)) {
      AppUtils.initAds(applicationContext)
    }

    val initializers: MutableList<Any> = ArrayList()
    initializers.add(DefaultInitializer())
    initializers.add(InitHook(this, this, 2))
    initializers.add(LogInitializer(this))
    initializers.add(DefaultCallback())
    activityRef = ActivityRef(0, WeakReference(this))
    StartupRunner.run(activityRef, initializers)

    // ViewModelProvider returns the existing instance after a configuration change, so the factory
    // is used only when the model is first created.
    val factory = LibraryViewModelFactory(application, "", "gallery", false)
    paintingTaskListModel = ViewModelProvider(this, factory)[PaintingTaskListModel::class.java]
    setContentView(R.layout.activity_painting_task_list)
    notHighlightArea = findViewById(R.id.not_highlight_area)
    highlightIcon = findViewById(R.id.highlight_icon)
    contentFrame = findViewById(R.id.content)
    layoutBottomTab = findViewById(R.id.layout_bottom_tab)
    llTabContainer = findViewById(R.id.ll_tab_container)
    ivTabBg = findViewById(R.id.iv_tab_bg)
    vsCollectAnimation = findViewById(R.id.vs_collect_animation_view)
    vsLoadingView = findViewById(R.id.vs_progress_view)
    // Resolved by name at runtime. When the layout lacks it, the field is null and the notice
    // observers below are not registered.
    dailyQuestNotice = findViewById(ResourceUtils.getIdentifier(resources, "cl_daily_quest_notice", "id", packageName))
    if (dailyQuestNotice != null) {
      // The first and second notices report to separate callback codes, so each state change is
      // handled for its own notice.
      TaskStore.firstNotice().state.observe(this, ObserverWrapper(13, ActivityCallback(this, 7)))
      TaskStore.secondNotice().state.observe(this, ObserverWrapper(13, ActivityCallback(this, 8)))
    }
    if (Prefs.getString(this, "prefAchieveIgnoreDate").startsWith("")) {
      Prefs.putString(this, "prefAchieveIgnoreDate", formatDate(isNextDayPush = true))
    }
    AppConfig.getInstance().refresh()
    // Each model comes from ViewModelProvider and so survives configuration changes. The LiveData
    // below is observed with this activity as owner, so delivery stops when it is destroyed.
    hintRewardViewModel = ViewModelProvider(this, HintRewardViewModelFactory(application)).get(HintRewardViewModel::class.java)
    adTicketViewModel = ViewModelProvider(this, AdTicketViewModelFactory(application)).get(AdTicketViewModel::class.java)
    diamondViewModel = ViewModelProvider(this, DiamondViewModelFactory(application)).get(DiamondViewModel::class.java)
    collectDialogViewModel = ViewModelProvider(this, CollectDialogViewModelFactory(application)).get(CollectDialogViewModel::class.java)
    serverDataViewModel = ViewModelProvider(this, ServerDataViewModelFactory(application)).get(ServerDataViewModel::class.java)
    ViewModelProvider(this)[RefreshStateViewModel::class.java].refreshState.observe(this, ObserverWrapper(13, ActivityCallback(this, 1)))
    // Reading the lazy value forces the server data to be created now; the result is discarded.
    serverDataViewModel.serverDataLazy.value
    adTicketViewModel.count.observe(this, ObserverWrapper(13, ActivityCallback(this, 2)))
    hintRewardViewModel.count.observe(this, ObserverWrapper(13, ActivityCallback(this, 3)))
    mBillingViewModel = ViewModelProvider(this).get(BillingViewModel::class.java)
    mBillingViewModel.billingConnected.observe(this, ObserverWrapper(13, ActivityCallback(this, 4)))
    mBillingViewModel.pendingConfirm.observe(this, ObserverWrapper(13, ActivityCallback(this, 5)))
    mBillingViewModel.purchases.observe(this, ActivityObserver(this, 1))
    mBillingViewModel.accountState.observe(this, ObserverWrapper(13, ActivityCallback(this, 6)))
    // Reset on each creation, so onStop hides the notice unless this launch opened the promotion.
    promoShown = false
    // The launch promotion needs key_show_promotion and no pending collect hint. The first path
    // also needs PromotionUtils.canShow and billing; with promotionDateCheck on, the stored
    // prefAchieveIgnoreDate must start with formatDate(true), or return@let ends both paths. The
    // second path runs only when no promotion timestamp was ever stored (0L). For example, with
    // canShow false, timestamp 0, billing available and the date check off, the second path opens
    // it.
    intent?.extras?.let { extras ->
      val showPromotion = extras.getBoolean("key_show_promotion", false) && !collectDialogViewModel.canShowCollectHint()
      // getExtras returns a copy, so this remove only changes the local bundle. The intent itself
      // is cleared of the flag below.
      extras.remove("key_show_promotion")
      if (showPromotion && PromotionUtils.canShow(this) && RemoteConfig.getInstance().isBillingAvailable()) {
        if (BuildFlags.promotionDateCheck && !Prefs.getString(this, "prefAchieveIgnoreDate").startsWith(formatDate(isNextDayPush = true))) {
          return@let
        }
        promoShown = true
        safelyStartActivity(this, ResourceUtils.createPromotionIntent(this, true, null, intent, "openscreen"))
        return@let
      }
      // This path is reached when the first one is not taken, for example when
      // PromotionUtils.canShow returns false.
      if (showPromotion && Prefs.getLong(this, "prefLastChristmasPromotionTimestamp") == 0L) {
        if (RemoteConfig.getInstance().isBillingAvailable() &&
          (!BuildFlags.promotionDateCheck || Prefs.getString(this, "prefAchieveIgnoreDate").startsWith(formatDate(isNextDayPush = true)))
        ) {
          promoShown = true
          safelyStartActivity(this, ResourceUtils.createPromotionIntent(this, true, null, intent, "openscreen"))
        }
      }
    }
    // Clears the flag on the intent, so anything that later reads getIntent sees no promotion
    // request.
    intent?.let {
      if (it.hasExtra("key_show_promotion")) {
        intent?.removeExtra("key_show_promotion")
      }
    }
    // Only with achievements enabled are appViewModel set and achievement data observed.
    // syncCollectRewards and updateAchievementRedDot return early while appViewModel is null.
    if (BuildFlags.achievementEnabled) {
      val viewModel = ViewModelProvider(this, AppViewModel2Factory(application)).get(AppViewModel2::class.java)
      appViewModel = viewModel
      (AdStateHolder.state.value.liveData as LiveData<Any?>).observe(this, ActivityObserver(this, 0))
    }
    // IdleHandlerTask(this, 1) runs once the main queue first goes idle after creation.
    Looper.myQueue().addIdleHandler(IdleHandlerTask(this, 1))
  }

  /**
   * Collects all pending levels of achievements 13 to 16 and totals the counts by target reward
   * type: type 0 goes to tickets or hints, type 1 to diamonds, and other types are dropped. For
   * example, two type-0 achievements returning 2 and 1 plus one type-1 returning 5 give
   * rewardCount 3 and diamondCount 5. A zero total makes no add call.
   */
  fun syncCollectRewards() {
    if (!BuildFlags.achievementEnabled) {
      return
    }
    val viewModel = appViewModel ?: return
    val context = viewModel.application

    var rewardCount = 0
    var diamondCount = 0

    // An id that findAchievement does not resolve is skipped without error.
    for (achievementId in listOf(13, 14, 15, 16)) {
      val achievement = AchievementRegistry.findAchievement(achievementId)
      if (achievement != null) {
        val count = achievement.notifyCollectAllLevel(context)
        when (achievement.getTargetRewardType()) {
          0 -> rewardCount += count
          1 -> diamondCount += count
        }
      }
    }

    // A local value, separate from the isAdOn field. Either flag being exactly true sends rewards
    // to tickets.
    val isAdOn = adTicketFlag == true || hintFlag == true

    if (rewardCount != 0) {
      if (isAdOn) {
        adTicketViewModel.add(rewardCount)
      } else {
        hintRewardViewModel.add(rewardCount)
      }
    }

    if (diamondCount != 0) {
      diamondViewModel.addDiamonds(diamondCount)
    }
  }

  fun updateAchievementRedDot() {
    if (appViewModel == null) return
    // Returns quietly unless the achievement LiveData holds a Resource whose data is a list. Until
    // then, the red dot keeps its current state.
    val result = (AdStateHolder.state.value.liveData as LiveData<*>).value as Resource<*>? ?: return
    @Suppress("UNCHECKED_CAST")
    val achievements = result.data as List<Achievement>? ?: return
    if (DotPrefs.showAchievementDot) {
      val tabView = (tabViewsLazy.value as ArrayList<*>).firstOrNull() as TabView? ?: return
      val width = DisplayUtils.dpToPx(8f).toInt()
      val height = DisplayUtils.dpToPx(8f).toInt()
      val redDot = tabView.redDotView
      redDot.setBackgroundResource(R.drawable.common_red_point)
      // The 8dp size is applied only when both converted values are positive; otherwise the dot
      // keeps its layout size.
      if (width > 0 && height > 0) {
        (redDot.layoutParams as? ViewGroup.MarginLayoutParams)?.let {
          it.width = width
          it.height = height
        }
      }
      // One achievement whose current level is achieved is enough to show the dot; none hides it.
      val achieved = achievements.firstOrNull { it.isCurrentLevelAchieved() }
      tabView.setRedDotVisibility(if (achieved != null) View.VISIBLE else View.GONE)
    }
  }

  /**
   * Shows the slide-in notice at most once per prefKey value. It returns when the activity isn't
   * resumed, when prefKey already holds today's formatDate(false), when adTicketFlag is true, or
   * when there is no notice view. The key is written before the close action is wired, so the
   * notice counts as shown even if it is never closed.
   */
  fun showDailyQuestNotice(iconResId: Int, prefKey: String) {
    if (!lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
      return
    }

    val showDialogDate = formatDate(isNextDayPush = false)
    // The value is read through Prefs.get() and written below through Prefs.putString. Both must
    // reach the same store for the once-per-key check to hold.
    if (Prefs.get().getString(prefKey, "") == showDialogDate || adTicketFlag == true) {
      return
    }
    val view = dailyQuestNotice ?: return
    animateSlide(view, true)

    Prefs.putString(prefKey, showDialogDate)

    val bundle = Bundle().apply {
      // The analytics source is notify2 only for the img_daily_quest_hint_2 icon; any other icon
      // reports notify1.
      putString("from", if (iconResId == R.drawable.img_daily_quest_hint_2) "notify2" else "notify1")
    }
    AnalyticsLogger.logEvent(bundle, "DailyQuest_Notification_onCreate")

    view.findViewById<ImageView>(ResourceUtils.getIdentifier(resources, "iv_hint_icon", "id", packageName))
      ?.setImageResource(iconResId)
    // The notice layout must contain iv_close. NoticeCloseAction receives the activity and the
    // notice view.
    val closeView = view.findViewById<View>(ResourceUtils.getIdentifier(resources, "iv_close", "id", packageName))!!
    ViewUtils.setClickAction(closeView, NoticeCloseAction(this, view))
  }

  /**
   * Refreshes the badges on every resume in the same order as selectTab and hides the free-VIP red
   * dot. Unless adTicketFlag is true, it also refreshes the notice sources when either notice's
   * stored date differs from today. For example, if the first notice was shown today and the
   * second was not, both refresh calls still run.
   */
  override fun onResume() {
    super.onResume()
    if (!firstResume) {
      Looper.myQueue().addIdleHandler(IdleHandlerTask(this, 0))
    }
    firstResume = false
    updateDailyTabStamp(selectedTab == TabInfo.TAB_INFO_NEW_DAILY)
    updateNewLabel(selectedTab == TabInfo.TAB_INFO_NEW_DAILY)
    updateDailyGiftVisibility()
    getTabView(TabInfo.TAB_INFO_FREE_VIP)?.setRedDotVisibility(View.GONE)

    if (isAdOn) {
      getRewardModel()
    }

    if (adTicketFlag != true) {
      val now = formatDate(isNextDayPush = false)
      if (Prefs.get().getString("prefDailyQuestNoticeShownDate", "") != now || Prefs.get().getString("prefDailyQuestSecondNoticeShownDate", "") != now) {
        // isInitialized means a refresh never creates a notice source; it only updates one that is
        // already in use.
        if (StatsHolder.firstNoticeLazy.isInitialized()) {
          TaskStore.firstNotice().refresh()
        }
        if (StatsHolder.secondNoticeLazy.isInitialized()) {
          TaskStore.secondNotice().refresh()
        }
      }
    }
  }

  /**
   * setIntent is not called, so getIntent still returns the launch intent. The new intent is
   * routed by handleIntent first. Then a data URI's target_url gets a HEAD request without
   * redirects, and the result goes to ResponseCallback with callback code 11.
   */
  override fun onNewIntent(intent: Intent) {
    super.onNewIntent(intent)
    handleIntent(intent)

    val uri = intent.data
    if (uri != null) {
      try {
        // An absent parameter gives an empty string. Request.Builder.url rejects that with
        // IllegalArgumentException, which the catch below prints and reports.
        val customValue = uri.getQueryParameter("target_url") ?: ""
        val targetUrl = Uri.decode(customValue)
        if (targetUrl != null) {
          Log.d("PaintingTaskListActivity", "Custom parameter: $targetUrl")
          OkHttpClient.Builder().followRedirects(false).build()
            .newCall(Request.Builder().url(targetUrl).head().build())
            .enqueue(ResponseCallback(22, targetUrl, ActivityCallback(this, 11)))
        }
      } catch (e: Exception) {
        e.printStackTrace()
        TaskStore.reportError(e)
      }
    }
  }

  /**
   * Leaving the screen hides the daily notice instantly, without the slide, unless this launch
   * opened the promotion.
   */
  override fun onStop() {
    super.onStop()
    if (!promoShown) {
      dailyQuestNotice?.visibility = View.GONE
    }
  }

  /**
   * The activity is started first, then the name is stored. A null intent or one without an
   * explicit component stores an empty string, so onPause's check fails.
   */
  override fun startActivity(intent: Intent?, options: Bundle?) {
    safelyStartActivity(this, intent, options)
    lastStartedClassName = intent?.component?.className ?: ""
  }

  /**
   * Calls Activity.startActivity directly, so the override above is not entered again.
   */
  private fun superStartActivity(intent: Intent?, options: Bundle?) {
    super.startActivity(intent, options)
  }

  /**
   * Inflates the stub on first use, then places a 52dp square centred on the target point and
   * shifted 13dp right and down, restarts its animation, and posts a hide 500 ms later. For
   * example, if dpToPx(52) is 104 and dpToPx(13) is 26, halfSize is 52, and a target of (300, 400)
   * places the view at (274, 374).
   */
  fun playCollectAnimation(targetX: Float, targetY: Float) {
    if (collectAnimView == null) {
      collectAnimView = vsCollectAnimation.inflate() as? ItemClickCollectView
    }
    val globalCollectView = collectAnimView

    if (globalCollectView != null) {
      val size = DisplayUtils.dpToPx(52f).toInt()
      globalCollectView.layoutParams = ConstraintLayout.LayoutParams(size, size)

      val halfSize = (size / 2).toFloat()

      globalCollectView.x = targetX - halfSize + DisplayUtils.dpToPx(13f).toInt()

      globalCollectView.y = targetY - halfSize + DisplayUtils.dpToPx(13f).toInt()

      globalCollectView.visibility = View.VISIBLE

      globalCollectView.cancelAnimation()

      globalCollectView.playAnimation()

      // Handler() binds to the calling thread's looper, so this must be called on a looper thread,
      // such as the main thread.
      Handler().postDelayed(HideRunnable(globalCollectView, 28), 500L)
    }
  }

  fun showLoading() {
    if (loadingView == null) {
      val view = vsLoadingView.inflate()
      loadingView = view as? LoadingView
    }
    loadingView?.visibility = View.VISIBLE
  }

  /**
   * Uses the same lazy inflation as showLoading, so a first call to hide inflates the stub and
   * then sets it GONE.
   */
  fun hideLoading() {
    if (loadingView == null) {
      val view = vsLoadingView.inflate()
      loadingView = view as? LoadingView
    }
    loadingView?.visibility = View.GONE
  }

  /**
   * The first call creates the reward model through rewardLazy; later calls return the same
   * object.
   */
  fun getRewardModel(): RewardModel {
    return rewardLazy.value as RewardModel
  }

  /**
   * Maps a tab to the child at the same index in llTabContainer, so the container's children must
   * follow TabRegistry.tabList order. An unknown tab, an unset list or a child that is not a
   * TabView gives null.
   */
  fun getTabView(info: TabInfo): TabView? {
    val index = TabRegistry.tabList.value?.indexOf(info) ?: -1
    if (index >= 0) {
      return llTabContainer.getChildAt(index) as? TabView
    }
    return null
  }

  /**
   * Shows or hides the dimmed area and a copy of the selected tab's icon laid over the tab.
   * INVISIBLE keeps both in the layout.
   */
  fun updateHighlight(isShow: Boolean) {
    notHighlightArea.visibility = if (isShow) View.VISIBLE else View.INVISIBLE
    val tabInfo = selectedTab
    if (isShow && tabInfo != null) {
      // When the tab view is missing, the method returns before the icon's visibility is set, so
      // the icon keeps its previous visibility.
      val tabView: TabView = getTabView(tabInfo) ?: return
      val position = tabView.activatePosition
      highlightIcon.setImageResource(tabView.getTabIconResource())
      // Offsets are summed from the bar down to the tab. For y, a bar at 1800, container 0, tab 10
      // and activatePosition[1] 6 give 1816.
      highlightIcon.x = llTabContainer.x + tabView.x + position[0]
      highlightIcon.y = layoutBottomTab.y + llTabContainer.y + tabView.y + position[1]
      highlightIcon.requestLayout()
      highlightIcon.invalidate()
    }

    highlightIcon.visibility = if (isShow) View.VISIBLE else View.INVISIBLE
  }

  /** The library's banner pager moved on or was hidden (BannerAutoScroller): a shown highlight is placed again. */
  fun onBannerChanged() {
    if (highlightIcon.visibility == View.VISIBLE) {
      updateHighlight(true)
    }
  }

  /**
   * Stores the source for EventFragment, then selects the event tab. Its arguments carry the tab's
   * ordinal as key_move_to_page, the source, and a sub-page key that may be null. It counts as a
   * user action, so the click event is logged.
   */
  fun openEventTab(subPageKey: String?, from: String) {
    EventFragment.fromSource = from
    val tabIndex = TabInfo.TAB_INFO_EVENT.ordinal
    val args = Bundle().apply {
      putInt("key_move_to_page", tabIndex)
      putString("key_from", from)
      putString("key_move_to_subpage_key", subPageKey)
    }

    selectTab(this, TabInfo.fromIndex(tabIndex), args)
  }

  /**
   * The label shows unless today's yyyy-MM-dd is stored under prefTabDiscoverShowNewLabel; with
   * updateStamp true, today is stored first and the label hides. The stamp is written through
   * Prefs.putString but read from misc_prefs, so both must refer to the same preferences file.
   */
  fun updateDiscoverNewLabel(updateStamp: Boolean) {
    val tabView = getTabView(TabInfo.TAB_INFO_DISCOVER) ?: return
    val label = findViewById<View>(ResourceUtils.getIdentifier(resources, "iv_discover_new_label", "id", packageName)) ?: return
    // Uses the default locale and time zone, so the stored string changes at local midnight.
    val today = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date())

    if (updateStamp) {
      Prefs.putString("prefTabDiscoverShowNewLabel", today)
    }
    val prefs = applicationContext.getSharedPreferences("misc_prefs", Context.MODE_PRIVATE)
    label.visibility = if (prefs.getString("prefTabDiscoverShowNewLabel", "") != today) View.VISIBLE else View.GONE
    if (label.visibility == View.VISIBLE) {
      val location = IntArray(2)
      tabView.getLocationOnScreen(location)
      // The horizontal position is the tab's screen left + half the tab width + half the inactive
      // icon width - 10dp. For example, 200 + 60 + 24 - 30 = 254 px. This screen coordinate
      // becomes the start margin, so it lines up only when the label's parent starts at the
      // screen's left edge.
      var x = location[0] + tabView.width / 2
      x += (tabView.findViewById<View>(R.id.iv_tab_inactivated)?.width ?: 0) / 2
      x -= DisplayUtils.dpToPx(10f).toInt()
      // The label is first constrained to the parent's start, so the margin set below counts from
      // that edge.
      val layout = label.parent as? ConstraintLayout
      layout?.let {
        ConstraintSet()
          .apply {
            clone(it)
            connect(label.id, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)
            applyTo(it)
          }
      }
      val params = label.layoutParams as? ViewGroup.MarginLayoutParams
      params?.let {
        it.marginStart = x
        label.layoutParams = it
      }
    }
  }

  /**
   * With shouldClearNewLabel, it stores the current time as the daily tab's last activation and
   * hides the label. It then compares today's calendar date with the stored stamp: a different day
   * shows the label, the same day hides it. A stamp never stored reads as 0, a date far in the
   * past, so the label shows.
   */
  fun updateDailyTabStamp(shouldClearNewLabel: Boolean) {
    val currentTime = System.currentTimeMillis()

    getTabView(TabInfo.TAB_INFO_NEW_DAILY)?.apply {
      if (shouldClearNewLabel) {
        // On API 26 and later, apply() updates the in-memory SharedPreferences at once, so the
        // read below sees the new stamp and the label stays hidden.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
          PrefsCache.putLong("prefDailyTabLastActivatedTimestamp", currentTime)
        } else {
          val editor = applicationContext.getSharedPreferences("misc_prefs", Context.MODE_PRIVATE).edit()
          editor.putLong("prefDailyTabLastActivatedTimestamp", currentTime)
          editor.apply()
        }
        setNewLabelVisibility(View.GONE)
      }

      val currentCalendar = Calendar.getInstance().apply { timeInMillis = currentTime }
      val storedCalendar = Calendar.getInstance().apply {
        timeInMillis = applicationContext.getSharedPreferences("misc_prefs", Context.MODE_PRIVATE)
          .getLong("prefDailyTabLastActivatedTimestamp", 0)
      }

      when {
        // Day, month and year are each compared in the default time zone, so a stamp from the same
        // day of another month still counts as a different day.
        currentCalendar[Calendar.DATE] != storedCalendar[Calendar.DATE] ||
          currentCalendar[Calendar.MONTH] != storedCalendar[Calendar.MONTH] ||
          currentCalendar[Calendar.YEAR] != storedCalendar[Calendar.YEAR] -> {
          setNewLabelVisibility(View.VISIBLE)
        }

        else -> {
          setNewLabelVisibility(View.GONE)
        }
      }
    }
  }

  /**
   * shouldHide true always hides the label. Otherwise the label shows until
   * prefAlreadyShowDailyPage becomes true, whatever the stored stamp says.
   */
  fun updateNewLabel(shouldHide: Boolean) {
    getTabView(TabInfo.TAB_INFO_NEW_DAILY)?.let { tabView ->
      if (shouldHide) {
        tabView.setNewLabelVisibility(View.GONE)
      } else {
        val preferences = applicationContext.getSharedPreferences("misc_prefs", Context.MODE_PRIVATE)
        val isVisible = preferences.getBoolean("prefAlreadyShowDailyPage", false)
        tabView.setNewLabelVisibility(if (isVisible) View.GONE else View.VISIBLE)
      }
    }
  }

  /**
   * The gift icon shows on any day whose yyyy-MM-dd differs from prefColorizeDailyGiftDate,
   * including when nothing is stored.
   */
  fun updateDailyGiftVisibility() {
    getTabView(TabInfo.TAB_INFO_NEW_DAILY)?.let { tabView ->
      val prefs = applicationContext.getSharedPreferences("misc_prefs", Context.MODE_PRIVATE)
      val today = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date())
      val visibility = if (prefs.getString("prefColorizeDailyGiftDate", "") != today) View.VISIBLE else View.GONE
      tabView.setDailyGiftVisibility(visibility)
    }
  }

  /**
   * Neither resultCode nor data is consulted. Code 111 reports achievement 2 for
   * Utils.sharedTaskId and records prefShared, but only when that id is set. REQUEST_CODE triggers
   * an account sync. Any other code only reaches super.
   */
  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)

    when (requestCode) {
      111 -> {
        val sharedTaskId = Utils.sharedTaskId
        if (sharedTaskId != null) {
          AchievementRegistry.findAchievement(2)?.notifyAchieve(this, sharedTaskId)
          if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            PrefsCache.putBoolean("prefShared", true)
          } else {
            val editor = applicationContext.getSharedPreferences("misc_prefs", Context.MODE_PRIVATE).edit()
            editor.putBoolean("prefShared", true)
            editor.apply()
          }
        }
      }
      REQUEST_CODE -> {
        AccountSync.syncAccount(this, "type_settings")
      }
    }
  }

  /**
   * Runs only while the account is signed in. It cancels any previous timer and starts a new one
   * that runs LoginCheckTask at once and then every 10 s, or every 20 s with slowPolling. If the
   * account is signed out, an existing timer keeps running.
   */
  fun startScheduleToCheckLogInAccount() {
    AppLog.d("PaintingTaskListActivity", "startScheduleToCheckLogInAccount")
    if (AccountChecker.isSignedIn(this)) {
      scheduleTimer?.cancel()
      scheduleTimer?.purge()
      val timer = Timer()
      // java.util.Timer runs its tasks on its own background thread, not the main thread, so
      // LoginCheckTask must not change views directly.
      timer.schedule(LoginCheckTask(this, 1), 0L, if (DebugSettings.slowPolling) 20000L else 10000L)
      scheduleTimer = timer
    }
  }

  /**
   * Makes two independent passes over the extras. First, a push target is dispatched by its type
   * code to a tab or screen. Second, key_move_to_page selects that tab, copying the known
   * sub-page, task, badge, widget, news and dialog extras into the arguments. Both passes can fire
   * for one intent, and the later selectTab decides the shown fragment.
   */
  fun handleIntent(intent: Intent) {
    val targetType = intent.extras?.getInt("targetType") ?: -1
    val targetKey = intent.extras?.getString(PushExtras.targetKey) ?: ""
    if (targetType != -1 || targetKey != "") {
      intent.extras?.let { extras ->
        val targetTypeValue = extras.getString("targetType")
        // The type may arrive as a string or an int. A string is parsed with toInt, which throws
        // NumberFormatException for non-numeric text. Otherwise getInt returns the int, or 0 when
        // absent, and 0 matches no branch. Removing the extra from the intent means a repeat call
        // on it finds 0.
        val targetTabType = targetTypeValue?.toInt() ?: extras.getInt("targetType")
        intent.removeExtra("targetType")
        when (targetTabType) {
          // Opens the library tab with the jump flags set. The theme key comes from the parcelable
          // theme info, falls back to a plain string extra, and is added only when not blank.
          70 -> {
            LibraryTaskListFragment.jumpToTarget = true
            LibraryTaskListFragment.fromPush = true
            val args = Bundle()
            val targetValue = extras.getString("targetValue")
            val pushMsgTargetThemeInfo = extras.getParcelable<PushMsgTargetThemeInfo>("targetThemeInfo")
            val targetThemeKey = pushMsgTargetThemeInfo?.themeKey ?: extras.getString("targetThemeInfo")
            args.putString("targetValue", targetValue)
            if (!targetThemeKey.isNullOrBlank()) {
              args.putString("themeKey", targetThemeKey)
            }
            selectTab(this, TabInfo.DEFAULT_TAB, args, false)
          }
          // Opens theme details for the key. A missing key opens nothing, though fromPush has
          // already been set.
          71 -> {
            LibraryTaskListFragment.fromPush = true
            val themeKey = extras.getString("targetValue")
            if (themeKey != null) {
              safelyStartActivity(this, ThemeDetailIntents.create(this, themeKey))
            }
          }
          // Opens the hint store, but only while billing is available. Otherwise nothing happens
          // and fromPush stays as it was.
          72 -> {
            if (RemoteConfig.getInstance().isBillingAvailable()) {
              LibraryTaskListFragment.fromPush = true
              safelyStartActivity(this, HintsStore.createIntent(this))
            }
          }
          // Opens the library tab with a one-entry bundle holding the pushed sub-page key.
          103 -> {
            LibraryTaskListFragment.fromPush = true
            val args = BundleFactory.ofString("key_move_to_subpage_key", extras.getString("targetValue"))
            selectTab(this, TabInfo.DEFAULT_TAB, args, false)
          }
          // Records the push gift flag, then opens the library tab with a fixed targetValue. For a
          // non-blank key, the task key, the theme key and FlagStore's push theme are all set to
          // that key.
          107 -> {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
              PrefsCache.putBoolean("prefShowPushGiftTaskList", true)
            } else {
              val editor = applicationContext.getSharedPreferences("misc_prefs", Context.MODE_PRIVATE).edit()
              editor.putBoolean("prefShowPushGiftTaskList", true)
              editor.apply()
            }
            LibraryTaskListFragment.jumpToTarget = true
            LibraryTaskListFragment.fromPush = true
            val args = Bundle()
            val taskKey = extras.getString("targetValue")
            args.putString("targetValue", "ra3KHGX2fm")
            if (!taskKey.isNullOrBlank()) {
              args.putString("key_move_to_task_key", taskKey)
              args.putString("themeKey", taskKey)
              FlagStore.setPushTheme(taskKey)
            }
            selectTab(this, TabInfo.DEFAULT_TAB, args, false)
          }
          // Opens theme details like the branch above, but leaves fromPush unchanged.
          110 -> {
            val themeKey = extras.getString("targetValue")
            if (themeKey != null) {
              safelyStartActivity(this, ThemeDetailIntents.create(this, themeKey))
            }
          }
          // Opens the event tab with the event key, marking the source as push and setting both
          // library flags.
          112 -> {
            val eventKey = extras.getString("targetValue")
            EventFragment.fromSource = "push"
            LibraryTaskListFragment.jumpToTarget = true
            LibraryTaskListFragment.fromPush = true
            val args = BundleFactory.ofString("targetValue", eventKey)
            selectTab(this, TabInfo.TAB_INFO_EVENT, args, false)
          }
          // With no key, it opens the badge quest screen without the collection view. With a key,
          // it shows the loading view, and BadgeLinkHandler receives the badge data updates along
          // with a main-looper handler, a new ResultHolder, the extras and the key.
          115 -> {
            val badgeKey = extras.getString("targetValue")
            if (badgeKey == null) {
              val badgeIntent = Intent(this, BadgeQuestActivity::class.java).apply {
                putExtra("show_collection", false)
              }
              safelyStartActivity(this, badgeIntent)
            } else {
              showLoading()
              val handler = Handler(Looper.getMainLooper())
              val holder = ResultHolder()
              FlagStore.getBadgeData().observe(this, ObserverWrapper(13, BadgeLinkHandler(holder, handler, extras, this, badgeKey)))
            }
          }
          // Opens the daily tab and asks it to open today's task. Unlike the other push branches,
          // isUserAction keeps its default true, so the click event is logged.
          116 -> {
            val index = TabInfo.TAB_INFO_NEW_DAILY.ordinal
            DailyTabFragment.source = "push"
            val args = Bundle().apply {
              putBoolean("open_today_task", true)
            }
            selectTab(this, TabInfo.fromIndex(index), args)
          }
          // An empty key selects the news tab, logged as a user action. A key forces the news
          // module to exist, then observes its news data with a ChangeObserver for that key, which
          // is kept in changeObserver.
          117 -> {
            val key = extras.getString("targetValue") ?: ""
            if (key.isEmpty()) {
              val tabIndex = TabInfo.TAB_INFO_NEWS_MODULE.ordinal
              selectTab(this, TabInfo.fromIndex(tabIndex))
            } else {
              newsModuleLazy.value as NewsModule
              val newsData = StatsHolder.newsLazy.value.newsData
              val observer = ChangeObserver(this, key, newsData, 1)
              changeObserver = observer
              newsData.observe(this, observer)
            }
          }
          // Opens My Works at sub-page 0 without logging a click.
          99999 -> {
            LibraryTaskListFragment.fromPush = true
            val args = Bundle().apply {
              putInt("key_move_to_subpage_int", 0)
            }
            selectTab(this, TabInfo.TAB_INFO_MY_WORK, args, false)
          }
        }
      }
    }
    // Runs for every intent, after any push routing above.
    intent.extras?.let { extras ->
      val targetTabIndex = extras.getInt("key_move_to_page", -1)
      // Removed from the intent rather than the copied extras, so a repeat call on the same intent
      // reads -1 and does not move again.
      intent.removeExtra("key_move_to_page")
      if (targetTabIndex != -1) {
        val args = Bundle()
        val subPageIndex = extras.getInt("key_move_to_subpage_int", -1)
        if (subPageIndex != -1) args.putInt("key_move_to_subpage_int", subPageIndex)
        extras.getString("key_move_to_subpage_key")?.let { args.putString("key_move_to_subpage_key", it) }
        extras.getString("key_move_to_task_key")?.let { args.putString("key_move_to_task_key", it) }
        extras.getString("key_move_to_sub_theme_key")?.let { args.putString("key_move_to_sub_theme_key", it) }
        val from = extras.getString("key_from") ?: ""
        if (from.isNotEmpty()) args.putString("key_from", from)
        // The typed getSerializable exists from API 33. Older versions use the untyped call with a
        // safe cast, so a value of another type becomes null and is not copied.
        val badgeInfo: BadgeInfo? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
          extras.getSerializable("badge_info", BadgeInfo::class.java)
        } else {
          extras.getSerializable("badge_info") as? BadgeInfo
        }
        badgeInfo?.let { args.putSerializable("badge_info", it) }
        // A widget id of 0 is treated as no widget and is not copied.
        val widgetId: Int = extras.getInt("widget_id", 0)
        if (widgetId != 0) {
          args.putInt("widget_id", widgetId)
        }
        val taskId = extras.getString("taskId")
        if (!taskId.isNullOrBlank()) {
          args.putString("taskId", taskId)
        }
        if (extras.getBoolean("open_today_task", false)) {
          args.putBoolean("open_today_task", true)
        }
        // A missing key returns the "" default, and an empty value is not copied either.
        val newsKey = extras.getString("news_key", "")
        if (!newsKey.isNullOrEmpty()) {
          args.putString("news_key", newsKey)
        }
        if (extras.getBoolean("open_calendar_dialog")) {
          args.putBoolean("open_calendar_dialog", true)
        }
        // TabInfo.fromIndex maps the index to a tab, and the selection is logged as a user action.
        selectTab(this, TabInfo.fromIndex(targetTabIndex), args)
      }
    }
  }

  /**
   * When the last started class name contains PaintingTaskActivity's simple name, it runs
   * ActivityTask(this, 0) in a coroutine on the found lifecycle owner's scope. That scope is
   * cancelled when the owner is destroyed. If no owner is found, nothing runs.
   */
  override fun onPause() {
    super.onPause()
    if (lastStartedClassName.contains(PaintingTaskActivity::class.simpleName ?: "")) {
      val task = ActivityTask(this, 0)
      AppUtils.findLifecycleOwner(this)?.let { owner ->
        owner.lifecycleScope.launch {
          task.invoke()
        }
      }
    }
  }

  /**
   * Clears the per-visit state, so the next onStop hides the notice and onPause does not rerun its
   * task until another launch is recorded.
   */
  override fun onRestart() {
    super.onRestart()
    promoShown = false
    lastStartedClassName = ""
  }

  /**
   * A cancelled Timer cannot be scheduled again, so the field is cleared as well.
   * AnalyticsLogger.flush(true) is called last.
   */
  override fun onDestroy() {
    super.onDestroy()
    scheduleTimer?.cancel()
    scheduleTimer = null
    AnalyticsLogger.flush(true)
  }

}
