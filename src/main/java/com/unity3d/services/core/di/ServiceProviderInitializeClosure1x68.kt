/*
 * Builds the TransactionEventManager from seven registry entries. Two of them are picked by name:
 * an Nr under "transaction_scope" and a ByteStringDataSource under "iap_transaction.pb". The
 * others are keyed by type alone.
 */
package com.unity3d.services.core.di

import com.ixvonix.lib.Nr
import com.unity3d.ads.core.data.datasource.ByteStringDataSource
import com.unity3d.ads.core.data.manager.TransactionEventManager
import com.unity3d.ads.core.data.repository.TransactionEventRepository
import com.unity3d.ads.core.domain.SendDiagnosticEvent
import com.unity3d.ads.core.domain.events.GetTransactionData
import com.unity3d.ads.core.domain.events.GetTransactionRequest
import com.unity3d.services.store.StoreMonitor

internal class ServiceProviderInitializeClosure1x68(
    private val registry: ServicesRegistry,
) : () -> TransactionEventManager {
    override fun invoke(): TransactionEventManager {
        // Arguments are resolved left to right, so the Nr and the StoreMonitor are resolved first.
        // The position of each argument must match the constructor, and a wrong entry type fails
        // on its as cast before anything is built.
        return TransactionEventManager(
            registry.resolveService(ServiceKey("transaction_scope", Nr::class)) as Nr,
            registry.resolveService(ServiceKey("", StoreMonitor::class)) as StoreMonitor,
            registry.resolveService(ServiceKey("", GetTransactionData::class)) as GetTransactionData,
            registry.resolveService(ServiceKey("", GetTransactionRequest::class)) as GetTransactionRequest,
            registry.resolveService(ServiceKey("", TransactionEventRepository::class)) as TransactionEventRepository,
            registry.resolveService(ServiceKey("iap_transaction.pb", ByteStringDataSource::class)) as ByteStringDataSource,
            registry.resolveService(ServiceKey("", SendDiagnosticEvent::class)) as SendDiagnosticEvent,
        )
    }
}
