/*
 * Declares the root Dagger graph that injects the Flow application class. It is built from the
 * dagger-android support module, the activity and fragment binding modules, and the billing, data,
 * Room and view-model modules. The component is @Singleton, so singleton-scoped bindings live as
 * long as it does. Its builder takes the Application as a bound instance, which makes Application
 * injectable, as BillingDataSource's constructor needs.
 */
package com.app.flowlauncher.dagger

import android.app.Application
import com.app.flowlauncher.Flow
import com.app.flowlauncher.dagger.modules.ActivityBindingModule
import com.app.flowlauncher.dagger.modules.BillingModules
import com.app.flowlauncher.dagger.modules.DataModule
import com.app.flowlauncher.dagger.modules.FragmentBindingModule
import com.app.flowlauncher.dagger.modules.ViewModelModule
import com.app.flowlauncher.habitTracker.RoomDatabaseModule
import dagger.BindsInstance
import dagger.Component
import dagger.android.AndroidInjector
import dagger.android.support.AndroidSupportInjectionModule
import javax.inject.Singleton

/** The application's Dagger graph; DaggerApplicationComponent implements it. */
@Singleton
@Component(
    modules = [
        AndroidSupportInjectionModule::class,
        ActivityBindingModule::class,
        FragmentBindingModule::class,
        BillingModules::class,
        DataModule::class,
        RoomDatabaseModule::class,
        ViewModelModule::class
    ]
)
/**
 * inject(Flow) fills the application's injected fields, including the injector that activities and
 * fragments look up.
 */
interface ApplicationComponent : AndroidInjector<Flow> {

    @Component.Builder
    interface Builder {
        /**
         * The Application must be given before build(); Dagger's build() throws if this bound
         * instance is missing.
         */
        @BindsInstance
        fun application(application: Application): Builder

        fun build(): ApplicationComponent
    }
}
