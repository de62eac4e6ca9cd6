/*
 * Binds ValidateGameId to CommonValidateGameId, resolving its two constructor arguments by type,
 * in declaration order, from this provider's registry.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.domain.CommonValidateGameId
import com.unity3d.ads.core.domain.ValidateGameId

internal class ServiceProviderInitializeClosure1x196(private val registry: ServicesRegistry) : () -> ValidateGameId {
    override operator fun invoke(): ValidateGameId {
        return CommonValidateGameId(
            registry.resolveService(),
            registry.resolveService(),
        )
    }
}
