/*
 * Registers each listed activity with dagger-android. For every abstract method, Dagger creates a
 * subcomponent for the returned type and a map entry keyed by that type's class, so
 * AndroidInjection can find the injector for a running activity. The methods are never called:
 * only the return type counts, and names just need to be unique. An activity that calls
 * AndroidInjection but is missing here fails at injection time because no factory is bound for its
 * class.
 */
package com.app.flowlauncher.dagger.modules

import com.app.flowlauncher.Customization.CustomizationActivity
import com.app.flowlauncher.PremiumActivity
import com.app.flowlauncher.favorites.FavoritesActivity
import com.app.flowlauncher.habitTracker.ChooseHabitForWidgetActivity
import com.app.flowlauncher.habitTracker.EnterHabitNameActivity
import com.app.flowlauncher.habitTracker.HabitTrackerActivity
import com.app.flowlauncher.habitTracker.HabitTrackerCards
import com.app.flowlauncher.habitTracker.HabitTrackerHomeActivity
import com.app.flowlauncher.habitTracker.HabitTrackerWidgets
import com.app.flowlauncher.habitTracker.SelectHabitCategoryActivity
import com.app.flowlauncher.habitTracker.WidgetExplanationActivity
import com.app.flowlauncher.hideApps.ChoosePrivacyPasscodeActivity
import com.app.flowlauncher.hideApps.ConfirmYourPasscodeActivity
import com.app.flowlauncher.hideApps.EnterPrivacyPasscode
import com.app.flowlauncher.hideApps.HideAppsMainActivity
import com.app.flowlauncher.hideApps.SecurityQuestionActivity
import com.app.flowlauncher.hideApps.SelectHiddenAppsActivity
import com.app.flowlauncher.homeScreen.HomeActivity
import com.app.flowlauncher.settings.SettingsActivity
import com.app.flowlauncher.wallpaper.WallpaperActivity
import dagger.Module
import dagger.android.ContributesAndroidInjector

/** One dagger-android subcomponent per injected activity. */
@Module
abstract class ActivityBindingModule {

    @ContributesAndroidInjector
    abstract fun provideWallpaperActivity(): WallpaperActivity

    @ContributesAndroidInjector
    abstract fun provideHomeActivity(): HomeActivity

    @ContributesAndroidInjector
    abstract fun provideSettingsActivity(): SettingsActivity

    @ContributesAndroidInjector
    abstract fun provideCustomisationActivity(): CustomizationActivity

    @ContributesAndroidInjector
    abstract fun providePremiumActivity(): PremiumActivity

    /**
     * The hideApps screens that follow get one subcomponent each, like the others, with no
     * bindings of their own.
     */
    @ContributesAndroidInjector
    abstract fun provideChoosePrivacyPasscodeActivity(): ChoosePrivacyPasscodeActivity

    @ContributesAndroidInjector
    abstract fun provideConfirmYourPasscodeActivity(): ConfirmYourPasscodeActivity

    @ContributesAndroidInjector
    abstract fun provideEnterPrivacyPasscode(): EnterPrivacyPasscode

    @ContributesAndroidInjector
    abstract fun provideSecurityQuestionActivity(): SecurityQuestionActivity

    @ContributesAndroidInjector
    abstract fun provideHideAppsMainActivity(): HideAppsMainActivity

    @ContributesAndroidInjector
    abstract fun provideSelectHiddenAppsActivity(): SelectHiddenAppsActivity

    @ContributesAndroidInjector
    abstract fun provideFavoritesActivity(): FavoritesActivity

    /**
     * The habit tracker screens are registered one per method in the same way.
     */
    @ContributesAndroidInjector
    abstract fun providesHabitTrackerActivity(): HabitTrackerActivity

    @ContributesAndroidInjector
    abstract fun providesHabitTrackerCards(): HabitTrackerCards

    @ContributesAndroidInjector
    abstract fun providesHabitTrackerWidgets(): HabitTrackerWidgets

    @ContributesAndroidInjector
    abstract fun providesHabitTrackerHomeActivity(): HabitTrackerHomeActivity

    @ContributesAndroidInjector
    abstract fun providesEnterHabitNameActivity(): EnterHabitNameActivity

    @ContributesAndroidInjector
    abstract fun providesHabitCategoryActivity(): SelectHabitCategoryActivity

    @ContributesAndroidInjector
    abstract fun provideshabitWidgetActivity(): ChooseHabitForWidgetActivity

    @ContributesAndroidInjector
    abstract fun providesWidgetExplanationActivity(): WidgetExplanationActivity
}
