/*
 * Collects in-app purchases, and subscription purchases where supported, into one shared set. A
 * latch of two makes the coroutine wait for both paths before handlePurchases receives the set.
 */
package com.ixvonix.lib

import android.util.Log
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.QueryPurchasesParams
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.concurrent.CountDownLatch

suspend fun queryPurchases(repository: BillingRepository) {
    // Both collectors fill this same set and are told apart by the tags 0 and 1.
    val purchases = HashSet<Purchase>()
    // One count is for the in-app query and one for the subscription path; branches that start no
    // subscription query count down themselves.
    val done = CountDownLatch(2)
    Log.d("BillingRepository", "queryPurchasesAsync called")
    repository.playStoreBillingClient.queryPurchasesAsync(
        QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.INAPP).build(),
        PurchasesCollector(purchases, done, 0)
    )
    val featureResult = repository.playStoreBillingClient.isFeatureSupported(BillingClient.FeatureType.SUBSCRIPTIONS)
    when {
        // After a disconnect the repository reconnects, and the subscription count is released so
        // that the wait can still end.
        featureResult.responseCode == BillingClient.BillingResponseCode.SERVICE_DISCONNECTED -> {
            repository.reconnect()
            done.countDown()
        }
        featureResult.responseCode == BillingClient.BillingResponseCode.OK -> {
            repository.playStoreBillingClient.queryPurchasesAsync(
                QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.SUBS).build(),
                PurchasesCollector(purchases, done, 1)
            )
        }
        else -> {
            Log.w("BillingRepository", "isSubscriptionSupported() error: ${featureResult.debugMessage}")
            done.countDown()
        }
    }
    try {
        // await blocks its thread, so it runs on the IO dispatcher rather than the caller's.
        withContext(Dispatchers.IO) {
            done.await()
        }
    } catch (e: InterruptedException) {
        // When the wait is interrupted, the function returns and handlePurchases is never called.
        return
    }
    try {
        BillingRepository.handlePurchases(repository, purchases)
    } catch (e: InterruptedException) {
        // Interruption while handing over the purchases is ignored.
    }
}
