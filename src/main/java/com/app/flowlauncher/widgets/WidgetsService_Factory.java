/*
 * Supplies WidgetsService objects to Dagger. The factory holds a provider for the preferences
 * helper and a provider for the Application. On each get it reads both providers and passes the
 * values to the constructor. create only wraps the two providers, and newInstance calls the
 * constructor directly with values the caller already holds.
 */
package com.app.flowlauncher.widgets;

import android.app.Application;

import com.app.flowlauncher.SharedPreferencesHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WidgetsService_Factory implements Factory<WidgetsService> {
  private final Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider;

  private final Provider<Application> applicationProvider;

  public WidgetsService_Factory(Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider,
      Provider<Application> applicationProvider) {
    this.sharedPreferencesHelperProvider = sharedPreferencesHelperProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public WidgetsService get() {
    // The providers are read on every call, in constructor order. Whether repeated calls share one
    // helper depends on how those providers are scoped.
    return newInstance(sharedPreferencesHelperProvider.get(), applicationProvider.get());
  }

  public static WidgetsService_Factory create(Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider,
      Provider<Application> applicationProvider) {
    return new WidgetsService_Factory(sharedPreferencesHelperProvider, applicationProvider);
  }

  public static WidgetsService newInstance(SharedPreferencesHelper sharedPreferencesHelper, Application application) {
    return new WidgetsService(sharedPreferencesHelper, application);
  }
}
