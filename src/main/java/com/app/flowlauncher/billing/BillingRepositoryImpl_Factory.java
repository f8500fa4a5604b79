/*
 * Supplies BillingRepositoryImpl instances to Dagger: each get() resolves the data source and the
 * coroutine scope from their providers and hands them to the constructor through newInstance.
 */
package com.app.flowlauncher.billing;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class BillingRepositoryImpl_Factory implements Factory<BillingRepositoryImpl> {
  private final Provider<BillingDataSource> billingDataSourceProvider;

  private final Provider<CoroutineScope> defaultScopeProvider;

  public BillingRepositoryImpl_Factory(Provider<BillingDataSource> billingDataSourceProvider,
      Provider<CoroutineScope> defaultScopeProvider) {
    this.billingDataSourceProvider = billingDataSourceProvider;
    this.defaultScopeProvider = defaultScopeProvider;
  }

  /**
   * Nothing is cached here, so each call builds a new repository. The data source is resolved
   * before the scope, matching the constructor's argument order.
   */
  @Override
  public BillingRepositoryImpl get() {
    return newInstance(billingDataSourceProvider.get(), defaultScopeProvider.get());
  }

  public static BillingRepositoryImpl_Factory create(
      Provider<BillingDataSource> billingDataSourceProvider,
      Provider<CoroutineScope> defaultScopeProvider) {
    return new BillingRepositoryImpl_Factory(billingDataSourceProvider, defaultScopeProvider);
  }

  public static BillingRepositoryImpl newInstance(BillingDataSource billingDataSource,
      CoroutineScope defaultScope) {
    return new BillingRepositoryImpl(billingDataSource, defaultScope);
  }
}
