/*
 * Wraps the registered TcfDataSource in an AndroidTcfRepository and returns it as TcfRepository.
 * The data source is looked up again under its unnamed key on every invoke.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.datasource.TcfDataSource
import com.unity3d.ads.core.data.repository.AndroidTcfRepository
import com.unity3d.ads.core.data.repository.TcfRepository

internal class ServiceProviderInitializeClosure1x44(private val registry: ServicesRegistry) :
    Function0<TcfRepository> {
    override fun invoke(): TcfRepository =
        AndroidTcfRepository(registry.resolveService(ServiceKey("", TcfDataSource::class)) as TcfDataSource)
}
