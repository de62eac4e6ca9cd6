/*
 * A banner ad view for the exit screen that takes its ad-slot order from remote config and
 * otherwise keeps BaseBannerAdView's loading and display. The slot list comes from AppConfig under
 * the exit-banner key and is parsed with parseAdSlots. Its layouts reuse the finish-banner
 * resources. Each touch is reported to DetectTouchUtils before normal dispatch.
 */
package com.norsalix.art.ad

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.lifecycle.LifecycleObserver
import com.ixvonix.lib.AdSlot
import com.ixvonix.lib.AppConfig
import com.ixvonix.lib.BaseBannerAdView
import com.ixvonix.lib.LayoutIds
import com.ixvonix.lib.parseAdSlots
import com.safedk.android.analytics.brandsafety.DetectTouchUtils

class ExitBannerAdView(
    context: Context,
    attrs: AttributeSet?
) : BaseBannerAdView(context, attrs, 0), LifecycleObserver {

    /**
     * Computed again on every read, so a changed config string takes effect on the next access. If
     * parseAdSlots returns null, the superclass list is used instead.
     */
    override val adList: List<AdSlot>
        get() {
            // The bundled default is cast to String, so this throws if defaults holds no String
            // for the key.
            val adOrder = AppConfig.getInstance().run {
                getStringValue(
                    "mediation_exit_banner_order_and_type",
                    defaults["mediation_exit_banner_order_and_type"] as String
                )
            }
            return parseAdSlots(context, adOrder) ?: super.adList
        }

    override fun getLayoutResId(): Int = LayoutIds.finish_banner_ad

    override fun getAdmobNativeLayoutResId(): Int = LayoutIds.finish_ad_admob_unified_native_ad_view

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
