/*
 * Constructs the AndroidWebViewClient from a cached-asset getter and a diagnostic event sender,
 * both resolved from the registry by class each time invoke is called.
 */
package com.unity3d.services.core.di

import com.ixvonix.lib.ClassLookup
import com.ixvonix.lib.KotlinLambda
import com.ixvonix.lib.ResultProvider
import com.unity3d.ads.adplayer.AndroidWebViewClient
import com.unity3d.ads.core.domain.GetCachedAsset
import com.unity3d.ads.core.domain.SendDiagnosticEvent

internal class AndroidWebViewClientProvider(private val registry: ServicesRegistry) :
    KotlinLambda<AndroidWebViewClient>(0), ResultProvider<AndroidWebViewClient> {

    override fun invoke(): AndroidWebViewClient {
        // Each `as` cast throws ClassCastException if the registry returns an object of another
        // type.
        return AndroidWebViewClient(registry.resolveService(ServiceKey("", ClassLookup.getOrCreateKotlinClass(GetCachedAsset::class.java))) as GetCachedAsset, registry.resolveService(ServiceKey("", ClassLookup.getOrCreateKotlinClass(SendDiagnosticEvent::class.java))) as SendDiagnosticEvent)
    }
}
