/*
 * Resolves the Context from registry and passes it to a new AndroidFIdDataSource, which it returns
 * as the FIdDataSource interface. Nothing else is read, so the Context is the only precondition.
 */
package com.unity3d.services.core.di

import android.content.Context
import com.unity3d.ads.core.data.datasource.AndroidFIdDataSource
import com.unity3d.ads.core.data.datasource.FIdDataSource

internal class ServiceProviderInitializeClosure1x209(
    private val registry: ServicesRegistry,
) : () -> FIdDataSource {

    override fun invoke(): FIdDataSource {
        val key: ServiceKey = ServiceKey("", Context::class)
        val context: Context = registry.resolveService(key)
        return AndroidFIdDataSource(
            context
        )
    }
}
