/*
 * Builds the preferences helper from the Application that the component supplies.
 */
package com.app.flowlauncher.dagger.modules

import android.app.Application
import com.app.flowlauncher.SharedPreferencesHelper
import dagger.Module
import dagger.Provides

/** Provides the app's preferences helper. */
@Module
class DataModule {

    /**
     * Unscoped, so each request creates a new helper.
     */
    @Provides
    fun provideSharedPreferences(application: Application): SharedPreferencesHelper =
        SharedPreferencesHelper(application)
}
