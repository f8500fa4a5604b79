/*
 * Each @IntoMap method adds one entry to the map that ViewModelFactory receives, keyed by the
 * @ViewModelKey class and holding a provider of the concrete ViewModel. The repository binding
 * lets code that asks for IBillingRepository receive BillingRepositoryImpl.
 */
package com.app.flowlauncher.dagger.modules

import androidx.lifecycle.ViewModel
import com.app.flowlauncher.billing.BillingRepositoryImpl
import com.app.flowlauncher.billing.BillingViewModel
import com.app.flowlauncher.billing.IBillingRepository
import com.app.flowlauncher.feeds.MyFeedsViewModel
import com.app.flowlauncher.habitTracker.HabitViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import javax.inject.Singleton

/** Binds the billing repository to its interface and the ViewModels into ViewModelFactory's map. */
@Module
abstract class ViewModelModule {

    @Binds
    @Singleton
    abstract fun provideBillingRepo(billingRepositoryImpl: BillingRepositoryImpl): IBillingRepository

    @Binds
    @IntoMap
    @ViewModelKey(BillingViewModel::class)
    abstract fun bindBillingViewModel(viewModel: BillingViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(MyFeedsViewModel::class)
    abstract fun bindMyFeedsViewModel(viewModel: MyFeedsViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(HabitViewModel::class)
    abstract fun bindHabitViewModel(viewModel: HabitViewModel): ViewModel
}
