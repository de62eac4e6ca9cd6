/*
 * Supplies the AdRepository service by building a new AndroidAdRepository each time this stateless
 * singleton is invoked.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.repository.AdRepository
import com.unity3d.ads.core.data.repository.AndroidAdRepository

internal object ServiceProviderInitializeClosure1x69 : () -> AdRepository {
    override fun invoke(): AdRepository {
        return AndroidAdRepository()
    }
}
