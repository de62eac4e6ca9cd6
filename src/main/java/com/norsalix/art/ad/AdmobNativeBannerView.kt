/*
 * Shows one banner or native ad inside a placeholder, picks its ad units from remote
 * configuration, and keeps it refreshed while the host lifecycle is started. The constructor
 * inflates the layout and, when ads are switched on, starts a load. If the mediation platform is
 * "max" and the context is an Activity, the load builds a MaxAdView. Otherwise it hands an ordered
 * AdUnit list to a BannerAdLoader whose listener receives this view. Lifecycle callbacks pause,
 * resume and release that work, and layoutAdView places a loaded view, turning it sideways in
 * landscape.
 */
package com.norsalix.art.ad

import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import com.applovin.mediation.ads.MaxAdView
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.formats.NativeAppInstallAd
import com.google.android.gms.ads.formats.NativeContentAd
import com.google.android.gms.ads.formats.UnifiedNativeAd
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.inmobi.ads.InMobiBanner
import com.ixvonix.lib.AdDebug
import com.ixvonix.lib.AdIdProvider
import com.ixvonix.lib.AdLog
import com.ixvonix.lib.AdSwitch
import com.ixvonix.lib.AdType
import com.ixvonix.lib.AdUnit
import com.ixvonix.lib.BannerAdLoadListener
import com.ixvonix.lib.BannerAdLoader
import com.ixvonix.lib.DisplayUtils
import com.ixvonix.lib.MaxBannerAdListener
import com.ixvonix.lib.NativeAdTextRunnable
import com.ixvonix.lib.RefreshTimer
import com.ixvonix.lib.RemoteConfigManager
import com.ixvonix.lib.SmaatoBannerCache
import com.norsalix.art.paint.coloring.book.draw.puzzle.game.R
import com.smaato.sdk.banner.widget.BannerView
import im.amomo.loading.LoadingIndicatorView
import java.util.concurrent.TimeUnit
import net.pubnative.lite.sdk.views.HyBidBannerAdView
import org.json.JSONException
import org.json.JSONObject

/**
 * The lifecycle methods below only run once this view has been added as an observer of a
 * LifecycleOwner.
 */
open class AdmobNativeBannerView : FrameLayout, LifecycleObserver {

    /**
     * setAdShown reads this to decide whether showing again needs a new load. On hide it destroys
     * the ad if it is one of the three Google native formats.
     */
    @JvmField
    var nativeAd: Any? = null
    @JvmField
    var currentAd: AdUnit? = null
    /**
     * Created on the first non-MAX load and reused by later timer refreshes and setAdShown calls.
     * onDestroy detaches its listeners and nulls it, so a later load builds a fresh one.
     */
    @JvmField
    var adLoader: BannerAdLoader? = null
    @JvmField
    var visibilityListener: VisibilityListener? = null
    /**
     * Exists only when the platform is not "max" and refreshEnable is true. With MAX, the SDK's
     * own auto refresh is started and stopped instead.
     */
    @JvmField
    var refreshTimer: RefreshTimer? = null
    /**
     * Replaced on each MAX load, and the previous instance is destroyed first.
     */
    @JvmField
    var maxAdView: MaxAdView? = null
    /**
     * Found in the inflated layout in the constructor; nullable because findViewById may return
     * null.
     */
    @JvmField
    val adPlaceholder: FrameLayout?
    @JvmField
    val loadingIndicator: LoadingIndicatorView?

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    /**
     * The layout must be inflated and both views found before loadBanner adds children to the
     * placeholder. refreshEnable and refreshInterval are open and read here, so a subclass
     * override runs before that subclass's own fields are initialised.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        inflate(context, R.layout.detail_banner_ad, this)
        adPlaceholder = findViewById(R.id.ad_placeholder)
        loadingIndicator = findViewById(R.id.ad_loading)
        // With ads switched off, the view is hidden and neither a timer nor a load is set up.
        if (!(AdSwitch.enabled)) {
            visibility = GONE
        } else {
            if (!RemoteConfigManager.getInstance().getMediationPlatform().equals("max") && refreshEnable) {
                this.refreshTimer = RefreshTimer(refreshInterval).apply {
                    refreshListener = object : RefreshTimer.RefreshListener {
                        override fun onRefresh() {
                            // Each timer tick goes back through loadBanner, which reuses the
                            // existing adLoader.
                            loadBanner(context)
                        }
                    }
                }
            }
            loadBanner(context)
        }
    }

    /**
     * Converts the pixel width to dp for an anchored adaptive size: screen width in portrait,
     * heightPixels in landscape, matching the rotated layout. Example: 1080 px at density 2.75
     * gives 392 dp.
     */
    private val bannerAdSize: AdSize
        get() {
            val displayMetrics = resources.displayMetrics
            val width = displayMetrics.widthPixels.toFloat()
            val adWidth = ((if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) displayMetrics.heightPixels.toFloat() else width) / displayMetrics.density).toInt()
            return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(context, adWidth)
        }

    /**
     * The MAX path rebuilds the ad view on every call. The other path creates the loader once and
     * then only calls load again.
     */
    fun loadBanner(context: Context) {
        if (context is Activity && RemoteConfigManager.getInstance().getMediationPlatform().equals("max")) {
            if (context is Activity) {
                maxAdView?.destroy()
                val adUnitId: String = maxAdUnitId
                val myAdView: MaxAdView = MaxAdView(adUnitId, context)
                myAdView.setListener(MaxBannerAdListener(this, context))
                // Height comes from the banner_height dimension, and the background is set to
                // transparent.
                val heightPx: Int = resources.getDimension(R.dimen.banner_height).toInt()
                myAdView.layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, heightPx)
                myAdView.setBackgroundColor(0)
                maxAdView = myAdView
                if (loadingIndicator != null) {
                    loadingIndicator.visibility = VISIBLE
                }
                if (adPlaceholder != null) {
                    adPlaceholder.removeAllViews()
                    // The new MAX view becomes the placeholder's only child.
                    adPlaceholder.addView(myAdView, 0)
                }
                // Starts hidden while the loading indicator is shown; MaxBannerAdListener gets
                // this view so it can act on the result.
                myAdView.visibility = GONE
                myAdView.loadAd()
                if (AdDebug.logEnabled) {
                    AdLog.logRequest("max banner $adUnitId")
                }
            }
        } else {
            if (adLoader == null) {
                val list = adList
                val loader = BannerAdLoader(list).apply {
                    loadListener = BannerAdLoadListener(this@AdmobNativeBannerView, list, context)
                }
                adLoader = loader
            }
            adLoader!!.load()
        }
    }

    /**
     * Showing starts a load only when no native ad is held. Hiding drops the reference, so the
     * next show loads a new ad; types other than the three Google formats are dereferenced without
     * a destroy call.
     */
    open fun setAdShown(adShown: Boolean) {
        if (adShown) {
            visibility = View.VISIBLE
            if (nativeAd == null) {
                loadBanner(context)
            }
        } else {
            visibility = View.GONE
            if (nativeAd != null) {
                if (nativeAd is NativeContentAd) {
                    (nativeAd as NativeContentAd).destroy()
                } else if (nativeAd is NativeAppInstallAd) {
                    (nativeAd as NativeAppInstallAd).destroy()
                } else if (nativeAd is UnifiedNativeAd) {
                    (nativeAd as UnifiedNativeAd).destroy()
                }
            }
            nativeAd = null
        }
    }

    /**
     * Three-step fallback. First a JSON object whose "concurrent" array holds {"type": T, "id": I}
     * entries, where T must be an AdType typeName; an array with one entry gives one AdUnit. Then
     * the "ob" variant config. Then detailAdList.
     */
    open val adList: List<AdUnit>
        get() {
            val no = RemoteConfigManager.getInstance()
            // The defaults map must hold a String under this key, or the cast throws outside the
            // try block.
            val string = no.getString("mediation_banner_order_and_type", no.defaults.get("mediation_banner_order_and_type") as String)
            if (!TextUtils.isEmpty(string)) {
                try {
                    val array = JSONObject(string).getJSONArray("concurrent")
                    if (array.length() > 0) {
                        val result = mutableListOf<AdUnit>()
                        for (i in 0 until array.length()) {
                            val obj = array.getJSONObject(i)
                            val type = obj.getString("type")
                            val id = obj.getString("id")
                            // An unknown type throws IllegalArgumentException, which the generic
                            // catch records. One bad entry discards the whole array and falls
                            // through to the fallbacks.
                            require(AdType.values().any { it.typeName == type }) { "Wrong adType $type" }
                            result.add(AdUnit(id, AdType.fromName(type)))
                        }
                        // An empty array also falls through.
                        if (result.isNotEmpty()) return result
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                    FirebaseCrashlytics.getInstance().recordException(e)
                } catch (e: Exception) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                }
            }
            // Under the "ob" variant, banner_ob_config is parsed into at most one unit, with
            // defaultAdList used when that yields nothing. Any other variant gets detailAdList.
            return if ("ob" == RemoteConfigManager.getInstance().getVariant("banner")) {
                val no = RemoteConfigManager.getInstance()
                val list = parseAdList(no.getString("banner_ob_config", no.defaults.get("banner_ob_config") as String))
                if (list.isEmpty()) defaultAdList else list
            } else detailAdList
        }

    // Refresh interval in seconds
    open val refreshInterval: Long
        get() {
            val no = RemoteConfigManager.getInstance()
            // The default must be stored as a Long, or the cast fails.
            return no.getLong("banner_ad_refresh_interval_sec", no.defaults.get("banner_ad_refresh_interval_sec") as Long)
        }

    /**
     * Receives every event but acts only on START and STOP, so refreshing runs only between them.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_ANY)
    open fun onAny(owner: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_START -> {
                // The refresh is posted one full interval after start; for example, 30 seconds
                // becomes a 30000 ms delay.
                refreshTimer?.let { refreshTimer ->
                    refreshTimer.handler.postDelayed(refreshTimer.refreshRunnable, TimeUnit.SECONDS.toMillis(refreshTimer.intervalSeconds))
                }
                maxAdView?.startAutoRefresh()
            }
            Lifecycle.Event.ON_STOP -> {
                // Removing the pending runnable stops timer loads while the owner is stopped.
                refreshTimer?.let { refreshTimer ->
                    refreshTimer.handler.removeCallbacks(refreshTimer.refreshRunnable)
                }
                maxAdView?.stopAutoRefresh()
            }
            else -> Unit
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    open fun onCreate() {
    }

    /**
     * Release order: pending refreshes are removed before the timer is dropped, so none can call
     * loadBanner afterwards. Loader and request listeners are cleared before the requests, so late
     * callbacks no longer reach this view.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    open fun onDestroy() {
        refreshTimer?.let { refreshTimer ->
            refreshTimer.handler.removeCallbacks(refreshTimer.refreshRunnable)
        }
        refreshTimer = null
        currentAd = null
        maxAdView?.destroy()
        maxAdView = null
        adLoader?.let { loader ->
            loader.loadListener = null
            loader.requests.forEach { it.requestListener = null }
            loader.requests.clear()
        }
        // SmaatoBannerCache is reached statically, so every banner in its map is destroyed and the
        // map is emptied, not only entries from this view.
        SmaatoBannerCache.bannerViews.let { bannerViews ->
            if (bannerViews.isNotEmpty()) {
                bannerViews.entries.forEach { (it.value as BannerView?)?.destroy() }
                bannerViews.clear()
            }
        }
        adLoader = null
        // Only the placeholder's first child is checked, and only HyBid and InMobi banners are
        // destroyed here; the MAX view was released above.
        val childView = adPlaceholder!!.getChildAt(0)
        if (childView != null) {
            when (childView) {
                is HyBidBannerAdView -> childView.destroy()
                is InMobiBanner -> childView.destroy()
            }
        }
    }

    open fun setOnVisibilityChangeListener(listener: VisibilityListener?) {
        visibilityListener = listener
    }

    /**
     * Every visibility change notifies the listener. The GONE set in the constructor notifies no
     * one, because the listener is still null then.
     */
    override fun setVisibility(visibility: Int) {
        super.setVisibility(visibility)
        visibilityListener?.onVisibilityChanged()
    }

    /**
     * Read once in the constructor; an override returning false leaves refreshTimer null.
     */
    open val refreshEnable: Boolean
        get() = true

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        if (1 == 0) {
            setMeasuredDimension(0, 0)
            return
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    /**
     * Called after each setVisibility on this view.
     */
    open interface VisibilityListener {

        open fun onVisibilityChanged()
    }

    companion object {

        /**
         * Built once when the class loads. This list is empty if the configured JSON does not pass
         * parseAdList.
         */
        @JvmField
        val defaultAdList: List<AdUnit> = parseAdList(AdIdProvider.getAdId("admob_banner_ad_ob_default_config"))
        @JvmField
        val detailAdList: List<AdUnit> = listOf(
            AdUnit(AdIdProvider.getAdId("admob_native_ad_detail_banner_1")),
            AdUnit(AdIdProvider.getAdId("admob_banner_ad_detail_banner_1"), AdType.AD_TYPE_ADMOB_BANNER_AD),
            AdUnit(AdIdProvider.getAdId("admob_native_ad_detail_banner_2")),
            AdUnit(AdIdProvider.getAdId("admob_native_ad_detail_banner_3"))
        )
        @JvmField
        val nativeAdList: List<AdUnit> = listOf(
            AdUnit(AdIdProvider.getAdId("admob_native_ad_detail_banner_1")),
            AdUnit(AdIdProvider.getAdId("admob_native_ad_detail_banner_2")),
            AdUnit(AdIdProvider.getAdId("admob_native_ad_detail_banner_3"))
        )
        @JvmField
        val bannerAdList: List<AdUnit> = listOf(
            AdUnit(AdIdProvider.getAdId("admob_banner_ad_detail_banner_1"), AdType.AD_TYPE_ADMOB_BANNER_AD),
            AdUnit(AdIdProvider.getAdId("admob_banner_ad_detail_banner_2"), AdType.AD_TYPE_ADMOB_BANNER_AD),
            AdUnit(AdIdProvider.getAdId("admob_banner_ad_detail_banner_3"), AdType.AD_TYPE_ADMOB_BANNER_AD)
        )
        @JvmField
        val maxAdUnitId: String = AdIdProvider.getAdId("max_banner_ad_detail_banner")
        @JvmField
        val pangleAdList: List<AdUnit> = listOf(
            AdUnit(AdIdProvider.getAdId("pangle_detail_banner"), AdType.AD_TYPE_PANGLE_BANNER_AD)
        )

        /**
         * Accepts one object with adId and adType. It returns a single AdUnit only when both are
         * non-empty and adType is one of the five listed names. Malformed JSON is printed and
         * leaves the fields empty, so the result is an empty list. Example: adType
         * "admob_banner_ad" with adId "a" gives one unit; adType "x" gives none.
         */
        @JvmStatic
        fun parseAdList(json: String): List<AdUnit> {
            var adId = ""
            var adType = ""
            try {
                val jsonObject = JSONObject(json)
                adId = jsonObject.getString("adId")
                adType = jsonObject.getString("adType")
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            if (!TextUtils.isEmpty(adId) && !TextUtils.isEmpty(adType) && (adType == "admob_app_open_ad" || adType == "admob_native_ad" || adType == "admob_ins_ad" || adType == "admob_banner_ad" || adType == "admob_reward_ad")) {
                return listOf(AdUnit(adId, AdType.fromName(adType)))
            }
            return listOf()
        }

        @JvmStatic
        fun adSizeOf(context: AdmobNativeBannerView): AdSize {
            return context.bannerAdSize
        }

        @JvmStatic
        fun layoutAdView(provider: AdmobNativeBannerView, adView: View, adId: String, adType: AdType) {
            if (provider.loadingIndicator != null) {
                provider.loadingIndicator.visibility = View.GONE
            }
            val params: FrameLayout.LayoutParams = provider.adPlaceholder!!.getLayoutParams() as FrameLayout.LayoutParams
            if (provider.adPlaceholder != null) {
                provider.adPlaceholder.removeAllViews()
                if (adType != AdType.AD_TYPE_INMOBI_BANNER_AD) {
                    provider.adPlaceholder.addView(adView, 0)
                }
                val isPortrait = provider.context.getResources().configuration.orientation != Configuration.ORIENTATION_LANDSCAPE
                if (isPortrait) {
                    if (adType == AdType.AD_TYPE_INMOBI_BANNER_AD) {
                        val container = LinearLayout(provider.context)
                        container.layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, DisplayUtils.dpToPx(provider.context, 50))
                        container.setBackgroundColor(provider.getResources().getColor(R.color.white))
                        container.orientation = LinearLayout.VERTICAL
                        container.gravity = Gravity.CENTER
                        container.addView(adView)
                        provider.adPlaceholder.addView(container, 0)
                    }
                } else {
                    // The ad view's params must already be FrameLayout.LayoutParams, or this cast
                    // throws.
                    val adViewParam: FrameLayout.LayoutParams = adView.getLayoutParams() as FrameLayout.LayoutParams
                    // In landscape a native ad is narrowed to 50 dp, and its text is adjusted in a
                    // runnable posted after layout.
                    if (AdType.AD_TYPE_ADMOB_NATIVE_AD == adType) {
                        adViewParam.width = DisplayUtils.dpToPx(provider.context, 50)
                        adView.setLayoutParams(adViewParam)
                        adView.requestLayout()
                        val text: LinearLayout = adView.findViewById(R.id.nb_ad_text)
                        text.post(NativeAdTextRunnable(provider, text))
                    } else {
                        // In landscape the banner is turned to run vertically along the side
                        params.width = DisplayUtils.dpToPx(provider.context, 50)
                        provider.adPlaceholder.setLayoutParams(params)
                        // The view's width becomes the placeholder's current height, which is 0
                        // before the placeholder has been laid out.
                        adViewParam.height = DisplayUtils.dpToPx(provider.context, 50)
                        adViewParam.width = provider.adPlaceholder.getHeight()
                        adView.setLayoutParams(adViewParam)
                        // The view rotates about its centre, so it is shifted by half the
                        // difference of its sides. Example: width 600 and height 150 px give a
                        // shift of 225 px left and down, which puts the rotated 150 by 600 box at
                        // the placeholder origin.
                        adView.setRotation(270.0f)
                        val translateValue: Int = (adViewParam.width - adViewParam.height) / 2
                        adView.setTranslationX(-translateValue.toFloat())
                        adView.setTranslationY(translateValue.toFloat())
                    }
                }
                if (AdDebug.logEnabled) {
                    AdLog.logShown(adType.typeName + " " + adId)
                }
            }
        }
    }
}
