/*
 * Wires AndroidHandleGatewayInitializationResponse with the transaction event manager, the
 * initialization completed trigger, the session repository and a coroutine scope. Each is resolved
 * from the registry when the closure is invoked.
 */
package com.unity3d.services.core.di

import com.ixvonix.lib.CoroutineScope
import com.unity3d.ads.core.data.manager.TransactionEventManager
import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.domain.AndroidHandleGatewayInitializationResponse
import com.unity3d.ads.core.domain.HandleGatewayInitializationResponse
import com.unity3d.ads.core.domain.TriggerInitializationCompletedRequest

internal class ServiceProviderInitializeClosure1x129(
    private val registry: ServicesRegistry
) : () -> HandleGatewayInitializationResponse {
    override fun invoke(): HandleGatewayInitializationResponse {
        // The scope comes from the init_scope registration, so any coroutines the handler may
        // start in it are tied to that shared scope. No new scope is created here.
        return AndroidHandleGatewayInitializationResponse(
            transactionEventManager = registry.resolveService(ServiceKey("", TransactionEventManager::class)),
            triggerInitializationCompletedRequest = registry.resolveService(ServiceKey("", TriggerInitializationCompletedRequest::class)),
            sessionRepository = registry.resolveService(ServiceKey("", SessionRepository::class)),
            coroutineScope = registry.resolveService(ServiceKey("init_scope", CoroutineScope::class))
        )
    }
}
