/*
 * Routes values pushed to PaintingTaskListActivity into one of several handlers, picked by the
 * index fixed at construction: indices 0 through 10 each have their own branch, and any other
 * index treats the value as a URL string carrying a deep link. Each branch casts the incoming
 * Object to the type it expects, so pairing an index with the wrong kind of value throws
 * ClassCastException. The branches read and write shared activity state such as billingEnabled,
 * selectedKeys, tabViews and adsInitialized, so one branch can depend on another having run first;
 * index 6, for example, reads the billingEnabled value last stored by index 5. Together they cover
 * selection sync, ad and billing visibility, daily quest hints, consent and ad setup, bottom tab
 * building and deep-link navigation.
 */
package com.ixvonix.lib

import android.os.Build
import android.os.Bundle
import android.view.ViewGroup
import android.widget.LinearLayout
import android.content.res.ColorStateList
import androidx.core.content.ContextCompat
import com.applovin.sdk.AppLovinPrivacySettings
import com.bluelinelabs.logansquare.LoganSquare
import com.google.firebase.analytics.FirebaseAnalytics
import com.norsalix.art.activity.PaintingTaskListActivity
import com.norsalix.art.model.DeepLinkInfo
import com.norsalix.art.model.ExecuteStatus
import com.norsalix.art.model.PaintingTaskBriefList
import com.norsalix.art.view.GradientTextView
import com.singular.sdk.Singular
import java.util.EnumMap

/**
 * Implementing Function1<Object, Unit> lets one instance be passed wherever a one-argument
 * function returning Unit is expected, with the index choosing its behavior for the instance's
 * whole lifetime.
 */
class TaskListActionHandler(
    private val activity: PaintingTaskListActivity,
    private val index: Int
) : Function1<Object, Unit> {

    override fun invoke(x: Object) {
        // The index never changes after construction, so every call on one instance takes the same
        // branch.
        when (index) {
            0 -> {
                // Only requires the list view model to be initialized
                val key = x as String
                val a = PaintingTaskListActivity.STABLE
                activity.paintingTaskListViewModel
                val b = BuildFlags.DEBUG
                Unit
            }
            1 -> {
                // Replace the selected keys
                val keys = x as Set<String>
                // Clearing before adding leaves the activity's set equal to the incoming set;
                // adding alone would keep keys that were deselected since the last update.
                activity.selectedKeys.clear()
                activity.selectedKeys.addAll(keys)
            }
            2 -> {
                // The value is not used here
                val value = x as Boolean
                val a = PaintingTaskListActivity.STABLE
                Unit
            }
            3 -> {
                // The value is not used here
                val value = x as Boolean
                val a = PaintingTaskListActivity.STABLE
                Unit
            }
            4 -> {
                // Hint reward flag changed
                val shouldShow = x as Boolean
                val promoLazy = PromoManager.lazyInstance
                activity.hintRewardViewModel.rewardState.let {
                    // The promo manager gets the new flag before the activity stores it, so
                    // refreshState on the following lines sees both updated.
                    PromoManager.updateHintReward(it, shouldShow)
                }
                activity.hintRewardFlag = shouldShow
                activity.refreshState()
                Unit
            }
            5 -> {
                // Billing enabled changed
                val a = PaintingTaskListActivity.STABLE
                val canShowAds = x as Boolean
                activity.billingEnabled = canShowAds
                // Ads count as visible when either flag is true; for example canShowAds false with
                // a purchase made still gives true.
                val computeAdsVisible = canShowAds || activity.mBillingViewModel.isPurchased()
                activity.updateAdVisibility(computeAdsVisible)
                // The ad ticket model gets the same OR of the two flags, so it always agrees with
                // the visibility set just above.
                activity.adTicketViewModel.setEnabledState(
                    canShowAds || activity.mBillingViewModel.isPurchased()
                )
                if (activity.billingEnabled) {
                    val adConfig = AdConfig.lazyInstance
                }
                Unit
            }
            6 -> {
                // Is purchased changed
                val purchased = x as Boolean
                // Reads billingEnabled as last stored by index 5, so before any index-5 value
                // arrives it uses whatever the activity started with.
                activity.updateAdVisibility(activity.billingEnabled || purchased)
                activity.adTicketViewModel.setEnabledState(activity.billingEnabled || purchased)
                Unit
            }
            7 -> {
                // Daily quest notice 2nd
                val a = PaintingTaskListActivity.STABLE
                val resource = x as ResourceState2
                // Loading or failed states are ignored; only a successful list can trigger the
                // second daily quest hint.
                if (resource.isSuccess()) {
                    // Dates are compared as formatted text, so two timestamps count as the same
                    // day when formatDateWithFlag with flag 2 gives the same string for both.
                    val todayFormatted = SvgParser.formatDateWithFlag(
                        2,
                        System.currentTimeMillis()
                    )
                    val puzzles = (resource.data as PaintingTaskBriefList?)?.displayList
                    val filtered = puzzles?.filter {
                        SvgParser.formatDateWithFlag(
                            2,
                            it.lastUpdateTime
                        ) == todayFormatted
                    }
                    val b = BuildFlags.DEBUG
                    // Only an exact count of two matters: with tasks updated today numbering 1 or
                    // 3, neither the switch nor the hint is touched, with 2 both happen.
                    if (filtered != null && filtered.size == 2) {
                        val sl = activity.switchViewModelLazy.value as SwitchViewModel
                        val switchOfDailyQuestNotice2nd = sl.dailyQuestNoticeSwitch
                        switchOfDailyQuestNotice2nd.setValue(true)
                    }
                    if (filtered != null && filtered.size == 2) {
                        // The second argument is the preference key name passed to showHint for
                        // this notice.
                        activity.showHint(
                            ResourceIds.img_daily_quest_hint_2,
                            "prefDailyQuestSecondNoticeShownDate"
                        )
                    }
                }
                Unit
            }
            8 -> {
                // Daily quest notice 1st
                val c = PaintingTaskListActivity.STABLE
                val resource = x as ResourceState2
                if (resource.isSuccess()) {
                    val today = SvgParser.formatDateWithFlag(
                        2,
                        System.currentTimeMillis()
                    )

                    // List currently held by the puzzle view model
                    val oldDisplayList =
                        (PaintingTaskManager.getPuzzleViewModel().taskList.value as ResourceState2?)
                            ?.data
                            ?.let { it as PaintingTaskBriefList? }
                            ?.displayList

                    // Tasks in progress that were updated today
                    val filtered =
                        ((resource.data) as PaintingTaskBriefList?)
                            ?.displayList
                            ?.filter {
                                // A task counts only if it is still in Processing status and its
                                // last update falls on today's formatted date.
                                it.executeStatus == ExecuteStatus.Processing &&
                                        SvgParser.formatDateWithFlag(
                                            2,
                                            it.lastUpdateTime
                                        ) == today
                            }

                    // For example, if the puzzle view model holds no tasks and the new list has
                    // exactly one processing task updated today, the first hint shows; two such
                    // tasks, or any existing tasks, suppress it.
                    if (oldDisplayList.isNullOrEmpty() && filtered != null && filtered.size == 1) {
                        activity.showHint(
                            ResourceIds.img_daily_quest_hint_1,
                            "prefDailyQuestNoticeShownDate"
                        )
                    }
                }
                Unit
            }
            9 -> {
                // Consent / analytics privacy updated
                val xq = x as ConsentResult
                val a = PaintingTaskListActivity.STABLE
                val d = xq.canShowPersonalizedAds
                val a2 = xq.error
                // On error only the consent signals are skipped; ad initialization, preloading and
                // the privacy steps below still run.
                if (a2 != null) {
                    Logger2.log(
                        "PaintingTaskListActivity",
                        java.lang.String.format("%s: %s", a2.code, a2.message)
                    )
                } else {
                    val enumMapOf = EnumMap<ConsentType, ConsentState>(ConsentType::class.java)

                    val canShowAds = xq.canShowAds
                    // Ad storage and analytics storage both follow canShowAds, user data follows
                    // canUseUserData and personalization follows canShowPersonalizedAds.
                    enumMapOf[ConsentType.AD_STORAGE] =
                        if (canShowAds) ConsentState.GRANTED else ConsentState.DENIED
                    enumMapOf[ConsentType.ANALYTICS_STORAGE] =
                        if (canShowAds) ConsentState.GRANTED else ConsentState.DENIED
                    enumMapOf[ConsentType.AD_USER_DATA] =
                        if (xq.canUseUserData) ConsentState.GRANTED else ConsentState.DENIED
                    enumMapOf[ConsentType.AD_PERSONALIZATION] =
                        if (d) ConsentState.GRANTED else ConsentState.DENIED

                    val firebaseAnalytics = FirebaseAnalytics.getInstance(activity.application)
                    val bundle = Bundle()
                    val consentState = enumMapOf[ConsentType.AD_STORAGE]
                    if (consentState != null) {
                        // Ordinal 0 maps to granted and 1 to denied; any other ordinal would leave
                        // that key out of the bundle.
                        when (consentState.ordinal) {
                            0 -> bundle.putString("ad_storage", "granted")
                            1 -> bundle.putString("ad_storage", "denied")
                        }
                    }
                    val consentState2 = enumMapOf[ConsentType.ANALYTICS_STORAGE]
                    if (consentState2 != null) {
                        when (consentState2.ordinal) {
                            0 -> bundle.putString("analytics_storage", "granted")
                            1 -> bundle.putString("analytics_storage", "denied")
                        }
                    }
                    val consentState3 = enumMapOf[ConsentType.AD_USER_DATA]
                    if (consentState3 != null) {
                        when (consentState3.ordinal) {
                            0 -> bundle.putString("ad_user_data", "granted")
                            1 -> bundle.putString("ad_user_data", "denied")
                        }
                    }
                    val consentState4 = enumMapOf[ConsentType.AD_PERSONALIZATION]
                    if (consentState4 != null) {
                        when (consentState4.ordinal) {
                            0 -> bundle.putString("ad_personalization", "granted")
                            1 -> bundle.putString("ad_personalization", "denied")
                        }
                    }
                    firebaseAnalytics.a.zzc(bundle)
                }
                val canRequestAds = xq.canRequestAds
                // getAndSet marks the flag on the first pass with canRequestAds true, so later
                // consent results on the same activity skip initAds.
                if (canRequestAds && !activity.adsInitialized.getAndSet(true)) {
                    val b = BuildFlags.DEBUG
                    AppUtils.initAds(activity.applicationContext)
                }
                if (AdFlags.preloadEnabled) {
                    val adCache = AdCache.adIdList
                    // When preloading is on, setup runs first and then interstitial, rewarded,
                    // native and banner spaces each start loading with no extra arguments.
                    AdInitializer.setup(activity)
                    TrackingHelper.interstitialSpace().load(activity, null)
                    TrackingHelper.rewardedSpace().load(activity, null)
                    (TrackingHelper.nativeSpace.value as AdSpaceConfig).load(activity, null)
                    TrackingHelper.bannerSpace().load(activity, null)
                }

                try {
                    // A NullPointerException from this call is printed and reported as non-fatal
                    // instead of ending the handler.
                    AppLovinPrivacySettings.setHasUserConsent(d, activity.applicationContext)
                } catch (e: NullPointerException) {
                    e.printStackTrace()
                    PaintingTaskManager.reportNonFatal(e)
                }

                val s = ConsentStore.version
                val c2 = ConsentHolder.consentInformation
                val consentStatus = c2?.consentStatus
                // Status 1 can open a non-cancelable privacy dialog, only when the collect hint
                // has not been shown, isRtl returns true and the collect view model reports it
                // cannot show its hint.
                if (consentStatus != null && consentStatus == 1) {
                    if (!activity.collectHintShown && DeviceUtils.isRtl(activity)) {
                        val collectDialogViewModel = activity.collectDialogViewModel
                        if (!collectDialogViewModel.canShowCollectHint()) {
                            val popup = PrivacyPolicyDialog()
                            popup.setCancelable(false)
                            popup.callback = PrivacyPolicyCallback(activity, 0)
                            val childFragmentManager = activity.supportFragmentManager
                            popup.show(childFragmentManager, "privacy_policy_dialog")
                        }
                    }
                } else if (consentStatus != null && consentStatus == 3) {
                    try {
                        // Data sharing is limited exactly when ads may not be requested; any
                        // exception is reported as non-fatal.
                        Singular.limitDataSharing(!canRequestAds)
                    } catch (e: Exception) {
                        PaintingTaskManager.reportNonFatal(e)
                    }
                }
                val a3 = PrivacyConfig.mode
                val context = activity.applicationContext
            }
            10 -> {
                // Tab list setup
                val tabInfos = x as List<TabInfo>
                val a = PaintingTaskListActivity.STABLE
                // Existing tabs are reused only if the count matches and, checked below, every
                // position holds the same tab ordinal in the same order.
                var canTabChange = tabInfos.size == activity.llTabContainer.childCount

                if (canTabChange) {
                    for (index2 in tabInfos.indices) {
                        val containerTabView =
                            activity.llTabContainer.getChildAt(index2) as TaskListContainerTabView
                        // The first mismatching position stops the check; for example an order
                        // swap of two tabs forces a full rebuild even though the count is equal.
                        if (containerTabView.tabInfoOrdinal != tabInfos[index2].ordinal) {
                            canTabChange = false
                            break
                        }
                    }
                    if (canTabChange) {
                        // When nothing changed, setup is finished straight away and the early
                        // return skips the rebuild, the selection refresh and intent handling.
                        activity.finishTabSetup()
                        return
                    }
                }
                // The container and the tabViews list are cleared together so their entries stay
                // in step by position.
                activity.llTabContainer.removeAllViews()
                activity.tabViews.value.clear()
                for (tabInfo in tabInfos) {
                    val tabView = TaskListContainerTabView(activity)
                    tabView.tabInfoOrdinal = tabInfo.ordinal
                    // Zero width with weight 1 splits the row equally; four tabs each get a
                    // quarter.
                    tabView.layoutParams =
                        LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1.0f)
                    tabView.iconRes = tabInfo.iconRes
                    tabView.iconView.setImageResource(tabInfo.iconRes)
                    tabView.badgeView.setImageResource(tabInfo.selectedIconRes)

                    val b = BuildFlags.DEBUG
                    val titleView = tabView.titleView
                    // A GradientTextView only gets its normal color; other title views get a
                    // two-entry ColorStateList, where the empty state array matches any state, so
                    // the normal color is used whenever the first state set does not match.
                    if (titleView is GradientTextView) {
                        titleView.setNormalTextColor(
                            ContextCompat.getColor(
                                tabView.context,
                                tabInfo.normalColorRes
                            )
                        )
                    } else {
                        val intArray = intArrayOf(
                            ContextCompat.getColor(tabView.context, tabInfo.activeColorRes),
                            ContextCompat.getColor(tabView.context, tabInfo.normalColorRes)
                        )
                        val select: Array<IntArray> = arrayOf(
                            intArrayOf(16843518),
                            intArrayOf()
                        )
                        tabView.tabColors = intArray
                        titleView.setTextColor(ColorStateList(select, intArray))
                    }
                    tabView.setTabActivatedLottie(null)
                    tabView.setTabText(tabInfo)
                    // Each click dispatcher gets the tab's own TabInfo, so the listener knows
                    // which tab was tapped.
                    tabView.setOnClickListener(ClickDispatcher(20, activity, tabInfo))
                    activity.tabViews.value.add(tabView)
                    activity.llTabContainer.addView(tabView)
                }
                if (tabInfos.contains(TabInfo.TAB_INFO_DISCOVER)) {
                    // Posting queues the action on the container, so it runs after the tabs added
                    // in this loop are in place.
                    activity.llTabContainer.post(
                        DeferredTabAction(
                            activity,
                            29
                        )
                    )
                }

                val selectedTab = activity.selectedTab
                val b2 = BuildFlags.DEBUG
                val infoNewDaily: TabInfo = TabInfo.TAB_INFO_NEW_DAILY
                // Both calls receive whether the current selection is the new daily tab.
                activity.setNewDailySelected(selectedTab == infoNewDaily)
                activity.setTabSelected(activity.selectedTab == infoNewDaily)
                activity.refreshTabState()
                val findTabView = activity.findTabView(TabInfo.TAB_INFO_FREE_VIP)
                findTabView?.setRedDotVisibility(8)

                // If rebuilding left no tab activated, the default tab is opened so one is always
                // active.
                if (tabInfos.none {
                        activity.findTabView(it)?.isActivated == true
                    }) {
                    PaintingTaskListActivity.navigateToTab(activity, TabInfo.DEFAULT, null, 8)
                }

                val intent = activity.intent
                // The launch intent is handled only after the tabs exist, so any tab navigation it
                // triggers finds its views.
                activity.handleIntent(intent)
                val b3 = BuildFlags.DEBUG
                activity.finishTabSetup()
            }
            else -> {
                // Deep link carried in the referrer parameter of the final URL
                val data = x as String
                val a = PaintingTaskListActivity.STABLE
                // The text must contain "referrer=" exactly once; zero or two occurrences give a
                // size other than 2 and nothing happens.
                val split = data.split("referrer=")
                if (split.size == 2) {
                    val params = split[1]
                    val split2 = params.split("&")
                    if (split2.isNotEmpty()) {
                        // Only the text before the first ampersand is kept, so for
                        // "a?referrer={...}&x=1" the value is "{...}".
                        val referrer = split2[0]
                        try {
                            // The referrer text is parsed as JSON into DeepLinkInfo; malformed
                            // input throws and ends in the catch below.
                            val deepLinkInfo = LoganSquare.parse(
                                referrer,
                                DeepLinkInfo::class.java
                            )
                            // A targetPage other than event, news or gallery leads to no
                            // navigation.
                            when (deepLinkInfo.targetPage) {
                                "event" -> {
                                    val eventKey = deepLinkInfo.eventKey
                                    // An empty event key opens the event tab; otherwise the
                                    // specific event opens with "deep_link" as its source.
                                    if (eventKey.length == 0) {
                                        val tabInfo =
                                            TabInfo.fromOrdinal(TabInfo.TAB_INFO_EVENT.ordinal)
                                        PaintingTaskListActivity.navigateToTab(
                                            activity,
                                            tabInfo,
                                            null,
                                            30
                                        )
                                    } else {
                                        activity.openEvent(deepLinkInfo.eventKey, "deep_link")
                                    }
                                }
                                "news" -> {
                                    val postKey = deepLinkInfo.postKey
                                    // An empty post key opens the news tab; otherwise the key goes
                                    // in the bundle so the tab can move to that post.
                                    if (postKey.length == 0) {
                                        val newsModuleTabInfo = TabInfo.TAB_INFO_NEWS_MODULE
                                        PaintingTaskListActivity.navigateToTab(
                                            activity,
                                            newsModuleTabInfo,
                                            null,
                                            30
                                        )
                                    } else {
                                        val bundle = Bundle()
                                        bundle.putString("key_move_to_subpage_key", postKey)
                                        val moduleTabInfo =
                                            TabInfo.fromOrdinal(TabInfo.TAB_INFO_NEWS_MODULE.ordinal)
                                        PaintingTaskListActivity.navigateToTab(
                                            activity,
                                            moduleTabInfo,
                                            bundle,
                                            28
                                        )
                                    }
                                }

                                "gallery" -> {
                                    val adLocations =
                                        PaintingTaskListFragment.adLocationUnlockKeys
                                    // An empty category key opens the subpage with no category;
                                    // otherwise the category, and a card key when present, select
                                    // the page.
                                    val intent = if (deepLinkInfo.catKey.length == 0) {
                                        SvgParser.createSubpageIntent(activity, null, null, null, 14)
                                    } else {
                                        if (deepLinkInfo.catKey == "ra3KHGX2fm") {
                                            // Below API 26 the flag goes through PrefsCache; from
                                            // 26 on it is written straight to "misc_prefs", where
                                            // apply saves in the background.
                                            if (Build.VERSION.SDK_INT < 26) {
                                                PrefsCache.putBoolean(
                                                    "prefShowPushGiftTaskList",
                                                    true
                                                )
                                            } else {
                                                val sharedPreferences = activity.applicationContext
                                                    .getSharedPreferences("misc_prefs", 0)
                                                val editor = sharedPreferences.edit()
                                                editor.putBoolean("prefShowPushGiftTaskList", true)
                                                editor.apply()
                                            }
                                        }
                                        if (deepLinkInfo.cardKey.length == 0) {
                                            SvgParser.createSubpageIntent(
                                                activity,
                                                deepLinkInfo.catKey,
                                                null,
                                                null,
                                                12
                                            )
                                        } else {
                                            // The card is marked before the intent is built, so
                                            // the flag is set even if starting the activity fails.
                                            FlagStore.markCard(deepLinkInfo.cardKey)
                                            SvgParser.createSubpageIntent(
                                                activity,
                                                deepLinkInfo.catKey,
                                                null,
                                                deepLinkInfo.cardKey,
                                                4
                                            )
                                        }
                                    }
                                    // The intent from whichever case above is started here, so all
                                    // three gallery cases share one launch.
                                    activity.startActivity(intent)
                                }
                            }
                        } catch (e: Exception) {
                            // Any exception from parsing or navigation is printed and dropped, so
                            // a bad deep link does nothing visible.
                            e.printStackTrace(System.err)
                        }
                    }
                }
                Unit
            }
        }
    }
}
