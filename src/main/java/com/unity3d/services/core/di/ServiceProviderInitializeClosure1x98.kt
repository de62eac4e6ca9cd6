/*
 * Provides GetInitializationState by combining the session repository with the SDK properties
 * manager, both resolved from the registry.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.manager.SDKPropertiesManager
import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.domain.CommonGetInitializationState
import com.unity3d.ads.core.domain.GetInitializationState

internal class ServiceProviderInitializeClosure1x98(private val registry: ServicesRegistry): Function0<GetInitializationState> {
    override fun invoke(): GetInitializationState {
        // A new CommonGetInitializationState is created on every invoke, and both dependencies are
        // fetched again each time.
        return CommonGetInitializationState(
            registry.resolveService(ServiceKey("", SessionRepository::class)) as SessionRepository,
            registry.resolveService(ServiceKey("", SDKPropertiesManager::class)) as SDKPropertiesManager
        )
    }
}
