package com.moloco.sdk.internal.publisher.nativead

import com.ixvonix.lib.Nr
import com.moloco.sdk.internal.publisher.nativead.model.NativeAdModel

/**
 * Suspend block that loads [adRequest] through this loader.
 */
internal fun NativeAdLoader2.NativeAdLoadCoroutine2(
  adRequest: NativeAdModel, loadStartTime: Long
): suspend Nr.() -> Any? = { loadNativeAd(adRequest, loadStartTime) }
