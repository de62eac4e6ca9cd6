/*
 * Creates a GameServerIdReader bound to the JsonStorage registered under "PUBLIC", the same named
 * storage the developer consent data source receives.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.configuration.GameServerIdReader
import com.unity3d.services.core.misc.JsonStorage

internal class ServiceProviderInitializeClosure1x47(private val registry: ServicesRegistry) :
    Function0<GameServerIdReader> {
    override fun invoke(): GameServerIdReader = GameServerIdReader(
        registry.resolveService(ServiceKey("PUBLIC", JsonStorage::class)) as JsonStorage,
    )
}
