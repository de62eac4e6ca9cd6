/*
 * Applies per-vendor enable flags from a Bundle to a PrivacyCenter, looking each key up in a fixed
 * key-to-partner table.
 */
package com.renlarix.sdk.privacy

import android.os.Bundle
import com.renlarix.sdk.StabilityHelper
import com.renlarix.sdk.exception.ExceptionHandlingStrategy
import com.renlarix.sdk.internal.bidding.Partner

/**
 * Each key's Boolean value switches the matching Partner on or off.
 */
private val vendorsMetaDataMap: Map<String, Partner> by lazy {
    mapOf(
        "com.renlarix.sdk.vendor_enable_liveramp" to Partner.LIVERAMP,
        "com.renlarix.sdk.vendor_enable_neustar" to Partner.NEUSTAR
    )
}

// Vendors missing from the bundle are treated as enabled.
fun PrivacyCenter.setVendorsEnabled(bundle: Bundle) {
    val strategy = ExceptionHandlingStrategy.LogAndIgnore
    // Any throwable stops the loop, gets logged and is swallowed rather than rethrown; vendors
    // applied before it keep their new state.
    try {
        vendorsMetaDataMap.forEach {
            val isVendorEnabled = bundle.getBoolean(it.key, true)
            this.setVendorEnabled(it.value, isVendorEnabled)
        }
    } catch (ex: Throwable) {
        when (strategy) {
            ExceptionHandlingStrategy.LogAndIgnore -> StabilityHelper.logException("[Automatically caught]", ex)
            ExceptionHandlingStrategy.Ignore -> Unit
        }
    }
}
