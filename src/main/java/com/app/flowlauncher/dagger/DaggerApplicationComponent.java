/*
 * Builds the application's object graph and fills the injectable fields of the app object and of
 * its screens and dialogs. Builder takes the Application, and the constructor keeps it with the
 * data and Room modules. initialize then wires providers in order: billing, preferences, the habit
 * database and widgets feed three view models, which are collected in one class-keyed map behind a
 * shared ViewModelFactory. inject(Flow) gives the app a dispatching injector whose 27-entry map
 * links each screen or dialog class to a provider of a small factory; create wraps the instance in
 * an inner subcomponent whose inject writes its fields. Four providers are memoized, so one
 * repository, database, view model factory and widgets service serve every injection from a
 * component, while other bindings go back to their factory or module method on each request.
 */
package com.app.flowlauncher.dagger;

import android.app.Application;

import androidx.lifecycle.ViewModel;

import com.app.flowlauncher.Customization.CustomizationActivity;
import com.app.flowlauncher.Customization.CustomizationActivity_MembersInjector;
import com.app.flowlauncher.Customization.HomeGestureListener;
import com.app.flowlauncher.Customization.IconPackListingDialog;
import com.app.flowlauncher.Customization.IconPackListingDialog_MembersInjector;
import com.app.flowlauncher.Flow;
import com.app.flowlauncher.PremiumActivity;
import com.app.flowlauncher.PremiumActivity_MembersInjector;
import com.app.flowlauncher.SharedPreferencesHelper;
import com.app.flowlauncher.allApps.SearchAppsFragment;
import com.app.flowlauncher.billing.BillingDataSource;
import com.app.flowlauncher.billing.BillingRepositoryImpl;
import com.app.flowlauncher.billing.BillingRepositoryImpl_Factory;
import com.app.flowlauncher.billing.BillingViewModel;
import com.app.flowlauncher.billing.BillingViewModel_Factory;
import com.app.flowlauncher.billing.IBillingRepository;
import com.app.flowlauncher.dagger.modules.ActivityBindingModule_ProvideChoosePrivacyPasscodeActivity.ChoosePrivacyPasscodeActivitySubcomponent;
import com.app.flowlauncher.dagger.modules.ActivityBindingModule_ProvideConfirmYourPasscodeActivity.ConfirmYourPasscodeActivitySubcomponent;
import com.app.flowlauncher.dagger.modules.ActivityBindingModule_ProvideCustomisationActivity.CustomizationActivitySubcomponent;
import com.app.flowlauncher.dagger.modules.ActivityBindingModule_ProvideEnterPrivacyPasscode.EnterPrivacyPasscodeSubcomponent;
import com.app.flowlauncher.dagger.modules.ActivityBindingModule_ProvideFavoritesActivity.FavoritesActivitySubcomponent;
import com.app.flowlauncher.dagger.modules.ActivityBindingModule_ProvideHideAppsMainActivity.HideAppsMainActivitySubcomponent;
import com.app.flowlauncher.dagger.modules.ActivityBindingModule_ProvideHomeActivity.HomeActivitySubcomponent;
import com.app.flowlauncher.dagger.modules.ActivityBindingModule_ProvidePremiumActivity.PremiumActivitySubcomponent;
import com.app.flowlauncher.dagger.modules.ActivityBindingModule_ProvideSecurityQuestionActivity.SecurityQuestionActivitySubcomponent;
import com.app.flowlauncher.dagger.modules.ActivityBindingModule_ProvideSelectHiddenAppsActivity.SelectHiddenAppsActivitySubcomponent;
import com.app.flowlauncher.dagger.modules.ActivityBindingModule_ProvideSettingsActivity.SettingsActivitySubcomponent;
import com.app.flowlauncher.dagger.modules.ActivityBindingModule_ProvideWallpaperActivity.WallpaperActivitySubcomponent;
import com.app.flowlauncher.dagger.modules.ActivityBindingModule_ProvidesEnterHabitNameActivity.EnterHabitNameActivitySubcomponent;
import com.app.flowlauncher.dagger.modules.ActivityBindingModule_ProvidesHabitCategoryActivity.SelectHabitCategoryActivitySubcomponent;
import com.app.flowlauncher.dagger.modules.ActivityBindingModule_ProvidesHabitTrackerActivity.HabitTrackerActivitySubcomponent;
import com.app.flowlauncher.dagger.modules.ActivityBindingModule_ProvidesHabitTrackerCards.HabitTrackerCardsSubcomponent;
import com.app.flowlauncher.dagger.modules.ActivityBindingModule_ProvidesHabitTrackerHomeActivity.HabitTrackerHomeActivitySubcomponent;
import com.app.flowlauncher.dagger.modules.ActivityBindingModule_ProvidesHabitTrackerWidgets.HabitTrackerWidgetsSubcomponent;
import com.app.flowlauncher.dagger.modules.ActivityBindingModule_ProvidesWidgetExplanationActivity.WidgetExplanationActivitySubcomponent;
import com.app.flowlauncher.dagger.modules.ActivityBindingModule_ProvideshabitWidgetActivity.ChooseHabitForWidgetActivitySubcomponent;
import com.app.flowlauncher.dagger.modules.BillingModules;
import com.app.flowlauncher.dagger.modules.BillingModules_ProvideFirebaseAnalyticsFactory;
import com.app.flowlauncher.dagger.modules.BillingModules_ProvideGlobalScopeFactory;
import com.app.flowlauncher.dagger.modules.BillingModules_ProvidesBillingDataSourceFactory;
import com.app.flowlauncher.dagger.modules.DataModule;
import com.app.flowlauncher.dagger.modules.DataModule_ProvideSharedPreferencesFactory;
import com.app.flowlauncher.dagger.modules.FragmentBindingModule_ProvideHomeScreenFragment.HomeScreenFragmentSubcomponent;
import com.app.flowlauncher.dagger.modules.FragmentBindingModule_ProvideMyFeedsFragment.MyFeedsFragmentSubcomponent;
import com.app.flowlauncher.dagger.modules.FragmentBindingModule_ProvideSearchAppsFragment.SearchAppsFragmentSubcomponent;
import com.app.flowlauncher.dagger.modules.FragmentBindingModule_ProvideWidgetListDialog.WidgetsListingDialogSubcomponent;
import com.app.flowlauncher.dagger.modules.FragmentBindingModule_ProvidesHabitSettingsDialog.HabitSettingsDialogSubcomponent;
import com.app.flowlauncher.dagger.modules.FragmentBindingModule_ProvidesIconPackListingDialog.IconPackListingDialogSubcomponent;
import com.app.flowlauncher.dagger.modules.FragmentBindingModule_ProvidesWidgetDetailsDialog.WidgetDetailsDialogSubcomponent;
import com.app.flowlauncher.dagger.modules.ViewModelFactory;
import com.app.flowlauncher.dagger.modules.ViewModelFactory_Factory;
import com.app.flowlauncher.favorites.FavoritesActivity;
import com.app.flowlauncher.favorites.FavoritesActivity_MembersInjector;
import com.app.flowlauncher.feeds.MyFeedsViewModel;
import com.app.flowlauncher.feeds.MyFeedsViewModel_Factory;
import com.app.flowlauncher.habitTracker.ChooseHabitForWidgetActivity;
import com.app.flowlauncher.habitTracker.ChooseHabitForWidgetActivity_MembersInjector;
import com.app.flowlauncher.habitTracker.EnterHabitNameActivity;
import com.app.flowlauncher.habitTracker.HabitDao;
import com.app.flowlauncher.habitTracker.HabitRepository;
import com.app.flowlauncher.habitTracker.HabitRepository_Factory;
import com.app.flowlauncher.habitTracker.HabitSettingsDialog;
import com.app.flowlauncher.habitTracker.HabitSettingsDialog_MembersInjector;
import com.app.flowlauncher.habitTracker.HabitTrackerActivity;
import com.app.flowlauncher.habitTracker.HabitTrackerActivity_MembersInjector;
import com.app.flowlauncher.habitTracker.HabitTrackerCards;
import com.app.flowlauncher.habitTracker.HabitTrackerDatabase;
import com.app.flowlauncher.habitTracker.HabitTrackerHomeActivity;
import com.app.flowlauncher.habitTracker.HabitTrackerHomeActivity_MembersInjector;
import com.app.flowlauncher.habitTracker.HabitTrackerWidgets;
import com.app.flowlauncher.habitTracker.HabitTrackerWidgets_MembersInjector;
import com.app.flowlauncher.habitTracker.HabitViewModel;
import com.app.flowlauncher.habitTracker.HabitViewModel_Factory;
import com.app.flowlauncher.habitTracker.RoomDatabaseModule;
import com.app.flowlauncher.habitTracker.RoomDatabaseModule_ProvideHabitDaoFactory;
import com.app.flowlauncher.habitTracker.RoomDatabaseModule_ProvideHabitTrackerDatabaseFactory;
import com.app.flowlauncher.habitTracker.SelectHabitCategoryActivity;
import com.app.flowlauncher.habitTracker.SelectHabitCategoryActivity_MembersInjector;
import com.app.flowlauncher.habitTracker.WidgetExplanationActivity;
import com.app.flowlauncher.hideApps.ChoosePrivacyPasscodeActivity;
import com.app.flowlauncher.hideApps.ChoosePrivacyPasscodeActivity_MembersInjector;
import com.app.flowlauncher.hideApps.ConfirmYourPasscodeActivity;
import com.app.flowlauncher.hideApps.ConfirmYourPasscodeActivity_MembersInjector;
import com.app.flowlauncher.hideApps.EnterPrivacyPasscode;
import com.app.flowlauncher.hideApps.EnterPrivacyPasscode_MembersInjector;
import com.app.flowlauncher.hideApps.HideAppsMainActivity;
import com.app.flowlauncher.hideApps.HideAppsMainActivity_MembersInjector;
import com.app.flowlauncher.hideApps.SecurityQuestionActivity;
import com.app.flowlauncher.hideApps.SecurityQuestionActivity_MembersInjector;
import com.app.flowlauncher.hideApps.SelectHiddenAppsActivity;
import com.app.flowlauncher.hideApps.SelectHiddenAppsActivity_MembersInjector;
import com.app.flowlauncher.homeScreen.HomeActivity;
import com.app.flowlauncher.homeScreen.HomeActivity_MembersInjector;
import com.app.flowlauncher.homeScreen.HomeEventWidgetProvider;
import com.app.flowlauncher.homeScreen.HomeScreenFragment;
import com.app.flowlauncher.homeScreen.HomeScreenFragment_MembersInjector;
import com.app.flowlauncher.homeScreen.MyFeedsFragment;
import com.app.flowlauncher.homeScreen.MyFeedsFragment_MembersInjector;
import com.app.flowlauncher.settings.SettingsActivity;
import com.app.flowlauncher.wallpaper.WallpaperActivity;
import com.app.flowlauncher.wallpaper.WallpaperActivity_MembersInjector;
import com.app.flowlauncher.widgets.WidgetDetailsDialog;
import com.app.flowlauncher.widgets.WidgetDetailsDialog_MembersInjector;
import com.app.flowlauncher.widgets.WidgetsListingDialog;
import com.app.flowlauncher.widgets.WidgetsListingDialog_MembersInjector;
import com.app.flowlauncher.widgets.WidgetsService;
import com.app.flowlauncher.widgets.WidgetsService_Factory;
import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.android.AndroidInjector;
import dagger.android.DaggerApplication_MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

/**
 * Instances come only from Builder.build, because the constructor is private; every inner
 * subcomponent below is a non-static class that reads this object's provider fields and stored
 * modules.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * Stored as a plain reference so the inner subcomponents can pass the same Application straight
   * to HomeEventWidgetProvider, HomeGestureListener, MyFeedsFragment and WidgetDetailsDialog, and
   * so getSharedPreferencesHelper can hand it to DataModule without a provider lookup.
   */
  private final Application application;

  /**
   * Wraps the same Application for factories that take providers; initialize assigns it before any
   * billing, preferences, database or widgets factory that is given it, since those factories
   * capture the field's value when they are created.
   */
  private Provider<Application> applicationProvider;

  /**
   * This field and the 26 like it below each hold a provider whose get returns a new, stateless
   * factory object. Together they are the values of the dispatching map, so all 27 must be
   * assigned before getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf runs; initialize does
   * this during construction.
   */
  private Provider<WallpaperActivitySubcomponent.Factory>
      wallpaperActivitySubcomponentFactoryProvider;

  private Provider<HomeActivitySubcomponent.Factory> homeActivitySubcomponentFactoryProvider;

  private Provider<SettingsActivitySubcomponent.Factory> settingsActivitySubcomponentFactoryProvider;

  private Provider<CustomizationActivitySubcomponent.Factory>
      customizationActivitySubcomponentFactoryProvider;

  private Provider<PremiumActivitySubcomponent.Factory>
      premiumActivitySubcomponentFactoryProvider;

  private Provider<ChoosePrivacyPasscodeActivitySubcomponent.Factory>
      choosePrivacyPasscodeActivitySubcomponentFactoryProvider;

  private Provider<ConfirmYourPasscodeActivitySubcomponent.Factory>
      confirmYourPasscodeActivitySubcomponentFactoryProvider;

  private Provider<EnterPrivacyPasscodeSubcomponent.Factory>
      enterPrivacyPasscodeSubcomponentFactoryProvider;

  private Provider<SecurityQuestionActivitySubcomponent.Factory>
      securityQuestionActivitySubcomponentFactoryProvider;

  private Provider<HideAppsMainActivitySubcomponent.Factory>
      hideAppsMainActivitySubcomponentFactoryProvider;

  private Provider<SelectHiddenAppsActivitySubcomponent.Factory>
      selectHiddenAppsActivitySubcomponentFactoryProvider;

  private Provider<FavoritesActivitySubcomponent.Factory>
      favoritesActivitySubcomponentFactoryProvider;

  private Provider<HabitTrackerActivitySubcomponent.Factory>
      habitTrackerActivitySubcomponentFactoryProvider;

  private Provider<HabitTrackerCardsSubcomponent.Factory>
      habitTrackerCardsSubcomponentFactoryProvider;

  private Provider<HabitTrackerWidgetsSubcomponent.Factory>
      habitTrackerWidgetsSubcomponentFactoryProvider;

  private Provider<HabitTrackerHomeActivitySubcomponent.Factory>
      habitTrackerHomeActivitySubcomponentFactoryProvider;

  private Provider<EnterHabitNameActivitySubcomponent.Factory>
      enterHabitNameActivitySubcomponentFactoryProvider;

  private Provider<SelectHabitCategoryActivitySubcomponent.Factory>
      selectHabitCategoryActivitySubcomponentFactoryProvider;

  private Provider<ChooseHabitForWidgetActivitySubcomponent.Factory>
      chooseHabitForWidgetActivitySubcomponentFactoryProvider;

  private Provider<WidgetExplanationActivitySubcomponent.Factory>
      widgetExplanationActivitySubcomponentFactoryProvider;

  /**
   * The seven factory providers from here on serve fragments and dialogs; they share the one
   * dispatching map with the activity providers, so the dispatcher handles every class the same
   * way.
   */
  private Provider<HomeScreenFragmentSubcomponent.Factory>
      homeScreenFragmentSubcomponentFactoryProvider;

  private Provider<SearchAppsFragmentSubcomponent.Factory>
      searchAppsFragmentSubcomponentFactoryProvider;

  private Provider<MyFeedsFragmentSubcomponent.Factory>
      myFeedsFragmentSubcomponentFactoryProvider;

  private Provider<WidgetsListingDialogSubcomponent.Factory>
      widgetsListingDialogSubcomponentFactoryProvider;

  private Provider<WidgetDetailsDialogSubcomponent.Factory>
      widgetDetailsDialogSubcomponentFactoryProvider;

  private Provider<IconPackListingDialogSubcomponent.Factory>
      iconPackListingDialogSubcomponentFactoryProvider;

  private Provider<HabitSettingsDialogSubcomponent.Factory>
      habitSettingsDialogSubcomponentFactoryProvider;

  /**
   * Passed to both the billing data source factory and the repository factory; it is not memoized
   * here, so each of those builds asks BillingModules for the scope again.
   */
  private Provider<CoroutineScope> provideGlobalScopeProvider;

  /**
   * Needs both applicationProvider and provideGlobalScopeProvider, so it has to be assigned after
   * them.
   */
  private Provider<BillingDataSource> providesBillingDataSourceProvider;

  /**
   * Concrete repository factory with no caching of its own; it is read only through
   * provideBillingRepoProvider, which keeps the first result.
   */
  private Provider<BillingRepositoryImpl> billingRepositoryImplProvider;

  /**
   * Memoized view of the concrete repository, typed as the interface. Every BillingViewModel built
   * by this component therefore shares one repository instance.
   */
  private Provider<IBillingRepository> provideBillingRepoProvider;

  /**
   * Analytics binding handed to all three view model factories; it is not memoized here, so each
   * view model build goes back to BillingModules for it.
   */
  private Provider<FirebaseAnalytics> provideFirebaseAnalyticsProvider;

  /**
   * Not memoized: each get builds a new BillingViewModel around the shared repository. It is
   * reached only through the view model map.
   */
  private Provider<BillingViewModel> billingViewModelProvider;

  /**
   * Provider form of the preferences binding, used by the factories wired in initialize. The inner
   * subcomponents instead call getSharedPreferencesHelper, which reaches the same DataModule
   * method directly.
   */
  private Provider<SharedPreferencesHelper> provideSharedPreferencesProvider;

  private Provider<MyFeedsViewModel> myFeedsViewModelProvider;

  /**
   * Each get asks RoomDatabaseModule for a DAO from the memoized database, so every DAO handed out
   * by this component comes from one database instance.
   */
  private Provider<HabitDao> provideHabitDaoProvider;

  /**
   * Memoized, so the Room database is built at most once per component, on its first request, and
   * then reused by the DAO provider and by getHabitDao.
   */
  private Provider<HabitTrackerDatabase> provideHabitTrackerDatabaseProvider;

  /**
   * Not wrapped in DoubleCheck, so each HabitViewModel gets its own HabitRepository, although all
   * of them read through DAOs on the one shared database.
   */
  private Provider<HabitRepository> habitRepositoryProvider;

  private Provider<HabitViewModel> habitViewModelProvider;

  /**
   * Keyed by view model class, with providers as values. No view model is built when the map is
   * created or handed to ViewModelFactory, only when a provider's get is called. It holds three
   * entries.
   */
  private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>>
      mapOfClassOfAndProviderOfViewModelProvider;

  /**
   * Memoized: every activity, fragment and dialog that takes a ViewModelFactory from this
   * component receives the same instance over the same map.
   */
  private Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * Memoized, so HomeActivity, MyFeedsFragment, WidgetsListingDialog and WidgetDetailsDialog all
   * share one WidgetsService per component.
   */
  private Provider<WidgetsService> widgetsServiceProvider;

  /**
   * Kept because getSharedPreferencesHelper calls the module method after construction.
   * BillingModules is used only inside initialize and is not stored.
   */
  private final DataModule dataModule;

  /**
   * Kept for getHabitDao, which calls the module's DAO method directly with the memoized database.
   */
  private final RoomDatabaseModule roomDatabaseModule;

  /**
   * Sets the final fields first, then initialize fills every provider field. Only Builder.build
   * calls this, so no caller can see the component before both steps finish.
   */
  private DaggerApplicationComponent(
      BillingModules billingModulesParam,
      DataModule dataModuleParam,
      RoomDatabaseModule roomDatabaseModuleParam,
      Application applicationParam) {
    this.application = applicationParam;
    this.dataModule = dataModuleParam;
    this.roomDatabaseModule = roomDatabaseModuleParam;
    initialize(billingModulesParam, dataModuleParam, roomDatabaseModuleParam, applicationParam);
  }

  /**
   * Entry point for callers: supply the Application through application(...) and then call
   * build(). build throws if the Application was never supplied.
   */
  public static ApplicationComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Builds a new injector, and a new 27-entry class map, on every call. The second argument is the
   * empty map for bindings keyed by class name, so lookups depend only on the class keys. Only
   * injectFlow calls it.
   */
  private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
    return DispatchingAndroidInjector_Factory.newInstance(
        getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
  }

  /**
   * Skips provideHabitDaoProvider and calls the module method directly; both paths pass the same
   * memoized database. For example, two ChooseHabitForWidgetActivity injections each get a DAO
   * taken from one Room database.
   */
  private HabitDao getHabitDao() {
    return RoomDatabaseModule_ProvideHabitDaoFactory.provideHabitDao(roomDatabaseModule, provideHabitTrackerDatabaseProvider.get());
  }

  /**
   * Links each injectable class to its subcomponent factory provider: first the 20 bound through
   * ActivityBindingModule, then the 7 bound through FragmentBindingModule. The raw Provider casts
   * let the specifically typed fields fit the wildcard value type, which means the compiler does
   * not check that a key is paired with the provider for that same class.
   */
  private Map<Class<?>, Provider<AndroidInjector.Factory<?>>>
      getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
    // The capacity equals the number of puts. A new injectable class needs a field, an assignment
    // in initialize, and an entry here.
    return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(27)
        .put(WallpaperActivity.class, (Provider) wallpaperActivitySubcomponentFactoryProvider)
        .put(HomeActivity.class, (Provider) homeActivitySubcomponentFactoryProvider)
        .put(SettingsActivity.class, (Provider) settingsActivitySubcomponentFactoryProvider)
        .put(CustomizationActivity.class, (Provider) customizationActivitySubcomponentFactoryProvider)
        .put(PremiumActivity.class, (Provider) premiumActivitySubcomponentFactoryProvider)
        .put(ChoosePrivacyPasscodeActivity.class, (Provider) choosePrivacyPasscodeActivitySubcomponentFactoryProvider)
        .put(ConfirmYourPasscodeActivity.class, (Provider) confirmYourPasscodeActivitySubcomponentFactoryProvider)
        .put(EnterPrivacyPasscode.class, (Provider) enterPrivacyPasscodeSubcomponentFactoryProvider)
        .put(SecurityQuestionActivity.class, (Provider) securityQuestionActivitySubcomponentFactoryProvider)
        .put(HideAppsMainActivity.class, (Provider) hideAppsMainActivitySubcomponentFactoryProvider)
        .put(SelectHiddenAppsActivity.class, (Provider) selectHiddenAppsActivitySubcomponentFactoryProvider)
        .put(FavoritesActivity.class, (Provider) favoritesActivitySubcomponentFactoryProvider)
        .put(HabitTrackerActivity.class, (Provider) habitTrackerActivitySubcomponentFactoryProvider)
        .put(HabitTrackerCards.class, (Provider) habitTrackerCardsSubcomponentFactoryProvider)
        .put(HabitTrackerWidgets.class, (Provider) habitTrackerWidgetsSubcomponentFactoryProvider)
        .put(HabitTrackerHomeActivity.class, (Provider) habitTrackerHomeActivitySubcomponentFactoryProvider)
        .put(EnterHabitNameActivity.class, (Provider) enterHabitNameActivitySubcomponentFactoryProvider)
        .put(SelectHabitCategoryActivity.class, (Provider) selectHabitCategoryActivitySubcomponentFactoryProvider)
        .put(ChooseHabitForWidgetActivity.class, (Provider) chooseHabitForWidgetActivitySubcomponentFactoryProvider)
        .put(WidgetExplanationActivity.class, (Provider) widgetExplanationActivitySubcomponentFactoryProvider)
        .put(HomeScreenFragment.class, (Provider) homeScreenFragmentSubcomponentFactoryProvider)
        .put(SearchAppsFragment.class, (Provider) searchAppsFragmentSubcomponentFactoryProvider)
        .put(MyFeedsFragment.class, (Provider) myFeedsFragmentSubcomponentFactoryProvider)
        .put(WidgetsListingDialog.class, (Provider) widgetsListingDialogSubcomponentFactoryProvider)
        .put(WidgetDetailsDialog.class, (Provider) widgetDetailsDialogSubcomponentFactoryProvider)
        .put(IconPackListingDialog.class, (Provider) iconPackListingDialogSubcomponentFactoryProvider)
        .put(HabitSettingsDialog.class, (Provider) habitSettingsDialogSubcomponentFactoryProvider)
        .build();
  }

  /**
   * Calls DataModule with the stored Application on every call, so each injected field and each
   * helper built below gets its own call's result; whether those results are one object is decided
   * by DataModule.
   */
  private SharedPreferencesHelper getSharedPreferencesHelper() {
    return DataModule_ProvideSharedPreferencesFactory.provideSharedPreferences(dataModule, application);
  }

  /**
   * Order matters here, because each factory's create captures the provider fields passed to it at
   * that moment. For example, moving the repository factory above the data source assignment would
   * give BillingRepositoryImpl_Factory a null data source provider. The unchecked suppression
   * covers the raw Provider casts.
   */
  @SuppressWarnings("unchecked")
  private void initialize(
      final BillingModules billingModulesParam,
      final DataModule dataModuleParam,
      final RoomDatabaseModule roomDatabaseModuleParam,
      final Application applicationParam) {
    // None of these anonymous providers caches anything: each get allocates a new factory, and
    // that factory's only job is to check its argument and create an inner subcomponent.
    this.wallpaperActivitySubcomponentFactoryProvider = new Provider<WallpaperActivitySubcomponent.Factory>() {
      @Override
      public WallpaperActivitySubcomponent.Factory get() {
        return new WallpaperActivitySubcomponentFactory();
      }
    };
    this.homeActivitySubcomponentFactoryProvider = new Provider<HomeActivitySubcomponent.Factory>() {
      @Override
      public HomeActivitySubcomponent.Factory get() {
        return new HomeActivitySubcomponentFactory();
      }
    };
    this.settingsActivitySubcomponentFactoryProvider = new Provider<SettingsActivitySubcomponent.Factory>() {
      @Override
      public SettingsActivitySubcomponent.Factory get() {
        return new SettingsActivitySubcomponentFactory();
      }
    };
    this.customizationActivitySubcomponentFactoryProvider = new Provider<CustomizationActivitySubcomponent.Factory>() {
      @Override
      public CustomizationActivitySubcomponent.Factory get() {
        return new CustomizationActivitySubcomponentFactory();
      }
    };
    this.premiumActivitySubcomponentFactoryProvider = new Provider<PremiumActivitySubcomponent.Factory>() {
      @Override
      public PremiumActivitySubcomponent.Factory get() {
        return new PremiumActivitySubcomponentFactory();
      }
    };
    this.choosePrivacyPasscodeActivitySubcomponentFactoryProvider = new Provider<ChoosePrivacyPasscodeActivitySubcomponent.Factory>() {
      @Override
      public ChoosePrivacyPasscodeActivitySubcomponent.Factory get() {
        return new ChoosePrivacyPasscodeActivitySubcomponentFactory();
      }
    };
    this.confirmYourPasscodeActivitySubcomponentFactoryProvider = new Provider<ConfirmYourPasscodeActivitySubcomponent.Factory>() {
      @Override
      public ConfirmYourPasscodeActivitySubcomponent.Factory get() {
        return new ConfirmYourPasscodeActivitySubcomponentFactory();
      }
    };
    this.enterPrivacyPasscodeSubcomponentFactoryProvider = new Provider<EnterPrivacyPasscodeSubcomponent.Factory>() {
      @Override
      public EnterPrivacyPasscodeSubcomponent.Factory get() {
        return new EnterPrivacyPasscodeSubcomponentFactory();
      }
    };
    this.securityQuestionActivitySubcomponentFactoryProvider = new Provider<SecurityQuestionActivitySubcomponent.Factory>() {
      @Override
      public SecurityQuestionActivitySubcomponent.Factory get() {
        return new SecurityQuestionActivitySubcomponentFactory();
      }
    };
    this.hideAppsMainActivitySubcomponentFactoryProvider = new Provider<HideAppsMainActivitySubcomponent.Factory>() {
      @Override
      public HideAppsMainActivitySubcomponent.Factory get() {
        return new HideAppsMainActivitySubcomponentFactory();
      }
    };
    this.selectHiddenAppsActivitySubcomponentFactoryProvider = new Provider<SelectHiddenAppsActivitySubcomponent.Factory>() {
      @Override
      public SelectHiddenAppsActivitySubcomponent.Factory get() {
        return new SelectHiddenAppsActivitySubcomponentFactory();
      }
    };
    this.favoritesActivitySubcomponentFactoryProvider = new Provider<FavoritesActivitySubcomponent.Factory>() {
      @Override
      public FavoritesActivitySubcomponent.Factory get() {
        return new FavoritesActivitySubcomponentFactory();
      }
    };
    this.habitTrackerActivitySubcomponentFactoryProvider = new Provider<HabitTrackerActivitySubcomponent.Factory>() {
      @Override
      public HabitTrackerActivitySubcomponent.Factory get() {
        return new HabitTrackerActivitySubcomponentFactory();
      }
    };
    this.habitTrackerCardsSubcomponentFactoryProvider = new Provider<HabitTrackerCardsSubcomponent.Factory>() {
      @Override
      public HabitTrackerCardsSubcomponent.Factory get() {
        return new HabitTrackerCardsSubcomponentFactory();
      }
    };
    this.habitTrackerWidgetsSubcomponentFactoryProvider = new Provider<HabitTrackerWidgetsSubcomponent.Factory>() {
      @Override
      public HabitTrackerWidgetsSubcomponent.Factory get() {
        return new HabitTrackerWidgetsSubcomponentFactory();
      }
    };
    this.habitTrackerHomeActivitySubcomponentFactoryProvider = new Provider<HabitTrackerHomeActivitySubcomponent.Factory>() {
      @Override
      public HabitTrackerHomeActivitySubcomponent.Factory get() {
        return new HabitTrackerHomeActivitySubcomponentFactory();
      }
    };
    this.enterHabitNameActivitySubcomponentFactoryProvider = new Provider<EnterHabitNameActivitySubcomponent.Factory>() {
      @Override
      public EnterHabitNameActivitySubcomponent.Factory get() {
        return new EnterHabitNameActivitySubcomponentFactory();
      }
    };
    this.selectHabitCategoryActivitySubcomponentFactoryProvider = new Provider<SelectHabitCategoryActivitySubcomponent.Factory>() {
      @Override
      public SelectHabitCategoryActivitySubcomponent.Factory get() {
        return new SelectHabitCategoryActivitySubcomponentFactory();
      }
    };
    this.chooseHabitForWidgetActivitySubcomponentFactoryProvider = new Provider<ChooseHabitForWidgetActivitySubcomponent.Factory>() {
      @Override
      public ChooseHabitForWidgetActivitySubcomponent.Factory get() {
        return new ChooseHabitForWidgetActivitySubcomponentFactory();
      }
    };
    this.widgetExplanationActivitySubcomponentFactoryProvider = new Provider<WidgetExplanationActivitySubcomponent.Factory>() {
      @Override
      public WidgetExplanationActivitySubcomponent.Factory get() {
        return new WidgetExplanationActivitySubcomponentFactory();
      }
    };
    // The fragment and dialog providers follow the same pattern and are keyed in the same
    // dispatching map as the activity providers.
    this.homeScreenFragmentSubcomponentFactoryProvider = new Provider<HomeScreenFragmentSubcomponent.Factory>() {
      @Override
      public HomeScreenFragmentSubcomponent.Factory get() {
        return new HomeScreenFragmentSubcomponentFactory();
      }
    };
    this.searchAppsFragmentSubcomponentFactoryProvider = new Provider<SearchAppsFragmentSubcomponent.Factory>() {
      @Override
      public SearchAppsFragmentSubcomponent.Factory get() {
        return new SearchAppsFragmentSubcomponentFactory();
      }
    };
    this.myFeedsFragmentSubcomponentFactoryProvider = new Provider<MyFeedsFragmentSubcomponent.Factory>() {
      @Override
      public MyFeedsFragmentSubcomponent.Factory get() {
        return new MyFeedsFragmentSubcomponentFactory();
      }
    };
    this.widgetsListingDialogSubcomponentFactoryProvider = new Provider<WidgetsListingDialogSubcomponent.Factory>() {
      @Override
      public WidgetsListingDialogSubcomponent.Factory get() {
        return new WidgetsListingDialogSubcomponentFactory();
      }
    };
    this.widgetDetailsDialogSubcomponentFactoryProvider = new Provider<WidgetDetailsDialogSubcomponent.Factory>() {
      @Override
      public WidgetDetailsDialogSubcomponent.Factory get() {
        return new WidgetDetailsDialogSubcomponentFactory();
      }
    };
    this.iconPackListingDialogSubcomponentFactoryProvider = new Provider<IconPackListingDialogSubcomponent.Factory>() {
      @Override
      public IconPackListingDialogSubcomponent.Factory get() {
        return new IconPackListingDialogSubcomponentFactory();
      }
    };
    this.habitSettingsDialogSubcomponentFactoryProvider = new Provider<HabitSettingsDialogSubcomponent.Factory>() {
      @Override
      public HabitSettingsDialogSubcomponent.Factory get() {
        return new HabitSettingsDialogSubcomponentFactory();
      }
    };
    // InstanceFactory returns this exact Application on every get. It is assigned before the
    // billing, preferences, database and widgets factories because all of them take it.
    this.applicationProvider = InstanceFactory.create(applicationParam);
    this.provideGlobalScopeProvider = BillingModules_ProvideGlobalScopeFactory.create(billingModulesParam);
    // Must follow the application and scope providers, which it captures as arguments.
    this.providesBillingDataSourceProvider = BillingModules_ProvidesBillingDataSourceFactory.create(billingModulesParam, applicationProvider, provideGlobalScopeProvider);
    // Captures the data source and scope providers assigned just above; each get builds a new
    // concrete repository, which is why the next step wraps it.
    this.billingRepositoryImplProvider = BillingRepositoryImpl_Factory.create(providesBillingDataSourceProvider, provideGlobalScopeProvider);
    // DoubleCheck keeps the first repository built and returns it on later gets, and it locks so
    // that concurrent first calls still end up sharing one instance. The raw cast retypes it as
    // IBillingRepository.
    this.provideBillingRepoProvider = (Provider) DoubleCheck.provider(billingRepositoryImplProvider);
    this.provideFirebaseAnalyticsProvider = BillingModules_ProvideFirebaseAnalyticsFactory.create(billingModulesParam);
    // Takes the memoized repository provider, not the concrete factory, so the repository is
    // shared across all BillingViewModels.
    this.billingViewModelProvider = BillingViewModel_Factory.create(provideBillingRepoProvider, provideFirebaseAnalyticsProvider);
    // Reads the Application through applicationProvider; the same binding is later passed to the
    // habit repository and widgets service factories.
    this.provideSharedPreferencesProvider = DataModule_ProvideSharedPreferencesFactory.create(dataModuleParam, applicationProvider);
    // Needs the analytics, preferences and application providers, all of which are assigned above.
    this.myFeedsViewModelProvider = MyFeedsViewModel_Factory.create(provideFirebaseAnalyticsProvider, provideSharedPreferencesProvider, applicationProvider);
    // The database is memoized before the DAO provider is created from it, so both the DAO
    // provider and getHabitDao use one database per component.
    this.provideHabitTrackerDatabaseProvider = DoubleCheck.provider(RoomDatabaseModule_ProvideHabitTrackerDatabaseFactory.create(roomDatabaseModuleParam, applicationProvider));
    this.provideHabitDaoProvider = RoomDatabaseModule_ProvideHabitDaoFactory.create(roomDatabaseModuleParam, provideHabitTrackerDatabaseProvider);
    this.habitRepositoryProvider = HabitRepository_Factory.create(provideHabitDaoProvider, provideSharedPreferencesProvider);
    // Built last among the view model factories because it depends on the habit repository chain
    // that ends at the memoized database.
    this.habitViewModelProvider = HabitViewModel_Factory.create(provideFirebaseAnalyticsProvider, applicationProvider, habitRepositoryProvider);
    // Capacity 3 matches the three puts. ViewModelFactory receives these providers, so a view
    // model class left out of this map has no entry for the factory to find.
    this.mapOfClassOfAndProviderOfViewModelProvider = MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(3)
        .put(BillingViewModel.class, (Provider) billingViewModelProvider)
        .put(MyFeedsViewModel.class, (Provider) myFeedsViewModelProvider)
        .put(HabitViewModel.class, (Provider) habitViewModelProvider)
        .build();
    // Wrapped in DoubleCheck after the map exists, so every injection shares one ViewModelFactory
    // over the three view model providers.
    this.viewModelFactoryProvider = DoubleCheck.provider(ViewModelFactory_Factory.create(mapOfClassOfAndProviderOfViewModelProvider));
    // Memoized, so the first WidgetsService built is reused by every screen and dialog that takes
    // it from this component.
    this.widgetsServiceProvider = DoubleCheck.provider(WidgetsService_Factory.create(provideSharedPreferencesProvider, applicationProvider));
  }

  /**
   * Writes the application's android injector field through DaggerApplication_MembersInjector.
   * Later injection requests for any class in the 27-entry map are then routed to that class's
   * subcomponent.
   */
  private Flow injectFlow(Flow instance) {
    DaggerApplication_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
    return instance;
  }

  /**
   * This component sets the application's injector field only here, so it must be called before
   * any screen or dialog depends on that injector.
   */
  @Override
  public void inject(Flow flow) {
    injectFlow(flow);
  }

  /**
   * Rejects a null activity with a NullPointerException from Preconditions, then wraps it. Every
   * factory below follows this same pattern.
   */
  private final class WallpaperActivitySubcomponentFactory implements WallpaperActivitySubcomponent.Factory {
    @Override
    public WallpaperActivitySubcomponent create(WallpaperActivity wallpaperActivity) {
      Preconditions.checkNotNull(wallpaperActivity);
      return new WallpaperActivitySubcomponentImpl(wallpaperActivity);
    }
  }

  /**
   * The activity is ignored because no binding here depends on it. Being a non-static inner class,
   * it reads the outer component's providers.
   */
  private final class WallpaperActivitySubcomponentImpl implements WallpaperActivitySubcomponent {
    private WallpaperActivitySubcomponentImpl(WallpaperActivity wallpaperActivity) {

    }

    /**
     * Sets the shared ViewModelFactory and a preferences helper obtained from DataModule for this
     * call.
     */
    private WallpaperActivity injectWallpaperActivity(WallpaperActivity instance) {
      WallpaperActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      WallpaperActivity_MembersInjector.injectSharedPreferencesHelper(instance, getSharedPreferencesHelper());
      return instance;
    }

    /**
     * Example path: the dispatcher finds WallpaperActivity.class, gets a new
     * WallpaperActivitySubcomponentFactory, create checks and wraps the activity, and this call
     * fills its two fields.
     */
    @Override
    public void inject(WallpaperActivity wallpaperActivity) {
      injectWallpaperActivity(wallpaperActivity);
    }
  }

  private final class HomeActivitySubcomponentFactory implements HomeActivitySubcomponent.Factory {
    @Override
    public HomeActivitySubcomponent create(HomeActivity homeActivity) {
      Preconditions.checkNotNull(homeActivity);
      return new HomeActivitySubcomponentImpl(homeActivity);
    }
  }

  /**
   * Like the others, keeps no reference to the activity it was created for.
   */
  private final class HomeActivitySubcomponentImpl implements HomeActivitySubcomponent {
    private HomeActivitySubcomponentImpl(HomeActivity homeActivity) {

    }

    /**
     * Gets the memoized WidgetsService, so each HomeActivity shares one instance with the
     * fragments and dialogs that also take it.
     */
    private HomeActivity injectHomeActivity(HomeActivity instance) {
      HomeActivity_MembersInjector.injectWidgetsService(instance, widgetsServiceProvider.get());
      HomeActivity_MembersInjector.injectSharedPreferencesHelper(instance, getSharedPreferencesHelper());
      return instance;
    }

    @Override
    public void inject(HomeActivity homeActivity) {
      injectHomeActivity(homeActivity);
    }
  }

  private final class SettingsActivitySubcomponentFactory implements SettingsActivitySubcomponent.Factory {
    @Override
    public SettingsActivitySubcomponent create(SettingsActivity settingsActivity) {
      Preconditions.checkNotNull(settingsActivity);
      return new SettingsActivitySubcomponentImpl(settingsActivity);
    }
  }

  /**
   * Keeps no state and injects nothing.
   */
  private final class SettingsActivitySubcomponentImpl implements SettingsActivitySubcomponent {
    private SettingsActivitySubcomponentImpl(SettingsActivity settingsActivity) {

    }

    /**
     * Writes nothing to the activity. The map entry still gives the dispatcher a factory for
     * SettingsActivity, so injecting it is accepted rather than rejected as an unbound class.
     */
    @Override
    public void inject(SettingsActivity settingsActivity) {
    }
  }

  private final class CustomizationActivitySubcomponentFactory implements CustomizationActivitySubcomponent.Factory {
    @Override
    public CustomizationActivitySubcomponent create(CustomizationActivity customizationActivity) {
      Preconditions.checkNotNull(customizationActivity);
      return new CustomizationActivitySubcomponentImpl(customizationActivity);
    }
  }

  /**
   * Same shape as the wallpaper subcomponent: a view model factory plus a preferences helper.
   */
  private final class CustomizationActivitySubcomponentImpl implements CustomizationActivitySubcomponent {
    private CustomizationActivitySubcomponentImpl(CustomizationActivity customizationActivity) {

    }

    /**
     * The view model factory is the memoized one, so any view model this activity requests through
     * it is built from the shared map.
     */
    private CustomizationActivity injectCustomizationActivity(CustomizationActivity instance) {
      CustomizationActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      CustomizationActivity_MembersInjector.injectSharedPreferencesHelper(instance, getSharedPreferencesHelper());
      return instance;
    }

    @Override
    public void inject(CustomizationActivity customizationActivity) {
      injectCustomizationActivity(customizationActivity);
    }
  }

  private final class PremiumActivitySubcomponentFactory implements PremiumActivitySubcomponent.Factory {
    @Override
    public PremiumActivitySubcomponent create(PremiumActivity premiumActivity) {
      Preconditions.checkNotNull(premiumActivity);
      return new PremiumActivitySubcomponentImpl(premiumActivity);
    }
  }

  /**
   * The shared ViewModelFactory it receives can produce BillingViewModel, whose repository is the
   * memoized one.
   */
  private final class PremiumActivitySubcomponentImpl implements PremiumActivitySubcomponent {
    private PremiumActivitySubcomponentImpl(PremiumActivity premiumActivity) {

    }

    /**
     * Fetches the memoized factory and a fresh module call for preferences on every injection of a
     * PremiumActivity.
     */
    private PremiumActivity injectPremiumActivity(PremiumActivity instance) {
      PremiumActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      PremiumActivity_MembersInjector.injectSharedPreferencesHelper(instance, getSharedPreferencesHelper());
      return instance;
    }

    @Override
    public void inject(PremiumActivity premiumActivity) {
      injectPremiumActivity(premiumActivity);
    }
  }

  private final class ChoosePrivacyPasscodeActivitySubcomponentFactory implements ChoosePrivacyPasscodeActivitySubcomponent.Factory {
    @Override
    public ChoosePrivacyPasscodeActivitySubcomponent create(ChoosePrivacyPasscodeActivity choosePrivacyPasscodeActivity) {
      Preconditions.checkNotNull(choosePrivacyPasscodeActivity);
      return new ChoosePrivacyPasscodeActivitySubcomponentImpl(choosePrivacyPasscodeActivity);
    }
  }

  /**
   * This screen, the next five hide-app screens and FavoritesActivity receive only a preferences
   * helper, not a view model factory.
   */
  private final class ChoosePrivacyPasscodeActivitySubcomponentImpl implements ChoosePrivacyPasscodeActivitySubcomponent {
    private ChoosePrivacyPasscodeActivitySubcomponentImpl(
        ChoosePrivacyPasscodeActivity choosePrivacyPasscodeActivity) {

    }

    /**
     * The preferences helper comes from a new DataModule call per injection.
     */
    private ChoosePrivacyPasscodeActivity injectChoosePrivacyPasscodeActivity(
        ChoosePrivacyPasscodeActivity instance) {
      ChoosePrivacyPasscodeActivity_MembersInjector.injectSharedPreferencesHelper(instance, getSharedPreferencesHelper());
      return instance;
    }

    @Override
    public void inject(ChoosePrivacyPasscodeActivity choosePrivacyPasscodeActivity) {
      injectChoosePrivacyPasscodeActivity(choosePrivacyPasscodeActivity);
    }
  }

  private final class ConfirmYourPasscodeActivitySubcomponentFactory implements ConfirmYourPasscodeActivitySubcomponent.Factory {
    @Override
    public ConfirmYourPasscodeActivitySubcomponent create(
        ConfirmYourPasscodeActivity confirmYourPasscodeActivity) {
      Preconditions.checkNotNull(confirmYourPasscodeActivity);
      return new ConfirmYourPasscodeActivitySubcomponentImpl(confirmYourPasscodeActivity);
    }
  }

  /**
   * Injects only the preferences helper, with the same null check in its factory.
   */
  private final class ConfirmYourPasscodeActivitySubcomponentImpl implements ConfirmYourPasscodeActivitySubcomponent {
    private ConfirmYourPasscodeActivitySubcomponentImpl(
        ConfirmYourPasscodeActivity confirmYourPasscodeActivity) {

    }

    /**
     * Sets the single preferences field and returns the same instance.
     */
    private ConfirmYourPasscodeActivity injectConfirmYourPasscodeActivity(
        ConfirmYourPasscodeActivity instance) {
      ConfirmYourPasscodeActivity_MembersInjector.injectSharedPreferencesHelper(instance, getSharedPreferencesHelper());
      return instance;
    }

    @Override
    public void inject(ConfirmYourPasscodeActivity confirmYourPasscodeActivity) {
      injectConfirmYourPasscodeActivity(confirmYourPasscodeActivity);
    }
  }

  private final class EnterPrivacyPasscodeSubcomponentFactory implements EnterPrivacyPasscodeSubcomponent.Factory {
    @Override
    public EnterPrivacyPasscodeSubcomponent create(EnterPrivacyPasscode enterPrivacyPasscode) {
      Preconditions.checkNotNull(enterPrivacyPasscode);
      return new EnterPrivacyPasscodeSubcomponentImpl(enterPrivacyPasscode);
    }
  }

  /**
   * Injects only the preferences helper.
   */
  private final class EnterPrivacyPasscodeSubcomponentImpl implements EnterPrivacyPasscodeSubcomponent {
    private EnterPrivacyPasscodeSubcomponentImpl(EnterPrivacyPasscode enterPrivacyPasscode) {

    }

    /**
     * The preferences helper comes from a new DataModule call per injection.
     */
    private EnterPrivacyPasscode injectEnterPrivacyPasscode(EnterPrivacyPasscode instance) {
      EnterPrivacyPasscode_MembersInjector.injectSharedPreferencesHelper(instance, getSharedPreferencesHelper());
      return instance;
    }

    @Override
    public void inject(EnterPrivacyPasscode enterPrivacyPasscode) {
      injectEnterPrivacyPasscode(enterPrivacyPasscode);
    }
  }

  private final class SecurityQuestionActivitySubcomponentFactory implements SecurityQuestionActivitySubcomponent.Factory {
    @Override
    public SecurityQuestionActivitySubcomponent create(
        SecurityQuestionActivity securityQuestionActivity) {
      Preconditions.checkNotNull(securityQuestionActivity);
      return new SecurityQuestionActivitySubcomponentImpl(securityQuestionActivity);
    }
  }

  /**
   * Injects only the preferences helper.
   */
  private final class SecurityQuestionActivitySubcomponentImpl implements SecurityQuestionActivitySubcomponent {
    private SecurityQuestionActivitySubcomponentImpl(
        SecurityQuestionActivity securityQuestionActivity) {

    }

    /**
     * Sets the single preferences field.
     */
    private SecurityQuestionActivity injectSecurityQuestionActivity(
        SecurityQuestionActivity instance) {
      SecurityQuestionActivity_MembersInjector.injectSharedPreferencesHelper(instance, getSharedPreferencesHelper());
      return instance;
    }

    @Override
    public void inject(SecurityQuestionActivity securityQuestionActivity) {
      injectSecurityQuestionActivity(securityQuestionActivity);
    }
  }

  private final class HideAppsMainActivitySubcomponentFactory implements HideAppsMainActivitySubcomponent.Factory {
    @Override
    public HideAppsMainActivitySubcomponent create(HideAppsMainActivity hideAppsMainActivity) {
      Preconditions.checkNotNull(hideAppsMainActivity);
      return new HideAppsMainActivitySubcomponentImpl(hideAppsMainActivity);
    }
  }

  /**
   * Injects only the preferences helper.
   */
  private final class HideAppsMainActivitySubcomponentImpl implements HideAppsMainActivitySubcomponent {
    private HideAppsMainActivitySubcomponentImpl(
        HideAppsMainActivity hideAppsMainActivity) {

    }

    /**
     * The preferences helper comes from a new DataModule call per injection.
     */
    private HideAppsMainActivity injectHideAppsMainActivity(HideAppsMainActivity instance) {
      HideAppsMainActivity_MembersInjector.injectSharedPreferencesHelper(instance, getSharedPreferencesHelper());
      return instance;
    }

    @Override
    public void inject(HideAppsMainActivity hideAppsMainActivity) {
      injectHideAppsMainActivity(hideAppsMainActivity);
    }
  }

  private final class SelectHiddenAppsActivitySubcomponentFactory implements SelectHiddenAppsActivitySubcomponent.Factory {
    @Override
    public SelectHiddenAppsActivitySubcomponent create(
        SelectHiddenAppsActivity selectHiddenAppsActivity) {
      Preconditions.checkNotNull(selectHiddenAppsActivity);
      return new SelectHiddenAppsActivitySubcomponentImpl(selectHiddenAppsActivity);
    }
  }

  /**
   * Injects only the preferences helper.
   */
  private final class SelectHiddenAppsActivitySubcomponentImpl implements SelectHiddenAppsActivitySubcomponent {
    private SelectHiddenAppsActivitySubcomponentImpl(
        SelectHiddenAppsActivity selectHiddenAppsActivity) {

    }

    /**
     * Sets the single preferences field and returns the same instance.
     */
    private SelectHiddenAppsActivity injectSelectHiddenAppsActivity(
        SelectHiddenAppsActivity instance) {
      SelectHiddenAppsActivity_MembersInjector.injectSharedPreferencesHelper(instance, getSharedPreferencesHelper());
      return instance;
    }

    @Override
    public void inject(SelectHiddenAppsActivity selectHiddenAppsActivity) {
      injectSelectHiddenAppsActivity(selectHiddenAppsActivity);
    }
  }

  private final class FavoritesActivitySubcomponentFactory implements FavoritesActivitySubcomponent.Factory {
    @Override
    public FavoritesActivitySubcomponent create(FavoritesActivity favoritesActivity) {
      Preconditions.checkNotNull(favoritesActivity);
      return new FavoritesActivitySubcomponentImpl(favoritesActivity);
    }
  }

  /**
   * Only the preferences helper is injected here.
   */
  private final class FavoritesActivitySubcomponentImpl implements FavoritesActivitySubcomponent {
    private FavoritesActivitySubcomponentImpl(FavoritesActivity favoritesActivity) {

    }

    /**
     * The preferences helper comes from a new DataModule call per injection.
     */
    private FavoritesActivity injectFavoritesActivity(FavoritesActivity instance) {
      FavoritesActivity_MembersInjector.injectSharedPreferencesHelper(instance, getSharedPreferencesHelper());
      return instance;
    }

    @Override
    public void inject(FavoritesActivity favoritesActivity) {
      injectFavoritesActivity(favoritesActivity);
    }
  }

  private final class HabitTrackerActivitySubcomponentFactory implements HabitTrackerActivitySubcomponent.Factory {
    @Override
    public HabitTrackerActivitySubcomponent create(HabitTrackerActivity habitTrackerActivity) {
      Preconditions.checkNotNull(habitTrackerActivity);
      return new HabitTrackerActivitySubcomponentImpl(habitTrackerActivity);
    }
  }

  /**
   * The ViewModelFactory it receives can build HabitViewModel; each such view model gets a new
   * HabitRepository over the shared database.
   */
  private final class HabitTrackerActivitySubcomponentImpl implements HabitTrackerActivitySubcomponent {
    private HabitTrackerActivitySubcomponentImpl(HabitTrackerActivity habitTrackerActivity) {

    }

    /**
     * Sets the memoized factory first, then a preferences helper from DataModule.
     */
    private HabitTrackerActivity injectHabitTrackerActivity(HabitTrackerActivity instance) {
      HabitTrackerActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      HabitTrackerActivity_MembersInjector.injectSharedPreferencesHelper(instance, getSharedPreferencesHelper());
      return instance;
    }

    @Override
    public void inject(HabitTrackerActivity habitTrackerActivity) {
      injectHabitTrackerActivity(habitTrackerActivity);
    }
  }

  private final class HabitTrackerCardsSubcomponentFactory implements HabitTrackerCardsSubcomponent.Factory {
    @Override
    public HabitTrackerCardsSubcomponent create(HabitTrackerCards habitTrackerCards) {
      Preconditions.checkNotNull(habitTrackerCards);
      return new HabitTrackerCardsSubcomponentImpl(habitTrackerCards);
    }
  }

  /**
   * Keeps no state and injects nothing.
   */
  private final class HabitTrackerCardsSubcomponentImpl implements HabitTrackerCardsSubcomponent {
    private HabitTrackerCardsSubcomponentImpl(HabitTrackerCards habitTrackerCards) {

    }

    /**
     * Writes nothing to the instance; the map entry only lets the dispatcher accept
     * HabitTrackerCards.
     */
    @Override
    public void inject(HabitTrackerCards habitTrackerCards) {
    }
  }

  private final class HabitTrackerWidgetsSubcomponentFactory implements HabitTrackerWidgetsSubcomponent.Factory {
    @Override
    public HabitTrackerWidgetsSubcomponent create(HabitTrackerWidgets habitTrackerWidgets) {
      Preconditions.checkNotNull(habitTrackerWidgets);
      return new HabitTrackerWidgetsSubcomponentImpl(habitTrackerWidgets);
    }
  }

  /**
   * Receives only the view model factory, with no preferences helper.
   */
  private final class HabitTrackerWidgetsSubcomponentImpl implements HabitTrackerWidgetsSubcomponent {
    private HabitTrackerWidgetsSubcomponentImpl(HabitTrackerWidgets habitTrackerWidgets) {

    }

    /**
     * Sets the memoized factory; view models obtained through it are built only when requested.
     */
    private HabitTrackerWidgets injectHabitTrackerWidgets(HabitTrackerWidgets instance) {
      HabitTrackerWidgets_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(HabitTrackerWidgets habitTrackerWidgets) {
      injectHabitTrackerWidgets(habitTrackerWidgets);
    }
  }

  private final class HabitTrackerHomeActivitySubcomponentFactory implements HabitTrackerHomeActivitySubcomponent.Factory {
    @Override
    public HabitTrackerHomeActivitySubcomponent create(
        HabitTrackerHomeActivity habitTrackerHomeActivity) {
      Preconditions.checkNotNull(habitTrackerHomeActivity);
      return new HabitTrackerHomeActivitySubcomponentImpl(habitTrackerHomeActivity);
    }
  }

  /**
   * Gets both the view model factory and a preferences helper.
   */
  private final class HabitTrackerHomeActivitySubcomponentImpl implements HabitTrackerHomeActivitySubcomponent {
    private HabitTrackerHomeActivitySubcomponentImpl(
        HabitTrackerHomeActivity habitTrackerHomeActivity) {

    }

    /**
     * Both values are fetched on every injection; only the factory is shared across instances.
     */
    private HabitTrackerHomeActivity injectHabitTrackerHomeActivity(
        HabitTrackerHomeActivity instance) {
      HabitTrackerHomeActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      HabitTrackerHomeActivity_MembersInjector.injectSharedPreferencesHelper(instance, getSharedPreferencesHelper());
      return instance;
    }

    @Override
    public void inject(HabitTrackerHomeActivity habitTrackerHomeActivity) {
      injectHabitTrackerHomeActivity(habitTrackerHomeActivity);
    }
  }

  private final class EnterHabitNameActivitySubcomponentFactory implements EnterHabitNameActivitySubcomponent.Factory {
    @Override
    public EnterHabitNameActivitySubcomponent create(EnterHabitNameActivity enterHabitNameActivity) {
      Preconditions.checkNotNull(enterHabitNameActivity);
      return new EnterHabitNameActivitySubcomponentImpl(enterHabitNameActivity);
    }
  }

  /**
   * Keeps no state and injects nothing.
   */
  private final class EnterHabitNameActivitySubcomponentImpl implements EnterHabitNameActivitySubcomponent {
    private EnterHabitNameActivitySubcomponentImpl(
        EnterHabitNameActivity enterHabitNameActivity) {

    }

    /**
     * Writes nothing to the activity; the map entry exists so the dispatcher accepts
     * EnterHabitNameActivity.
     */
    @Override
    public void inject(EnterHabitNameActivity enterHabitNameActivity) {
    }
  }

  private final class SelectHabitCategoryActivitySubcomponentFactory implements SelectHabitCategoryActivitySubcomponent.Factory {
    @Override
    public SelectHabitCategoryActivitySubcomponent create(
        SelectHabitCategoryActivity selectHabitCategoryActivity) {
      Preconditions.checkNotNull(selectHabitCategoryActivity);
      return new SelectHabitCategoryActivitySubcomponentImpl(selectHabitCategoryActivity);
    }
  }

  /**
   * Receives only the view model factory.
   */
  private final class SelectHabitCategoryActivitySubcomponentImpl implements SelectHabitCategoryActivitySubcomponent {
    private SelectHabitCategoryActivitySubcomponentImpl(
        SelectHabitCategoryActivity selectHabitCategoryActivity) {

    }

    /**
     * Sets the memoized factory; there is no preferences helper here.
     */
    private SelectHabitCategoryActivity injectSelectHabitCategoryActivity(
        SelectHabitCategoryActivity instance) {
      SelectHabitCategoryActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(SelectHabitCategoryActivity selectHabitCategoryActivity) {
      injectSelectHabitCategoryActivity(selectHabitCategoryActivity);
    }
  }

  private final class ChooseHabitForWidgetActivitySubcomponentFactory implements ChooseHabitForWidgetActivitySubcomponent.Factory {
    @Override
    public ChooseHabitForWidgetActivitySubcomponent create(
        ChooseHabitForWidgetActivity chooseHabitForWidgetActivity) {
      Preconditions.checkNotNull(chooseHabitForWidgetActivity);
      return new ChooseHabitForWidgetActivitySubcomponentImpl(chooseHabitForWidgetActivity);
    }
  }

  /**
   * The only subcomponent that hands out a HabitDao directly, through getHabitDao, which calls the
   * module once per injection.
   */
  private final class ChooseHabitForWidgetActivitySubcomponentImpl implements ChooseHabitForWidgetActivitySubcomponent {
    private ChooseHabitForWidgetActivitySubcomponentImpl(
        ChooseHabitForWidgetActivity chooseHabitForWidgetActivity) {

    }

    /**
     * The DAO is taken from the memoized database, so data written through it is visible to
     * HabitRepository instances on the same component.
     */
    private ChooseHabitForWidgetActivity injectChooseHabitForWidgetActivity(
        ChooseHabitForWidgetActivity instance) {
      ChooseHabitForWidgetActivity_MembersInjector.injectHabitDao(instance, getHabitDao());
      ChooseHabitForWidgetActivity_MembersInjector.injectSharedPreferencesHelper(instance, getSharedPreferencesHelper());
      return instance;
    }

    @Override
    public void inject(ChooseHabitForWidgetActivity chooseHabitForWidgetActivity) {
      injectChooseHabitForWidgetActivity(chooseHabitForWidgetActivity);
    }
  }

  private final class WidgetExplanationActivitySubcomponentFactory implements WidgetExplanationActivitySubcomponent.Factory {
    @Override
    public WidgetExplanationActivitySubcomponent create(
        WidgetExplanationActivity widgetExplanationActivity) {
      Preconditions.checkNotNull(widgetExplanationActivity);
      return new WidgetExplanationActivitySubcomponentImpl(widgetExplanationActivity);
    }
  }

  /**
   * Keeps no state and injects nothing.
   */
  private final class WidgetExplanationActivitySubcomponentImpl implements WidgetExplanationActivitySubcomponent {
    private WidgetExplanationActivitySubcomponentImpl(
        WidgetExplanationActivity widgetExplanationActivity) {

    }

    /**
     * Writes nothing; the map entry only lets the dispatcher accept WidgetExplanationActivity.
     */
    @Override
    public void inject(WidgetExplanationActivity widgetExplanationActivity) {
    }
  }

  private final class HomeScreenFragmentSubcomponentFactory implements HomeScreenFragmentSubcomponent.Factory {
    @Override
    public HomeScreenFragmentSubcomponent create(HomeScreenFragment homeScreenFragment) {
      Preconditions.checkNotNull(homeScreenFragment);
      return new HomeScreenFragmentSubcomponentImpl(homeScreenFragment);
    }
  }

  /**
   * Builds two helper objects per injection as well as setting the preferences field.
   */
  private final class HomeScreenFragmentSubcomponentImpl implements HomeScreenFragmentSubcomponent {
    private HomeScreenFragmentSubcomponentImpl(HomeScreenFragment homeScreenFragment) {

    }

    /**
     * A new HomeEventWidgetProvider on every call, built from a fresh DataModule call and the
     * stored Application.
     */
    private HomeEventWidgetProvider getHomeEventWidgetProvider() {
      return new HomeEventWidgetProvider(getSharedPreferencesHelper(), application);
    }

    /**
     * A new HomeGestureListener on every call; note that the argument order differs from
     * HomeEventWidgetProvider's.
     */
    private HomeGestureListener getHomeGestureListener() {
      return new HomeGestureListener(application, getSharedPreferencesHelper());
    }

    /**
     * DataModule is called three times per injection: once inside each helper and once for the
     * fragment's own field.
     */
    private HomeScreenFragment injectHomeScreenFragment(HomeScreenFragment instance) {
      HomeScreenFragment_MembersInjector.injectHomeGestureListener(instance, getHomeGestureListener());
      HomeScreenFragment_MembersInjector.injectHomeEventWidgetProvider(instance, getHomeEventWidgetProvider());
      HomeScreenFragment_MembersInjector.injectSharedPreferencesHelper(instance, getSharedPreferencesHelper());
      return instance;
    }

    @Override
    public void inject(HomeScreenFragment homeScreenFragment) {
      injectHomeScreenFragment(homeScreenFragment);
    }
  }

  private final class SearchAppsFragmentSubcomponentFactory implements SearchAppsFragmentSubcomponent.Factory {
    @Override
    public SearchAppsFragmentSubcomponent create(SearchAppsFragment searchAppsFragment) {
      Preconditions.checkNotNull(searchAppsFragment);
      return new SearchAppsFragmentSubcomponentImpl(searchAppsFragment);
    }
  }

  /**
   * Keeps no state and injects nothing.
   */
  private final class SearchAppsFragmentSubcomponentImpl implements SearchAppsFragmentSubcomponent {
    private SearchAppsFragmentSubcomponentImpl(SearchAppsFragment searchAppsFragment) {

    }

    /**
     * Writes nothing to the fragment; the map entry only lets the dispatcher accept
     * SearchAppsFragment.
     */
    @Override
    public void inject(SearchAppsFragment searchAppsFragment) {
    }
  }

  private final class MyFeedsFragmentSubcomponentFactory implements MyFeedsFragmentSubcomponent.Factory {
    @Override
    public MyFeedsFragmentSubcomponent create(MyFeedsFragment myFeedsFragment) {
      Preconditions.checkNotNull(myFeedsFragment);
      return new MyFeedsFragmentSubcomponentImpl(myFeedsFragment);
    }
  }

  /**
   * Receives five members, more than any other class here.
   */
  private final class MyFeedsFragmentSubcomponentImpl implements MyFeedsFragmentSubcomponent {
    private MyFeedsFragmentSubcomponentImpl(MyFeedsFragment myFeedsFragment) {

    }

    /**
     * Builds its own HomeGestureListener, separate from the one in
     * HomeScreenFragmentSubcomponentImpl, so the two fragments never share a listener instance.
     */
    private HomeGestureListener getHomeGestureListener() {
      return new HomeGestureListener(application, getSharedPreferencesHelper());
    }

    /**
     * WidgetsService and ViewModelFactory are the memoized instances. The listener and the
     * preferences helper are obtained anew, and the Application is passed as the stored reference.
     */
    private MyFeedsFragment injectMyFeedsFragment(MyFeedsFragment instance) {
      MyFeedsFragment_MembersInjector.injectGestureListener(instance, getHomeGestureListener());
      MyFeedsFragment_MembersInjector.injectWidgetsService(instance, widgetsServiceProvider.get());
      MyFeedsFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      MyFeedsFragment_MembersInjector.injectApplication(instance, application);
      MyFeedsFragment_MembersInjector.injectSharedPreferencesHelper(instance, getSharedPreferencesHelper());
      return instance;
    }

    @Override
    public void inject(MyFeedsFragment myFeedsFragment) {
      injectMyFeedsFragment(myFeedsFragment);
    }
  }

  private final class WidgetsListingDialogSubcomponentFactory implements WidgetsListingDialogSubcomponent.Factory {
    @Override
    public WidgetsListingDialogSubcomponent create(WidgetsListingDialog widgetsListingDialog) {
      Preconditions.checkNotNull(widgetsListingDialog);
      return new WidgetsListingDialogSubcomponentImpl(widgetsListingDialog);
    }
  }

  /**
   * Receives the shared WidgetsService and a preferences helper.
   */
  private final class WidgetsListingDialogSubcomponentImpl implements WidgetsListingDialogSubcomponent {
    private WidgetsListingDialogSubcomponentImpl(WidgetsListingDialog widgetsListingDialog) {

    }

    /**
     * The WidgetsService is the same instance HomeActivity and MyFeedsFragment receive from this
     * component.
     */
    private WidgetsListingDialog injectWidgetsListingDialog(WidgetsListingDialog instance) {
      WidgetsListingDialog_MembersInjector.injectWidgetsService(instance, widgetsServiceProvider.get());
      WidgetsListingDialog_MembersInjector.injectSharedPreferencesHelper(instance, getSharedPreferencesHelper());
      return instance;
    }

    @Override
    public void inject(WidgetsListingDialog widgetsListingDialog) {
      injectWidgetsListingDialog(widgetsListingDialog);
    }
  }

  private final class WidgetDetailsDialogSubcomponentFactory implements WidgetDetailsDialogSubcomponent.Factory {
    @Override
    public WidgetDetailsDialogSubcomponent create(WidgetDetailsDialog widgetDetailsDialog) {
      Preconditions.checkNotNull(widgetDetailsDialog);
      return new WidgetDetailsDialogSubcomponentImpl(widgetDetailsDialog);
    }
  }

  /**
   * Receives the shared WidgetsService, a preferences helper and the Application.
   */
  private final class WidgetDetailsDialogSubcomponentImpl implements WidgetDetailsDialogSubcomponent {
    private WidgetDetailsDialogSubcomponentImpl(WidgetDetailsDialog widgetDetailsDialog) {

    }

    /**
     * The Application is the stored reference, not a value taken from applicationProvider; both
     * are the same object.
     */
    private WidgetDetailsDialog injectWidgetDetailsDialog(WidgetDetailsDialog instance) {
      WidgetDetailsDialog_MembersInjector.injectWidgetsService(instance, widgetsServiceProvider.get());
      WidgetDetailsDialog_MembersInjector.injectSharedPreferencesHelper(instance, getSharedPreferencesHelper());
      WidgetDetailsDialog_MembersInjector.injectApplication(instance, application);
      return instance;
    }

    @Override
    public void inject(WidgetDetailsDialog widgetDetailsDialog) {
      injectWidgetDetailsDialog(widgetDetailsDialog);
    }
  }

  private final class IconPackListingDialogSubcomponentFactory implements IconPackListingDialogSubcomponent.Factory {
    @Override
    public IconPackListingDialogSubcomponent create(IconPackListingDialog iconPackListingDialog) {
      Preconditions.checkNotNull(iconPackListingDialog);
      return new IconPackListingDialogSubcomponentImpl(iconPackListingDialog);
    }
  }

  /**
   * Injects only the preferences helper.
   */
  private final class IconPackListingDialogSubcomponentImpl implements IconPackListingDialogSubcomponent {
    private IconPackListingDialogSubcomponentImpl(IconPackListingDialog iconPackListingDialog) {

    }

    /**
     * The preferences helper comes from a new DataModule call per injection.
     */
    private IconPackListingDialog injectIconPackListingDialog(IconPackListingDialog instance) {
      IconPackListingDialog_MembersInjector.injectSharedPreferencesHelper(instance, getSharedPreferencesHelper());
      return instance;
    }

    @Override
    public void inject(IconPackListingDialog iconPackListingDialog) {
      injectIconPackListingDialog(iconPackListingDialog);
    }
  }

  private final class HabitSettingsDialogSubcomponentFactory implements HabitSettingsDialogSubcomponent.Factory {
    @Override
    public HabitSettingsDialogSubcomponent create(HabitSettingsDialog habitSettingsDialog) {
      Preconditions.checkNotNull(habitSettingsDialog);
      return new HabitSettingsDialogSubcomponentImpl(habitSettingsDialog);
    }
  }

  /**
   * Receives only the view model factory.
   */
  private final class HabitSettingsDialogSubcomponentImpl implements HabitSettingsDialogSubcomponent {
    private HabitSettingsDialogSubcomponentImpl(HabitSettingsDialog habitSettingsDialog) {

    }

    /**
     * Sets the memoized factory; HabitViewModel instances obtained through it share the memoized
     * database.
     */
    private HabitSettingsDialog injectHabitSettingsDialog(HabitSettingsDialog instance) {
      HabitSettingsDialog_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(HabitSettingsDialog habitSettingsDialog) {
      injectHabitSettingsDialog(habitSettingsDialog);
    }
  }

  /**
   * Static, so it exists before any component. Its single field gathers the one required input.
   */
  private static final class Builder implements ApplicationComponent.Builder {
    /**
     * Stays null until application(...) is called; build checks it.
     */
    private Application application;

    @Override
    public Builder application(Application application) {
      // A null argument throws a NullPointerException here, at once, rather than at build time.
      this.application = Preconditions.checkNotNull(application);
      return this;
    }

    @Override
    public ApplicationComponent build() {
      // Throws IllegalStateException if application(...) was never called. Each build creates new
      // modules and a new component, so two builds yield separate memoized repositories,
      // databases, view model factories and widgets services.
      Preconditions.checkBuilderRequirement(application, Application.class);
      return new DaggerApplicationComponent(new BillingModules(), new DataModule(), new RoomDatabaseModule(), application);
    }
  }
}
