// Stands in for the Moloco SDK's createAdInfo (the SDK can't be had): the ad that a listener
// gets for an ad unit.
package com.moloco.sdk.publisher

fun createAdInfo(adUnitId: String): MolocoAd = MolocoAd(adUnitId)
