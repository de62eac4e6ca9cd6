/*
 * Binds SetGameId to CommonSetGameId, constructing it with the one service the registry resolves
 * for that constructor's parameter type.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.domain.CommonSetGameId
import com.unity3d.ads.core.domain.SetGameId

internal class ServiceProviderInitializeClosure1x194(private val registry: ServicesRegistry) : () -> SetGameId {
    override operator fun invoke(): SetGameId {
        return CommonSetGameId(registry.resolveService())
    }
}
