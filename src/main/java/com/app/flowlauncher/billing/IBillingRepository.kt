package com.app.flowlauncher.billing

import android.app.Activity
import androidx.lifecycle.LifecycleObserver
import kotlinx.coroutines.flow.Flow

/** What the billing screens need: the connection with the screen, purchase state and the premium purchase. */
interface IBillingRepository {
    val billingLifecycleObserver: LifecycleObserver

    /** Emits the products of each purchase that has just gone through. */
    val purchaseSuccess: Flow<List<String>>

    /** True while the feature still has to be bought. */
    suspend fun needsPurchase(feature: String): Boolean

    /**
     * True when the premium product needs no purchase.
     */
    suspend fun isPremiumUser(): Boolean

    /**
     * Returns at once. A completed purchase is reported through purchaseSuccess.
     */
    fun buyPremium(activity: Activity)
}
