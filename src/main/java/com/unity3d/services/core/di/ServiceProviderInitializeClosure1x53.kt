/*
 * Stateless object that creates a new AndroidLifecycleDataSource, typed as LifecycleDataSource,
 * each time invoke is called.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.datasource.AndroidLifecycleDataSource
import com.unity3d.ads.core.data.datasource.LifecycleDataSource

internal object ServiceProviderInitializeClosure1x53 : Function0<LifecycleDataSource> {
    override fun invoke(): LifecycleDataSource = AndroidLifecycleDataSource()
}
