/*
 * Each function marked @ContributesAndroidInjector stands for a subcomponent that injects its
 * return type, with the subcomponent's factory entered into the class-keyed injector map. The
 * FragmentBindingModule_ProvideHomeScreenFragment module spells this out for HomeScreenFragment.
 * The functions themselves are never called.
 */
package com.app.flowlauncher.dagger.modules

import com.app.flowlauncher.Customization.IconPackListingDialog
import com.app.flowlauncher.allApps.SearchAppsFragment
import com.app.flowlauncher.habitTracker.HabitSettingsDialog
import com.app.flowlauncher.homeScreen.HomeScreenFragment
import com.app.flowlauncher.homeScreen.MyFeedsFragment
import com.app.flowlauncher.widgets.WidgetDetailsDialog
import com.app.flowlauncher.widgets.WidgetsListingDialog
import dagger.Module
import dagger.android.ContributesAndroidInjector

/** One dagger-android subcomponent per injected fragment or dialog. */
@Module
abstract class FragmentBindingModule {

    /**
     * The return type, not the function name, decides which class the injector is keyed on.
     */
    @ContributesAndroidInjector
    abstract fun provideHomeScreenFragment(): HomeScreenFragment

    @ContributesAndroidInjector
    abstract fun provideSearchAppsFragment(): SearchAppsFragment

    @ContributesAndroidInjector
    abstract fun provideMyFeedsFragment(): MyFeedsFragment

    @ContributesAndroidInjector
    abstract fun provideWidgetListDialog(): WidgetsListingDialog

    @ContributesAndroidInjector
    abstract fun providesWidgetDetailsDialog(): WidgetDetailsDialog

    @ContributesAndroidInjector
    abstract fun providesIconPackListingDialog(): IconPackListingDialog

    @ContributesAndroidInjector
    abstract fun providesHabitSettingsDialog(): HabitSettingsDialog
}
