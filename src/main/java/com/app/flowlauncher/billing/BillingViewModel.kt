package com.app.flowlauncher.billing

import android.app.Activity
import android.os.Bundle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.app.flowlauncher.allApps.AnalyticsConstants
import com.google.firebase.analytics.FirebaseAnalytics
import javax.inject.Inject
import kotlinx.coroutines.launch

/** Tells the screens whether a feature still has to be bought and runs the premium purchase. */
class BillingViewModel @Inject constructor(
    private val billingRepo: IBillingRepository,
    val firebaseAnalytics: FirebaseAnalytics
) : ViewModel() {

    /** Added to a screen's lifecycle, it keeps the billing client connected while the screen lives. */
    val billingLifecycleObserver: LifecycleObserver
        get() = billingRepo.billingLifecycleObserver

    private val _canPurchaseSku = MutableLiveData<Pair<Boolean, String>>()

    /** first: the feature must still be bought; second: the feature key asked about. */
    val canPurchaseSku: LiveData<Pair<Boolean, String>> = _canPurchaseSku

    private val _purchaseSuccess = MutableLiveData<List<String>>()

    /** The products of a purchase that has just gone through. */
    val purchaseSuccess: LiveData<List<String>> = _purchaseSuccess

    init {
        // Collects for the view model's whole life and logs a completed billing event for every
        // purchase.
        viewModelScope.launch {
            billingRepo.purchaseSuccess.collect {
                firebaseAnalytics.logEvent(AnalyticsConstants.Events.BILLING, Bundle().apply {
                    putString(AnalyticsConstants.Properties.RESULT, AnalyticsConstants.Properties.COMPLETED)
                })
                // LiveData keeps the last value, so an observer added later still receives the
                // last purchase.
                _purchaseSuccess.value = it
            }
        }
    }

    fun canPurchase(feature: String) {
        viewModelScope.launch {
            // May wait up to five seconds for purchases. The feature key in the pair lets
            // observers tell the answers for several features apart.
            _canPurchaseSku.value = Pair(billingRepo.needsPurchase(feature), feature)
        }
    }

    suspend fun isPremiumUser(): Boolean = billingRepo.isPremiumUser()

    fun buyPremium(activity: Activity) {
        // Logged on the tap, before the store has shown or completed anything.
        firebaseAnalytics.logEvent(AnalyticsConstants.Events.BILLING, Bundle().apply {
            putString(AnalyticsConstants.Properties.CLICKED, AnalyticsConstants.Properties.TRUE)
        })
        billingRepo.buyPremium(activity)
    }
}
