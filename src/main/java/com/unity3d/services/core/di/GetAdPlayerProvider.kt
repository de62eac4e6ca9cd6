/*
 * Builds the CommonGetAdPlayer service from ten dependencies resolved from the registry. They
 * cover device info, the session, diagnostics, a dispatcher, a coroutine scope, open measurement,
 * the SCAR and offerwall managers, the ad repository and lifecycle data.
 */
package com.unity3d.services.core.di

import com.ixvonix.lib.ClassLookup
import com.ixvonix.lib.CoroutineDispatcher
import com.ixvonix.lib.CoroutineScope
import com.ixvonix.lib.KotlinLambda
import com.ixvonix.lib.ResultProvider
import com.unity3d.ads.adplayer.AdPlayerScope
import com.unity3d.ads.core.data.datasource.LifecycleDataSource
import com.unity3d.ads.core.data.manager.OfferwallManager
import com.unity3d.ads.core.data.manager.ScarManager
import com.unity3d.ads.core.data.repository.AdRepository
import com.unity3d.ads.core.data.repository.DeviceInfoRepository
import com.unity3d.ads.core.data.repository.OpenMeasurementRepository
import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.domain.CommonGetAdPlayer
import com.unity3d.ads.core.domain.GetAdPlayer
import com.unity3d.ads.core.domain.SendDiagnosticEvent

/**
 * The registry is kept for the provider's lifetime and queried only inside invoke, so dependencies
 * are needed only when invoke first runs, not when the provider is constructed.
 */
internal class GetAdPlayerProvider(private val registry: ServicesRegistry) :
    KotlinLambda<GetAdPlayer>(0), ResultProvider<GetAdPlayer> {

    /**
     * The dispatcher is the one lookup keyed by "default_dispatcher". The AdPlayerScope is looked
     * up by its own class, and its cast to CoroutineScope throws ClassCastException unless the
     * registered object implements that interface. Arguments resolve left to right, matching the
     * constructor's positional order.
     */
    override fun invoke(): GetAdPlayer {
        // The registered AdPlayerScope is passed on as a plain coroutine scope.
        return CommonGetAdPlayer(registry.resolveService(ServiceKey("", ClassLookup.getOrCreateKotlinClass(DeviceInfoRepository::class.java))) as DeviceInfoRepository, registry.resolveService(ServiceKey("", ClassLookup.getOrCreateKotlinClass(SessionRepository::class.java))) as SessionRepository, registry.resolveService(ServiceKey("", ClassLookup.getOrCreateKotlinClass(SendDiagnosticEvent::class.java))) as SendDiagnosticEvent, registry.resolveService(ServiceKey("default_dispatcher", ClassLookup.getOrCreateKotlinClass(CoroutineDispatcher::class.java))) as CoroutineDispatcher, registry.resolveService(ServiceKey("", ClassLookup.getOrCreateKotlinClass(AdPlayerScope::class.java))) as CoroutineScope, registry.resolveService(ServiceKey("", ClassLookup.getOrCreateKotlinClass(OpenMeasurementRepository::class.java))) as OpenMeasurementRepository, registry.resolveService(ServiceKey("", ClassLookup.getOrCreateKotlinClass(ScarManager::class.java))) as ScarManager, registry.resolveService(ServiceKey("", ClassLookup.getOrCreateKotlinClass(OfferwallManager::class.java))) as OfferwallManager, registry.resolveService(ServiceKey("", ClassLookup.getOrCreateKotlinClass(AdRepository::class.java))) as AdRepository, registry.resolveService(ServiceKey("", ClassLookup.getOrCreateKotlinClass(LifecycleDataSource::class.java))) as LifecycleDataSource)
    }
}
