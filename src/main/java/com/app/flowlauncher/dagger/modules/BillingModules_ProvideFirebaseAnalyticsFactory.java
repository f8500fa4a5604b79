/*
 * Factory for the analytics binding. get() goes through the static provideFirebaseAnalytics, which
 * calls the module's method and throws if it returned null, so a missing instance surfaces during
 * injection.
 */
package com.app.flowlauncher.dagger.modules;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BillingModules_ProvideFirebaseAnalyticsFactory implements Factory<FirebaseAnalytics> {
  private final BillingModules module;

  public BillingModules_ProvideFirebaseAnalyticsFactory(BillingModules module) {
    this.module = module;
  }

  @Override
  public FirebaseAnalytics get() {
    // No caching: each get() calls the module again.
    return provideFirebaseAnalytics(module);
  }

  public static BillingModules_ProvideFirebaseAnalyticsFactory create(BillingModules module) {
    return new BillingModules_ProvideFirebaseAnalyticsFactory(module);
  }

  public static FirebaseAnalytics provideFirebaseAnalytics(BillingModules instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideFirebaseAnalytics());
  }
}
