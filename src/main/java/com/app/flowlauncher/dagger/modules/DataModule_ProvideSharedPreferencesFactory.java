/*
 * Factory for the preferences-helper binding. It holds the module and a provider of the
 * Application; each get() pulls the Application and passes it to the module's method through the
 * static provideSharedPreferences, which throws if that method returned null.
 */
package com.app.flowlauncher.dagger.modules;

import android.app.Application;

import com.app.flowlauncher.SharedPreferencesHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideSharedPreferencesFactory implements Factory<SharedPreferencesHelper> {
  private final DataModule module;

  /**
   * Resolved in get(), not when the factory is created, so the Application need only exist by the
   * first request.
   */
  private final Provider<Application> applicationProvider;

  public DataModule_ProvideSharedPreferencesFactory(DataModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SharedPreferencesHelper get() {
    return provideSharedPreferences(module, applicationProvider.get());
  }

  public static DataModule_ProvideSharedPreferencesFactory create(DataModule module, Provider<Application> applicationProvider) {
    return new DataModule_ProvideSharedPreferencesFactory(module, applicationProvider);
  }

  public static SharedPreferencesHelper provideSharedPreferences(DataModule instance, Application application) {
    return Preconditions.checkNotNullFromProvides(instance.provideSharedPreferences(application));
  }
}
