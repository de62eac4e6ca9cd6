/*
 * Creates the glinfo DataStore of ByteStringStore through module.glInfoDataStore. It feeds in
 * three resolved dependencies: the Context, the Fr under io_dispatcher, and a DataMigration. All
 * three must be resolvable, and they are fetched in that order before the module call.
 */
package com.unity3d.services.core.di

import android.content.Context
import androidx.datastore.core.DataMigration
import androidx.datastore.core.DataStore
import com.ixvonix.lib.Fr
import com.unity3d.ads.datastore.ByteStringStoreOuterClass

internal class ServiceProviderInitializeClosure1x23(
    private val module: UnityAdsModule,
    private val registry: ServicesRegistry,
) : () -> DataStore<ByteStringStoreOuterClass.ByteStringStore> {

    override fun invoke(): DataStore<ByteStringStoreOuterClass.ByteStringStore> {
        val key: ServiceKey = ServiceKey("", Context::class)
        val context: Context = registry.resolveService(key)
        val key1: ServiceKey = ServiceKey("io_dispatcher", Fr::class)
        val ioDispatcher: Fr = registry.resolveService(key1)
        // DataMigration::class is erased just like DataStore::class, so the glinfo name alone
        // selects this migration. Its ByteStringStore element type is taken on trust from the
        // declared variable type.
        val key2: ServiceKey = ServiceKey("glinfo", DataMigration::class)
        val migration: DataMigration<ByteStringStoreOuterClass.ByteStringStore> = registry.resolveService(key2)
        return module.glInfoDataStore(
            context,
            ioDispatcher,
            migration
        )
    }
}
