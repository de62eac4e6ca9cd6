/*
 * As a singleton object it needs no registry and returns a new AndroidGetSharedDataTimestamps on
 * every call.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.domain.AndroidGetSharedDataTimestamps
import com.unity3d.ads.core.domain.GetSharedDataTimestamps

internal object ServiceProviderInitializeClosure1x119 : () -> GetSharedDataTimestamps {
    override fun invoke(): GetSharedDataTimestamps {
        return AndroidGetSharedDataTimestamps()
    }
}
