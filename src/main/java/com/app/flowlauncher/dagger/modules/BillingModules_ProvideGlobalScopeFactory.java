/*
 * Factory for the CoroutineScope binding. get() calls the static provideGlobalScope, which asks
 * the module for its scope and throws if the module returned null.
 */
package com.app.flowlauncher.dagger.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlinx.coroutines.CoroutineScope;

public final class BillingModules_ProvideGlobalScopeFactory implements Factory<CoroutineScope> {
  private final BillingModules module;

  public BillingModules_ProvideGlobalScopeFactory(BillingModules module) {
    this.module = module;
  }

  @Override
  public CoroutineScope get() {
    // Uncached, so each call reaches the module method again.
    return provideGlobalScope(module);
  }

  public static BillingModules_ProvideGlobalScopeFactory create(BillingModules module) {
    return new BillingModules_ProvideGlobalScopeFactory(module);
  }

  public static CoroutineScope provideGlobalScope(BillingModules instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideGlobalScope());
  }
}
