/*
 * Supplies HandleOpenUrl by resolving the Android Context from the registry and passing it to
 * AndroidHandleOpenUrl.
 */
package com.unity3d.services.core.di

import android.content.Context
import com.unity3d.ads.core.domain.AndroidHandleOpenUrl
import com.unity3d.ads.core.domain.HandleOpenUrl
import kotlin.jvm.functions.Function0

internal class ServiceProviderInitializeClosure1x84(private val registry: ServicesRegistry) : Function0<HandleOpenUrl> {
	override fun invoke(): HandleOpenUrl {
		// Only the Context is needed; the cast throws ClassCastException if another type is stored
		// under that key.
		return AndroidHandleOpenUrl(
            registry.resolveService(ServiceKey("", Context::class)) as Context,
        )
	}
}
