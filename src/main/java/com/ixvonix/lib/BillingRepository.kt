package com.ixvonix.lib

import android.app.Activity
import android.app.Application
import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.SkuDetailsParams
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * The app's side of Play Billing: keeps the connection, asks Play what the user owns once it is up
 * (queryPurchases) and after every purchase, and publishes the products owned. Only purchases in
 * the PURCHASED state count; a pending or failed purchase grants nothing. A hint pack that a
 * purchase flow answers bought adds its hints to the user's count then. Each purchase attempt
 * ends in purchaseResult (subscriptionResult for a subscription): true when Play reports the
 * product bought, false otherwise (cancelled, failed, or no connection).
 */
class BillingRepository(private val application: Application) : PurchasesUpdatedListener, BillingClientStateListener {
    lateinit var playStoreBillingClient: BillingClient

    /** The product ids the user owns, as Play last reported them. */
    val ownedProducts = MutableLiveData<Set<String>>(emptySet())

    /** The product ids of the subscriptions that are renewing. */
    val subscribedProducts = MutableLiveData<Set<String>>(emptySet())

    /** The outcome of the last purchase attempt. */
    val purchaseResult = MutableLiveData<Boolean>()

    /** The outcome of the last subscription attempt. */
    val subscriptionResult = MutableLiveData<Boolean>()

    /** The store's prices of the one-time products and of the subscriptions, by product id. */
    val productPrices = MutableLiveData<HashMap<String, SkuPrice>>()
    val subscriptionPrices = MutableLiveData<HashMap<String, SkuPrice>>()

    /** The purchase that the last bought product (subscription) came with. */
    val productPurchase = MutableLiveData<Purchase>()
    val subscriptionPurchase = MutableLiveData<Purchase>()

    /** Whether the connection to Play is up. */
    val connected = MutableLiveData(false)

    /** Whether a purchase waits for its payment (Play's PENDING state); it grants nothing yet. */
    val pendingPurchase = MutableLiveData(false)

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    private var pendingSku: String? = null
    private var pendingType: String? = null
    private var pendingHandler: BillingPurchaseHandler? = null

    fun startDataSourceConnections() {
        playStoreBillingClient = BillingClient.newBuilder(application)
            .enablePendingPurchases()
            .setListener(this)
            .build()
        connect()
    }

    fun endDataSourceConnections() {
        playStoreBillingClient.endConnection()
    }

    /** Connects if not connected; true when a connection was asked for. */
    fun reconnect(): Boolean = connect()

    private fun connect(): Boolean {
        if (playStoreBillingClient.isReady) return false
        playStoreBillingClient.startConnection(this)
        return true
    }

    override fun onBillingSetupFinished(billingResult: BillingResult) {
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
            Log.d(TAG, "onBillingSetupFinished successfully")
            connected.postValue(true)
            scope.launch { queryPurchases(this@BillingRepository) }
            queryPrices(BillingClient.ProductType.INAPP, PictureQueries.getOwnedProductSkus(), productPrices)
            queryPrices(BillingClient.ProductType.SUBS, PictureQueries.getSubscriptionSkus(), subscriptionPrices)
        } else {
            Log.d(TAG, "onBillingSetupFinished: ${billingResult.debugMessage}")
            connected.postValue(false)
        }
    }

    /** Asks Play the prices of the products; an answer that is not OK leaves the prices as they were. */
    private fun queryPrices(type: String, skus: Set<String>, prices: MutableLiveData<HashMap<String, SkuPrice>>) {
        val params = SkuDetailsParams.newBuilder().setSkusList(skus.toList()).setType(type).build()
        playStoreBillingClient.querySkuDetailsAsync(params) { result, details ->
            if (result.responseCode == BillingClient.BillingResponseCode.OK) {
                val map = HashMap<String, SkuPrice>()
                details.orEmpty().forEach { map[it.sku] = SkuPrice(it.price, it.priceCurrencyCode, it.priceAmountMicros) }
                prices.postValue(map)
            }
        }
    }

    override fun onBillingServiceDisconnected() {
        Log.d(TAG, "onBillingServiceDisconnected")
        connected.postValue(false)
    }

    /** Starts Play's purchase flow; its end is published and told to the handler (BillingPurchaseHandler). */
    fun launchBillingFlow(activity: Activity, sku: String, type: String, handler: BillingPurchaseHandler? = null) {
        if (!playStoreBillingClient.isReady) {
            reconnect()
            publish(type, false)
            handler?.onPurchaseFailed(sku, "billing client not ready")
            return
        }
        pendingSku = sku
        pendingType = type
        pendingHandler = handler
        val params = BillingFlowParams.newBuilder().setSku(sku).setType(type).build()
        val result = playStoreBillingClient.launchBillingFlow(activity, params)
        if (result.responseCode != BillingClient.BillingResponseCode.OK) {
            pendingSku = null
            pendingType = null
            pendingHandler = null
            publish(type, false)
            handler?.onPurchaseFailed(sku, result.debugMessage)
        }
    }

    private fun publish(type: String?, bought: Boolean) {
        if (type == BillingClient.ProductType.SUBS) subscriptionResult.value = bought else purchaseResult.value = bought
    }

    /** Publishes the flow's end and tells the flow's handler, if it has one. */
    private fun finish(sku: String?, type: String?, handler: BillingPurchaseHandler?, bought: Boolean, message: String) {
        publish(type, bought)
        if (handler == null || sku == null) return
        if (bought) handler.onPurchaseSucceeded(sku) else handler.onPurchaseFailed(sku, message)
    }

    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: List<Purchase>?) {
        val sku = pendingSku
        val type = pendingType
        val handler = pendingHandler
        pendingSku = null
        pendingType = null
        pendingHandler = null
        when (billingResult.responseCode) {
            BillingClient.BillingResponseCode.OK -> {
                val bought = purchases.orEmpty().filter { it.purchaseState == PURCHASED }
                pendingPurchase.value = purchases.orEmpty().any { it.purchaseState == PENDING }
                handlePurchases(this, bought.toSet())
                // The packs bought in this flow give their hints now, once: a later query of what
                // the user owns adds none.
                bought.filter { sku == null || sku in it.products }.forEach { grantHints(it) }
                bought.firstOrNull { sku in it.products }?.let {
                    if (type == BillingClient.ProductType.SUBS) subscriptionPurchase.value = it else productPurchase.value = it
                }
                finish(sku, type, handler, sku == null || bought.any { sku in it.products }, "purchase not paid")
            }
            BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED -> {
                scope.launch { queryPurchases(this@BillingRepository) }
                finish(sku, type, handler, true, "")
            }
            else -> {
                Log.i(TAG, "purchase not completed: ${billingResult.responseCode} ${billingResult.debugMessage}")
                finish(sku, type, handler, false, billingResult.debugMessage)
            }
        }
    }

    /**
     * Adds the hints of each hint pack that the purchase bought (MerchandiseCatalog's count) to the
     * user's, in the app's preferences.
     */
    private fun grantHints(purchase: Purchase) {
        for (product in purchase.products) {
            if (!isHintPack(product)) continue
            PromoManager.record(MerchandiseCatalog.getMerchandise(product)!!.count)
        }
    }

    companion object {
        private const val TAG = "BillingRepository"

        /** A pack of hints (12, 50, 100), used up as they are spent; not unlimited hints. */
        @JvmStatic
        fun isHintPack(sku: String?): Boolean {
            val merchandise = MerchandiseCatalog.getMerchandise(sku) ?: return false
            return merchandise.type == PurchaseType.ONE_SHOT && sku!!.endsWith("hints")
        }

        /** Purchase.getPurchaseState's PURCHASED. */
        private const val PURCHASED = 1

        /** Purchase.getPurchaseState's PENDING. */
        private const val PENDING = 2

        /**
         * Adds the products of the purchases that are paid for to what the user owns, and
         * acknowledges each (EventTracker.acknowledgeNonConsumablePurchase).
         */
        @JvmStatic
        fun handlePurchases(repository: BillingRepository, purchases: Set<Purchase>) {
            val owned = HashSet(repository.ownedProducts.value.orEmpty())
            val subscribed = HashSet(repository.subscribedProducts.value.orEmpty())
            for (purchase in purchases) {
                if (purchase.purchaseState != PURCHASED) continue
                // What a paid product owned for good grants (unlimited hints, premium for a
                // subscription), as the stored purchases give it.
                purchase.products.forEach { EventTracker.acknowledgeNonConsumablePurchase(it) }
                owned.addAll(purchase.products)
                if (purchase.isAutoRenewing) subscribed.addAll(purchase.products)
            }
            repository.ownedProducts.postValue(owned)
            repository.subscribedProducts.postValue(subscribed)
        }
    }
}
