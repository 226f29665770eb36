/*
 * Fills the injectable fields of an InstantSearchFragment from twenty providers passed in at
 * construction. injectMembers first passes twelve provider values to the
 * BaseFragment_MembersInjector helpers. It then sets the eight fields declared on
 * InstantSearchFragment itself, using the static inject methods in this class. The injector holds
 * nothing but final provider references, so one instance can inject many fragments, and each call
 * resolves every provider again.
 */
package tech.valteno.tops.instantsearch;

import androidx.lifecycle.ViewModelProvider;

import com.airbnb.epoxy.GlidePreloadRequestHolder;
import com.airbnb.epoxy.preload.EpoxyModelPreloader;
import com.airbnb.epoxy.preload.ViewMetadata;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.SettingsClient;
import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import tech.valteno.tops.analytics.AnalyticsProvider;
import tech.valteno.tops.auto_search_suggestion.controller.AutoSuggestionController;
import tech.valteno.tops.auto_search_suggestion.manager.BuildUrlPathManager;
import tech.valteno.tops.base.BaseFragment_MembersInjector;
import tech.valteno.tops.base.SchedulersFacade;
import tech.valteno.tops.base.epoxy.EpoxyBaseModel;
import tech.valteno.tops.base.manager.ManageDeeplink;
import tech.valteno.tops.base.provider.PreferenceProvider;
import tech.valteno.tops.base.provider.RemoteConfigProvider;
import tech.valteno.tops.base.provider.StoreConfigProvider;
import tech.valteno.tops.base.provider.UserProfileProvider;
import tech.valteno.tops.instantsearch.adapter.InstantSearchPagerAdapter;
import tech.valteno.tops.instantsearch.controller.FilterController;
import tech.valteno.tops.instantsearch.controller.SuggestionController;

@QualifierMetadata
@DaggerGenerated
public final class InstantSearchFragment_MembersInjector implements MembersInjector<InstantSearchFragment> {
  /**
   * Supplies the dispatcher that BaseFragment_MembersInjector stores on the fragment. Like every
   * provider field here, it is read only inside injectMembers and never in the constructor.
   */
  private final Provider<DispatchingAndroidInjector<Object>> childFragmentInjector;

  private final Provider<FirebaseAnalytics> firebaseAnalytics;

  /**
   * This is the analytics provider for the base-class field, and it is separate from
   * mAnalyticsProvider below. Both have the type Provider<AnalyticsProvider>, so swapping them in
   * the constructor or in create would still compile but fill the wrong field.
   */
  private final Provider<AnalyticsProvider> baseAnalyticsProvider;

  private final Provider<SchedulersFacade> schedulersFacade;

  /**
   * The generic type must match the base injector's parameter exactly; a preloader with different
   * type arguments would not bind here.
   */
  private final Provider<EpoxyModelPreloader<EpoxyBaseModel, ViewMetadata, GlidePreloadRequestHolder>> epoxyModelPreloader;

  private final Provider<ViewModelProvider.Factory> viewModelFactory;

  private final Provider<UserProfileProvider> userProfileProvider;

  private final Provider<StoreConfigProvider> storeConfigProvider;

  private final Provider<RemoteConfigProvider> remoteConfigProvider;

  private final Provider<FusedLocationProviderClient> fusedLocationProviderClient;

  private final Provider<SettingsClient> settingsClient;

  private final Provider<LocationSettingsRequest> locationSettingsRequest;

  /**
   * This is the first of the eight providers for fields that InstantSearchFragment declares
   * itself. Each of these is written by one of the static inject methods further down.
   */
  private final Provider<InstantSearchPagerAdapter> pagerAdapter;

  private final Provider<AnalyticsProvider> mAnalyticsProvider;

  private final Provider<FilterController> filterController;

  private final Provider<SuggestionController> suggestionController;

  private final Provider<ManageDeeplink> manageDeeplink;

  private final Provider<AutoSuggestionController> autoSuggestionController;

  private final Provider<BuildUrlPathManager> buildUrlPathManager;

  private final Provider<PreferenceProvider> mPreferenceProvider;

  /**
   * Only stores the references and resolves no provider, so building the injector creates none of
   * the dependencies. The arguments are positional and must follow the same order as those of
   * create.
   */
  public InstantSearchFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjector,
      Provider<FirebaseAnalytics> firebaseAnalytics,
      Provider<AnalyticsProvider> baseAnalyticsProvider,
      Provider<SchedulersFacade> schedulersFacade,
      Provider<EpoxyModelPreloader<EpoxyBaseModel, ViewMetadata, GlidePreloadRequestHolder>> epoxyModelPreloader,
      Provider<ViewModelProvider.Factory> viewModelFactory,
      Provider<UserProfileProvider> userProfileProvider,
      Provider<StoreConfigProvider> storeConfigProvider,
      Provider<RemoteConfigProvider> remoteConfigProvider,
      Provider<FusedLocationProviderClient> fusedLocationProviderClient,
      Provider<SettingsClient> settingsClient,
      Provider<LocationSettingsRequest> locationSettingsRequest,
      Provider<InstantSearchPagerAdapter> pagerAdapter,
      Provider<AnalyticsProvider> mAnalyticsProvider, Provider<FilterController> filterController,
      Provider<SuggestionController> suggestionController, Provider<ManageDeeplink> manageDeeplink,
      Provider<AutoSuggestionController> autoSuggestionController,
      Provider<BuildUrlPathManager> buildUrlPathManager,
      Provider<PreferenceProvider> mPreferenceProvider) {
    this.childFragmentInjector = childFragmentInjector;
    this.firebaseAnalytics = firebaseAnalytics;
    this.baseAnalyticsProvider = baseAnalyticsProvider;
    this.schedulersFacade = schedulersFacade;
    this.epoxyModelPreloader = epoxyModelPreloader;
    this.viewModelFactory = viewModelFactory;
    this.userProfileProvider = userProfileProvider;
    this.storeConfigProvider = storeConfigProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.fusedLocationProviderClient = fusedLocationProviderClient;
    this.settingsClient = settingsClient;
    this.locationSettingsRequest = locationSettingsRequest;
    this.pagerAdapter = pagerAdapter;
    this.mAnalyticsProvider = mAnalyticsProvider;
    this.filterController = filterController;
    this.suggestionController = suggestionController;
    this.manageDeeplink = manageDeeplink;
    this.autoSuggestionController = autoSuggestionController;
    this.buildUrlPathManager = buildUrlPathManager;
    this.mPreferenceProvider = mPreferenceProvider;
  }

  /**
   * Static entry point that forwards its twenty arguments to the constructor unchanged and in the
   * same order. Each call returns a new injector.
   */
  public static MembersInjector<InstantSearchFragment> create(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjector,
      Provider<FirebaseAnalytics> firebaseAnalytics,
      Provider<AnalyticsProvider> baseAnalyticsProvider,
      Provider<SchedulersFacade> schedulersFacade,
      Provider<EpoxyModelPreloader<EpoxyBaseModel, ViewMetadata, GlidePreloadRequestHolder>> epoxyModelPreloader,
      Provider<ViewModelProvider.Factory> viewModelFactory,
      Provider<UserProfileProvider> userProfileProvider,
      Provider<StoreConfigProvider> storeConfigProvider,
      Provider<RemoteConfigProvider> remoteConfigProvider,
      Provider<FusedLocationProviderClient> fusedLocationProviderClient,
      Provider<SettingsClient> settingsClient,
      Provider<LocationSettingsRequest> locationSettingsRequest,
      Provider<InstantSearchPagerAdapter> pagerAdapter,
      Provider<AnalyticsProvider> mAnalyticsProvider, Provider<FilterController> filterController,
      Provider<SuggestionController> suggestionController, Provider<ManageDeeplink> manageDeeplink,
      Provider<AutoSuggestionController> autoSuggestionController,
      Provider<BuildUrlPathManager> buildUrlPathManager,
      Provider<PreferenceProvider> mPreferenceProvider) {
    return new InstantSearchFragment_MembersInjector(childFragmentInjector, firebaseAnalytics, baseAnalyticsProvider, schedulersFacade, epoxyModelPreloader, viewModelFactory, userProfileProvider, storeConfigProvider, remoteConfigProvider, fusedLocationProviderClient, settingsClient, locationSettingsRequest, pagerAdapter, mAnalyticsProvider, filterController, suggestionController, manageDeeplink, autoSuggestionController, buildUrlPathManager, mPreferenceProvider);
  }

  /**
   * Calls get() on each provider exactly once per invocation, in field order. Whether get()
   * returns a fresh or a shared object depends on how that provider is bound. If a get() throws,
   * the fields assigned before it stay set and the later ones keep their previous values.
   */
  @Override
  public void injectMembers(InstantSearchFragment instance) {
    // The twelve base-injector fields are assigned first, through BaseFragment_MembersInjector,
    // before any field declared on InstantSearchFragment.
    BaseFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjector.get());
    BaseFragment_MembersInjector.injectFirebaseAnalytics(instance, firebaseAnalytics.get());
    BaseFragment_MembersInjector.injectAnalyticsProvider(instance, baseAnalyticsProvider.get());
    BaseFragment_MembersInjector.injectSchedulersFacade(instance, schedulersFacade.get());
    BaseFragment_MembersInjector.injectEpoxyModelPreloader(instance, epoxyModelPreloader.get());
    // The view-model factory is placed on the fragment here, before the fragment-specific fields
    // below are assigned.
    BaseFragment_MembersInjector.injectMViewModelFactory(instance, viewModelFactory.get());
    BaseFragment_MembersInjector.injectMUserProfileProvider(instance, userProfileProvider.get());
    BaseFragment_MembersInjector.injectStoreConfigProvider(instance, storeConfigProvider.get());
    BaseFragment_MembersInjector.injectRemoteConfigProvider(instance, remoteConfigProvider.get());
    BaseFragment_MembersInjector.injectFusedLocationProviderClient(instance, fusedLocationProviderClient.get());
    BaseFragment_MembersInjector.injectSettingsClient(instance, settingsClient.get());
    BaseFragment_MembersInjector.injectLocationSettingsRequest(instance, locationSettingsRequest.get());
    // From here on, this class writes the fields declared on InstantSearchFragment directly, in
    // the same order as the provider fields.
    injectMPagerAdapter(instance, pagerAdapter.get());
    injectMAnalyticsProvider(instance, mAnalyticsProvider.get());
    injectFilterController(instance, filterController.get());
    injectSuggestionController(instance, suggestionController.get());
    injectManageDeeplink(instance, manageDeeplink.get());
    injectAutoSuggestionController(instance, autoSuggestionController.get());
    injectBuildUrlPathManager(instance, buildUrlPathManager.get());
    injectMPreferenceProvider(instance, mPreferenceProvider.get());
  }

  /**
   * This is a plain field assignment, so mPagerAdapter must not be private and must be visible
   * from this package. A null instance throws NullPointerException. The annotation records the
   * exact field that this method writes.
   */
  @InjectedFieldSignature("tech.valteno.tops.instantsearch.InstantSearchFragment.mPagerAdapter")
  public static void injectMPagerAdapter(InstantSearchFragment instance,
      InstantSearchPagerAdapter mPagerAdapter) {
    instance.mPagerAdapter = mPagerAdapter;
  }

  /**
   * Writes the fragment's own analytics field, which is separate from the base-class field set
   * through injectAnalyticsProvider.
   */
  @InjectedFieldSignature("tech.valteno.tops.instantsearch.InstantSearchFragment.mAnalyticsProvider")
  public static void injectMAnalyticsProvider(InstantSearchFragment instance,
      AnalyticsProvider mAnalyticsProvider) {
    instance.mAnalyticsProvider = mAnalyticsProvider;
  }

  /**
   * Each static inject method assigns exactly one field and can be called alone, without an
   * injector instance or any provider.
   */
  @InjectedFieldSignature("tech.valteno.tops.instantsearch.InstantSearchFragment.filterController")
  public static void injectFilterController(InstantSearchFragment instance,
      FilterController filterController) {
    instance.filterController = filterController;
  }

  @InjectedFieldSignature("tech.valteno.tops.instantsearch.InstantSearchFragment.suggestionController")
  public static void injectSuggestionController(InstantSearchFragment instance,
      SuggestionController suggestionController) {
    instance.suggestionController = suggestionController;
  }

  @InjectedFieldSignature("tech.valteno.tops.instantsearch.InstantSearchFragment.manageDeeplink")
  public static void injectManageDeeplink(InstantSearchFragment instance,
      ManageDeeplink manageDeeplink) {
    instance.manageDeeplink = manageDeeplink;
  }

  @InjectedFieldSignature("tech.valteno.tops.instantsearch.InstantSearchFragment.autoSuggestionController")
  public static void injectAutoSuggestionController(InstantSearchFragment instance,
      AutoSuggestionController autoSuggestionController) {
    instance.autoSuggestionController = autoSuggestionController;
  }

  @InjectedFieldSignature("tech.valteno.tops.instantsearch.InstantSearchFragment.buildUrlPathManager")
  public static void injectBuildUrlPathManager(InstantSearchFragment instance,
      BuildUrlPathManager buildUrlPathManager) {
    instance.buildUrlPathManager = buildUrlPathManager;
  }

  /**
   * This is the last assignment made by injectMembers, so once it returns every one of the twenty
   * fields has been written.
   */
  @InjectedFieldSignature("tech.valteno.tops.instantsearch.InstantSearchFragment.mPreferenceProvider")
  public static void injectMPreferenceProvider(InstantSearchFragment instance,
      PreferenceProvider mPreferenceProvider) {
    instance.mPreferenceProvider = mPreferenceProvider;
  }
}
