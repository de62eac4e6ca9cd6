/*
 * A finish-screen banner ad view whose slot order comes from remote config and which builds its
 * own AdMob native ad view. inflateNativeAdView inflates the native layout and may nest a style
 * layout in an effect container. It registers the headline, body, icon, media and call-to-action
 * views, and shows an optional continue button chosen by the
 * "Compliant_FinishNative_Position_Switch" config. It then binds the ad's text and icon and
 * attaches the ad. Subclasses cannot override this binding because it is final.
 */
package com.norsalix.art.ad

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleObserver
import com.bumptech.glide.Glide
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.ixvonix.lib.AdSlot
import com.ixvonix.lib.AppConfig
import com.ixvonix.lib.BaseBannerAdView
import com.ixvonix.lib.Closer
import com.ixvonix.lib.LayoutIds
import com.ixvonix.lib.NativeBannerEffect as NativeAdStyle
import com.ixvonix.lib.ResourceIds
import com.ixvonix.lib.ViewIds2
import com.ixvonix.lib.parseAdSlots
import com.safedk.android.analytics.brandsafety.DetectTouchUtils

open class FinishBannerAdView(
    context: Context,
    attrs: AttributeSet?
) : BaseBannerAdView(context, attrs, 0), LifecycleObserver {

    /**
     * Computed again on every read from the finish-banner config key. Falls back to the superclass
     * list when parseAdSlots returns null. The cast of the default throws if no String is stored
     * for that key.
     */
    override val adList: List<AdSlot>
        get() {
            val adOrder = AppConfig.getInstance().run {
                getStringValue(
                    "mediation_finish_banner_order_and_type",
                    defaults["mediation_finish_banner_order_and_type"] as String
                )

            }
            return parseAdSlots(context, adOrder) ?: super.adList
        }

    override fun getLayoutResId(): Int = LayoutIds.finish_banner_ad

    override fun getAdmobNativeLayoutResId(): Int = LayoutIds.finish_ad_admob_unified_native_ad_view


    /**
     * Builds and returns a NativeAdView without attaching it. Passing this as the parent only
     * supplies layout params.
     */
    final override fun inflateNativeAdView(ad: NativeAd, nativeAdView: NativeAdStyle?): NativeAdView {
        val inflater = LayoutInflater.from(context.applicationContext)
        val views = inflater.inflate(
            getAdmobNativeLayoutResId(),
            this, false
        ) as NativeAdView

        // Null when the native layout has no effect container. In that case no style or default
        // layout is nested, and applyEffect is skipped.
        val nativeBannerAdEffectView: NativeBannerAdEffectView? =
            views.findViewById(ViewIds2.native_banner_ad_effect)
        val compliantNativeSwitch = AppConfig.forContext(context)
            .getCompliantNativeSwitch("Compliant_FinishNative_Position_Switch")
        // Position and switch are read once here. They decide which continue button is shown.
        val buttonPosition = compliantNativeSwitch.displayPosition
        val buttonSwitch = compliantNativeSwitch.displaySwitch

        // With a style, its layoutRes is nested and applyEffect gets the configured position.
        // Without one, the default AdMob layout is nested. Either way, this happens before the
        // asset lookups below, so those nested views can be found.
        if (nativeAdView != null) {
            if (nativeBannerAdEffectView != null) {
                View.inflate(
                    nativeBannerAdEffectView.context,
                    nativeAdView.layoutRes,
                    nativeBannerAdEffectView
                )
            }
            nativeBannerAdEffectView?.applyEffect(nativeAdView, buttonPosition)
        } else if (nativeBannerAdEffectView != null) {
            View.inflate(
                nativeBannerAdEffectView.context,
                LayoutIds.detail_ad_view_ad_admob_v1,
                nativeBannerAdEffectView
            )
        }

        val ad_title: AppCompatTextView? = views.findViewById(ViewIds2.ad_title)
        val ad_description: AppCompatTextView? = views.findViewById(ViewIds2.ad_desc)
        val ad_button: AppCompatButton? = views.findViewById(ViewIds2.ad_button)
        val ad_icon: AppCompatImageView? = views.findViewById(ViewIds2.ad_icon)
        val ad_media: MediaView? = views.findViewById(ViewIds2.ad_media)

        if (ad_media != null) {
            // Setting middleSizeNativeAd happens only when the layout has a media view.
            ad_media.setImageScaleType(ImageView.ScaleType.CENTER_CROP)
            views.mediaView = ad_media
            middleSizeNativeAd = true
        }

        // The call-to-action view can be set up to three times, and the last write wins. It is set
        // first to the ad button, or the whole ad view if there is none. Next it is set to the
        // continue button's cl_button when the switch is on. Last it is set to the button icon for
        // a "circle" style.
        if (ad_button != null) {
            views.callToActionView = ad_button
        } else {
            views.callToActionView = views
        }

        views.headlineView = ad_title
        views.bodyView = ad_description
        views.iconView = ad_icon

        if (buttonSwitch) {
            // Any position other than "top" selects the bottom button.
            val btn: NativeAdContinueButton? = if (buttonPosition == "top") {
                views.findViewById(ViewIds2.btn_top)
            } else {
                views.findViewById(ViewIds2.btn_bottom)
            }
            btn?.apply {
                // This reads the same config key again, so position and switch match the values
                // above. Only buttonColor is new.
                val buttonThemeSwitches = AppConfig.forContext(context)
                    .getCompliantNativeSwitch("Compliant_FinishNative_Position_Switch")
                val button_location_btn = buttonThemeSwitches.displayPosition
                val if_adaptive_button_theme = buttonThemeSwitches.displaySwitch
                val btn_theme = buttonThemeSwitches.buttonColor

                // The dark theme applies only when the configured side matches the button's own
                // buttonLocation, with "top" paired to 0 and "bottom" to 1, and the color is
                // "dark". Example: "top", location 0, "dark" gives a dark background and white
                // text.
                if (if_adaptive_button_theme && (((button_location_btn == "top" && buttonLocation == 0) || (button_location_btn == "bottom" && buttonLocation == 1)) && btn_theme == "dark")) {
                    btn.findViewById<ConstraintLayout>(ViewIds2.cl_button).setBackgroundResource(ResourceIds.bg_finish_native_ad_continue_button_dark)
                    btn.findViewById<TextView>(ViewIds2.tv_ad_continue).setTextColor(Color.WHITE)
                }
            }

            btn?.visibility = View.VISIBLE
            // If neither button exists, this sets the call-to-action view to null.
            views.callToActionView = btn?.findViewById<View>(ViewIds2.cl_button)
        }

        val myButtonIconView: AppCompatImageView? = views.findViewById(ViewIds2.ad_button_icon)
        if (nativeAdView != null && myButtonIconView != null && nativeAdView.btnShape == "circle") {
            views.callToActionView = myButtonIconView
        }

        val icon = ad.icon

        //设置icon
        if (icon != null && ad_icon != null) {
            try {
                // The icon loads only while Closer reports the context as valid. A Glide failure
                // is printed, and binding goes on without the icon.
                if (Closer.isContextValid(context)) {
                    Glide.with(this).load(icon.uri).into(ad_icon)
                }
            } catch (exception: Exception) {
                exception.printStackTrace()
            }
        }

        //设置Ad Title
        ad_title?.text = ad.headline
        //设置Ad Button
        ad_button?.text = ad.callToAction
        //设置 Ad Description
        ad_description?.text = ad.body

        // Called after every asset view has been assigned, so the ad is attached to the final set
        // of views.
        views.setNativeAd(ad)
        return views
    }

    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        // The event is reported first, and the result returned always comes from the superclass
        // dispatch.
        DetectTouchUtils.viewOnTouch("com.airbnb.lottie", this, event)
        return super.dispatchTouchEvent(event)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // never true, so measuring always falls through to the superclass
        if (1 == 0) {
            setMeasuredDimension(0, 0)
            return
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }
}
