/*
 * Dependency-free singleton factory that returns a new CronetEngineBuilderFactory on every invoke.
 */
package com.unity3d.services.core.di

import com.unity3d.services.core.network.core.CronetEngineBuilderFactory

internal object ServiceProviderInitializeClosure1x37 : () -> CronetEngineBuilderFactory {

    override fun invoke(): CronetEngineBuilderFactory {
        return CronetEngineBuilderFactory()
    }
}
