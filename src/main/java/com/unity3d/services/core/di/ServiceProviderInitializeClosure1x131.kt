/*
 * Assembles AndroidInitializeBoldSDK from seventeen registry lookups covering dispatching,
 * InitializeOMSDK, request building and policy, gateway transport, response handling, storage,
 * configuration and diagnostics. Several inputs, such as GetInitializationRequest and
 * HandleGatewayInitializationResponse, are types that other closures in this package build. If
 * those are the registered factories, resolving this one triggers their lookups in turn. Nothing
 * is resolved at construction; every dependency is fetched when invoke is called.
 */
package com.unity3d.services.core.di

import com.ixvonix.lib.Failure
import com.unity3d.ads.core.data.manager.SDKPropertiesManager
import com.unity3d.ads.core.data.manager.StorageManager
import com.unity3d.ads.core.data.repository.DiagnosticEventRepository
import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.domain.AndroidHandleFocusCounters
import com.unity3d.ads.core.domain.AndroidInitializeBoldSDK
import com.unity3d.ads.core.domain.CleanAssets
import com.unity3d.ads.core.domain.GetGameId
import com.unity3d.ads.core.domain.GetInitializationRequest
import com.unity3d.ads.core.domain.GetRequestPolicy
import com.unity3d.ads.core.domain.HandleGatewayInitializationResponse
import com.unity3d.ads.core.domain.InitializeBoldSDK
import com.unity3d.ads.core.domain.SendDiagnosticEvent
import com.unity3d.ads.core.domain.TriggerInitializeListener
import com.unity3d.ads.core.domain.events.EventObservers
import com.unity3d.ads.core.domain.om.InitializeOMSDK
import com.unity3d.ads.gatewayclient.GatewayClient
import com.unity3d.services.core.configuration.ConfigurationReader

internal class ServiceProviderInitializeClosure1x131(
    private val registry: ServicesRegistry
) : () -> InitializeBoldSDK {
    override fun invoke(): InitializeBoldSDK {
        // getRequestPolicy uses the init_req qualifier, which sets it apart from any other
        // GetRequestPolicy entries. defaultDispatcher uses the same default_dispatcher key with
        // the Failure type as the web view bridge factory. handleFocusCounters is looked up by the
        // concrete AndroidHandleFocusCounters class, so it must be registered under that class
        // rather than under an interface. Every other argument is resolved by its type alone.
        return AndroidInitializeBoldSDK(
            defaultDispatcher = registry.resolveService(ServiceKey("default_dispatcher", Failure::class)),
            initializeOMSDK = registry.resolveService(ServiceKey("", InitializeOMSDK::class)),
            getInitializationRequest = registry.resolveService(ServiceKey("", GetInitializationRequest::class)),
            getRequestPolicy = registry.resolveService(ServiceKey("init_req", GetRequestPolicy::class)),
            cleanAssets = registry.resolveService(ServiceKey("", CleanAssets::class)),
            handleGatewayInitializationResponse = registry.resolveService(ServiceKey("", HandleGatewayInitializationResponse::class)),
            gatewayClient = registry.resolveService(ServiceKey("", GatewayClient::class)),
            sessionRepository = registry.resolveService(ServiceKey("", SessionRepository::class)),
            eventObservers = registry.resolveService(ServiceKey("", EventObservers::class)),
            triggerInitializeListener = registry.resolveService(ServiceKey("", TriggerInitializeListener::class)),
            sendDiagnosticEvent = registry.resolveService(ServiceKey("", SendDiagnosticEvent::class)),
            diagnosticEventRepository = registry.resolveService(ServiceKey("", DiagnosticEventRepository::class)),
            storageManager = registry.resolveService(ServiceKey("", StorageManager::class)),
            configurationReader = registry.resolveService(ServiceKey("", ConfigurationReader::class)),
            sdkPropertiesManager = registry.resolveService(ServiceKey("", SDKPropertiesManager::class)),
            getGameId = registry.resolveService(ServiceKey("", GetGameId::class)),
            handleFocusCounters = registry.resolveService(ServiceKey("", AndroidHandleFocusCounters::class))
        )
    }
}
