/*
 * Provides GetTransactionRequest through its common implementation, built from the
 * DeviceInfoRepository found in the registry.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.repository.DeviceInfoRepository
import com.unity3d.ads.core.domain.events.CommonGetTransactionRequest
import com.unity3d.ads.core.domain.events.GetTransactionRequest

internal class ServiceProviderInitializeClosure1x139(private val registry: ServicesRegistry) : () -> GetTransactionRequest {
    override fun invoke(): GetTransactionRequest {
        // The concrete class is hidden behind the interface return type, so consumers resolve
        // GetTransactionRequest rather than CommonGetTransactionRequest.
        return CommonGetTransactionRequest(
            registry.resolveService(ServiceKey("", DeviceInfoRepository::class)) as DeviceInfoRepository, 
        )
    }
}
