/*
 * Exposes GetTransactionData as its Android implementation, which needs only a GetByteStringId
 * resolved from the registry.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.domain.GetByteStringId
import com.unity3d.ads.core.domain.events.AndroidGetTransactionData
import com.unity3d.ads.core.domain.events.GetTransactionData

internal class ServiceProviderInitializeClosure1x138(private val registry: ServicesRegistry) : () -> GetTransactionData {
    override fun invoke(): GetTransactionData {
        // Callers depend only on the GetTransactionData interface, so the concrete class can be
        // swapped here alone.
        return AndroidGetTransactionData(
            registry.resolveService(ServiceKey("", GetByteStringId::class)) as GetByteStringId, 
        )
    }
}
