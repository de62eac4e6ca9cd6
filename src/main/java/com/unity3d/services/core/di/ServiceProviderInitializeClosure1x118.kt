/*
 * Creates an AndroidGetOpenGLRendererInfo backed by the SessionRepository, which is resolved from
 * the registry each time the closure is invoked.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.domain.AndroidGetOpenGLRendererInfo
import com.unity3d.ads.core.domain.GetOpenGLRendererInfo

internal class ServiceProviderInitializeClosure1x118(
    private val registry: ServicesRegistry
) : () -> GetOpenGLRendererInfo {
    override fun invoke(): GetOpenGLRendererInfo {
        return AndroidGetOpenGLRendererInfo(
            sessionRepository = registry.resolveService(ServiceKey("", SessionRepository::class))
        )
    }
}
