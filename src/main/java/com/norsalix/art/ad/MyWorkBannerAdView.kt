/*
 * A banner ad view for the my-work screen that reads its slot order from the my-work config key.
 * It uses its own banner and AdMob native layouts. It turns off native-ad caching and otherwise
 * relies on BaseBannerAdView. Touches are reported to DetectTouchUtils before the usual dispatch.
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

class MyWorkBannerAdView(
    context: Context,
    attrs: AttributeSet?
) : BaseBannerAdView(context, attrs, 0), LifecycleObserver {

    /**
     * Re-evaluated on every access. If parseAdSlots returns null for the config string, the
     * superclass list is used. The cast throws if the defaults hold no String for this key.
     */
    override val adList: List<AdSlot>
        get() {
            val adOrder = AppConfig.getInstance().run {
                getStringValue(
                    "mediation_my_work_banner_order_and_type",
                    defaults["mediation_my_work_banner_order_and_type"] as String
                )
            }

            return parseAdSlots(context, adOrder) ?: super.adList
        }

    override fun getLayoutResId(): Int = LayoutIds.my_work_banner_ad

    override fun getAdmobNativeLayoutResId(): Int = LayoutIds.my_work_ad_admob_unified_native_ad_view

    /**
     * Returns false, so this view opts out of the superclass's native-ad cache. The other banner
     * views here keep the inherited value.
     */
    override val nativeAdUseCache: Boolean
        get() = false

    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        // The event is reported first, and the result returned always comes from the superclass.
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
