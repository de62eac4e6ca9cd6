/*
 * Builds the GetFileExtensionFromUrl service as a CommonGetFileExtensionFromUrl wrapped around the
 * RemoveUrlQuery held in the registry.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.domain.CommonGetFileExtensionFromUrl
import com.unity3d.ads.core.domain.GetFileExtensionFromUrl
import com.unity3d.ads.core.domain.RemoveUrlQuery

internal class ServiceProviderInitializeClosure1x56(
    private val registry: ServicesRegistry,
) : () -> GetFileExtensionFromUrl {
    override fun invoke(): GetFileExtensionFromUrl {
        // The as cast throws ClassCastException right here if the RemoveUrlQuery entry holds some
        // other type.
        return CommonGetFileExtensionFromUrl(
            registry.resolveService(ServiceKey("", RemoveUrlQuery::class)) as RemoveUrlQuery,
        )
    }
}
