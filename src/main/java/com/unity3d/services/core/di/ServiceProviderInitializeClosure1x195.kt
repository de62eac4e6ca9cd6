/*
 * Binds GetGameId to CommonGetGameId, whose sole constructor argument is resolved from the
 * registry by its parameter type.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.domain.CommonGetGameId
import com.unity3d.ads.core.domain.GetGameId

internal class ServiceProviderInitializeClosure1x195(private val registry: ServicesRegistry) : () -> GetGameId {
    override operator fun invoke(): GetGameId {
        return CommonGetGameId(registry.resolveService())
    }
}
