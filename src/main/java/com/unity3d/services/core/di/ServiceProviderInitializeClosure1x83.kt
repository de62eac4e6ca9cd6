/*
 * Provides GetByteStringId by constructing AndroidGenerateByteStringId. That class takes no
 * dependencies, so this provider is a singleton object without registry access.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.domain.AndroidGenerateByteStringId
import com.unity3d.ads.core.domain.GetByteStringId
import kotlin.jvm.functions.Function0

internal object ServiceProviderInitializeClosure1x83 : Function0<GetByteStringId> {
	override fun invoke(): GetByteStringId {
		return AndroidGenerateByteStringId(
        )
	}
}
