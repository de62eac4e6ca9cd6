/*
 * Assembles the use case that supplies web view containers, pulling five dependencies from the
 * registry when invoke runs. Two of them share the CoroutineDispatcher type and are told apart
 * only by the names "main_dispatcher" and "default_dispatcher".
 */
package com.unity3d.services.core.di

import android.content.Context
import com.ixvonix.lib.ClassLookup
import com.ixvonix.lib.CoroutineDispatcher
import com.ixvonix.lib.KotlinLambda
import com.ixvonix.lib.ResultProvider
import com.unity3d.ads.adplayer.AndroidWebViewClient
import com.unity3d.ads.core.domain.AndroidGetWebViewContainerUseCase
import com.unity3d.ads.core.domain.SendWebViewClientErrorDiagnostics

internal class AndroidGetWebViewContainerUseCaseProvider(private val registry: ServicesRegistry) :
    KotlinLambda<AndroidGetWebViewContainerUseCase>(0), ResultProvider<AndroidGetWebViewContainerUseCase> {

    override fun invoke(): AndroidGetWebViewContainerUseCase {
        // The constructor takes its arguments by position, so swapping the two dispatcher lookups
        // would still compile but would pass the main dispatcher where the default one is
        // expected.
        return AndroidGetWebViewContainerUseCase(registry.resolveService(ServiceKey("", ClassLookup.getOrCreateKotlinClass(Context::class.java))) as Context, registry.resolveService(ServiceKey("", ClassLookup.getOrCreateKotlinClass(AndroidWebViewClient::class.java))) as AndroidWebViewClient, registry.resolveService(ServiceKey("", ClassLookup.getOrCreateKotlinClass(SendWebViewClientErrorDiagnostics::class.java))) as SendWebViewClientErrorDiagnostics, registry.resolveService(ServiceKey("main_dispatcher", ClassLookup.getOrCreateKotlinClass(CoroutineDispatcher::class.java))) as CoroutineDispatcher, registry.resolveService(ServiceKey("default_dispatcher", ClassLookup.getOrCreateKotlinClass(CoroutineDispatcher::class.java))) as CoroutineDispatcher)
    }
}
