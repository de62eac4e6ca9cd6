/*
 * Creates a CommonGetWebViewBridgeUseCase wired to a dispatcher and to the SendDiagnosticEvent use
 * case, both taken from the registry.
 */
package com.unity3d.services.core.di

import com.ixvonix.lib.Failure
import com.unity3d.ads.core.domain.CommonGetWebViewBridgeUseCase
import com.unity3d.ads.core.domain.GetWebViewBridgeUseCase
import com.unity3d.ads.core.domain.SendDiagnosticEvent

internal class ServiceProviderInitializeClosure1x123(
    private val registry: ServicesRegistry
) : () -> GetWebViewBridgeUseCase {
    override fun invoke(): GetWebViewBridgeUseCase {
        // defaultDispatcher is looked up under the default_dispatcher qualifier with Failure as
        // its type key. The InitializeBoldSDK factory uses the same pairing.
        return CommonGetWebViewBridgeUseCase(
            defaultDispatcher = registry.resolveService(ServiceKey("default_dispatcher", Failure::class)),
            sendDiagnosticEvent = registry.resolveService(ServiceKey("", SendDiagnosticEvent::class))
        )
    }
}
