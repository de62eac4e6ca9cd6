/*
 * A banner ad view for the painting-task screen that reads its slot order from the general
 * mediation banner key, not a screen-specific one. It keeps the superclass layouts. Its
 * displayAdView override passes every argument through unchanged, so display behaves as in
 * BaseBannerAdView. Touches are reported to DetectTouchUtils before normal dispatch.
 */
package com.norsalix.art.ad

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.lifecycle.LifecycleObserver
import com.ixvonix.lib.AdSlot
import com.ixvonix.lib.AdKind
import com.ixvonix.lib.AppConfig
import com.ixvonix.lib.BaseBannerAdView
import com.ixvonix.lib.BuildFlags
import com.ixvonix.lib.parseAdSlots
import com.safedk.android.analytics.brandsafety.DetectTouchUtils

class PaintingTaskBannerAdView(
    context: Context,
    attrs: AttributeSet?
) : BaseBannerAdView(context, attrs, 0), LifecycleObserver {

    /**
     * Computed on each read. When parseAdSlots returns null, the superclass list is used. The cast
     * of the default throws if no String is stored under the key.
     */
    override val adList: List<AdSlot>
        get() {
            val adOrder = AppConfig.getInstance().run {
                getStringValue(
                    "mediation_banner_order_and_type",
                    defaults["mediation_banner_order_and_type"] as String
                )
            }
            return parseAdSlots(context, adOrder) ?: super.adList
        }

    override fun displayAdView(
        adView: View,
        adId: String,
        type: AdKind,
        adSlotSize: Int,
        lastLoadedOrForceRefresh: Boolean,
        adCallback: Int,
        adGlide: Boolean
    ) {
        // read but not used
        val myUserBannerAds = BuildFlags.enabled
        // All arguments reach the superclass unchanged and in the same order, so nothing here
        // alters how the ad is shown.
        super.displayAdView(
            adView,
            adId,
            type,
            adSlotSize,
            lastLoadedOrForceRefresh,
            adCallback,
            adGlide
        )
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
