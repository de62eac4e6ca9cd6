/*
 * An abstract FrameLayout that inflates a banner layout, finds an ad placeholder and loading
 * indicator in it, and starts loading an ad from its own constructor when ads are enabled. Loading
 * goes through an AdRotator that is created once from adList, with an AdLoadCallback given this
 * view, a copy of the slots and the context. displayAdView can also be reached through
 * showAdIfPresent. It destroys the previous ad, places the new one for the orientation and ad
 * kind, and logs a show event. When adList has more than one slot, a RefreshTimer reruns the load
 * with forceReload set. The lifecycle methods schedule that timer on start, cancel it on stop, and
 * on destroy release the timer, rotator, cached banners and the shown ad.
 */
package com.ixvonix.lib

import android.content.Context
import android.content.res.Configuration
import android.graphics.Color
import android.os.Handler
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import com.applovin.mediation.ads.MaxAdView
import com.bumptech.glide.Glide
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.admanager.AdManagerAdView
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.inmobi.ads.InMobiBanner
import com.norsalix.art.ad.ExitBannerAdView
import com.norsalix.art.ad.FinishBannerAdView
import com.norsalix.art.ad.NativeBannerAdEffectView
import com.norsalix.art.ad.PaintingTaskBannerAdView
import com.pubmatic.sdk.openwrap.banner.POBBannerView
import com.safedk.android.analytics.brandsafety.DetectTouchUtils
import com.smaato.sdk.banner.widget.BannerView
import com.norsalix.art.paint.coloring.book.draw.puzzle.game.R
import im.amomo.loading.LoadingIndicatorView
import java.util.concurrent.TimeUnit
import kotlin.math.roundToInt
import com.ixvonix.lib.NativeBannerEffect as NativeAdStyle

abstract class BaseBannerAdView(
    private val context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int
) : FrameLayout(context, attrs, defStyleAttr), LifecycleObserver {

    /**
     * These maps are shared by all instances; onDestroy removes this view's boxed hashCode from
     * instancesByHash.
     */
    companion object {
        @JvmField
        val instancesByKey: HashMap<Any, Any> = HashMap()

        @JvmField
        val instancesByHash: HashMap<Any, Any> = HashMap()

        /**
         * Shows an ad view that is already loaded, using heightDp 0 so a native ad keeps its
         * inflated height; a null view is ignored.
         */
        @JvmStatic
        fun showAdIfPresent(bannerAdView: BaseBannerAdView, adView: View?, adId: String, adType: AdKind) {
            if (adView != null) {
                bannerAdView.displayAdView(adView, adId, adType, 0, true, 0, true)
            }
        }
    }

    open val nativeAdUseCache: Boolean = true
    /**
     * This is the order of slots handed to AdRotator, and only the second entry gets an explicit
     * banner type. Having more than one entry turns on periodic refresh.
     */
    open val adList: List<AdSlot> = listOf(
        AdSlot(AdUnitIds.get("admob_native_ad_detail_banner_1")),
        AdSlot(AdUnitIds.get("admob_banner_ad_detail_banner_1"), AdKind.AD_TYPE_ADMOB_BANNER_AD),
        AdSlot(AdUnitIds.get("admob_native_ad_detail_banner_2")),
        AdSlot(AdUnitIds.get("admob_native_ad_detail_banner_3"))
    )
    /**
     * The same instance is added to AppEnvironment in init and removed in onDestroy, so it must
     * not be replaced.
     */
    private val visibilityListener = AdStateListener(this, 0)
    @JvmField
    var ready = true

    @JvmField
    var nativeAd: NativeAd? = null
    @JvmField
    var bidFloor = 0.0
    /**
     * Set on every loadBannerAd call: true for timer-driven refreshes, false for the first load
     * and for reloads from setAdVisible.
     */
    @JvmField
    var forceReload = false
    @JvmField
    var currentAd: AdSlot? = null
    var adRotator: AdRotator? = null

    @JvmField
    var middleSizeNativeAd = false
    @JvmField
    var bannerEventFrom: String? = null
    var mAdPlaceHolder: FrameLayout? = null
    @JvmField
    val loadingIndicator: LoadingIndicatorView?
    var refreshTimer: RefreshTimer? = null

    var onVisibilityChangeListener: VisibilityChangeListener?
        get() = null
        set(value) {}

    /**
     * With a single slot there is nothing to rotate to, so no refresh timer is created.
     */
    private val refreshEnable: Boolean
        get() = adList.size > 1

    /**
     * Reads the refresh period in seconds from config, falling back to the bundled default, which
     * must be stored as a Long for the cast to succeed.
     */
    private val refreshInterval: Long
        get() {
            val appConfig = AppConfig.getInstance()
            val defaultValue = appConfig.defaults["banner_ad_refresh_interval_sec"] as Long
            return appConfig.getLong(defaultValue, "banner_ad_refresh_interval_sec")
        }

    open fun getAdmobNativeLayoutResId(): Int = LayoutIds.detail_ad_admob_unified_native_ad_view

    /**
     * This is called from the base constructor, so an override runs before the subclass's own
     * fields are initialized and must not read them.
     */
    open fun getLayoutResId(): Int = LayoutIds.detail_banner_ad

    /**
     * The current ad is the child at index 0 of the placeholder; it is null before the first
     * display or when there is no placeholder.
     */
    val adView: View?
        get() = mAdPlaceHolder?.getChildAt(0)

    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.BannerAdView)
        try {
            bannerEventFrom = typedArray.getString(R.styleable.BannerAdView_banner_event_from)
        } finally {
            typedArray.recycle()
        }
        // Inflation must come before the lookups below, because the placeholder and the indicator
        // come from this layout.
        View.inflate(context, getLayoutResId(), this)
        mAdPlaceHolder = findViewById<FrameLayout?>(ViewIds2.ad_placeholder)
        loadingIndicator = findViewById<LoadingIndicatorView?>(ViewIds2.ad_loading)
        val appEnvironment = AppEnvironment.instance
        // With ads disabled the view is hidden and no timer or load is set up, but the environment
        // listener is still added below.
        if (!AdConfig2.enabled) {
            setVisibility(GONE)
        } else {
            if (refreshEnable) {
                // The timer is only created here; its runnable is posted later from onAny.
                refreshTimer = RefreshTimer(refreshInterval).also { it.onRefresh = Runnable { loadBannerAd(context, true) } }
            }
            loadBannerAd(context, false)
        }
        appEnvironment.addListener(visibilityListener)
    }

    /**
     * Builds a NativeAdView from the subclass's native layout. It inflates without attaching so
     * the caller decides where the view goes. It then fills the effect container from style, or
     * from a default layout when style is null. Finally it binds and fills the asset views and
     * registers the NativeAd last.
     */
    open fun inflateNativeAdView(nativeAd: NativeAd, style: NativeAdStyle?): NativeAdView {
        val context = this.context
        val inflate: View = LayoutInflater.from(context.applicationContext).inflate(getAdmobNativeLayoutResId(), this, false)
        val adView = inflate as NativeAdView
        val adEffectView = adView.findViewById<NativeBannerAdEffectView?>(ViewIds2.native_banner_ad_effect)
        if (style != null) {
            // Version 3 styles in portrait get a 320 dp column: if the screen is 1080 px wide and
            // dpToPx(320f) returns 960, the padding is (1080 − 960) / 2 = 60 px on each side.
            if (style.version == 3 && resources.configuration.orientation != Configuration.ORIENTATION_LANDSCAPE) {
                val displayMetrics = resources.displayMetrics
                // Center a 320dp wide ad horizontally
                val padding = ((displayMetrics.widthPixels - DimenUtils.dpToPx(320f)) / 2).toInt()
                adView.setPaddingRelative(padding, 0, padding, DimenUtils.dpToPx(5f).toInt())
                // The divider is looked up on this banner, not on the inflated ad view;
                // Color.parseColor throws on a color string it cannot read.
                val divider = findViewById<View?>(ViewIds2.ad_divider)
                if (divider != null) {
                    divider.setBackgroundColor(Color.parseColor(style.borderColor))
                }
            }
            // The effect container first receives the style's layout, and only then is the style
            // applied to it.
            if (adEffectView != null) {
                val effectLayout = style.layoutRes
                View.inflate(adEffectView.context, effectLayout, adEffectView)
            }
            if (adEffectView != null) {
                adEffectView.applyEffect(style, adEffectView.defaultPosition)
            }
        } else if (adEffectView != null) {
            val defaultLayout = LayoutIds.detail_ad_view_ad_admob_v1
            View.inflate(adEffectView.context, defaultLayout, adEffectView)
        }
        val adHeadline: TextView? = adView.findViewById<AppCompatTextView?>(ViewIds2.ad_title)
        val adBody: TextView? = adView.findViewById<AppCompatTextView?>(ViewIds2.ad_desc)
        val adButton: TextView? = adView.findViewById<AppCompatButton?>(ViewIds2.ad_button)
        val adIcon = adView.findViewById<AppCompatImageView?>(ViewIds2.ad_icon)
        val adMedia = adView.findViewById<MediaView?>(ViewIds2.ad_media)
        if (adMedia != null) {
            adMedia.setImageScaleType(ImageView.ScaleType.CENTER_CROP)
            adView.setMediaView(adMedia)
            if (this is FinishBannerAdView) {
                this.middleSizeNativeAd = true
            }
        }
        // If the layout has no button, the whole ad view becomes the click target.
        adView.setCallToActionView(adButton ?: adView)
        adView.setHeadlineView(adHeadline)
        adView.setBodyView(adBody)
        adView.setIconView(adIcon)
        val adButtonIcon = adView.findViewById<AppCompatImageView?>(ViewIds2.ad_button_icon)
        // A circle-shaped button style moves the click target to the button icon, replacing the
        // choice made above.
        if (style != null && adButtonIcon != null && style.btnShape == "circle") {
            adView.setCallToActionView(adButtonIcon)
        }
        val icon = nativeAd.icon
        // The icon load is started only while Closer reports the context as alive.
        if (icon != null && adIcon != null && Closer.isContextAlive(context)) {
            Glide.with(context).load(icon.uri).into(adIcon)
        }
        if (adHeadline != null) {
            adHeadline.text = nativeAd.headline
        }
        if (adButton != null) {
            adButton.text = nativeAd.callToAction
        }
        if (adBody != null) {
            adBody.text = nativeAd.body
        }
        // setNativeAd comes after every asset view has been registered and filled.
        adView.setNativeAd(nativeAd)
        return adView
    }

    /**
     * Creates the rotator on first use, then asks it to reload on every call. For the exit banner
     * subclass, nothing happens while its remote switch is off.
     */
    fun loadBannerAd(context: Context, forceReload: Boolean) {
        Logger2.logDebug("BannerAdView", "loadBannerAd")
        if (this is ExitBannerAdView) {
            val appConfig = AppConfig.forContext(context)
            val defaultValue = appConfig.defaults["PaintingTask_ExitNative_Switch"] as Boolean
            if (!appConfig.getBoolean("PaintingTask_ExitNative_Switch", defaultValue)) {
                return
            }
        }
        this.forceReload = forceReload
        if (this.adRotator == null) {
            // The rotator and the callback each get their own copy of the slots, so a change to
            // one list does not reach the other.
            val adList = this.adList.toMutableList()
            if (adList.isEmpty()) {
                setVisibility(GONE)
                return
            }
            // The first-request event is logged only when the rotator is created, not on
            // refreshes.
            val isPaintingTask = this is PaintingTaskBannerAdView
            this.adRotator = AdRotator(adList, isPaintingTask).also {
                it.owner = AdLoadCallback(this, ArrayList(adList), context)
            }
            if (isPaintingTask) {
                AnalyticsLogger.logEvent("TaskFinishedActivity_BannerFirstReq")
            }
        }
        val adRotator = this.adRotator
        if (adRotator != null) {
            adRotator.reloadAds()
        }
    }

    /**
     * Hiding destroys and drops the native ad so that showing again starts a fresh load; showing
     * while a native ad is still held does not reload.
     */
    fun setAdVisible(visible: Boolean) {
        if (visible) {
            setVisibility(View.VISIBLE)
            if (nativeAd == null) {
                loadBannerAd(context, false)
            }
        } else {
            setVisibility(View.GONE)
            nativeAd?.destroy()
            nativeAd = null
        }
    }

    /**
     * Replaces whatever the placeholder shows with adView, sizes it for the orientation and ad
     * kind, and logs a show event. A heightDp of 0 or less keeps a native view's own height.
     */
    open fun displayAdView(
        adView: View,
        adId: String,
        adType: AdKind,
        heightDp: Int,
        option: Boolean,
        extra: Int,
        secondOption: Boolean
    ) {
        loadingIndicator?.visibility = GONE
        val layoutParams = mAdPlaceHolder?.layoutParams as ViewGroup.LayoutParams
        val frameLayout = mAdPlaceHolder ?: return
        (adView.parent as? ViewGroup)?.removeView(adView)
        // The previous ad is destroyed before the placeholder is cleared; only the listed view
        // types get a destroy call, and anything else is just removed.
        this.adView?.let { currentAdView ->
            when (currentAdView) {
                is NativeAdView -> currentAdView.destroy()
                is MaxAdView -> currentAdView.destroy()
                is AdView -> currentAdView.destroy()
                is InMobiBanner -> currentAdView.destroy()
                is POBBannerView -> currentAdView.destroy()
                is BannerView -> currentAdView.destroy()
                is AdManagerAdView -> currentAdView.destroy()
            }
        }

        frameLayout.removeAllViews()
        // InMobi banners are not added directly here; in portrait the branch below wraps them in a
        // 50 dp LinearLayout instead.
        if (adType != AdKind.AD_TYPE_INMOBI_BANNER_AD) {
            frameLayout.addView(adView, 0)
        }
        val divider = findViewById<View?>(ViewIds2.ad_divider)
        divider?.visibility = if (adType == AdKind.AD_TYPE_ADMOB_NATIVE_AD) VISIBLE else GONE
        if (context.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            val adLayoutParams = adView.layoutParams as ViewGroup.LayoutParams
            if (AdKind.AD_TYPE_ADMOB_NATIVE_AD != adType) {
                // Banners are rotated to run vertically along the side in landscape
                layoutParams.width = DimenUtils.dpToPx(50.0f).roundToInt()
                mAdPlaceHolder?.layoutParams = layoutParams
                adLayoutParams.height = DimenUtils.dpToPx(50.0f).roundToInt()
                // The banner's width takes the placeholder's current height, which is 0 if the
                // placeholder has not been laid out yet.
                adLayoutParams.width = frameLayout.height
                adView.layoutParams = adLayoutParams
                adView.rotation = 270.0f
                // Rotation is about the view's center, so a 600×150 px view turned 270° spans x
                // 225–375 and y −225–375. Shifting by (600 − 150) / 2 = 225 left and down puts it
                // at x 0–150 and y 0–600, inside the narrowed placeholder.
                val offset = ((adLayoutParams.width - adLayoutParams.height) / 2).toFloat()
                adView.translationX = -offset
                adView.translationY = offset
            } else {
                // Native ads in landscape are narrowed to 50 dp but not rotated.
                adLayoutParams.width = DimenUtils.dpToPx(50.0f).roundToInt()
                adView.layoutParams = adLayoutParams
                adView.requestLayout()
                val adText = adView.findViewById<LinearLayout?>(ViewIds2.nb_ad_text)
                adText?.post(com.facebook.c(adText, 22))
            }
        } else if (adType == AdKind.AD_TYPE_INMOBI_BANNER_AD) {
            val linearLayout = LinearLayout(context)
            linearLayout.layoutParams = LinearLayout.LayoutParams(-1, DimenUtils.dpToPx(50.0f).roundToInt())
            linearLayout.setBackgroundColor(ContextCompat.getColor(context, ColorResources.white))
            linearLayout.orientation = LinearLayout.VERTICAL
            linearLayout.gravity = 17
            linearLayout.addView(adView)
            mAdPlaceHolder?.addView(linearLayout, 0)
        } else if (AdKind.AD_TYPE_ADMOB_NATIVE_AD == adType && heightDp > 0) {
            val adLayoutParams = adView.layoutParams as ViewGroup.LayoutParams
            adLayoutParams.height = DimenUtils.dpToPx(heightDp.toFloat()).roundToInt()
            adView.layoutParams = adLayoutParams
        }
        if (DimenUtils.isDebug) {
            DebugLogger.log(adType.typeName + " " + adId)
        }
        AdShowRecorder.record()
        val eventFrom = bannerEventFrom
        // Show events need a source name and are skipped for the two MAX kinds; native ads log
        // NativeAd_show and every other kind logs BannerAd_show.
        if (eventFrom != null && adType != AdKind.AD_TYPE_MAX_BANNER_AD && adType != AdKind.AD_TYPE_MAX_MERC_AD) {
            if (adType == AdKind.AD_TYPE_ADMOB_NATIVE_AD) {
                Analytics.logEvent("type", eventFrom, "NativeAd_show")
            } else {
                Analytics.logEvent("type", eventFrom, "BannerAd_show")
            }
        }
    }

    fun setBannerEventFrom(from: String) {
        bannerEventFrom = from
    }

    fun setMiddleSizeNativeAd(middleSizeNativeAd: Boolean) {
        this.middleSizeNativeAd = middleSizeNativeAd
    }

    /**
     * Ties the refresh timer to the observed lifecycle. On start its runnable is posted once after
     * intervalSec seconds, so 30 gives 30000 ms. On stop any pending post is removed, so no
     * refresh fires while stopped.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_ANY)
    fun onAny(lifecycleOwner: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_START -> {
                val refreshTimer = this.refreshTimer
                if (refreshTimer != null) {
                    val handler = refreshTimer.handler as Handler
                    val delayMillis = TimeUnit.SECONDS.toMillis(refreshTimer.intervalSec)
                    handler.postDelayed(refreshTimer.runnable as RefreshRunnable, delayMillis)
                }
            }
            Lifecycle.Event.ON_STOP -> {
                val refreshTimer = this.refreshTimer
                if (refreshTimer != null) {
                    (refreshTimer.handler as Handler).removeCallbacks(refreshTimer.runnable as RefreshRunnable)
                }
            }
            else -> {}
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {}

    /**
     * Releases everything this view holds; afterwards refreshTimer and adRotator are null, so a
     * later loadBannerAd would build a new rotator without a timer.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        instancesByHash.remove(Integer.valueOf(this.hashCode()))
        val timer = refreshTimer
        if (timer != null) {
            (timer.handler as Handler).removeCallbacks(timer.runnable as RefreshRunnable)
        }
        refreshTimer = null
        this.currentAd = null
        val rotator = this.adRotator
        if (rotator != null) {
            rotator.destroyAds()
        }
        // SmaatoBannerCache is read statically, so this destroys and clears cached banners for
        // every view, not only this one.
        val bannerViews = SmaatoBannerCache.bannerViews
        if (!bannerViews.isEmpty()) {
            for (view in bannerViews.values) {
                val value = view as BannerView?
                value?.destroy()
            }
            bannerViews.clear()
        }
        adRotator = null
        val view5 = this.adView
        if (view5 != null) {
            if (view5 is NativeAdView) {
                view5.destroy()
            } else if (view5 is MaxAdView) {
                view5.destroy()
            } else if (view5 is AdView) {
                view5.destroy()
            } else if (view5 is InMobiBanner) {
                view5.destroy()
            } else if (view5 is POBBannerView) {
                view5.destroy()
            } else if (view5 is BannerView) {
                view5.destroy()
            } else if (view5 is AdManagerAdView) {
                view5.destroy()
            }
        }
        // Unregisters the same listener instance that init added.
        AppEnvironment.instance.listeners.remove(visibilityListener)
    }

    override fun setVisibility(visibility: Int) {
        super.setVisibility(visibility)
    }

    /**
     * Each touch is first passed to DetectTouchUtils, then dispatched normally.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        DetectTouchUtils.viewOnTouch("com.airbnb.lottie", this, ev)
        return super.dispatchTouchEvent(ev)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        if (1 == 0) {
            setMeasuredDimension(0, 0)
            return
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }
}
