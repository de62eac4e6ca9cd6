/*
 * Stateless singleton factory. On every invoke it returns a new AndroidFIdExistenceDataSource and
 * hands it the fully qualified class name held in FirebaseSdk.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.datasource.AndroidFIdExistenceDataSource
import com.unity3d.ads.core.data.datasource.FIdExistenceDataSource

internal object ServiceProviderInitializeClosure1x210 : () -> FIdExistenceDataSource {
    const val FirebaseSdk: String = "com.google.firebase.analytics.FirebaseAnalytics"

    override fun invoke(): FIdExistenceDataSource {
        return AndroidFIdExistenceDataSource(
            FirebaseSdk
        )
    }
}
