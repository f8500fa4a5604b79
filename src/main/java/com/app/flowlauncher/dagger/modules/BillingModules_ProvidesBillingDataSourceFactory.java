/*
 * Adapts the module method BillingModules.providesBillingDataSource to Dagger's Factory interface.
 * It holds the module instance and two providers, and get() resolves the application and the
 * global scope before calling the module through a static helper that rejects null results.
 */
package com.app.flowlauncher.dagger.modules;

import android.app.Application;

import com.app.flowlauncher.billing.BillingDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class BillingModules_ProvidesBillingDataSourceFactory implements Factory<BillingDataSource> {
  private final BillingModules module;

  private final Provider<Application> applicationProvider;

  private final Provider<CoroutineScope> globalScopeProvider;

  public BillingModules_ProvidesBillingDataSourceFactory(BillingModules module,
      Provider<Application> applicationProvider, Provider<CoroutineScope> globalScopeProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.globalScopeProvider = globalScopeProvider;
  }

  @Override
  public BillingDataSource get() {
    // Routing through the static helper keeps the null check in one place for both this path and
    // direct callers of that helper.
    return providesBillingDataSource(module, applicationProvider.get(), globalScopeProvider.get());
  }

  public static BillingModules_ProvidesBillingDataSourceFactory create(BillingModules module,
      Provider<Application> applicationProvider, Provider<CoroutineScope> globalScopeProvider) {
    return new BillingModules_ProvidesBillingDataSourceFactory(module, applicationProvider, globalScopeProvider);
  }

  /**
   * Preconditions.checkNotNull throws NullPointerException with the given message if the module
   * returns null, so callers of this method never receive a null data source.
   */
  public static BillingDataSource providesBillingDataSource(BillingModules instance,
      Application application, CoroutineScope globalScope) {
    return Preconditions.checkNotNull(instance.providesBillingDataSource(application, globalScope), "Cannot return null from a non-@Nullable @Provides method");
  }
}
