/*
 * Supplies the ByteStringDataSource by calling the one-argument privacyFsmDataStore on the module,
 * with a dependency resolved under the name privacy_fsm.pb.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.datasource.ByteStringDataSource

internal class ServiceProviderInitializeClosure1x20(
    private val module: UnityAdsModule,
    private val registry: ServicesRegistry
) : () -> ByteStringDataSource {
    override operator fun invoke(): ByteStringDataSource {
        return module.privacyFsmDataStore(registry.resolveService("privacy_fsm.pb"))
    }
}
