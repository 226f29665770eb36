/*
 * Fills the injectable fields of a HomeFragment from 26 providers that are handed in once, at
 * construction. injectMembers first passes twelve values to the base-class setters in
 * BaseFragment_MembersInjector. It then sets fourteen fields declared on HomeFragment itself
 * through the static inject methods below. The provider fields are final and never replaced, so
 * one injector can fill any number of fragments. Every injectMembers call asks each provider for
 * its value again. Two fragment fields receive a Provider rather than a value, which leaves the
 * moment of creation to the fragment.
 */
package tech.valteno.tops.v2.home;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.airbnb.epoxy.EpoxyVisibilityTracker;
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
import tech.valteno.tops.base.BaseFragment_MembersInjector;
import tech.valteno.tops.base.SchedulersFacade;
import tech.valteno.tops.base.decoration.AppBarSpacesItemDecoration;
import tech.valteno.tops.base.epoxy.EpoxyBaseModel;
import tech.valteno.tops.base.provider.DateProvider;
import tech.valteno.tops.base.provider.FeatureFlagProvider;
import tech.valteno.tops.base.provider.PreferenceProvider;
import tech.valteno.tops.base.provider.RemoteConfigProvider;
import tech.valteno.tops.base.provider.StoreConfigProvider;
import tech.valteno.tops.base.provider.UserProfileProvider;
import tech.valteno.tops.di.factory.ViewModelProviderFactory;
import tech.valteno.tops.home.controller.decoration.HomeSpacesItemDecoration;
import tech.valteno.tops.instantsearch.usecases.ProvideUserIdManager;
import tech.valteno.tops.v2.home.controller.HomeController;

/**
 * Three types appear twice among the providers: AnalyticsProvider, UserProfileProvider and
 * RemoteConfigProvider. In each pair, the base-prefixed provider feeds the base-class field and
 * the other feeds HomeFragment's own field. Because both members of a pair share a type, swapping
 * them in a caller's argument list would still compile and would silently cross the wiring.
 */
@QualifierMetadata
@DaggerGenerated
public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {
  /**
   * Feeds the base-class child fragment injector; it is typed over Object, so it is not tied to
   * one target type.
   */
  private final Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider;

  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private final Provider<AnalyticsProvider> baseAnalyticsProvider;

  private final Provider<SchedulersFacade> schedulersFacadeProvider;

  /**
   * Its value goes to the base class as a preloader typed over EpoxyBaseModel models, ViewMetadata
   * and GlidePreloadRequestHolder; a preloader with other type arguments would not fit this field.
   */
  private final Provider<EpoxyModelPreloader<EpoxyBaseModel, ViewMetadata, GlidePreloadRequestHolder>> epoxyModelPreloaderProvider;

  /**
   * This is the androidx ViewModelProvider.Factory, stored in the base class's mViewModelFactory.
   * It is a different type from viewModelProviderFactoryProvider below, which fills a field on
   * HomeFragment itself.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<UserProfileProvider> baseUserProfileProvider;

  private final Provider<StoreConfigProvider> storeConfigProvider;

  private final Provider<RemoteConfigProvider> baseRemoteConfigProvider;

  /**
   * This provider and the next two hold the location client, settings client and settings request,
   * and all three go only to base-class fields.
   */
  private final Provider<FusedLocationProviderClient> fusedLocationProviderClientProvider;

  private final Provider<SettingsClient> settingsClientProvider;

  private final Provider<LocationSettingsRequest> locationSettingsRequestProvider;

  /**
   * get() is never called on this provider here; the provider object itself ends up on the
   * fragment.
   */
  private final Provider<LinearLayoutManager> appbarLayoutManagerProvider;

  private final Provider<AppBarSpacesItemDecoration> appbarSpacesDecorationProvider;

  private final Provider<HomeController> controllerProvider;

  /**
   * Like appbarLayoutManagerProvider, this is handed over unopened, so the GridLayoutManager is
   * created only when the fragment asks for it.
   */
  private final Provider<GridLayoutManager> layoutManagerProvider;

  private final Provider<HomeSpacesItemDecoration> spacesDecorationProvider;

  private final Provider<RemoteConfigProvider> remoteConfigProvider;

  private final Provider<AnalyticsProvider> analyticsProvider;

  private final Provider<EpoxyVisibilityTracker> epoxyVisibilityTrackerProvider;

  private final Provider<ViewModelProviderFactory> viewModelProviderFactoryProvider;

  private final Provider<UserProfileProvider> userProfileProvider;

  private final Provider<PreferenceProvider> preferenceProvider;

  private final Provider<FeatureFlagProvider> featureFlagProvider;

  private final Provider<DateProvider> dateProvider;

  private final Provider<ProvideUserIdManager> provideUserIdManagerProvider;

  /**
   * Only stores the providers and calls none of them, so building the injector creates no
   * dependency. The parameter order is the contract that create and every caller follow.
   */
  public HomeFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<AnalyticsProvider> baseAnalyticsProvider,
      Provider<SchedulersFacade> schedulersFacadeProvider,
      Provider<EpoxyModelPreloader<EpoxyBaseModel, ViewMetadata, GlidePreloadRequestHolder>> epoxyModelPreloaderProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<UserProfileProvider> baseUserProfileProvider,
      Provider<StoreConfigProvider> storeConfigProvider,
      Provider<RemoteConfigProvider> baseRemoteConfigProvider,
      Provider<FusedLocationProviderClient> fusedLocationProviderClientProvider,
      Provider<SettingsClient> settingsClientProvider,
      Provider<LocationSettingsRequest> locationSettingsRequestProvider,
      Provider<LinearLayoutManager> appbarLayoutManagerProvider,
      Provider<AppBarSpacesItemDecoration> appbarSpacesDecorationProvider,
      Provider<HomeController> controllerProvider,
      Provider<GridLayoutManager> layoutManagerProvider,
      Provider<HomeSpacesItemDecoration> spacesDecorationProvider,
      Provider<RemoteConfigProvider> remoteConfigProvider,
      Provider<AnalyticsProvider> analyticsProvider,
      Provider<EpoxyVisibilityTracker> epoxyVisibilityTrackerProvider,
      Provider<ViewModelProviderFactory> viewModelProviderFactoryProvider,
      Provider<UserProfileProvider> userProfileProvider,
      Provider<PreferenceProvider> preferenceProvider,
      Provider<FeatureFlagProvider> featureFlagProvider,
      Provider<DateProvider> dateProvider,
      Provider<ProvideUserIdManager> provideUserIdManagerProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.baseAnalyticsProvider = baseAnalyticsProvider;
    this.schedulersFacadeProvider = schedulersFacadeProvider;
    this.epoxyModelPreloaderProvider = epoxyModelPreloaderProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.baseUserProfileProvider = baseUserProfileProvider;
    this.storeConfigProvider = storeConfigProvider;
    this.baseRemoteConfigProvider = baseRemoteConfigProvider;
    this.fusedLocationProviderClientProvider = fusedLocationProviderClientProvider;
    this.settingsClientProvider = settingsClientProvider;
    this.locationSettingsRequestProvider = locationSettingsRequestProvider;
    this.appbarLayoutManagerProvider = appbarLayoutManagerProvider;
    this.appbarSpacesDecorationProvider = appbarSpacesDecorationProvider;
    this.controllerProvider = controllerProvider;
    this.layoutManagerProvider = layoutManagerProvider;
    this.spacesDecorationProvider = spacesDecorationProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.analyticsProvider = analyticsProvider;
    this.epoxyVisibilityTrackerProvider = epoxyVisibilityTrackerProvider;
    this.viewModelProviderFactoryProvider = viewModelProviderFactoryProvider;
    this.userProfileProvider = userProfileProvider;
    this.preferenceProvider = preferenceProvider;
    this.featureFlagProvider = featureFlagProvider;
    this.dateProvider = dateProvider;
    this.provideUserIdManagerProvider = provideUserIdManagerProvider;
  }

  /**
   * Returns the injector under the MembersInjector<HomeFragment> interface. It passes the
   * arguments through in exactly the constructor's order.
   */
  public static MembersInjector<HomeFragment> create(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<AnalyticsProvider> baseAnalyticsProvider,
      Provider<SchedulersFacade> schedulersFacadeProvider,
      Provider<EpoxyModelPreloader<EpoxyBaseModel, ViewMetadata, GlidePreloadRequestHolder>> epoxyModelPreloaderProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<UserProfileProvider> baseUserProfileProvider,
      Provider<StoreConfigProvider> storeConfigProvider,
      Provider<RemoteConfigProvider> baseRemoteConfigProvider,
      Provider<FusedLocationProviderClient> fusedLocationProviderClientProvider,
      Provider<SettingsClient> settingsClientProvider,
      Provider<LocationSettingsRequest> locationSettingsRequestProvider,
      Provider<LinearLayoutManager> appbarLayoutManagerProvider,
      Provider<AppBarSpacesItemDecoration> appbarSpacesDecorationProvider,
      Provider<HomeController> controllerProvider,
      Provider<GridLayoutManager> layoutManagerProvider,
      Provider<HomeSpacesItemDecoration> spacesDecorationProvider,
      Provider<RemoteConfigProvider> remoteConfigProvider,
      Provider<AnalyticsProvider> analyticsProvider,
      Provider<EpoxyVisibilityTracker> epoxyVisibilityTrackerProvider,
      Provider<ViewModelProviderFactory> viewModelProviderFactoryProvider,
      Provider<UserProfileProvider> userProfileProvider,
      Provider<PreferenceProvider> preferenceProvider,
      Provider<FeatureFlagProvider> featureFlagProvider,
      Provider<DateProvider> dateProvider,
      Provider<ProvideUserIdManager> provideUserIdManagerProvider) {
    return new HomeFragment_MembersInjector(childFragmentInjectorProvider, firebaseAnalyticsProvider, baseAnalyticsProvider, schedulersFacadeProvider, epoxyModelPreloaderProvider, viewModelFactoryProvider, baseUserProfileProvider, storeConfigProvider, baseRemoteConfigProvider, fusedLocationProviderClientProvider, settingsClientProvider, locationSettingsRequestProvider, appbarLayoutManagerProvider, appbarSpacesDecorationProvider, controllerProvider, layoutManagerProvider, spacesDecorationProvider, remoteConfigProvider, analyticsProvider, epoxyVisibilityTrackerProvider, viewModelProviderFactoryProvider, userProfileProvider, preferenceProvider, featureFlagProvider, dateProvider, provideUserIdManagerProvider);
  }

  /**
   * Base-class fields are set before HomeFragment's own, and each line calls its provider's get()
   * at most once. A provider that builds new objects therefore yields a new one for each fragment
   * injected. If a get() throws, fields set by earlier lines keep their new values and later
   * fields are left untouched.
   */
  @Override
  public void injectMembers(HomeFragment instance) {
    BaseFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    BaseFragment_MembersInjector.injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
    // This get() is separate from the one feeding injectMAnalyticsProvider, and the same holds for
    // the user profile and remote config pairs. The base-class field and the fragment field point
    // at one object only if that binding returns the same instance each time.
    BaseFragment_MembersInjector.injectAnalyticsProvider(instance, baseAnalyticsProvider.get());
    BaseFragment_MembersInjector.injectSchedulersFacade(instance, schedulersFacadeProvider.get());
    BaseFragment_MembersInjector.injectEpoxyModelPreloader(instance, epoxyModelPreloaderProvider.get());
    BaseFragment_MembersInjector.injectMViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseFragment_MembersInjector.injectMUserProfileProvider(instance, baseUserProfileProvider.get());
    BaseFragment_MembersInjector.injectStoreConfigProvider(instance, storeConfigProvider.get());
    BaseFragment_MembersInjector.injectRemoteConfigProvider(instance, baseRemoteConfigProvider.get());
    BaseFragment_MembersInjector.injectFusedLocationProviderClient(instance, fusedLocationProviderClientProvider.get());
    BaseFragment_MembersInjector.injectSettingsClient(instance, settingsClientProvider.get());
    BaseFragment_MembersInjector.injectLocationSettingsRequest(instance, locationSettingsRequestProvider.get());
    // Passes the Provider itself rather than a value. The fragment calls get() on it when it needs
    // a LinearLayoutManager, and whether that call returns a new instance depends on the binding
    // behind it.
    injectMAppbarLayoutManagerProvider(instance, appbarLayoutManagerProvider);
    injectMAppbarSpacesDecoration(instance, appbarSpacesDecorationProvider.get());
    injectMController(instance, controllerProvider.get());
    // Same pattern as the app bar layout manager: the fragment receives the Provider and decides
    // when a GridLayoutManager is made.
    injectMLayoutManagerProvider(instance, layoutManagerProvider);
    injectMSpacesDecoration(instance, spacesDecorationProvider.get());
    injectMRemoteConfigProvider(instance, remoteConfigProvider.get());
    injectMAnalyticsProvider(instance, analyticsProvider.get());
    injectMEpoxyVisibilityTracker(instance, epoxyVisibilityTrackerProvider.get());
    // Fills the fragment's own ViewModelProviderFactory field, apart from the androidx factory
    // already given to the base class above.
    injectViewModelProviderFactory(instance, viewModelProviderFactoryProvider.get());
    injectUserProfileProvider(instance, userProfileProvider.get());
    injectMPreferenceProvider(instance, preferenceProvider.get());
    injectFeatureFlagProvider(instance, featureFlagProvider.get());
    injectDateProvider(instance, dateProvider.get());
    injectProvideUserIdManager(instance, provideUserIdManagerProvider.get());
  }

  /**
   * Each static setter below writes one HomeFragment field by direct assignment, so those fields
   * cannot be private. The annotation names the target field by package, class and field. A setter
   * can be called alone, without an injector instance, to set just that field.
   */
  @InjectedFieldSignature("tech.valteno.tops.v2.home.HomeFragment.mAppbarLayoutManagerProvider")
  public static void injectMAppbarLayoutManagerProvider(HomeFragment instance,
      Provider<LinearLayoutManager> mAppbarLayoutManagerProvider) {
    // Stores the provider object unchanged; any later get() on the fragment's field reaches this
    // same provider.
    instance.mAppbarLayoutManagerProvider = mAppbarLayoutManagerProvider;
  }

  @InjectedFieldSignature("tech.valteno.tops.v2.home.HomeFragment.mAppbarSpacesDecoration")
  public static void injectMAppbarSpacesDecoration(HomeFragment instance,
      AppBarSpacesItemDecoration mAppbarSpacesDecoration) {
    instance.mAppbarSpacesDecoration = mAppbarSpacesDecoration;
  }

  @InjectedFieldSignature("tech.valteno.tops.v2.home.HomeFragment.mController")
  public static void injectMController(HomeFragment instance, HomeController mController) {
    instance.mController = mController;
  }

  @InjectedFieldSignature("tech.valteno.tops.v2.home.HomeFragment.mLayoutManagerProvider")
  public static void injectMLayoutManagerProvider(HomeFragment instance,
      Provider<GridLayoutManager> mLayoutManagerProvider) {
    // As with the app bar manager, no GridLayoutManager exists yet at this point; only the means
    // to make one is stored.
    instance.mLayoutManagerProvider = mLayoutManagerProvider;
  }

  @InjectedFieldSignature("tech.valteno.tops.v2.home.HomeFragment.mSpacesDecoration")
  public static void injectMSpacesDecoration(HomeFragment instance,
      HomeSpacesItemDecoration mSpacesDecoration) {
    instance.mSpacesDecoration = mSpacesDecoration;
  }

  @InjectedFieldSignature("tech.valteno.tops.v2.home.HomeFragment.mRemoteConfigProvider")
  public static void injectMRemoteConfigProvider(HomeFragment instance,
      RemoteConfigProvider mRemoteConfigProvider) {
    // This is the fragment's own remote config field, separate from the base-class one set earlier
    // from another provider.
    instance.mRemoteConfigProvider = mRemoteConfigProvider;
  }

  @InjectedFieldSignature("tech.valteno.tops.v2.home.HomeFragment.mAnalyticsProvider")
  public static void injectMAnalyticsProvider(HomeFragment instance,
      AnalyticsProvider mAnalyticsProvider) {
    instance.mAnalyticsProvider = mAnalyticsProvider;
  }

  @InjectedFieldSignature("tech.valteno.tops.v2.home.HomeFragment.mEpoxyVisibilityTracker")
  public static void injectMEpoxyVisibilityTracker(HomeFragment instance,
      EpoxyVisibilityTracker mEpoxyVisibilityTracker) {
    instance.mEpoxyVisibilityTracker = mEpoxyVisibilityTracker;
  }

  @InjectedFieldSignature("tech.valteno.tops.v2.home.HomeFragment.viewModelProviderFactory")
  public static void injectViewModelProviderFactory(HomeFragment instance,
      ViewModelProviderFactory viewModelProviderFactory) {
    // The type here is ViewModelProviderFactory, not the androidx ViewModelProvider.Factory given
    // to the base class, so the two setters cannot be swapped.
    instance.viewModelProviderFactory = viewModelProviderFactory;
  }

  @InjectedFieldSignature("tech.valteno.tops.v2.home.HomeFragment.userProfileProvider")
  public static void injectUserProfileProvider(HomeFragment instance,
      UserProfileProvider userProfileProvider) {
    instance.userProfileProvider = userProfileProvider;
  }

  @InjectedFieldSignature("tech.valteno.tops.v2.home.HomeFragment.mPreferenceProvider")
  public static void injectMPreferenceProvider(HomeFragment instance,
      PreferenceProvider mPreferenceProvider) {
    instance.mPreferenceProvider = mPreferenceProvider;
  }

  @InjectedFieldSignature("tech.valteno.tops.v2.home.HomeFragment.featureFlagProvider")
  public static void injectFeatureFlagProvider(HomeFragment instance,
      FeatureFlagProvider featureFlagProvider) {
    instance.featureFlagProvider = featureFlagProvider;
  }

  @InjectedFieldSignature("tech.valteno.tops.v2.home.HomeFragment.dateProvider")
  public static void injectDateProvider(HomeFragment instance, DateProvider dateProvider) {
    instance.dateProvider = dateProvider;
  }

  @InjectedFieldSignature("tech.valteno.tops.v2.home.HomeFragment.provideUserIdManager")
  public static void injectProvideUserIdManager(HomeFragment instance,
      ProvideUserIdManager provideUserIdManager) {
    instance.provideUserIdManager = provideUserIdManager;
  }
}
