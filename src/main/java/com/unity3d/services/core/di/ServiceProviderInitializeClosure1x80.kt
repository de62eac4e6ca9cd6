/*
 * Supplies a new AndroidTransactionEventRepository on each invoke. It needs nothing from the
 * registry, so the provider is a stateless singleton object.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.repository.AndroidTransactionEventRepository
import com.unity3d.ads.core.data.repository.TransactionEventRepository
import kotlin.jvm.functions.Function0

internal object ServiceProviderInitializeClosure1x80 : Function0<TransactionEventRepository> {
	override fun invoke(): TransactionEventRepository {
		return AndroidTransactionEventRepository(
        )
	}
}
