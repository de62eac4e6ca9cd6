/*
 * Stateless object that returns a new AndroidAnalyticsDataSource, typed as AnalyticsDataSource,
 * every time it is invoked.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.datasource.AnalyticsDataSource
import com.unity3d.ads.core.data.datasource.AndroidAnalyticsDataSource

internal object ServiceProviderInitializeClosure1x49 : Function0<AnalyticsDataSource> {
    override fun invoke(): AnalyticsDataSource = AndroidAnalyticsDataSource()
}
