/*
 * Supplies the billing data source, the coroutine scope handed to it, and the analytics instance.
 * Dagger feeds provideGlobalScope's result into providesBillingDataSource, and because no provider
 * here carries a scope annotation, each request calls the method again.
 */
package com.app.flowlauncher.dagger.modules

import android.app.Application
import com.app.flowlauncher.billing.BillingDataSource
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import dagger.Module
import dagger.Provides
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.GlobalScope

/** Provides the billing data source (one in-app product, "flow_premium"), its scope and analytics. */
@Module
class BillingModules {

    /**
     * Unscoped: every injection point gets a separate BillingDataSource.
     */
    @Provides
    fun providesBillingDataSource(application: Application, globalScope: CoroutineScope): BillingDataSource =
        BillingDataSource(application, globalScope, arrayOf("flow_premium"), emptyArray(), emptyArray())

    @OptIn(DelicateCoroutinesApi::class)
    @Provides
    fun provideGlobalScope(): CoroutineScope = GlobalScope

    @Provides
    fun provideFirebaseAnalytics(): FirebaseAnalytics = Firebase.analytics
}
