/*
 * Produces the privacy DataStore of ByteStringStore by calling the module's privacyDataStore with
 * the Android Context and the dispatcher registered as "io_dispatcher".
 */
package com.unity3d.services.core.di

import android.content.Context
import androidx.datastore.core.DataStore
import com.ixvonix.lib.ClassLookup
import com.ixvonix.lib.CoroutineDispatcher
import com.ixvonix.lib.KotlinLambda
import com.ixvonix.lib.ResultProvider
import com.unity3d.ads.datastore.ByteStringStoreOuterClass

internal class PrivacyDataStoreProvider(
    private val moduleInstance: UnityAdsModule,
    private val registry: ServicesRegistry
) : KotlinLambda<DataStore<ByteStringStoreOuterClass.ByteStringStore>>(0),
    ResultProvider<DataStore<ByteStringStoreOuterClass.ByteStringStore>> {

    /**
     * This overload of privacyDataStore takes a context and a dispatcher rather than an existing
     * store. Its result type matches what ByteStringDataSourceProvider looks up under
     * "privacy.pb", though that name is not used here.
     */
    override fun invoke(): DataStore<ByteStringStoreOuterClass.ByteStringStore> {
        return moduleInstance.privacyDataStore(registry.resolveService(ServiceKey("", ClassLookup.getOrCreateKotlinClass(Context::class.java))) as Context, registry.resolveService(ServiceKey("io_dispatcher", ClassLookup.getOrCreateKotlinClass(CoroutineDispatcher::class.java))) as CoroutineDispatcher)
    }
}
