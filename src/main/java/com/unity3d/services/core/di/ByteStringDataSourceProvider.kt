/*
 * Wraps the privacy DataStore in a ByteStringDataSource by passing it to the module's
 * privacyDataStore method, with the store looked up under the name "privacy.pb".
 */
package com.unity3d.services.core.di

import androidx.datastore.core.DataStore
import com.ixvonix.lib.ClassLookup
import com.ixvonix.lib.KotlinLambda
import com.ixvonix.lib.ResultProvider
import com.unity3d.ads.core.data.datasource.ByteStringDataSource
import com.unity3d.ads.datastore.ByteStringStoreOuterClass

internal class ByteStringDataSourceProvider(
    private val moduleInstance: UnityAdsModule,
    private val registry: ServicesRegistry
) : KotlinLambda<ByteStringDataSource>(0), ResultProvider<ByteStringDataSource> {

    /**
     * Generic arguments are erased at runtime, so this cast cannot check the element type, and a
     * store of another type would fail only later, when its data is used.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): ByteStringDataSource {
        return moduleInstance.privacyDataStore(registry.resolveService(ServiceKey("privacy.pb", ClassLookup.getOrCreateKotlinClass(DataStore::class.java))) as DataStore<ByteStringStoreOuterClass.ByteStringStore>)
    }
}
