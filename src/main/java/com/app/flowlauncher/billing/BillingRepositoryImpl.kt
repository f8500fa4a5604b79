package com.app.flowlauncher.billing

import android.app.Activity
import androidx.lifecycle.LifecycleObserver
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/** Billing of the app's features: every feature key is unlocked by the one premium product. */
class BillingRepositoryImpl @Inject constructor(
    private val billingDataSource: BillingDataSource,
    private val defaultScope: CoroutineScope
) : IBillingRepository {

    override val billingLifecycleObserver: LifecycleObserver
        get() = billingDataSource.billingLifecycleObserver

    override val purchaseSuccess: Flow<List<String>>
        get() = billingDataSource.getNewPurchases()

    /**
     * Waits for the owned purchases first. Otherwise the default unpurchased state would report
     * that a bought feature still needs buying.
     */
    override suspend fun needsPurchase(feature: String): Boolean {
        billingDataSource.awaitPurchases()
        return !billingDataSource.isPurchased(skuFor(feature)).first()
    }

    /**
     * PREMIUM_SKU is passed as the feature key; skuFor maps every key to it.
     */
    override suspend fun isPremiumUser(): Boolean = !needsPurchase(PREMIUM_SKU)

    override fun buyPremium(activity: Activity) {
        // On the main thread, as the billing client wants; it waits for the product details if needed.
        defaultScope.launch(Dispatchers.Main.immediate) {
            billingDataSource.launchBillingFlow(activity, PREMIUM_SKU)
        }
    }

    /**
     * The feature key is not used: every feature maps to the premium SKU.
     */
    private fun skuFor(feature: String): String = PREMIUM_SKU

    companion object {
        /**
         * Must be among the SKUs given to BillingDataSource. Otherwise it is never reported as
         * bought and cannot be launched.
         */
        const val PREMIUM_SKU = "flow_premium"
    }
}
