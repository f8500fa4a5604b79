package com.app.flowlauncher.widgets;

import android.app.Application;

import com.app.flowlauncher.SharedPreferencesHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Writes the three injected fields of a WidgetDetailsDialog. widgetsService must be set before
 * onAttach registers the dialog with it.
 */
public final class WidgetDetailsDialog_MembersInjector implements MembersInjector<WidgetDetailsDialog> {
  private final Provider<WidgetsService> widgetsServiceProvider;

  private final Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider;

  private final Provider<Application> applicationProvider;

  /**
   * Keeps the providers rather than their values, so nothing is obtained until injectMembers runs.
   */
  public WidgetDetailsDialog_MembersInjector(Provider<WidgetsService> widgetsServiceProvider,
      Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider,
      Provider<Application> applicationProvider) {
    this.widgetsServiceProvider = widgetsServiceProvider;
    this.sharedPreferencesHelperProvider = sharedPreferencesHelperProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<WidgetDetailsDialog> create(Provider<WidgetsService> widgetsServiceProvider,
      Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider,
      Provider<Application> applicationProvider) {
    return new WidgetDetailsDialog_MembersInjector(widgetsServiceProvider, sharedPreferencesHelperProvider, applicationProvider);
  }

  @Override
  public void injectMembers(WidgetDetailsDialog instance) {
    // Each provider is asked once each time a dialog is injected.
    injectWidgetsService(instance, widgetsServiceProvider.get());
    injectSharedPreferencesHelper(instance, sharedPreferencesHelperProvider.get());
    injectApplication(instance, applicationProvider.get());
  }

  /**
   * The static setters let a single field be set without going through the providers.
   */
  public static void injectWidgetsService(WidgetDetailsDialog instance, WidgetsService widgetsService) {
    instance.widgetsService = widgetsService;
  }

  public static void injectSharedPreferencesHelper(WidgetDetailsDialog instance, SharedPreferencesHelper sharedPreferencesHelper) {
    instance.sharedPreferencesHelper = sharedPreferencesHelper;
  }

  public static void injectApplication(WidgetDetailsDialog instance, Application application) {
    instance.application = application;
  }
}
