/*
 * Builds HabitViewModel from three providers, in the order its constructor takes them: analytics,
 * application, repository. create only stores the providers, and get() resolves all three on each
 * call.
 */
package com.app.flowlauncher.habitTracker;

import android.app.Application;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HabitViewModel_Factory implements Factory<HabitViewModel> {
  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<HabitRepository> habitRepositoryProvider;

  public HabitViewModel_Factory(Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<Application> applicationProvider,
      Provider<HabitRepository> habitRepositoryProvider) {
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.applicationProvider = applicationProvider;
    this.habitRepositoryProvider = habitRepositoryProvider;
  }

  @Override
  public HabitViewModel get() {
    // Each call makes a new view model. The habit screens share one only because ViewModelProvider
    // keeps an instance per activity.
    return newInstance(firebaseAnalyticsProvider.get(), applicationProvider.get(), habitRepositoryProvider.get());
  }

  public static HabitViewModel_Factory create(Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<Application> applicationProvider,
      Provider<HabitRepository> habitRepositoryProvider) {
    return new HabitViewModel_Factory(firebaseAnalyticsProvider, applicationProvider, habitRepositoryProvider);
  }

  /**
   * Builds the view model straight from values already in hand.
   */
  public static HabitViewModel newInstance(FirebaseAnalytics firebaseAnalytics, Application application, HabitRepository habitRepository) {
    return new HabitViewModel(firebaseAnalytics, application, habitRepository);
  }
}
