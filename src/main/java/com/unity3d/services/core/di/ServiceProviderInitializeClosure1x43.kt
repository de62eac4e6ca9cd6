/*
 * Stateless object that returns a new AndroidTcfDataSource on each call and needs nothing from the
 * registry.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.datasource.AndroidTcfDataSource
import com.unity3d.ads.core.data.datasource.TcfDataSource

internal object ServiceProviderInitializeClosure1x43 : Function0<TcfDataSource> {
    override fun invoke(): TcfDataSource = AndroidTcfDataSource()
}
