/*
 * Holds one Play Billing client for as long as any observed screen is alive and keeps each
 * configured SKU's ownership and product details in StateFlows, which isPurchased and canPurchase
 * combine for callers. Screens drive it through billingLifecycleObserver. Once setup succeeds,
 * details and owned purchases are queried. Every purchase list, whether from that query or from
 * onPurchasesUpdated, goes through processPurchaseList, which sets states and then acknowledges or
 * consumes finished purchases before announcing them on newPurchases. A lost connection is retried
 * from the main handler with a doubling delay.
 */
package com.app.flowlauncher.billing

import android.app.Activity
import android.app.Application
import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleObserver
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import javax.inject.Inject
import kotlin.math.min
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull

/**
 * Play Billing data source: keeps a BillingClient connected while a screen uses it, loads the known
 * products and the owned purchases, exposes each SKU's state, launches purchases and acknowledges
 * (or, for auto-consumed SKUs, consumes) them. All client calls and answers run on the main thread.
 */
class BillingDataSource @Inject constructor(
    private val application: Application,
    private val defaultScope: CoroutineScope,
    knownInappSKUs: Array<String>?,
    knownSubscriptionSKUs: Array<String>?,
    autoConsumeSKUs: Array<String>?
) : PurchasesUpdatedListener, BillingClientStateListener {

    /**
     * PURCHASED means paid but not yet acknowledged; only PURCHASED_AND_ACKNOWLEDGED makes
     * isPurchased true.
     */
    private enum class SkuState { UNPURCHASED, PENDING, PURCHASED, PURCHASED_AND_ACKNOWLEDGED }

    /**
     * Types with no SKUs are dropped, so no query is ever sent with an empty product list; when
     * both lists are empty, refreshPurchases marks purchases as known at once.
     */
    private val skusByType = listOf(
        BillingClient.ProductType.INAPP to knownInappSKUs?.toList().orEmpty(),
        BillingClient.ProductType.SUBS to knownSubscriptionSKUs?.toList().orEmpty()
    ).filter { it.second.isNotEmpty() }
    private val autoConsumeSkus = autoConsumeSKUs?.toSet().orEmpty()
    /**
     * Both maps are fixed at construction: a SKU outside the configured lists has no entry, so
     * isPurchased and canPurchase give false for it, and store updates for it are ignored.
     */
    private val skuStates = skusByType.flatMap { it.second }.associateWith { MutableStateFlow(SkuState.UNPURCHASED) }
    private val skuDetails = skusByType.flatMap { it.second }.associateWith { MutableStateFlow<ProductDetails?>(null) }
    /**
     * Only ever set to true here, after the first complete purchase read or a failed setup, so
     * later awaitPurchases calls return without waiting.
     */
    private val purchasesKnown = MutableStateFlow(false)
    /**
     * With no replay, a list emitted while nobody collects is lost; the extra buffer lets a slow
     * collector fall up to four lists behind before emit suspends.
     */
    private val newPurchases = MutableSharedFlow<List<String>>(extraBufferCapacity = 4)
    private val handler = Handler(Looper.getMainLooper())
    private var billingClient: BillingClient? = null
    /**
     * Stops a second startConnection while one is still pending; each setup or disconnect callback
     * clears it.
     */
    private var connecting = false
    /**
     * The number of created screens not yet destroyed; the client ends when it drops to zero.
     */
    private var screens = 0
    private var reconnectDelay = RECONNECT_START_MS

    /** Connects when a screen is created, refreshes purchases when it resumes, ends with the last screen. */
    val billingLifecycleObserver: LifecycleObserver = LifecycleEventObserver { _, event ->
        when (event) {
            // Every created screen asks to connect, but connect starts at most one connection at a
            // time.
            Lifecycle.Event.ON_CREATE -> { screens++; connect() }
            // Only when ready; a client that is still connecting reads purchases in
            // onBillingSetupFinished anyway.
            Lifecycle.Event.ON_RESUME -> if (billingClient?.isReady == true) refreshPurchases()
            // Uses <= so an extra ON_DESTROY still disconnects, and disconnect sets the count back
            // to 0.
            Lifecycle.Event.ON_DESTROY -> if (--screens <= 0) disconnect()
            else -> Unit
        }
    }

    /** True once the SKU is bought and acknowledged. */
    fun isPurchased(sku: String): Flow<Boolean> =
        skuStates[sku]?.map { it == SkuState.PURCHASED_AND_ACKNOWLEDGED } ?: flowOf(false)

    /** True while the SKU is not owned and the store has listed it. */
    fun canPurchase(sku: String): Flow<Boolean> {
        val state = skuStates[sku] ?: return flowOf(false)
        // Both inputs are StateFlows, so a value comes at once; PENDING or owned SKUs, or SKUs
        // whose details have not arrived, give false.
        return combine(state, skuDetails.getValue(sku)) { s, details -> s == SkuState.UNPURCHASED && details != null }
    }

    /** Emits the SKUs of each purchase that has just been acknowledged or consumed. */
    fun getNewPurchases(): Flow<List<String>> = newPurchases.asSharedFlow()

    /** Connects if needed and waits (a few seconds at most) until the owned purchases have been read once. */
    suspend fun awaitPurchases() {
        connect()
        // On timeout this returns normally, and callers read the states as they stand: UNPURCHASED
        // unless a read has changed them.
        withTimeoutOrNull(QUERY_TIMEOUT_MS) { purchasesKnown.first { it } }
    }

    /** Starts the store's purchase screen for the SKU; false when it could not be shown. */
    suspend fun launchBillingFlow(activity: Activity, sku: String): Boolean {
        connect()
        // Waits up to 5 s for details from queryProductDetails; the result is null for an unknown
        // SKU or on timeout.
        val details = withTimeoutOrNull(QUERY_TIMEOUT_MS) { skuDetails[sku]?.filterNotNull()?.first() }
        if (details == null) {
            Log.e(TAG, "No product details for $sku")
            return false
        }
        val params = BillingFlowParams.newBuilder().setProductDetailsParamsList(
            listOf(BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(details).build())
        ).build()
        // The client is null if the last screen went away meanwhile. OK only means the store
        // screen opened; the outcome arrives later in onPurchasesUpdated.
        val result = billingClient?.launchBillingFlow(activity, params) ?: return false
        if (result.responseCode != BillingResponseCode.OK) Log.e(TAG, "Billing flow failed: ${result.debugMessage}")
        return result.responseCode == BillingResponseCode.OK
    }

    private fun connect() {
        // Built lazily and reused until disconnect; this object receives its purchase updates.
        val client = billingClient ?: BillingClient.newBuilder(application).setListener(this)
            .enablePendingPurchases().build().also { billingClient = it }
        if (!client.isReady && !connecting) {
            connecting = true
            client.startConnection(this)
        }
    }

    /**
     * Pending reconnect posts are removed first, and the client is dropped, so the next connect
     * builds a new one.
     */
    private fun disconnect() {
        screens = 0
        connecting = false
        handler.removeCallbacksAndMessages(null)
        billingClient?.endConnection()
        billingClient = null
    }

    override fun onBillingSetupFinished(billingResult: BillingResult) {
        // Cleared first so a later connect can try again, whatever the result.
        connecting = false
        if (billingResult.responseCode == BillingResponseCode.OK) {
            // A working connection resets the backoff, so a later loss starts again at 1 s.
            reconnectDelay = RECONNECT_START_MS
            queryProductDetails()
            refreshPurchases()
        } else {
            Log.e(TAG, "Billing setup failed: ${billingResult.debugMessage}")
            // Nothing more will come from this connection: the known state (unpaid by default) stands.
            purchasesKnown.value = true
        }
    }

    override fun onBillingServiceDisconnected() {
        connecting = false
        // The retry checks billingClient because disconnect may have run in between.
        handler.postDelayed({ if (billingClient != null) connect() }, reconnectDelay)
        // The delay goes 1 s, 2 s, 4 s and so on; after 512 s the next doubling (1,024 s) is
        // capped at 900 s, the 15-minute limit.
        reconnectDelay = min(reconnectDelay * 2, RECONNECT_MAX_MS)
    }

    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: List<Purchase>?) {
        when (billingResult.responseCode) {
            // Passes no SKU list, so only the SKUs named in these purchases change state.
            BillingResponseCode.OK -> processPurchaseList(purchases, null)
            // The store's answer carries no purchase here, so ownership is read again.
            BillingResponseCode.ITEM_ALREADY_OWNED -> refreshPurchases()
            BillingResponseCode.USER_CANCELED -> Log.i(TAG, "Purchase flow cancelled")
            else -> Log.e(TAG, "Purchase failed: ${billingResult.debugMessage}")
        }
    }

    private fun queryProductDetails() {
        // One query per product type, since each query carries one type; returned IDs missing from
        // skuDetails are ignored.
        for ((type, skus) in skusByType) {
            val products = skus.map {
                QueryProductDetailsParams.Product.newBuilder().setProductId(it).setProductType(type).build()
            }
            val params = QueryProductDetailsParams.newBuilder().setProductList(products).build()
            billingClient?.queryProductDetailsAsync(params) { result, detailsList ->
                if (result.responseCode == BillingResponseCode.OK) detailsList.forEach { skuDetails[it.productId]?.value = it }
                else Log.e(TAG, "Product details failed: ${result.debugMessage}")
            }
        }
    }

    private fun refreshPurchases() {
        val client = billingClient ?: return
        if (skusByType.isEmpty()) purchasesKnown.value = true
        // Counts outstanding answers: with both types configured, left starts at 2 and
        // purchasesKnown turns true only after the second answer, even if one of them failed.
        var left = skusByType.size
        for ((type, skus) in skusByType) {
            client.queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType(type).build()) { result, purchases ->
                if (result.responseCode == BillingResponseCode.OK) processPurchaseList(purchases, skus)
                else Log.e(TAG, "Purchases query failed: ${result.debugMessage}")
                if (--left == 0) purchasesKnown.value = true
            }
        }
    }

    /** Updates the SKU states from the purchases; with [skusToUpdate] (a full refresh) the others become unpurchased. */
    private fun processPurchaseList(purchases: List<Purchase>?, skusToUpdate: List<String>?) {
        // Collects every product named in the purchases, pending ones included, so none of them is
        // reset to UNPURCHASED below.
        val updated = HashSet<String>()
        purchases?.forEach { purchase ->
            updated += purchase.products
            setSkuStateFromPurchase(purchase)
            // Pending and unknown states are neither acknowledged nor consumed; a later update or
            // refresh handles them.
            if (purchase.purchaseState != Purchase.PurchaseState.PURCHASED) return@forEach
            // Consuming wins: a purchase holding any auto-consumed product is consumed even if it
            // was already acknowledged.
            if (purchase.products.any { it in autoConsumeSkus }) consume(purchase)
            else if (!purchase.isAcknowledged) acknowledge(purchase)
        }
        // Only on a full refresh: with SKUs [a, b] and a purchase for a alone, b becomes
        // UNPURCHASED.
        skusToUpdate?.filterNot { it in updated }?.forEach { skuStates[it]?.value = SkuState.UNPURCHASED }
    }

    private fun setSkuStateFromPurchase(purchase: Purchase) {
        val state = when (purchase.purchaseState) {
            Purchase.PurchaseState.PENDING -> SkuState.PENDING
            Purchase.PurchaseState.PURCHASED ->
                if (purchase.isAcknowledged) SkuState.PURCHASED_AND_ACKNOWLEDGED else SkuState.PURCHASED
            else -> SkuState.UNPURCHASED
        }
        // All products in one purchase share its state.
        purchase.products.forEach { skuStates[it]?.value = state }
    }

    private fun acknowledge(purchase: Purchase) {
        val params = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchase.purchaseToken).build()
        billingClient?.acknowledgePurchase(params) { result ->
            if (result.responseCode == BillingResponseCode.OK) {
                // Set here rather than by re-reading purchases, so isPurchased turns true as soon
                // as the acknowledgement succeeds.
                purchase.products.forEach { skuStates[it]?.value = SkuState.PURCHASED_AND_ACKNOWLEDGED }
                announce(purchase.products)
            } else Log.e(TAG, "Acknowledge failed: ${result.debugMessage}")
        }
    }

    private fun consume(purchase: Purchase) {
        val params = ConsumeParams.newBuilder().setPurchaseToken(purchase.purchaseToken).build()
        billingClient?.consumeAsync(params) { result, _ ->
            if (result.responseCode == BillingResponseCode.OK) {
                // A consumed SKU is not owned any more, so canPurchase turns true again once its
                // details are loaded.
                purchase.products.forEach { skuStates[it]?.value = SkuState.UNPURCHASED }
                announce(purchase.products)
            } else Log.e(TAG, "Consume failed: ${result.debugMessage}")
        }
    }

    private fun announce(skus: List<String>) {
        // Emits from a coroutine because emit may suspend on a full buffer, and the store callback
        // cannot wait.
        defaultScope.launch(Dispatchers.Main.immediate) { newPurchases.emit(skus) }
    }

    companion object {
        private const val TAG = "BillingDataSource"
        /**
         * Bounds both awaitPurchases and the wait for product details in launchBillingFlow.
         */
        private const val QUERY_TIMEOUT_MS = 5_000L
        private const val RECONNECT_START_MS = 1_000L
        private const val RECONNECT_MAX_MS = 15 * 60 * 1_000L
    }
}
