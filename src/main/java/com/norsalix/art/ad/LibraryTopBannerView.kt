package com.norsalix.art.ad

import android.content.Context
import android.content.res.Configuration
import android.graphics.Color
import android.text.TextUtils
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import androidx.core.view.iterator
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.ixvonix.lib.AdConfig
import com.ixvonix.lib.AdDebugLog
import com.ixvonix.lib.AdTypeUtils
import com.ixvonix.lib.AdUnitConfig
import com.ixvonix.lib.BannerAdTracker
import com.ixvonix.lib.DebugConfig
import com.ixvonix.lib.DisplayUtils
import com.ixvonix.lib.ExceptionReporter
import com.ixvonix.lib.NativeBannerEffect
import com.norsalix.art.paint.coloring.book.draw.puzzle.game.R
import com.norsalix.art.utils.FirebaseRemoteConfigManager
import com.norsalix.art.view.ItemLoadingView
import com.safedk.android.analytics.brandsafety.DetectTouchUtils
import java.util.ArrayList
import java.util.Locale
import org.json.JSONException
import org.json.JSONObject

/**
 * Banner view for the library screen. The constructor decides, from the ad switch and remote
 * config, whether to show the view or hide it. Loading goes through BannerAdLoader, and each
 * delivered ad view is swapped in through showAdView. Lifecycle callbacks start and pause the
 * optional refresh timer and release every ad resource on destroy.
 */
class LibraryTopBannerView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs, 0) {

    companion object {
        const val ZERO_CONSTANT = 0
    }

    /**
     * Held only so onDestroy can call destroy on it and drop the reference; nothing in this class
     * assigns it.
     */
    var nativeAd: NativeAd? = null
    /**
     * Both views are looked up once in init after inflation, and stay null if the layout lacks
     * those ids, so every use goes through a safe call.
     */
    val loadingView: ItemLoadingView?
    val adPlaceholder: FrameLayout?
    var currentAd: AdUnitConfig? = null

    /**
     * Created only when the remote refresh interval is positive; otherwise it stays null, and the
     * lifecycle handlers and onDestroy skip it.
     */
    var refreshTimer: AdRefreshTimer? = null
    /**
     * Created lazily by loadAds and nulled on destroy, so a later loadAds call builds a fresh
     * loader with a newly parsed ad list.
     */
    var adLoader: BannerAdLoader? = null

    /**
     * Flipped by onCreate and onDestroy to track the owner's lifecycle state.
     */
    var destroyed = false

    init {

        // Inflation must come before the findViewById calls, because the two views only exist as
        // children after the layout is attached to this view.
        View.inflate(context, R.layout.library_top_banner_ad, this)
        adPlaceholder = findViewById(R.id.ad_placeholder)
        loadingView = findViewById(R.id.ad_loading)

        // Both the global ad switch and the per-audience remote flag must be on. If either is off,
        // the view is collapsed and no loader or timer is ever created.
        if (AdConfig.adEnabled && showBannerAd(context)) {
            if (refreshEnable) {
                // refreshInterval is read again here, so the timer uses the value current at
                // construction, the same one refreshEnable just tested.
                refreshTimer = AdRefreshTimer(refreshInterval)
                refreshTimer?.listener = RefreshListener(this, context)
            }
            loadAds(context)
        } else {
            visibility = View.GONE
        }

    }

    /**
     * Reuses an existing loader, so the ad list is parsed and the listener attached only on the
     * first call; every call, including repeats, triggers load().
     */
    fun loadAds(context: Context) {
        if (adLoader == null) {
            // adList re-parses remote config on each access, so it is captured once and the same
            // list goes to both loader and listener.
            val ads = adList
            adLoader = BannerAdLoader(ads)
            adLoader?.listener = AdLoadListener(this, ads, context)
        }
        adLoader?.load()
    }

    /**
     * New users and existing users read different remote keys. A non-empty remote value wins;
     * otherwise the bundled default decides. Either is compared to "on" ignoring case, so "ON" or
     * "On" also enable the banner.
     */
    private fun showBannerAd(context: Context): Boolean {
        val remoteConfigManager = FirebaseRemoteConfigManager.getInstance(context)
        return if (remoteConfigManager.isNewUser()) {
            // The cast throws if the defaults map has no String under this key, so the key must be
            // present among the defaults.
            val defaultValue = remoteConfigManager.defaultValues["new_users_show_library_banner_ad"] as String
            val value = remoteConfigManager.getStringValue("new_users_show_library_banner_ad", defaultValue)
            if (!TextUtils.isEmpty(value)) "on".equals(value, true) else "on".equals(defaultValue, true)
        } else {
            val defaultValue = remoteConfigManager.defaultValues["show_library_banner_ad"] as String
            val value = remoteConfigManager.getStringValue("show_library_banner_ad", defaultValue)
            if (!TextUtils.isEmpty(value)) "on".equals(value, true) else "on".equals(defaultValue, true)
        }
    }

    /**
     * Builds the ordered ad unit list from the JSON in remote config, which must contain a
     * "concurrent" array of objects, each with "type" and "id". Any parse error, wrong value type
     * or unknown ad type is reported and yields an empty list, so one bad entry discards every
     * entry.
     */
    private val adList: List<AdUnitConfig>
        private get() {
            val remoteConfigManager = FirebaseRemoteConfigManager.getInstance()
            val adTypeAndOrder = remoteConfigManager.getStringValue("mediation_gallery_banner_order_and_type",
                remoteConfigManager.defaultValues["mediation_gallery_banner_order_and_type"] as String)
            if (!adTypeAndOrder.isNullOrEmpty()) {
                try {
                    val root = JSONObject(adTypeAndOrder)

                    val serialAdOrderJson = root.getJSONArray("concurrent")
                    if (serialAdOrderJson.length() > 0) {
                        val list = ArrayList<AdUnitConfig>()
                        for (i in 0 until serialAdOrderJson.length()) {
                            val serialObject: JSONObject = serialAdOrderJson.getJSONObject(i)
                            val adPiorityType = serialObject.getString("type")
                            val adUnitId = serialObject.getString("id")
                            // An unknown type throws and is caught by the generic handler below,
                            // which drops the whole list, not just this entry.
                            if (!AdTypeUtils.isValidAdType(adPiorityType)) throw IllegalArgumentException(
                                "Wrong adType $adPiorityType")
                            val adType = AdTypeUtils.getAdType(adPiorityType)
                            val adConfig = AdUnitConfig(adUnitId, adType)
                            // Only native entries get a visual effect config; other ad types are
                            // added with just id and type.
                            if ("admob_native_ad".equals(adPiorityType)) {
                                val config = NativeBannerEffect(2047)
                                adConfig.nativeBannerEffect = config
                                // Entries without "version", or with version 1, get the default
                                // button, title and description styling. Any other version number
                                // is passed to the config instead, and those defaults are not set.
                                if (serialObject.has("version")) {
                                    if (!serialObject.has("version") || serialObject.getInt("version") == 1) {
                                        if (serialObject.has("smallSize") && serialObject.getBoolean("smallSize")) {
                                            config.setButtonColor("#57A7FD")
                                            config.setButtonRadius(8)
                                        } else {
                                            config.setButtonColor("#FF00C8D8")
                                            config.setButtonRadius(0)
                                        }
                                        config.setTitleColor("#333333")
                                        config.setDescColor("#666666")
                                    } else {
                                        config.setVersion(serialObject.getInt("version"))
                                    }
                                } else {
                                    if (serialObject.has("smallSize") && serialObject.getBoolean("smallSize")) {
                                        config.setButtonColor("#57A7FD")
                                        config.setButtonRadius(8)
                                    } else {
                                        config.setButtonColor("#FF00C8D8")
                                        config.setButtonRadius(0)
                                    }
                                    config.setTitleColor("#333333")
                                    config.setDescColor("#666666")
                                }

                                // The optional keys below are applied after the defaults, so they
                                // override them. For example,
                                // {"type":"admob_native_ad","id":"a","smallSize":true,"btn_radius":4}
                                // ends with the smallSize button color, small size on and radius
                                // 4.
                                if (serialObject.has("smallSize")) {
                                    config.setSmallSize(serialObject.getBoolean("smallSize"))
                                }
                                if (serialObject.has("heartbeat")) {
                                    config.setHeartbeat(serialObject.getInt("heartbeat"))
                                }
                                if (serialObject.has("flash")) {
                                    config.setFlash(serialObject.getBoolean("flash"))
                                }
                                // Colors that Color.parseColor rejects are skipped silently,
                                // leaving the earlier value in place.
                                if (serialObject.has("btn_color")) {
                                    val value = serialObject.getString("btn_color")
                                    if (isValidColor(value)) {
                                        config.setButtonColor(value)
                                    }
                                }
                                if (serialObject.has("btn_shape")) {
                                    val value = serialObject.getString("btn_shape")
                                    // Shape is matched case-insensitively and only "rect" or
                                    // "circle" is accepted; any other value leaves the shape
                                    // unchanged.
                                    val tag = value.lowercase(Locale.getDefault())
                                    if ("rect" == tag || "circle" == tag) {
                                        config.setButtonShape(tag)
                                    }
                                }
                                if (serialObject.has("btn_radius")) {
                                    config.setButtonRadius(serialObject.getInt("btn_radius"))
                                }
                                if (serialObject.has("bg_color")) {
                                    val value = serialObject.getString("bg_color")
                                    if (isValidColor(value)) {
                                        config.setBackgroundColor(value)
                                    }
                                }
                                if (serialObject.has("title_color")) {
                                    val value = serialObject.getString("title_color")
                                    if (isValidColor(value)) {
                                        config.setTitleColor(value)
                                    }
                                }
                                if (serialObject.has("desc_color")) {
                                    val value = serialObject.getString("desc_color")
                                    if (isValidColor(value)) {
                                        config.setDescColor(value)
                                    }
                                }
                                if (serialObject.has("border_color")) {
                                    val value = serialObject.getString("border_color")
                                    if (isValidColor(value)) {
                                        config.setBorderColor(value)
                                    }
                                }
                            }
                            // Entries keep the JSON array order.
                            list.add(adConfig)
                        }
                        // An empty "concurrent" array falls through to the empty result below.
                        if (list.size > 0) {
                            return list
                        }
                    }
                } catch (exception: JSONException) {
                    exception.printStackTrace()
                    ExceptionReporter.report(exception)
                } catch (exception: Exception) {
                    ExceptionReporter.report(exception)
                }
            }
            return emptyList()
        }

    /**
     * Uses Color.parseColor as the validator: any string it accepts counts as valid, and any
     * exception it throws counts as invalid.
     */
    private fun isValidColor(value: String): Boolean {
        try {
            Color.parseColor(value)
            return true
        } catch (exception: Exception) {
            exception.printStackTrace()
            return false
        }
    }

    // Anchored adaptive banner sized to the screen width (height in landscape) minus 20dp
    val bannerAdSize: AdSize
        get() {
            // Example in portrait: with widthPixels 1080 and density 3, if 20dp converts to 60px,
            // the width is (1080 - 60) / 3 = 340dp. In landscape heightPixels is used instead, and
            // toInt truncates any fraction.
            val displayMetrics: DisplayMetrics = resources.displayMetrics
            val adWidthPixels = (displayMetrics.widthPixels - DisplayUtils.dpToPx(20.0f)).toFloat()
            val adWidth = ((if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE)
                (displayMetrics.heightPixels - DisplayUtils.dpToPx(20.0f)).toFloat()
            else adWidthPixels) / displayMetrics.density).toInt()
            return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(context, adWidth)
        }

    /**
     * Read from remote config on every access, in seconds. Zero or negative disables refreshing
     * through refreshEnable.
     */
    private val refreshInterval: Long
        get() {
            val remoteConfigManager = FirebaseRemoteConfigManager.getInstance(context)
            return remoteConfigManager.getLongValue("gallery_banner_ad_refresh_interval_sec",
                remoteConfigManager.defaultValues["gallery_banner_ad_refresh_interval_sec"] as Long)
        }

    private val refreshEnable: Boolean
        get() = refreshInterval > 0

    /**
     * These annotated methods run only once this view is registered as an observer of a Lifecycle.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {
        destroyed = false
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        // The refresh callback is removed before the ad objects are torn down, so no pending
        // refresh runs against released views.
        destroyed = true
        refreshTimer?.let { it.handler.removeCallbacks(it.refreshRunnable) }
        refreshTimer = null
        nativeAd?.destroy()
        nativeAd = null
        // Each child ad view is destroyed before removeAllViews, since removal alone does not
        // release the ad.
        adPlaceholder?.let { placeholder ->
            for (view in placeholder) {
                if (view is NativeAdView) {
                    view.destroy()
                }
                if (view is AdView) {
                    view.destroy()
                }
            }
        }
        adPlaceholder?.removeAllViews()
        currentAd = null
        // The loader is released last and nulled, so a later loadAds builds a new one.
        adLoader?.destroy()
        adLoader = null
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_ANY)
    fun onAny(owner: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            // ON_STOP only removes the pending refresh and keeps the timer, so the next ON_START
            // can restart it. ON_CREATE and ON_DESTROY are handled by the dedicated methods above.
            Lifecycle.Event.ON_START -> refreshTimer?.start()
            Lifecycle.Event.ON_STOP -> refreshTimer?.let { it.handler.removeCallbacks(it.refreshRunnable) }
            else -> {}
        }
    }

    /**
     * Called with a ready ad view. It hides the loading indicator, releases any previous ad view
     * and leaves the new one as the placeholder's only child.
     */
    fun showAdView(adView: View, metricName: String, prefix: String) {
        loadingView?.setVisibility(GONE)
        adPlaceholder?.let { placeholder ->
            for (view in placeholder) {
                // Exceptions from destroying an old view are swallowed so the new ad is still
                // shown.
                try {
                    if (view is NativeAdView) {
                        view?.destroy()
                    }
                    if (view is AdView) {
                        view.destroy()
                    }
                } catch (ignore: Exception) {
                }
            }
        }
        adPlaceholder?.removeAllViews()
        adPlaceholder?.addView(adView, 0)
        // The debug log line is prefix followed directly by metricName, with no separator.
        if (showAdDebugLog) {
            AdDebugLog.log(prefix + metricName)
        }

        // The tracker is notified on every call, including each refresh that swaps in a new ad.
        BannerAdTracker.onAdShown()
    }

    private val showAdDebugLog: Boolean
        get() = DebugConfig.isDebug

    /**
     * Every touch is passed to DetectTouchUtils first. The result comes from the normal
     * FrameLayout dispatch, so the hook never consumes events.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        DetectTouchUtils.viewOnTouch("bolts", this, ev)
        return super.dispatchTouchEvent(ev)
    }

    protected override fun onMeasure(
        widthMeasureSpec: Int,
        heightMeasureSpec: Int,
    ) {
        if (1 == 0) {
            setMeasuredDimension(ZERO_CONSTANT, ZERO_CONSTANT)
            return
        }
        // Measures as a plain FrameLayout, so the height follows the inflated layout and whichever
        // ad view was added.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }
}
