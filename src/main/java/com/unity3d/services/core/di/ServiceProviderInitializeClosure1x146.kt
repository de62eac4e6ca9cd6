/*
 * Builds the TransactionEventObserver from six registry entries: a request converter, a Failure
 * keyed "default_dispatcher", the transaction repository, the GatewayClient, a request policy and
 * a byte-string data source. Unlike the other event observers, it talks to the gateway directly.
 */
package com.unity3d.services.core.di

import com.ixvonix.lib.Failure
import com.unity3d.ads.core.data.datasource.ByteStringDataSource
import com.unity3d.ads.core.data.repository.TransactionEventRepository
import com.unity3d.ads.core.domain.GetRequestPolicy
import com.unity3d.ads.core.domain.GetUniversalRequestForPayLoad
import com.unity3d.ads.core.domain.events.TransactionEventObserver
import com.unity3d.ads.gatewayclient.GatewayClient

internal class ServiceProviderInitializeClosure1x146(private val registry: ServicesRegistry) : () -> TransactionEventObserver {
    override fun invoke(): TransactionEventObserver {
        // Two qualifiers select specific instances. The request policy is "other_req", shared with
        // the privacy update sender, and the data source is registered under "iap_transaction.pb".
        // Renaming either registration without changing these keys breaks resolution.
        return TransactionEventObserver(
            registry.resolveService(ServiceKey("", GetUniversalRequestForPayLoad::class)) as GetUniversalRequestForPayLoad,
            registry.resolveService(ServiceKey("default_dispatcher", Failure::class)) as Failure,
            registry.resolveService(ServiceKey("", TransactionEventRepository::class)) as TransactionEventRepository,
            registry.resolveService(ServiceKey("", GatewayClient::class)) as GatewayClient,
            registry.resolveService(ServiceKey("other_req", GetRequestPolicy::class)) as GetRequestPolicy,
            registry.resolveService(ServiceKey("iap_transaction.pb", ByteStringDataSource::class)) as ByteStringDataSource,
        )
    }
}
