package com.norsalix.art.ad

import android.app.Activity
import com.ixvonix.lib.AdCallback

/**
 * The unlock ad of the library's special cards, under the names its callers use: the "native"
 * unlock ad is the full-screen ad of the unlock placement, which AdManager shows (a rewarded video
 * unless the unlock test uses interstitials).
 */
object AdUnlockHelper {
    /** Whether the unlock placement shows a rewarded video. */
    @JvmStatic
    fun useRewardVideo(placement: String): Boolean = AdManager.isRewardedPlacement(placement)

    @JvmStatic
    fun isNativeAdReady(activity: Activity, ads: List<*>?): Boolean = AdManager.isAdReady(activity, ads)

    @JvmStatic
    fun showNativeAd(activity: Activity, placement: String, ads: List<*>?, callback: AdCallback?) {
        AdManager.show(activity, placement, ads, false, null, callback)
    }

    @JvmStatic
    fun loadNativeAd(activity: Activity, placement: String, ads: List<*>?) {
        AdManager.preload(activity, placement, ads)
    }

    @JvmStatic
    fun adUnitId(name: String): String = AdManager.getAdUnitId(name)
}
