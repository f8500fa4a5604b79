package com.app.flowlauncher.wallpaper;

import com.app.flowlauncher.SharedPreferencesHelper;
import com.app.flowlauncher.dagger.modules.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Writes the two injected fields of a WallpaperActivity. Both must be writable from this package.
 */
public final class WallpaperActivity_MembersInjector implements MembersInjector<WallpaperActivity> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider;

  /**
   * Keeps the providers rather than their values, so nothing is obtained before injectMembers.
   */
  public WallpaperActivity_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.sharedPreferencesHelperProvider = sharedPreferencesHelperProvider;
  }

  public static MembersInjector<WallpaperActivity> create(Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider) {
    return new WallpaperActivity_MembersInjector(viewModelFactoryProvider, sharedPreferencesHelperProvider);
  }

  @Override
  public void injectMembers(WallpaperActivity instance) {
    // Run this before either field is read. Neither setter depends on the other, so their order
    // here is free.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectSharedPreferencesHelper(instance, sharedPreferencesHelperProvider.get());
  }

  public static void injectViewModelFactory(WallpaperActivity instance, ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectSharedPreferencesHelper(WallpaperActivity instance, SharedPreferencesHelper sharedPreferencesHelper) {
    instance.sharedPreferencesHelper = sharedPreferencesHelper;
  }
}
