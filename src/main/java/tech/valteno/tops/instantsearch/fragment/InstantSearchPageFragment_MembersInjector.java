/*
 * Fills the injected fields of InstantSearchPageFragment from seventeen providers held since
 * construction. injectMembers first hands twelve values to BaseFragment_MembersInjector's static
 * setters for the fields the fragment inherits, then sets the five fields declared on the fragment
 * itself through this class's own static setters. Every provider but one is read with get() during
 * injection. The layout manager's provider is stored on the fragment as it is, so a
 * GridLayoutManager is only obtained when the fragment asks for one. The injector keeps no state
 * beyond the providers and can be used on any number of fragment instances.
 */
package tech.valteno.tops.instantsearch.fragment;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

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
import tech.valteno.tops.base.epoxy.EpoxyBaseModel;
import tech.valteno.tops.base.provider.RemoteConfigProvider;
import tech.valteno.tops.base.provider.StoreConfigProvider;
import tech.valteno.tops.base.provider.UserProfileProvider;
import tech.valteno.tops.instantsearch.controller.InstantSearchController;
import tech.valteno.tops.instantsearch.controller.SearchFeatureController;
import tech.valteno.tops.instantsearch.controller.decoration.InstantSearchSpacesItemDecoration;

@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InstantSearchPageFragment_MembersInjector implements MembersInjector<InstantSearchPageFragment> {
  // One provider per injected member, in the same order as the constructor and create parameters;
  // none is read until injectMembers runs.
  private final Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider;

  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private final Provider<AnalyticsProvider> analyticsProviderProvider;

  private final Provider<SchedulersFacade> schedulersFacadeProvider;

  private final Provider<EpoxyModelPreloader<EpoxyBaseModel, ViewMetadata, GlidePreloadRequestHolder>> epoxyModelPreloaderProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<UserProfileProvider> userProfileProviderProvider;

  private final Provider<StoreConfigProvider> storeConfigProviderProvider;

  private final Provider<RemoteConfigProvider> remoteConfigProviderProvider;

  private final Provider<FusedLocationProviderClient> fusedLocationProviderClientProvider;

  private final Provider<SettingsClient> settingsClientProvider;

  private final Provider<LocationSettingsRequest> locationSettingsRequestProvider;

  // The five providers from here down feed fields declared on InstantSearchPageFragment, while the
  // ones above feed inherited fields.
  private final Provider<InstantSearchController> controllerProvider;

  private final Provider<SearchFeatureController> searchFeatureControllerProvider;

  // Kept as a provider and passed on unread, as injectMembers shows.
  private final Provider<GridLayoutManager> layoutManagerProvider;

  private final Provider<InstantSearchSpacesItemDecoration> spacesDecorationProvider;

  private final Provider<EpoxyVisibilityTracker> epoxyVisibilityTrackerProvider;

  // Only stores the providers. The parameters are positional, so a caller must pass them in
  // exactly this order, base-class dependencies first.
  public InstantSearchPageFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<AnalyticsProvider> analyticsProviderProvider,
      Provider<SchedulersFacade> schedulersFacadeProvider,
      Provider<EpoxyModelPreloader<EpoxyBaseModel, ViewMetadata, GlidePreloadRequestHolder>> epoxyModelPreloaderProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<UserProfileProvider> userProfileProviderProvider,
      Provider<StoreConfigProvider> storeConfigProviderProvider,
      Provider<RemoteConfigProvider> remoteConfigProviderProvider,
      Provider<FusedLocationProviderClient> fusedLocationProviderClientProvider,
      Provider<SettingsClient> settingsClientProvider,
      Provider<LocationSettingsRequest> locationSettingsRequestProvider,
      Provider<InstantSearchController> controllerProvider,
      Provider<SearchFeatureController> searchFeatureControllerProvider,
      Provider<GridLayoutManager> layoutManagerProvider,
      Provider<InstantSearchSpacesItemDecoration> spacesDecorationProvider,
      Provider<EpoxyVisibilityTracker> epoxyVisibilityTrackerProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.analyticsProviderProvider = analyticsProviderProvider;
    this.schedulersFacadeProvider = schedulersFacadeProvider;
    this.epoxyModelPreloaderProvider = epoxyModelPreloaderProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.userProfileProviderProvider = userProfileProviderProvider;
    this.storeConfigProviderProvider = storeConfigProviderProvider;
    this.remoteConfigProviderProvider = remoteConfigProviderProvider;
    this.fusedLocationProviderClientProvider = fusedLocationProviderClientProvider;
    this.settingsClientProvider = settingsClientProvider;
    this.locationSettingsRequestProvider = locationSettingsRequestProvider;
    this.controllerProvider = controllerProvider;
    this.searchFeatureControllerProvider = searchFeatureControllerProvider;
    this.layoutManagerProvider = layoutManagerProvider;
    this.spacesDecorationProvider = spacesDecorationProvider;
    this.epoxyVisibilityTrackerProvider = epoxyVisibilityTrackerProvider;
  }

  // Static entry point with the same positional parameter list as the constructor, returning the
  // injector through the MembersInjector interface.
  public static MembersInjector<InstantSearchPageFragment> create(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<AnalyticsProvider> analyticsProviderProvider,
      Provider<SchedulersFacade> schedulersFacadeProvider,
      Provider<EpoxyModelPreloader<EpoxyBaseModel, ViewMetadata, GlidePreloadRequestHolder>> epoxyModelPreloaderProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<UserProfileProvider> userProfileProviderProvider,
      Provider<StoreConfigProvider> storeConfigProviderProvider,
      Provider<RemoteConfigProvider> remoteConfigProviderProvider,
      Provider<FusedLocationProviderClient> fusedLocationProviderClientProvider,
      Provider<SettingsClient> settingsClientProvider,
      Provider<LocationSettingsRequest> locationSettingsRequestProvider,
      Provider<InstantSearchController> controllerProvider,
      Provider<SearchFeatureController> searchFeatureControllerProvider,
      Provider<GridLayoutManager> layoutManagerProvider,
      Provider<InstantSearchSpacesItemDecoration> spacesDecorationProvider,
      Provider<EpoxyVisibilityTracker> epoxyVisibilityTrackerProvider) {
    // Builds a new injector on every call; nothing is cached between calls.
    return new InstantSearchPageFragment_MembersInjector(childFragmentInjectorProvider, firebaseAnalyticsProvider, analyticsProviderProvider, schedulersFacadeProvider, epoxyModelPreloaderProvider, viewModelFactoryProvider, userProfileProviderProvider, storeConfigProviderProvider, remoteConfigProviderProvider, fusedLocationProviderClientProvider, settingsClientProvider, locationSettingsRequestProvider, controllerProvider, searchFeatureControllerProvider, layoutManagerProvider, spacesDecorationProvider, epoxyVisibilityTrackerProvider);
  }

  // Runs once per fragment instance it is given. Calling it again on the same fragment reads every
  // provider again and overwrites the fields.
  @Override
  public void injectMembers(InstantSearchPageFragment instance) {
    // Inherited fields are set before the fragment's own, following Dagger's rule of injecting
    // supertype members before subtype members. Each get() here may return a shared or a new
    // object, depending on how that dependency is bound.
    BaseFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    BaseFragment_MembersInjector.injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
    BaseFragment_MembersInjector.injectAnalyticsProvider(instance, analyticsProviderProvider.get());
    BaseFragment_MembersInjector.injectSchedulersFacade(instance, schedulersFacadeProvider.get());
    BaseFragment_MembersInjector.injectEpoxyModelPreloader(instance, epoxyModelPreloaderProvider.get());
    BaseFragment_MembersInjector.injectMViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseFragment_MembersInjector.injectMUserProfileProvider(instance, userProfileProviderProvider.get());
    BaseFragment_MembersInjector.injectStoreConfigProvider(instance, storeConfigProviderProvider.get());
    BaseFragment_MembersInjector.injectRemoteConfigProvider(instance, remoteConfigProviderProvider.get());
    // The three location objects are each resolved separately: a fused location client, a settings
    // client and a location settings request. If any provider throws, injection stops with the
    // fields before it already set and the rest left unset.
    BaseFragment_MembersInjector.injectFusedLocationProviderClient(instance, fusedLocationProviderClientProvider.get());
    BaseFragment_MembersInjector.injectSettingsClient(instance, settingsClientProvider.get());
    BaseFragment_MembersInjector.injectLocationSettingsRequest(instance, locationSettingsRequestProvider.get());
    // Values from get() are stored as they come back, and no setter checks them, so a null from a
    // provider lands in the field unchanged.
    injectMController(instance, controllerProvider.get());
    injectMSearchFeatureController(instance, searchFeatureControllerProvider.get());
    // The provider itself is handed over instead of a GridLayoutManager, so creation is deferred
    // until the fragment calls get(). If the binding is unscoped, that call can yield a fresh
    // manager each time. This matters because Android lets a layout manager belong to only one
    // RecyclerView at once.
    injectMLayoutManagerProvider(instance, layoutManagerProvider);
    injectMSpacesDecoration(instance, spacesDecorationProvider.get());
    injectMEpoxyVisibilityTracker(instance, epoxyVisibilityTrackerProvider.get());
  }

  // Public static setters let other injectors reuse them, the way injectMembers reuses
  // BaseFragment_MembersInjector, and the annotation records which fragment field each one writes.
  // They assign the field directly, so the field must be visible from this package.
  @InjectedFieldSignature("tech.valteno.tops.instantsearch.fragment.InstantSearchPageFragment.mController")
  public static void injectMController(InstantSearchPageFragment instance,
      InstantSearchController mController) {
    instance.mController = mController;
  }

  @InjectedFieldSignature("tech.valteno.tops.instantsearch.fragment.InstantSearchPageFragment.mSearchFeatureController")
  public static void injectMSearchFeatureController(InstantSearchPageFragment instance,
      SearchFeatureController mSearchFeatureController) {
    instance.mSearchFeatureController = mSearchFeatureController;
  }

  // Takes a Provider, not a GridLayoutManager, so the field's declared type on the fragment must
  // be Provider<GridLayoutManager> as well.
  @InjectedFieldSignature("tech.valteno.tops.instantsearch.fragment.InstantSearchPageFragment.mLayoutManagerProvider")
  public static void injectMLayoutManagerProvider(InstantSearchPageFragment instance,
      Provider<GridLayoutManager> mLayoutManagerProvider) {
    instance.mLayoutManagerProvider = mLayoutManagerProvider;
  }

  @InjectedFieldSignature("tech.valteno.tops.instantsearch.fragment.InstantSearchPageFragment.mSpacesDecoration")
  public static void injectMSpacesDecoration(InstantSearchPageFragment instance,
      InstantSearchSpacesItemDecoration mSpacesDecoration) {
    instance.mSpacesDecoration = mSpacesDecoration;
  }

  // The setters do not read the fragment's other fields, so they can be called in any order; only
  // injectMembers fixes the sequence.
  @InjectedFieldSignature("tech.valteno.tops.instantsearch.fragment.InstantSearchPageFragment.mEpoxyVisibilityTracker")
  public static void injectMEpoxyVisibilityTracker(InstantSearchPageFragment instance,
      EpoxyVisibilityTracker mEpoxyVisibilityTracker) {
    instance.mEpoxyVisibilityTracker = mEpoxyVisibilityTracker;
  }
}
