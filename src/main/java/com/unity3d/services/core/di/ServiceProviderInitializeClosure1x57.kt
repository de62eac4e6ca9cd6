/*
 * Supplies the RemoveUrlQuery service by building a new AndroidRemoveUrlQuery whenever this
 * stateless singleton is invoked.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.domain.AndroidRemoveUrlQuery
import com.unity3d.ads.core.domain.RemoveUrlQuery

internal object ServiceProviderInitializeClosure1x57 : () -> RemoveUrlQuery {
    override fun invoke(): RemoveUrlQuery {
        return AndroidRemoveUrlQuery()
    }
}
