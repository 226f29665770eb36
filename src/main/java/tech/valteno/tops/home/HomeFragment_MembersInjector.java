/*
 * Fills the dependency fields of a HomeFragment under Dagger's MembersInjector contract. The
 * constructor, or the static create, stores one javax.inject Provider per dependency, and
 * injectMembers later takes a value from each and writes it into the fragment. The nine fields
 * declared on the fragment's base class are set first through BaseFragment_MembersInjector, then
 * the fragment's own fields through the static inject methods below. Those static methods assign
 * fields directly, so other code can also inject a single field. The two layout managers are
 * handed over as Providers rather than as built objects.
 */
package tech.valteno.tops.home;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.airbnb.epoxy.EpoxyVisibilityTracker;
import com.airbnb.epoxy.GlidePreloadRequestHolder;
import com.airbnb.epoxy.preload.EpoxyModelPreloader;
import com.airbnb.epoxy.preload.ViewMetadata;
import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.InjectedFieldSignature;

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
import tech.valteno.tops.home.controller.HomeAppbarController;
import tech.valteno.tops.home.controller.HomeController;
import tech.valteno.tops.home.controller.decoration.HomeSpacesItemDecoration;
import tech.valteno.tops.instantsearch.usecases.ProvideUserIdManager;

/**
 * Holds nothing but final provider references, so one instance can inject any number of
 * HomeFragment objects, and each injectMembers call asks the providers again rather than reusing
 * earlier results.
 */
public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {
  /**
   * Supplies the injector the base fragment uses for its child fragments; this and the next eight
   * providers feed fields declared on the base class, not on HomeFragment.
   */
  private final Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider;

  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private final Provider<AnalyticsProvider> analyticsProvider;

  private final Provider<SchedulersFacade> schedulersFacadeProvider;

  /**
   * The type arguments EpoxyBaseModel, ViewMetadata and GlidePreloadRequestHolder must match the
   * base class field's declared type, or the injectEpoxyModelPreloader call in injectMembers will
   * not compile.
   */
  private final Provider<EpoxyModelPreloader<EpoxyBaseModel, ViewMetadata, GlidePreloadRequestHolder>> epoxyModelPreloaderProvider;

  /**
   * Supplies the androidx ViewModelProvider.Factory for the base class; HomeFragment's own
   * viewModelProviderFactory field is filled separately from viewModelProviderFactoryProvider.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  /**
   * Feeds the base class user-profile field, while userProfileProvider further down feeds
   * HomeFragment's own field of the same type; the two are separate providers and may yield
   * different objects.
   */
  private final Provider<UserProfileProvider> userProfileProviderBaseProvider;

  private final Provider<StoreConfigProvider> storeConfigProvider;

  /**
   * Goes to the base class field through injectRemoteConfigProvider; mRemoteConfigProvider below
   * is a second, independent provider of the same type for HomeFragment's own field.
   */
  private final Provider<RemoteConfigProvider> remoteConfigProvider;

  private final Provider<HomeAppbarController> homeAppbarControllerProvider;

  /**
   * Never resolved in this class: the Provider object itself is stored on the fragment, so no
   * LinearLayoutManager is built until the fragment calls get().
   */
  private final Provider<LinearLayoutManager> appbarLayoutManagerProvider;

  private final Provider<AppBarSpacesItemDecoration> appbarSpacesDecorationProvider;

  private final Provider<HomeController> homeControllerProvider;

  /**
   * Like appbarLayoutManagerProvider, passed to the fragment unresolved, so each GridLayoutManager
   * is created only when the fragment asks for one.
   */
  private final Provider<GridLayoutManager> layoutManagerProvider;

  private final Provider<HomeSpacesItemDecoration> spacesDecorationProvider;

  private final Provider<RemoteConfigProvider> mRemoteConfigProvider;

  /**
   * Second provider of AnalyticsProvider, used for HomeFragment.mAnalyticsProvider; the base class
   * field of the same type is filled from analyticsProvider.
   */
  private final Provider<AnalyticsProvider> mAnalyticsProvider;

  private final Provider<EpoxyVisibilityTracker> epoxyVisibilityTrackerProvider;

  private final Provider<ViewModelProviderFactory> viewModelProviderFactoryProvider;

  private final Provider<UserProfileProvider> userProfileProvider;

  private final Provider<PreferenceProvider> preferenceProvider;

  private final Provider<FeatureFlagProvider> featureFlagProvider;

  private final Provider<DateProvider> dateProvider;

  private final Provider<ProvideUserIdManager> provideUserIdManagerProvider;

  /**
   * Only stores references, so building the injector creates no dependencies. The arguments are
   * matched by position, and create passes them in the same order.
   */
  public HomeFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<AnalyticsProvider> analyticsProvider,
      Provider<SchedulersFacade> schedulersFacadeProvider,
      Provider<EpoxyModelPreloader<EpoxyBaseModel, ViewMetadata, GlidePreloadRequestHolder>> epoxyModelPreloaderProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<UserProfileProvider> userProfileProviderBaseProvider,
      Provider<StoreConfigProvider> storeConfigProvider,
      Provider<RemoteConfigProvider> remoteConfigProvider,
      Provider<HomeAppbarController> homeAppbarControllerProvider,
      Provider<LinearLayoutManager> appbarLayoutManagerProvider,
      Provider<AppBarSpacesItemDecoration> appbarSpacesDecorationProvider,
      Provider<HomeController> homeControllerProvider,
      Provider<GridLayoutManager> layoutManagerProvider,
      Provider<HomeSpacesItemDecoration> spacesDecorationProvider,
      Provider<RemoteConfigProvider> mRemoteConfigProvider,
      Provider<AnalyticsProvider> mAnalyticsProvider,
      Provider<EpoxyVisibilityTracker> epoxyVisibilityTrackerProvider,
      Provider<ViewModelProviderFactory> viewModelProviderFactoryProvider,
      Provider<UserProfileProvider> userProfileProvider,
      Provider<PreferenceProvider> preferenceProvider,
      Provider<FeatureFlagProvider> featureFlagProvider, Provider<DateProvider> dateProvider,
      Provider<ProvideUserIdManager> provideUserIdManagerProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.analyticsProvider = analyticsProvider;
    this.schedulersFacadeProvider = schedulersFacadeProvider;
    this.epoxyModelPreloaderProvider = epoxyModelPreloaderProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.userProfileProviderBaseProvider = userProfileProviderBaseProvider;
    this.storeConfigProvider = storeConfigProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.homeAppbarControllerProvider = homeAppbarControllerProvider;
    this.appbarLayoutManagerProvider = appbarLayoutManagerProvider;
    this.appbarSpacesDecorationProvider = appbarSpacesDecorationProvider;
    this.homeControllerProvider = homeControllerProvider;
    this.layoutManagerProvider = layoutManagerProvider;
    this.spacesDecorationProvider = spacesDecorationProvider;
    this.mRemoteConfigProvider = mRemoteConfigProvider;
    this.mAnalyticsProvider = mAnalyticsProvider;
    this.epoxyVisibilityTrackerProvider = epoxyVisibilityTrackerProvider;
    this.viewModelProviderFactoryProvider = viewModelProviderFactoryProvider;
    this.userProfileProvider = userProfileProvider;
    this.preferenceProvider = preferenceProvider;
    this.featureFlagProvider = featureFlagProvider;
    this.dateProvider = dateProvider;
    this.provideUserIdManagerProvider = provideUserIdManagerProvider;
  }

  /**
   * Static entry point for wiring the dependency graph; it forwards its 24 providers to the
   * constructor unchanged and in the same order.
   */
  public static MembersInjector<HomeFragment> create(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<AnalyticsProvider> analyticsProvider,
      Provider<SchedulersFacade> schedulersFacadeProvider,
      Provider<EpoxyModelPreloader<EpoxyBaseModel, ViewMetadata, GlidePreloadRequestHolder>> epoxyModelPreloaderProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<UserProfileProvider> userProfileProviderBaseProvider,
      Provider<StoreConfigProvider> storeConfigProvider,
      Provider<RemoteConfigProvider> remoteConfigProvider,
      Provider<HomeAppbarController> homeAppbarControllerProvider,
      Provider<LinearLayoutManager> appbarLayoutManagerProvider,
      Provider<AppBarSpacesItemDecoration> appbarSpacesDecorationProvider,
      Provider<HomeController> homeControllerProvider,
      Provider<GridLayoutManager> layoutManagerProvider,
      Provider<HomeSpacesItemDecoration> spacesDecorationProvider,
      Provider<RemoteConfigProvider> mRemoteConfigProvider,
      Provider<AnalyticsProvider> mAnalyticsProvider,
      Provider<EpoxyVisibilityTracker> epoxyVisibilityTrackerProvider,
      Provider<ViewModelProviderFactory> viewModelProviderFactoryProvider,
      Provider<UserProfileProvider> userProfileProvider,
      Provider<PreferenceProvider> preferenceProvider,
      Provider<FeatureFlagProvider> featureFlagProvider, Provider<DateProvider> dateProvider,
      Provider<ProvideUserIdManager> provideUserIdManagerProvider) {
    return new HomeFragment_MembersInjector(childFragmentInjectorProvider, firebaseAnalyticsProvider, analyticsProvider, schedulersFacadeProvider, epoxyModelPreloaderProvider, viewModelFactoryProvider, userProfileProviderBaseProvider, storeConfigProvider, remoteConfigProvider, homeAppbarControllerProvider, appbarLayoutManagerProvider, appbarSpacesDecorationProvider, homeControllerProvider, layoutManagerProvider, spacesDecorationProvider, mRemoteConfigProvider, mAnalyticsProvider, epoxyVisibilityTrackerProvider, viewModelProviderFactoryProvider, userProfileProvider, preferenceProvider, featureFlagProvider, dateProvider, provideUserIdManagerProvider);
  }

  /**
   * Base-class fields go in first, then HomeFragment's own fields. Every provider except the two
   * layout-manager ones is resolved once per call, so whether two fragments share an object
   * depends entirely on how each Provider is bound.
   */
  @Override
  public void injectMembers(HomeFragment instance) {
    BaseFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    BaseFragment_MembersInjector.injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
    BaseFragment_MembersInjector.injectAnalyticsProvider(instance, analyticsProvider.get());
    BaseFragment_MembersInjector.injectSchedulersFacade(instance, schedulersFacadeProvider.get());
    BaseFragment_MembersInjector.injectEpoxyModelPreloader(instance, epoxyModelPreloaderProvider.get());
    BaseFragment_MembersInjector.injectMViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseFragment_MembersInjector.injectMUserProfileProvider(instance, userProfileProviderBaseProvider.get());
    BaseFragment_MembersInjector.injectStoreConfigProvider(instance, storeConfigProvider.get());
    BaseFragment_MembersInjector.injectRemoteConfigProvider(instance, remoteConfigProvider.get());
    injectMHomeAppbarController(instance, homeAppbarControllerProvider.get());
    // Passes the Provider rather than a LinearLayoutManager, so the fragment can get one each time
    // it sets up its list; RecyclerView rejects a LayoutManager that is already attached to
    // another RecyclerView.
    injectMAppbarLayoutManagerProvider(instance, appbarLayoutManagerProvider);
    injectMAppbarSpacesDecoration(instance, appbarSpacesDecorationProvider.get());
    injectMController(instance, homeControllerProvider.get());
    // Same reasoning as the app-bar layout manager: the fragment keeps the Provider and calls
    // get() when it needs a GridLayoutManager.
    injectMLayoutManagerProvider(instance, layoutManagerProvider);
    injectMSpacesDecoration(instance, spacesDecorationProvider.get());
    // Writes the second RemoteConfigProvider into the fragment's own field; the base class field
    // was already set above from remoteConfigProvider.
    injectMRemoteConfigProvider(instance, mRemoteConfigProvider.get());
    injectMAnalyticsProvider(instance, mAnalyticsProvider.get());
    injectMEpoxyVisibilityTracker(instance, epoxyVisibilityTrackerProvider.get());
    // Distinct from injectMViewModelFactory above: that call wrote the androidx
    // ViewModelProvider.Factory into the base class, while this writes the app's
    // ViewModelProviderFactory type into HomeFragment.
    injectViewModelProviderFactory(instance, viewModelProviderFactoryProvider.get());
    injectUserProfileProvider(instance, userProfileProvider.get());
    injectMPreferenceProvider(instance, preferenceProvider.get());
    injectFeatureFlagProvider(instance, featureFlagProvider.get());
    injectDateProvider(instance, dateProvider.get());
    injectProvideUserIdManager(instance, provideUserIdManagerProvider.get());
  }

  /**
   * The annotation names the fully qualified field this method writes. The plain assignment means
   * mHomeAppbarController must stay visible to this package; making it private would break this
   * injector.
   */
  @InjectedFieldSignature("tech.valteno.tops.home.HomeFragment.mHomeAppbarController")
  public static void injectMHomeAppbarController(HomeFragment instance,
      HomeAppbarController mHomeAppbarController) {
    instance.mHomeAppbarController = mHomeAppbarController;
  }

  /**
   * Stores the Provider itself on the fragment, so no LinearLayoutManager exists until the
   * fragment calls get() on it.
   */
  @InjectedFieldSignature("tech.valteno.tops.home.HomeFragment.mAppbarLayoutManagerProvider")
  public static void injectMAppbarLayoutManagerProvider(HomeFragment instance,
      Provider<LinearLayoutManager> mAppbarLayoutManagerProvider) {
    instance.mAppbarLayoutManagerProvider = mAppbarLayoutManagerProvider;
  }

  @InjectedFieldSignature("tech.valteno.tops.home.HomeFragment.mAppbarSpacesDecoration")
  public static void injectMAppbarSpacesDecoration(HomeFragment instance,
      AppBarSpacesItemDecoration mAppbarSpacesDecoration) {
    instance.mAppbarSpacesDecoration = mAppbarSpacesDecoration;
  }

  /**
   * Assigns the HomeController that injectMembers resolved; renaming or hiding
   * HomeFragment.mController requires changing this assignment and the annotation together.
   */
  @InjectedFieldSignature("tech.valteno.tops.home.HomeFragment.mController")
  public static void injectMController(HomeFragment instance, HomeController mController) {
    instance.mController = mController;
  }

  /**
   * Stores the Provider unresolved; the fragment decides when to create each GridLayoutManager.
   */
  @InjectedFieldSignature("tech.valteno.tops.home.HomeFragment.mLayoutManagerProvider")
  public static void injectMLayoutManagerProvider(HomeFragment instance,
      Provider<GridLayoutManager> mLayoutManagerProvider) {
    instance.mLayoutManagerProvider = mLayoutManagerProvider;
  }

  @InjectedFieldSignature("tech.valteno.tops.home.HomeFragment.mSpacesDecoration")
  public static void injectMSpacesDecoration(HomeFragment instance,
      HomeSpacesItemDecoration mSpacesDecoration) {
    instance.mSpacesDecoration = mSpacesDecoration;
  }

  /**
   * Writes only HomeFragment's own field, which shares its type with the base class field set by
   * BaseFragment_MembersInjector.injectRemoteConfigProvider.
   */
  @InjectedFieldSignature("tech.valteno.tops.home.HomeFragment.mRemoteConfigProvider")
  public static void injectMRemoteConfigProvider(HomeFragment instance,
      RemoteConfigProvider mRemoteConfigProvider) {
    instance.mRemoteConfigProvider = mRemoteConfigProvider;
  }

  @InjectedFieldSignature("tech.valteno.tops.home.HomeFragment.mAnalyticsProvider")
  public static void injectMAnalyticsProvider(HomeFragment instance,
      AnalyticsProvider mAnalyticsProvider) {
    instance.mAnalyticsProvider = mAnalyticsProvider;
  }

  @InjectedFieldSignature("tech.valteno.tops.home.HomeFragment.mEpoxyVisibilityTracker")
  public static void injectMEpoxyVisibilityTracker(HomeFragment instance,
      EpoxyVisibilityTracker mEpoxyVisibilityTracker) {
    instance.mEpoxyVisibilityTracker = mEpoxyVisibilityTracker;
  }

  @InjectedFieldSignature("tech.valteno.tops.home.HomeFragment.viewModelProviderFactory")
  public static void injectViewModelProviderFactory(HomeFragment instance,
      ViewModelProviderFactory viewModelProviderFactory) {
    instance.viewModelProviderFactory = viewModelProviderFactory;
  }

  /**
   * Fills HomeFragment's own userProfileProvider field, separate from the base class field set
   * through injectMUserProfileProvider.
   */
  @InjectedFieldSignature("tech.valteno.tops.home.HomeFragment.userProfileProvider")
  public static void injectUserProfileProvider(HomeFragment instance,
      UserProfileProvider userProfileProvider) {
    instance.userProfileProvider = userProfileProvider;
  }

  @InjectedFieldSignature("tech.valteno.tops.home.HomeFragment.mPreferenceProvider")
  public static void injectMPreferenceProvider(HomeFragment instance,
      PreferenceProvider mPreferenceProvider) {
    instance.mPreferenceProvider = mPreferenceProvider;
  }

  @InjectedFieldSignature("tech.valteno.tops.home.HomeFragment.featureFlagProvider")
  public static void injectFeatureFlagProvider(HomeFragment instance,
      FeatureFlagProvider featureFlagProvider) {
    instance.featureFlagProvider = featureFlagProvider;
  }

  @InjectedFieldSignature("tech.valteno.tops.home.HomeFragment.dateProvider")
  public static void injectDateProvider(HomeFragment instance, DateProvider dateProvider) {
    instance.dateProvider = dateProvider;
  }

  /**
   * Last field written by injectMembers; like the other inject methods it simply assigns, so a
   * null argument is stored as null.
   */
  @InjectedFieldSignature("tech.valteno.tops.home.HomeFragment.provideUserIdManager")
  public static void injectProvideUserIdManager(HomeFragment instance,
      ProvideUserIdManager provideUserIdManager) {
    instance.provideUserIdManager = provideUserIdManager;
  }
}
