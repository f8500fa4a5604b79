/*
 * Builds BillingDataSource objects for Dagger. The three providers are stored at construction, and
 * every get() pulls fresh values from them and passes those values to the constructor through
 * newInstance. create() and the public constructor wire the factory the same way. newInstance can
 * be called directly when the arguments are already at hand.
 */
package com.app.flowlauncher.billing;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class BillingDataSource_Factory implements Factory<BillingDataSource> {
  private final Provider<Application> applicationProvider;

  private final Provider<CoroutineScope> defaultScopeProvider;

  /**
   * One provider feeds all three String[] constructor parameters.
   */
  private final Provider<String[]> autoConsumeSKUsAndKnownInappSKUsAndKnownSubscriptionSKUsProvider;

  public BillingDataSource_Factory(Provider<Application> applicationProvider,
      Provider<CoroutineScope> defaultScopeProvider,
      Provider<String[]> autoConsumeSKUsAndKnownInappSKUsAndKnownSubscriptionSKUsProvider) {
    this.applicationProvider = applicationProvider;
    this.defaultScopeProvider = defaultScopeProvider;
    this.autoConsumeSKUsAndKnownInappSKUsAndKnownSubscriptionSKUsProvider = autoConsumeSKUsAndKnownInappSKUsAndKnownSubscriptionSKUsProvider;
  }

  @Override
  public BillingDataSource get() {
    // The array provider is queried three times, once per parameter, so the in-app, subscription
    // and auto-consume lists each come from a separate get() call on it.
    return newInstance(applicationProvider.get(), defaultScopeProvider.get(), autoConsumeSKUsAndKnownInappSKUsAndKnownSubscriptionSKUsProvider.get(), autoConsumeSKUsAndKnownInappSKUsAndKnownSubscriptionSKUsProvider.get(), autoConsumeSKUsAndKnownInappSKUsAndKnownSubscriptionSKUsProvider.get());
  }

  public static BillingDataSource_Factory create(Provider<Application> applicationProvider,
      Provider<CoroutineScope> defaultScopeProvider,
      Provider<String[]> autoConsumeSKUsAndKnownInappSKUsAndKnownSubscriptionSKUsProvider) {
    return new BillingDataSource_Factory(applicationProvider, defaultScopeProvider, autoConsumeSKUsAndKnownInappSKUsAndKnownSubscriptionSKUsProvider);
  }

  public static BillingDataSource newInstance(Application application,
      CoroutineScope defaultScope, String[] knownInappSKUs, String[] knownSubscriptionSKUs,
      String[] autoConsumeSKUs) {
    return new BillingDataSource(application, defaultScope, knownInappSKUs, knownSubscriptionSKUs, autoConsumeSKUs);
  }
}
