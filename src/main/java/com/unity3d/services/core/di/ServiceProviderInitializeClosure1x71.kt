/*
 * Supplies the GetCacheDirectory service by building a new CommonGetCacheDirectory each time this
 * stateless singleton is invoked.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.domain.CommonGetCacheDirectory
import com.unity3d.ads.core.domain.GetCacheDirectory

internal object ServiceProviderInitializeClosure1x71 : () -> GetCacheDirectory {
    override fun invoke(): GetCacheDirectory {
        return CommonGetCacheDirectory()
    }
}
