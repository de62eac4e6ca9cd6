/*
 * Runs a banner ad slot inside a FrameLayout. It chooses an ordered list of ad units from flags
 * and remote config and gives that list to an AdLoader. The loader asks this view, through
 * onLoadAd, to request each unit from the matching ad SDK and reports results to onAdLoaded.
 * There, native ads are bound into a NativeAdView and other results are used as views directly.
 * displayAdView then swaps the view into the placeholder container, adjusts it for landscape and
 * logs show events. An optional BannerRefreshTimer repeats loadAd; lifecycle callbacks start and
 * stop it, and onDestroy releases the timer, loader, shared Smaato banners and the shown view.
 */
package com.norsalix.art.ad

import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import com.amazon.device.ads.DTBAdRequest
import com.amazon.device.ads.DTBAdSize
import com.applovin.mediation.MaxAdFormat
import com.applovin.mediation.ads.MaxAdView
import com.applovin.sdk.AppLovinSdkUtils
import com.bumptech.glide.Glide
import com.google.ads.mediation.admob.AdMobAdapter
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.admanager.AdManagerAdView
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.inmobi.ads.InMobiBanner
import com.ixvonix.lib.AdDebugLog
import com.ixvonix.lib.AdLocations
import com.ixvonix.lib.AdManagerBannerListener
import com.ixvonix.lib.AdMobAdManager
import com.ixvonix.lib.AdSettings
import com.ixvonix.lib.AdShowTracker
import com.ixvonix.lib.AdStateManager
import com.ixvonix.lib.AdTypes
import com.ixvonix.lib.AdWrapper
import com.ixvonix.lib.AppBuildConfig
import com.ixvonix.lib.AppFlags
import com.ixvonix.lib.BannerAdStateListener
import com.ixvonix.lib.BundleUtils
import com.ixvonix.lib.ContextUtils
import com.ixvonix.lib.DisplayUtils
import com.ixvonix.lib.EventLogger
import com.ixvonix.lib.MaxRevenueHelper
import com.ixvonix.lib.NativeBannerEffect
import com.ixvonix.lib.NumberUtils
import com.ixvonix.lib.RemoteAdConfig
import com.ixvonix.lib.SmaatoAds
import com.ixvonix.lib.SmaatoBannerListener
import com.ixvonix.lib.ViewPostRunnable
import com.norsalix.art.paint.coloring.book.draw.puzzle.game.R
import com.norsalix.art.utils.FirebaseRemoteConfigManager
import com.pubmatic.sdk.common.POBAdSize
import com.pubmatic.sdk.openwrap.banner.POBBannerView
import com.safedk.android.analytics.brandsafety.DetectTouchUtils
import com.smaato.sdk.banner.widget.BannerView
import im.amomo.loading.LoadingIndicatorView
import org.jetbrains.annotations.Nullable
import org.json.JSONObject
import java.util.Locale
import java.util.UUID

/**
 * The annotated lifecycle methods only run once the host adds this view as an observer to a
 * Lifecycle. Subclasses can override the layouts, the ad list and the cached-ad hook.
 */
open class BannerAdView @JvmOverloads constructor(
    private val context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), LifecycleObserver {
    /**
     * List order is priority order. onLoadAd fails any wrapper that sits later in the list than
     * the one already loaded. For example, once the type-5 entry at index 1 has loaded, requests
     * for indexes 2 and 3 are skipped, while index 0 may still load.
     */
    private val mixedAdList = mutableListOf<AdWrapper>(
        AdWrapper(AdUnitIds.getAdUnitId("admob_native_ad_detail_banner_1"), 3),
        AdWrapper(AdUnitIds.getAdUnitId("admob_banner_ad_detail_banner_1"), 5),
        AdWrapper(AdUnitIds.getAdUnitId("admob_native_ad_detail_banner_2"), 3),
        AdWrapper(AdUnitIds.getAdUnitId("admob_native_ad_detail_banner_3"), 3)
    )
    /**
     * Every entry is type 3, so every request goes through the native-ad path. adList returns this
     * list when banner_ad_type has any value other than "admob_banner_ad".
     */
    private val nativeAdList = mutableListOf<AdWrapper>(
        AdWrapper(AdUnitIds.getAdUnitId("admob_native_ad_detail_banner_1"), 3),
        AdWrapper(AdUnitIds.getAdUnitId("admob_native_ad_detail_banner_2"), 3),
        AdWrapper(AdUnitIds.getAdUnitId("admob_native_ad_detail_banner_3"), 3)
    )
    /**
     * Every entry is type 5, so every request goes through the adaptive banner path. adList
     * returns this list only when banner_ad_type equals "admob_banner_ad".
     */
    private val bannerAdList = mutableListOf<AdWrapper>(
        AdWrapper(AdUnitIds.getAdUnitId("admob_banner_ad_detail_banner_1"), 5),
        AdWrapper(AdUnitIds.getAdUnitId("admob_banner_ad_detail_banner_2"), 5),
        AdWrapper(AdUnitIds.getAdUnitId("admob_banner_ad_detail_banner_3"), 5)
    )
    /**
     * Read once, when the view is constructed. adList returns it when useSaveFinishBannerAds is on
     * and neither mixed-banner flag is on.
     */
    private val savedAdList = AdLocations.getAdList("ad_location_save_finish")

    /**
     * Only the type-3 branch of onAdLoaded assigns this. setAdVisible uses it to decide whether to
     * reload, and destroys it when hiding.
     */
    @Nullable
    private var loadedAd: Any? = null

    /**
     * Created by the first loadAd call and reused by every later call. The ad list and context it
     * captured stay fixed until onDestroy clears it.
     */
    @Nullable
    private var adLoader: AdLoader? = null

    /**
     * The last wrapper that reached onAdLoaded with a non-empty id, even if nothing was displayed.
     * onLoadAd uses it for the priority skip, and onFail uses it to decide whether to hide the
     * spinner.
     */
    @Nullable
    private var loadedAdWrapper: AdWrapper? = null

    /**
     * Stays null when ads are disabled or getRefreshEnable returns false. The lifecycle callbacks
     * use the safe-call operator, so a null timer is simply ignored.
     */
    @Nullable
    private var refreshTimer: BannerRefreshTimer? = null

    /**
     * Registered with AdStateManager in init and removed in onDestroy. Both steps are needed so
     * the manager does not keep this view reachable after destruction.
     */
    private val adStateListener = BannerAdStateListener(this)

    /**
     * Ensures the TaskFinishedActivity_BannerFirstShow event is logged at most once per instance.
     */
    private var firstShow = true

    /**
     * Its child at index 0 is the shown ad. The adView getter and destroyAdView both rely on that
     * position.
     */
    @Nullable
    private var adContainer: FrameLayout? = null

    @Nullable
    private var loadingIndicator: LoadingIndicatorView? = null

    /**
     * Passed as the last argument of loadNativeAd for every type-3 request this view makes.
     */
    public var nativeAdUseCache = true

    /**
     * Comes from the styleable attribute or from setBannerEventFrom. displayAdView consumes and
     * clears it, so show events are logged once per value that is set.
     */
    @Nullable
    private var bannerEventFrom: String? = null

    /**
     * The steps run in this order: read attributes, inflate, look up child views, then start
     * loading. Inflation must come first because displayAdView and onFail use adContainer and
     * loadingIndicator.
     */
    init {
        val typedArray =
            context.obtainStyledAttributes(attrs, R.styleable.BannerAdView)
        try {
            // Reads the first attribute of the BannerAdView styleable. The result is null when the
            // attribute is not set in XML.
            bannerEventFrom = typedArray.getString(0)
        } finally {
            typedArray.recycle()
        }
        // getLayoutResId is open, so a subclass's layout is inflated here during superclass
        // construction.
        View.inflate(context, getLayoutResId(), this)
        adContainer = findViewById(R.id.ad_placeholder)
        loadingIndicator = findViewById(R.id.ad_loading)

        // With ads disabled, the view is hidden and no timer or loader is created. The state
        // listener below is still registered in that case.
        if (!AdSettings.adEnabled) {
            visibility = View.GONE
        } else {
            // Every tick calls loadAd again. That call reuses the existing loader and its captured
            // ad list.
            if (getRefreshEnable()) {
                refreshTimer = BannerRefreshTimer(getRefreshInterval())
                refreshTimer?.listener = object : BannerRefreshTimer.OnRefreshListener {
                    override fun onRefresh() {
                        loadAd(context)
                    }
                }
            }

            loadAd(context)
        }
        val stateManager = AdStateManager.instance
        // The add is done while holding the monitor of the listeners collection.
        synchronized(stateManager.listeners) {
            stateManager.listeners.add(adStateListener)
        }
    }

    /**
     * Requests an anchored adaptive size for the current orientation. The pixel width from dpToPx
     * is divided by the display density to get the dp width the SDK expects. Both orientation
     * branches use 320 dp.
     */
    private fun getBannerAdSize(): AdSize {
        val displayMetrics = resources.displayMetrics
        var width = DisplayUtils.dpToPx(320f)
        // Set the ad view's width
        val lo = resources.configuration.orientation
        if (lo == Configuration.ORIENTATION_LANDSCAPE) {
            width = DisplayUtils.dpToPx(320f)
        }
        val adaptiveSize =
            AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(
                context, (width / displayMetrics.density).toInt()
            )
        return adaptiveSize
    }

    /**
     * When ad ids come from remote config, refresh needs more than one candidate. Otherwise it
     * needs at least one wrapper that is not type 11, because type-11 banners start their own
     * auto-refresh in onLoadAd. For example, a list with only type-11 wrappers gets no timer.
     */
    private fun getRefreshEnable(): Boolean {
        return if (RemoteAdConfig.enableAdIdFromRemote) {
            adList.size > 1
        } else {
            adList.any { it.type != 11 }
        }
    }

    /**
     * The key name states seconds, and the raw value goes to BannerRefreshTimer unchanged. The
     * cast throws ClassCastException if the registered default is not a Long.
     */
    private fun getRefreshInterval(): Long {
        val configManager = FirebaseRemoteConfigManager.getInstance()
        return configManager.getLongValue(
            "banner_ad_refresh_interval_sec",
            configManager.defaults["banner_ad_refresh_interval_sec"] as Long
        )
    }

    /**
     * Checks the shown child against each SDK view type, and the first match is destroyed. Any
     * other child, such as the LinearLayout wrapper that displayAdView uses for type 12, matches
     * no branch and is left as is.
     */
    fun destroyAdView() {
        when (adView) {
            is NativeAdView -> {
                (adView as NativeAdView).destroy()
            }
            is MaxAdView -> {
                (adView as MaxAdView).destroy()
            }
            is AdView -> {
                (adView as AdView).destroy()
            }
            is InMobiBanner -> {
                (adView as InMobiBanner).destroy()
            }
            is POBBannerView -> {
                (adView as POBBannerView).destroy()
            }
            is BannerView -> {
                (adView as BannerView).destroy()
            }
            is AdManagerAdView -> {
                (adView as AdManagerAdView).destroy()
            }
        }
    }

    /**
     * Hook for subclasses. A non-null result makes onLoadAd report that object straight to the
     * callback without a network request.
     */
    @Nullable
    open fun getCachedAd(adWrapper: AdWrapper): Any? = null

    open fun getLayoutResId() = R.layout.detail_banner_ad

    open fun getAdmobNativeLayoutResId() =
        R.layout.detail_ad_admob_unified_native_ad_view

    /**
     * Flags are checked in this order: mixed-banner flags, then the save-finish flag, then the
     * remote banner_ad_type value. The getter is evaluated on each access: loadAd captures it
     * once, and getRefreshEnable reads it again.
     */
    open val adList: List<AdWrapper>
        get() {
            if (AppFlags.isMixedBannerEnabled() || AppFlags.isMixedBannerTestEnabled()) {
                return mixedAdList
            }
            if (AppFlags.useSaveFinishBannerAds()) {
                return savedAdList
            }
            val configManager = FirebaseRemoteConfigManager.getInstance()
            val adType = configManager.getStringValue(
                "banner_ad_type",
                configManager.defaults["banner_ad_type"] as String
            )
            return if ("admob_banner_ad" == adType) bannerAdList else nativeAdList
        }

    /**
     * Null when the container is missing or empty.
     */
    val adView: View?
        get() = adContainer?.getChildAt(0)

    /**
     * A null view is ignored, for example when type 8 finds no stored banner. In that case the
     * loading indicator stays as it was.
     */
    private fun showAdView(adView: View?, id: String, type: Int) {
        if (adView != null) {
            displayAdView(adView, id, type)
        }
    }

    /**
     * Only the first call builds the loader and its listener. The listener's closure keeps that
     * first ctx, so later calls use their argument only through the same captured requests. Every
     * call then calls load().
     */
    fun loadAd(ctx: Context) {
        if (adLoader == null) {
            val adWrappers = adList
            adLoader = AdLoader(adWrappers)
            adLoader?.listener = object : AdLoader.Listener {
                // Returns early for a null wrapper, and does nothing visible for an empty ad id.
                // Each type maps its result to a view and passes it to showAdView or
                // displayAdView.
                override fun onAdLoaded(ad: Any?, wrapper: AdWrapper?) {
                    if (wrapper == null) return
                    val adId = wrapper.adId
                    val adType = wrapper.type

                    if (!TextUtils.isEmpty(adId)) {
                        var adView: Any? = ad

                        when (adType) {
                            // Prefers a native ad already stored in the manager's nativeAds map
                            // under this id. The ad and its load state are removed, so each stored
                            // ad is used once; if none is stored, the ad from the loader is used.
                            3 -> {
                                val manager = AdMobAdManager.Holder.instance
                                var cachedAd: Any? = null
                                if (AdSettings.adEnabled && !TextUtils.isEmpty(adId)) {
                                    val nativeAds = manager.nativeAds
                                    if (nativeAds.containsKey(adId) && nativeAds[adId] != null) {
                                        synchronized(AdMobAdManager.lock) {
                                            manager.loadStates.remove(adId)
                                        }
                                        cachedAd = nativeAds.remove(adId)
                                    }
                                }
                                if (cachedAd != null) {
                                    adView = cachedAd
                                }
                                // A result that is not a NativeAd leaves the slot and loadedAd
                                // unchanged.
                                if (adView is NativeAd) {
                                    val nativeAd = adView
                                    // When the headline is empty, only the spinner is hidden and
                                    // nothing is displayed. loadedAd and loadedAdWrapper are still
                                    // set below.
                                    if (TextUtils.isEmpty(nativeAd.headline)) {
                                        loadingIndicator?.visibility = GONE
                                    } else {
                                        val effect = wrapper.effect
                                        // Inflated with this view as parent, so layout params are
                                        // generated, but the layout is not attached yet.
                                        // displayAdView adds it to the container.
                                        val nativeLayout =
                                            LayoutInflater.from(context.applicationContext)
                                                .inflate(
                                                    getAdmobNativeLayoutResId(),
                                                    this@BannerAdView,
                                                    false
                                                ) as NativeAdView
                                        val nativeAdEffectView = nativeLayout.findViewById<NativeBannerAdEffectView>(
                                            R.id.native_banner_ad_effect
                                        )
                                        if (effect != null) {
                                            // Effect version 3 in portrait centers 320 dp of
                                            // content with side padding. For example, with
                                            // widthPixels 1080 and dpToPx(320) at 960, the padding
                                            // is (1080 - 960) / 2 = 60 px on each side.
                                            if (effect.version == 3 && resources.configuration.orientation != Configuration.ORIENTATION_LANDSCAPE) {
                                                val dm = resources.displayMetrics
                                                val padding =
                                                    ((dm.widthPixels - DisplayUtils.dpToPx(320f)) / 2).toInt()
                                                nativeLayout.setPaddingRelative(
                                                    padding,
                                                    0,
                                                    padding,
                                                    DisplayUtils.dpToPx(5f).toInt()
                                                )
                                                // The divider is looked up on this view, not on the
                                                // native layout. The border color string comes from
                                                // the effect; parseEffectConfig only stores it after
                                                // isValidColor accepts it.
                                                val divider =
                                                    findViewById<View>(R.id.ad_divider)
                                                divider?.setBackgroundColor(
                                                    Color.parseColor(effect.borderColor)
                                                )
                                            }
                                            // The effect-specific layout is inflated into the
                                            // effect container, and then the effect is applied to
                                            // that same view.
                                            if (nativeAdEffectView != null) {
                                                View.inflate(
                                                    nativeAdEffectView.context,
                                                    effect.layoutResId,
                                                    nativeAdEffectView
                                                )
                                            }
                                            nativeAdEffectView?.setEffect(effect)
                                        } else {
                                            // With no effect, the default v1 layout fills the
                                            // effect container.
                                            if (nativeAdEffectView != null) {
                                                View.inflate(
                                                    nativeAdEffectView.context,
                                                    R.layout.detail_ad_view_ad_admob_v1,
                                                    nativeAdEffectView
                                                )
                                            }
                                        }

                                        val adTitle =
                                            nativeLayout.findViewById<AppCompatTextView>(R.id.ad_title)
                                        val adDesc =
                                            nativeLayout.findViewById<AppCompatTextView>(R.id.ad_desc)
                                        val adCallToAction =
                                            nativeLayout.findViewById<AppCompatButton>(
                                                R.id.ad_button
                                            )
                                        val adAppIcon =
                                            nativeLayout.findViewById<AppCompatImageView>(R.id.ad_icon)
                                        val adImage = nativeLayout.findViewById<MediaView>(
                                            R.id.ad_media
                                        )

                                        // A MediaView is registered only when the layout contains
                                        // one. Center-crop keeps the media filling the view.
                                        if (adImage != null) {
                                            adImage.setImageScaleType(ImageView.ScaleType.CENTER_CROP)
                                            nativeLayout.mediaView = adImage
                                        }
                                        // When the layout has no button, the whole ad layout
                                        // becomes the click target. A circle-shaped effect with an
                                        // icon view replaces the click target with that icon.
                                        nativeLayout.callToActionView = adCallToAction ?: nativeLayout
                                        nativeLayout.headlineView = adTitle
                                        nativeLayout.bodyView = adDesc
                                        nativeLayout.iconView = adAppIcon

                                        val buttonIcon =
                                            nativeLayout.findViewById<AppCompatImageView>(R.id.ad_button_icon)
                                        if (effect != null && buttonIcon != null && "circle" == effect.btnShape) {
                                            nativeLayout.callToActionView = buttonIcon
                                        }

                                        val nativeAppIcon = nativeAd.icon
                                        // The icon is loaded through Glide only while the context
                                        // is alive, which avoids loading into a context that is
                                        // being torn down.
                                        if (nativeAppIcon != null && adAppIcon != null && ContextUtils.isAlive(context)) {
                                            Glide.with(context).load(nativeAppIcon.uri)
                                                .into(adAppIcon)
                                        }

                                        adTitle?.text = nativeAd.headline
                                        adCallToAction?.text = nativeAd.callToAction
                                        adDesc?.text = nativeAd.body
                                        // setNativeAd is called after every asset view is
                                        // registered and filled, so the SDK sees the complete
                                        // layout.
                                        nativeLayout.setNativeAd(nativeAd)
                                        // Effect versions 2 and 3 are shown at a fixed height of
                                        // 60 dp. Any other version uses UNSET_VALUE, so
                                        // displayAdView keeps the layout's own height.
                                        if (effect != null && (effect.version == 2 || effect.version == 3)) {
                                            displayAdView(nativeLayout, adId, adType, 60)
                                        } else {
                                            showAdView(nativeLayout, adId, adType)
                                        }
                                    }
                                    loadedAd = adView
                                }
                            }
                            // Type 8 ignores the loader's ad object and only takes a banner stored
                            // in the manager's adManagerBanners map. The banner is removed there
                            // along with its load state; if none is stored, nothing is shown.
                            8 -> {
                                val manager = AdMobAdManager.Holder.instance
                                var adManagerAdView: AdManagerAdView? = null
                                if (AdSettings.adEnabled && !TextUtils.isEmpty(adId)) {
                                    val banners = manager.adManagerBanners
                                    if (banners.containsKey(adId) && banners[adId] != null) {
                                        synchronized(AdMobAdManager.lock) {
                                            manager.loadStates.remove(adId)
                                        }
                                        adManagerAdView = banners.remove(adId) as AdManagerAdView?
                                    }
                                }
                                showAdView(adManagerAdView, adId, adType)
                            }
                            // For these types the loaded object itself is the view. A non-View
                            // result is dropped without display.
                            5, 10, 11, 12 -> {
                                if (adView is View) {
                                    showAdView(adView, adId, adType)
                                }
                            }
                            13 -> {
                                if (adView is View) {
                                    showAdView(adView, adId, adType)
                                }
                            }
                        }


                        // Applies only to the PaintingTaskBannerAdView subclass with the flag on.
                        // firstShow limits the event to the first load of the instance.
                        if (this@BannerAdView is PaintingTaskBannerAdView && AppFlags.taskFinishedBannerEventEnabled.value) {
                            if (firstShow) {
                                firstShow = false
                                EventLogger.logEvent(
                                    "TaskFinishedActivity_BannerFirstShow"
                                )
                            }
                        }
                        loadedAdWrapper = wrapper
                    }
                }

                // Issues one request for a wrapper and reports the result through the callback.
                // Some branches can return without calling the callback, such as type 12 with a
                // non-Activity context, or type 8 when a load is already in progress.
                override fun onLoadAd(wrapper: AdWrapper?, callback: AdLoadCallback?) {
                    if (wrapper == null) {
                        if (callback != null) {
                            callback.onFailed("No ad wrapper")
                        }
                        return
                    }

                    // Priority check. For a list [A, B, C] where B has loaded, a request for C
                    // fails with this message, while A or B again proceed. This lets a refresh
                    // only replace an ad with one of equal or higher priority.
                    loadedAdWrapper?.let {
                        if (adWrappers.indexOf(wrapper) > adWrappers.indexOf(it)) {
                            if (callback != null) {
                                callback.onFailed("Skip load ad due to higher price ad had been loaded.")
                            }
                            return
                        }
                    }

                    // A cached type-11 ad is counted as shown right away, because it is handed
                    // back without going through displayAdView.
                    val cachedAd = getCachedAd(wrapper)
                    if (cachedAd != null) {
                        callback?.onLoaded(cachedAd)
                        if (wrapper.type == 11) {
                            AdShowTracker.onAdShown()
                        }
                        return
                    }

                    val adId = wrapper.adId
                    val adType = wrapper.type
                    //Admob原生广告
                    when (adType) {
                        // The style argument is 3 for effect versions 2, 3 and 6, 1 for version 4,
                        // and 0 when there is no effect or any other version.
                        3 -> {
                            val effect: NativeBannerEffect? = wrapper.effect
                            AdMobAdManager.Holder.instance.loadNativeAd(
                                ctx,
                                adId,
                                callback,
                                false,
                                if (effect != null && (effect.version == 2 || effect.version == 3 || effect.version == 6)) 3 else if (effect != null && effect.version == 4) {
                                    1
                                } else {
                                    0
                                },
                                true,
                                nativeAdUseCache
                            )
                        }
                        // Ad Manager banner
                        8 -> {
                            // Load states are checked under the manager lock. The first caller for
                            // an id marks it LOADING and builds the view; later callers see the
                            // existing state. If that state's ordinal is 1, the stored banner is
                            // returned, and for any other state the callback is not called.
                            val manager = AdMobAdManager.Holder.instance
                            val sizes = arrayOf(AdSize.SMART_BANNER)
                            if (!AdSettings.adEnabled) {
                                manager.onAdsDisabled()
                                callback?.onFailed("Ad Not Enabled")
                            } else if (TextUtils.isEmpty(adId)) {
                                callback?.onFailed("AdUnitId is null, adUnitId: $adId")
                            } else {
                                val state = synchronized(AdMobAdManager.lock) {
                                    val current = manager.loadStates[adId]
                                    if (current == null) {
                                        manager.loadStates[adId] = AdMobAdManager.LoadState.LOADING
                                    }
                                    current
                                }
                                if (state != null) {
                                    if (state.ordinal == 1) {
                                        callback?.onLoaded(manager.adManagerBanners[adId])
                                    }
                                } else {
                                    // Built with the application context and registered in
                                    // loadingAdManagerBanners before loading.
                                    // AdManagerBannerListener receives the manager, callback, id
                                    // and view to report the result.
                                    val bannerView = AdManagerAdView(ctx.applicationContext)
                                    manager.loadingAdManagerBanners[adId] = bannerView
                                    bannerView.setAdSizes(*sizes)
                                    bannerView.setAdUnitId(adId)
                                    bannerView.setAdListener(AdManagerBannerListener(manager, callback, adId, bannerView))
                                    bannerView.loadAd(AdManagerAdRequest.Builder().build())
                                    bannerView.setOnPaidEventListener(AdSettings.paidEventListener)
                                }
                            }
                        }
                        5 ->  // Admob
                        {
                            // Set extras if collapsible
                            val bundle = Bundle()
                            // When the remote flag is on, the request asks for a bottom
                            // collapsible banner, with a fresh UUID for each request. Otherwise
                            // the extras bundle is sent empty.
                            val configManager = FirebaseRemoteConfigManager.getInstanceWithContext(ctx)
                            if (configManager.getBooleanValue(
                                    "paintingtask_collapsible_banner_enable",
                                    configManager.defaults["paintingtask_collapsible_banner_enable"] as Boolean
                                )
                            ) {
                                bundle.putString("collapsible", "bottom")
                                val requestIdentifier = UUID.randomUUID().toString()
                                bundle.putString("collapsible_request_id", requestIdentifier)
                            }

                            val adRequest =
                                AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter::class.java, bundle).build()
                            val adSize = getBannerAdSize()
                            AdMobAdManager.Holder.instance.loadBannerAd(ctx, adId, callback, adSize, adRequest)
                            if (AppBuildConfig.isDebug) {
                                AdDebugLog.logRequest("ba $adId")
                            }
                        }
                        // Only an Activity context can load this type; any other context returns
                        // without calling the callback. adId.toLong() throws NumberFormatException
                        // for a non-numeric id.
                        12 -> {  //InMobi Banner
                            if (ctx is Activity) {
                                val ban = InMobiBanner(ctx, adId.toLong())
                                ban.setListener(InMobiBannerListener(callback))
                                val width = NumberUtils.roundToInt(DisplayUtils.dpToPx(320.0f))
                                val height = NumberUtils.roundToInt(DisplayUtils.dpToPx(50.0f))
                                // The size is fixed at 320 x 50 dp, rounded to whole pixels.
                                ban.layoutParams = RelativeLayout.LayoutParams(width, height)
                                ban.load(ctx)

                            }
                        }
                        // Any earlier banner stored for the same id in the shared SmaatoAds map is
                        // destroyed and replaced. onDestroy destroys every entry in that map.
                        10 -> {  //Smaato
                            val adSize = SmaatoAds.BannerSize.XX_LARGE_320x50
                            val smBan = BannerView(ctx)
                            smBan.setEventListener(SmaatoBannerListener(callback, adId))
                            val bannerViews = SmaatoAds.bannerViews
                            bannerViews[adId]?.destroy()
                            bannerViews[adId] = smBan
                            smBan.loadAd(adId, adSize.size)
                            if (AppBuildConfig.isDebug) {
                                AdDebugLog.logRequest("sm ba $adId")
                            }
                        }
                        // The cast throws ClassCastException when ctx is not an Activity. The
                        // banner takes the banner_height dimension, a transparent background and
                        // its own auto-refresh, which is why getRefreshEnable leaves type-11 lists
                        // out of the timer.
                        11 -> { //Max Banner
                            val maxBa = MaxAdView(adId, ctx as Activity)
                            maxBa.setLayerType(LAYER_TYPE_SOFTWARE, null)
                            val bannerLayoutParams = FrameLayout.LayoutParams(
                                FrameLayout.LayoutParams.MATCH_PARENT,
                                resources.getDimension(R.dimen.banner_height).toInt()
                            )
                            maxBa.layoutParams = bannerLayoutParams
                            maxBa.setBackgroundColor(Color.TRANSPARENT)
                            maxBa.startAutoRefresh()
                            maxBa.setListener(
                                MaxBannerListener(
                                    ctx,
                                    callback,
                                    maxBa
                                )
                            )
                            maxBa.setRevenueListener(MaxRevenueHelper.getRevenueListener())

                            // With an empty slot id, the banner loads directly. Otherwise a
                            // DTBAdRequest is first made at the MAX format's size (LEADER on
                            // tablets, BANNER elsewhere), and ApsBannerCallback receives the
                            // banner view to continue from there.
                            val mId = "YOUR_APS_BANNER_SLOT_ID"
                            if (mId.isEmpty()) {
                                maxBa.loadAd()
                            } else {
                                val adSize = if (AppLovinSdkUtils.isTablet(ctx)) {
                                    MaxAdFormat.LEADER
                                } else {
                                    MaxAdFormat.BANNER
                                }
                                val dtbAdSize = DTBAdSize(adSize.size.width, adSize.size.height, mId)
                                val adLoader = DTBAdRequest()
                                adLoader.setSizes(dtbAdSize)
                                adLoader.loadAd(
                                    ApsBannerCallback(
                                        maxBa
                                    )
                                )
                            }
                            if (AppBuildConfig.isDebug) {
                                AdDebugLog.logRequest("max ba $adId")
                            }
                        }
                        13 -> {
                            // Uses the fixed 320x50 size, centered in its container on a
                            // transparent background. PubMaticBannerListener reports the result to
                            // the callback.
                            val pubMatic = POBBannerView(ctx, "YOUR_PUBMATIC_PUB_ID", 0, adId, POBAdSize.BANNER_SIZE_320x50)
                            pubMatic.layoutParams = FrameLayout.LayoutParams(
                                FrameLayout.LayoutParams.MATCH_PARENT,
                                FrameLayout.LayoutParams.WRAP_CONTENT
                            ).apply {
                                gravity = Gravity.CENTER_HORIZONTAL or Gravity.CENTER_VERTICAL
                            }
                            pubMatic.setBackgroundColor(Color.TRANSPARENT)
                            pubMatic.setListener(PubMaticBannerListener(callback, adId))
                            pubMatic.loadAd()
                            if (AppBuildConfig.isDebug) {
                                AdDebugLog.logRequest("pub ba $adId")
                            }
                        }
                    }
                }

                // The spinner is hidden only if no ad has loaded yet, so a failure during refresh
                // keeps the current ad on screen.
                override fun onFail() {
                    if (loadedAdWrapper == null) {
                        loadingIndicator?.visibility = GONE
                    }
                }
            }
            // Logged once per loader creation, that is, on the first loadAd after construction or
            // after onDestroy.
            if (this is PaintingTaskBannerAdView && AppFlags.taskFinishedBannerEventEnabled.value) {
                EventLogger.logEvent(
                    "TaskFinishedActivity_BannerFirstReq"
                )
            }
        }
        // Runs on every call, including each refresh tick, with the list captured when the loader
        // was created.
        adLoader?.load()
    }

    /**
     * Hook for subclasses. It is called after the view is placed and sized, and before the show
     * logging.
     */
    open fun onAdDisplayed() {
    }

    /**
     * Showing reloads only when loadedAd is null. Since only type 3 sets it, other ad types reload
     * each time the view is shown. Hiding destroys a native ad and clears the reference, but
     * leaves the container's child in place.
     */
    public fun setAdVisible(visible: Boolean) {
        if (visible) {
            this.visibility = View.VISIBLE
            if (loadedAd == null) {
                loadAd(context)
            }
        } else {
            this.visibility = View.GONE
            if (loadedAd is NativeAd) {
                (loadedAd as NativeAd).destroy()
            }
            loadedAd = null
        }
    }

    /**
     * Replaces the shown ad, applies orientation- and type-specific sizing, then fires the display
     * hooks and events. height is in dp and only applies to native ads in portrait when it is
     * greater than zero.
     */
    private fun displayAdView(adView: View, id: String, type: Int, height: Int = UNSET_VALUE) {
        adView.setLayerType(LAYER_TYPE_SOFTWARE, null)
        loadingIndicator?.visibility = View.GONE
        val layoutParams = adContainer?.layoutParams as ViewGroup.LayoutParams
        val parent = adContainer ?: return
        // The old view must be destroyed before removeAllViews, because destroyAdView finds it as
        // child 0 of the container.
        destroyAdView()
        parent.removeAllViews()
        if (type != 12) {
            parent.addView(adView, 0)
        }
        val divider = findViewById<View>(R.id.ad_divider)
        // The divider is shown only for native ads and is hidden for every other type.
        divider?.visibility = if (type == 3) View.VISIBLE else View.GONE
        // In landscape the slot becomes a 50 dp wide strip. Non-native views are sized to the
        // container's height and rotated upright. For example, with a parent height of 600 and a
        // view height of 150 px, the width becomes 600 and the margin (600 - 150) / 2 = 225.
        // Shifting by -225 x and +225 y moves the rotated view to x 0..150, y 0..600.
        if (context.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            val parameter: ViewGroup.LayoutParams = adView.layoutParams
            if (3 == type) {
                parameter.width = NumberUtils.roundToInt(DisplayUtils.dpToPx(50f))
                adView.layoutParams = parameter
                adView.requestLayout()
                val bannerContent = adView.findViewById<LinearLayout>(R.id.nb_ad_text)
                // Posts to the text area so the runnable runs after the new width has been laid
                // out.
                bannerContent?.post(ViewPostRunnable(bannerContent, 11))
            } else {
                layoutParams.width = NumberUtils.roundToInt(DisplayUtils.dpToPx(50f))
                adContainer?.layoutParams = layoutParams
                parameter.height = NumberUtils.roundToInt(DisplayUtils.dpToPx(50f))
                parameter.width = parent.height
                adView.layoutParams = parameter
                adView.rotation = 270f
                val margin = (parameter.width - parameter.height).div(2).toFloat()
                adView.translationX = -margin
                adView.translationY = margin
            }
        } else if (type == 12) {
            val layout = LinearLayout(context)
            layout.setLayoutParams(
                LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    NumberUtils.roundToInt(DisplayUtils.dpToPx(50f))
                )
            )
            layout.setBackgroundColor(ContextCompat.getColor(context, R.color.white))
            layout.orientation = LinearLayout.VERTICAL
            layout.gravity = Gravity.CENTER
            layout.addView(adView)
            adContainer?.addView(layout, 0)
        } else if (3 == type && height > 0) {
            val parameter: ViewGroup.LayoutParams = adView.layoutParams
            parameter.height = NumberUtils.roundToInt(DisplayUtils.dpToPx(height.toFloat()))
            adView.layoutParams = parameter
        }

        onAdDisplayed()
        if (AppBuildConfig.isDebug) {
            AdDebugLog.logShow("${AdTypes.nameOf(type)} $id")
        }
        // Counted on every display, including refreshes.
        AdShowTracker.onAdShown()
        // Logs BannerAd_show with the source, and also NativeAd_show for native ads. The source is
        // then cleared, so later refreshes log nothing until a new source is set.
        bannerEventFrom?.let {
            var bundle = BundleUtils.of("type", it)
            EventLogger.logBundleEvent(bundle, "BannerAd_show")
            if (type == 3) {
                bundle = Bundle()
                bundle.putString("type", it)
                EventLogger.logBundleEvent(bundle, "NativeAd_show")
            }
        }
        bannerEventFrom = null
    }

    public interface OnVisibilityChangeListener {

        fun onVisibilityChanged()
    }


    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {
    }

    /**
     * ON_START starts the timer. ON_STOP only removes the pending refresh callback and keeps the
     * timer, so the next ON_START can restart it.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_ANY)
    fun onAny(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_START -> {
                refreshTimer?.start()
            }
            Lifecycle.Event.ON_STOP -> {
                refreshTimer?.run {
                    handler.removeCallbacks(refreshRunnable)
                }
            }
            else -> {}
        }
    }

    /**
     * Stops and drops the timer, destroys and drops the loader, and destroys every shared Smaato
     * banner (including those loaded for other instances). It then destroys the shown view and
     * unregisters the state listener.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        refreshTimer?.run {
            handler.removeCallbacks(refreshRunnable)
        }
        refreshTimer = null
        loadedAdWrapper = null
        adLoader?.destroy()
        val smaatoBanners = SmaatoAds.bannerViews
        if (smaatoBanners.isNotEmpty()) {
            smaatoBanners.forEach {
                it.value?.destroy()
            }
            SmaatoAds.bannerViews.clear()
        }
        adLoader = null
        destroyAdView()
        AdStateManager.instance.listeners.remove(adStateListener)
    }


    fun getOnVisibilityChangeListener(): OnVisibilityChangeListener? {
        return null
    }

    override fun setVisibility(visibility: Int) {
        super.setVisibility(visibility)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    public fun setBannerEventFrom(from: String) {
        this.bannerEventFrom = from
    }

    public fun setOnVisibilityChangeListener(
        newListener: OnVisibilityChangeListener?
    ) {
    }

    /**
     * Reports each touch to DetectTouchUtils before normal dispatch, and returns the normal
     * dispatch result unchanged.
     */
    override fun dispatchTouchEvent(me: MotionEvent): Boolean {
        DetectTouchUtils.viewOnTouch("bolts", this, me)
        return super.dispatchTouchEvent(me)
    }

    companion object {
        /**
         * Default height for displayAdView. Because that method only resizes when height is
         * greater than zero, this value leaves native layouts at their own height.
         */
        const val UNSET_VALUE = 0

        /**
         * Color.parseColor accepts #RRGGBB, #AARRGGBB and a few color names, and throws
         * IllegalArgumentException for anything else. For example, "#FF0000" and "red" return
         * true, while "FF0000" without the hash returns false.
         */
        fun isValidColor(hex: String): Boolean {
            return try {
                Color.parseColor(hex)
                true
            } catch (e: Exception) {
                e.printStackTrace()
                false
            }
        }

        /**
         * Only keys found in the "effect" object are copied; missing keys keep
         * NativeBannerEffect's defaults. For example,
         * {"effect":{"version":3,"btn_shape":"Circle","bg_color":"bad"}} gives version 3 and
         * btnShape "circle", with bgColor unchanged. Malformed JSON, or values that cannot be
         * converted to the requested type, throw JSONException.
         */
        fun parseEffectConfig(configString: String): NativeBannerEffect {
            val root = JSONObject(configString)
            val eft = NativeBannerEffect()
            if (root.has("effect")) {
                val direct = root.getJSONObject("effect")
                if (direct.has("version")) {
                    eft.version = direct.getInt("version")
                }
                if (direct.has("smallSize")) {
                    eft.smallSize = direct.getBoolean("smallSize")
                }
                if (direct.has("heartbeat")) {
                    eft.heartbeat = direct.getInt("heartbeat")
                }
                if (direct.has("flash")) {
                    eft.flash = direct.getBoolean("flash")
                }
                if (direct.has("btn_color")) {
                    val buttonColor = direct.getString("btn_color")
                    if (isValidColor(
                            buttonColor
                        )
                    ) {
                        eft.btnColor = buttonColor
                    }
                }
                if (direct.has("btn_shape")) {
                    val buttonShape = direct.getString("btn_shape")
                    // The shape is lowercased before comparison, so "Circle" and "RECT" are
                    // accepted. Any value other than rect or circle is dropped.
                    val lowerStr = buttonShape.lowercase(Locale.getDefault())
                    if ("rect" == lowerStr || "circle" == lowerStr) {
                        eft.btnShape = lowerStr
                    }
                }
                if (direct.has("btn_radius")) {
                    eft.btnRadius = direct.getInt("btn_radius")
                }
                if (direct.has("bg_color")) {
                    val bgColor = direct.getString("bg_color")
                    if (isValidColor(
                            bgColor
                        )
                    ) {
                        eft.bgColor = bgColor
                    }
                }
                if (direct.has("title_color")) {
                    val titleColor = direct.getString("title_color")
                    if (isValidColor(
                            titleColor
                        )
                    ) {
                        eft.titleColor = titleColor
                    }
                }
                if (direct.has("desc_color")) {
                    val descColor = direct.getString("desc_color")
                    if (isValidColor(
                            descColor
                        )
                    ) {
                        eft.descColor = descColor
                    }
                }
                if (direct.has("border_color")) {
                    val borderColor = direct.getString("border_color")
                    if (isValidColor(
                            borderColor
                        )
                    ) {
                        eft.borderColor = borderColor
                    }
                }
            }
            return eft
        }
    }
}
