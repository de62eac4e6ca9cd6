/*
 * Returns a fresh OperativeEventRepository on each invoke. With no dependencies, it is an object
 * rather than a class that holds a registry.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.repository.OperativeEventRepository
import kotlin.jvm.functions.Function0

internal object ServiceProviderInitializeClosure1x81 : Function0<OperativeEventRepository> {
	override fun invoke(): OperativeEventRepository {
		return OperativeEventRepository(
        )
	}
}
