/*
 * Fills the injectable fields of an already-built SearchLocationFragment from sixteen stored
 * providers. injectMembers first sets the twelve fields the fragment inherits, through
 * BaseFragment_MembersInjector's static setters. It then sets the fragment's own four fields
 * through the static setters below. Values are fetched from their providers only at that moment.
 * The one exception is the layout manager: its Provider object itself goes into the fragment.
 */
package tech.valteno.tops.search_location;

import android.app.SearchManager;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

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
import tech.valteno.tops.search_location.controller.SearchLocationController;

@QualifierMetadata
@DaggerGenerated
public final class SearchLocationFragment_MembersInjector implements MembersInjector<SearchLocationFragment> {
  /**
   * Like the other fifteen provider fields, this is final, set once in the constructor, and read
   * only inside injectMembers.
   */
  private final Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider;

  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private final Provider<AnalyticsProvider> analyticsProvider;

  private final Provider<SchedulersFacade> schedulersFacadeProvider;

  /**
   * The full generic type is kept so the provider's value can go unchanged to
   * injectEpoxyModelPreloader.
   */
  private final Provider<EpoxyModelPreloader<EpoxyBaseModel, ViewMetadata, GlidePreloadRequestHolder>> epoxyModelPreloaderProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<UserProfileProvider> userProfileProvider;

  private final Provider<StoreConfigProvider> storeConfigProvider;

  private final Provider<RemoteConfigProvider> remoteConfigProvider;

  private final Provider<FusedLocationProviderClient> fusedLocationProviderClientProvider;

  private final Provider<SettingsClient> settingsClientProvider;

  private final Provider<LocationSettingsRequest> locationSettingsRequestProvider;

  private final Provider<SearchManager> searchManagerProvider;

  /**
   * Unlike every other field here, this provider is never unwrapped by the injector; injectMembers
   * hands it to the fragment as it is.
   */
  private final Provider<LinearLayoutManager> layoutManagerProvider;

  private final Provider<SearchLocationController> controllerProvider;

  private final Provider<SearchLocationDividerItemDecoration> dividerItemDecorationProvider;

  /**
   * Only stores the providers and calls no get(), so no dependency is built until injectMembers
   * runs. Arguments are positional and must keep the same order as in create.
   */
  public SearchLocationFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<AnalyticsProvider> analyticsProvider,
      Provider<SchedulersFacade> schedulersFacadeProvider,
      Provider<EpoxyModelPreloader<EpoxyBaseModel, ViewMetadata, GlidePreloadRequestHolder>> epoxyModelPreloaderProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<UserProfileProvider> userProfileProvider,
      Provider<StoreConfigProvider> storeConfigProvider,
      Provider<RemoteConfigProvider> remoteConfigProvider,
      Provider<FusedLocationProviderClient> fusedLocationProviderClientProvider,
      Provider<SettingsClient> settingsClientProvider,
      Provider<LocationSettingsRequest> locationSettingsRequestProvider,
      Provider<SearchManager> searchManagerProvider,
      Provider<LinearLayoutManager> layoutManagerProvider,
      Provider<SearchLocationController> controllerProvider,
      Provider<SearchLocationDividerItemDecoration> dividerItemDecorationProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.analyticsProvider = analyticsProvider;
    this.schedulersFacadeProvider = schedulersFacadeProvider;
    this.epoxyModelPreloaderProvider = epoxyModelPreloaderProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.userProfileProvider = userProfileProvider;
    this.storeConfigProvider = storeConfigProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.fusedLocationProviderClientProvider = fusedLocationProviderClientProvider;
    this.settingsClientProvider = settingsClientProvider;
    this.locationSettingsRequestProvider = locationSettingsRequestProvider;
    this.searchManagerProvider = searchManagerProvider;
    this.layoutManagerProvider = layoutManagerProvider;
    this.controllerProvider = controllerProvider;
    this.dividerItemDecorationProvider = dividerItemDecorationProvider;
  }

  /**
   * Static entry point that returns the MembersInjector interface type and does nothing beyond the
   * constructor.
   */
  public static MembersInjector<SearchLocationFragment> create(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<AnalyticsProvider> analyticsProvider,
      Provider<SchedulersFacade> schedulersFacadeProvider,
      Provider<EpoxyModelPreloader<EpoxyBaseModel, ViewMetadata, GlidePreloadRequestHolder>> epoxyModelPreloaderProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<UserProfileProvider> userProfileProvider,
      Provider<StoreConfigProvider> storeConfigProvider,
      Provider<RemoteConfigProvider> remoteConfigProvider,
      Provider<FusedLocationProviderClient> fusedLocationProviderClientProvider,
      Provider<SettingsClient> settingsClientProvider,
      Provider<LocationSettingsRequest> locationSettingsRequestProvider,
      Provider<SearchManager> searchManagerProvider,
      Provider<LinearLayoutManager> layoutManagerProvider,
      Provider<SearchLocationController> controllerProvider,
      Provider<SearchLocationDividerItemDecoration> dividerItemDecorationProvider) {
    // Argument order must match the constructor's parameters one for one.
    return new SearchLocationFragment_MembersInjector(childFragmentInjectorProvider, firebaseAnalyticsProvider, analyticsProvider, schedulersFacadeProvider, epoxyModelPreloaderProvider, viewModelFactoryProvider, userProfileProvider, storeConfigProvider, remoteConfigProvider, fusedLocationProviderClientProvider, settingsClientProvider, locationSettingsRequestProvider, searchManagerProvider, layoutManagerProvider, controllerProvider, dividerItemDecorationProvider);
  }

  /**
   * Calls get() on fifteen providers once per injected fragment, so injecting two fragments asks
   * each of those providers twice. Whether the values are shared or new depends on how each
   * provider is bound, not on this class.
   */
  @Override
  public void injectMembers(SearchLocationFragment instance) {
    // Inherited fields come first, set through the base type's static setters, because those
    // fields belong to the base class; the fragment's own fields follow.
    BaseFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    BaseFragment_MembersInjector.injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
    BaseFragment_MembersInjector.injectAnalyticsProvider(instance, analyticsProvider.get());
    BaseFragment_MembersInjector.injectSchedulersFacade(instance, schedulersFacadeProvider.get());
    BaseFragment_MembersInjector.injectEpoxyModelPreloader(instance, epoxyModelPreloaderProvider.get());
    BaseFragment_MembersInjector.injectMViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseFragment_MembersInjector.injectMUserProfileProvider(instance, userProfileProvider.get());
    BaseFragment_MembersInjector.injectStoreConfigProvider(instance, storeConfigProvider.get());
    BaseFragment_MembersInjector.injectRemoteConfigProvider(instance, remoteConfigProvider.get());
    BaseFragment_MembersInjector.injectFusedLocationProviderClient(instance, fusedLocationProviderClientProvider.get());
    BaseFragment_MembersInjector.injectSettingsClient(instance, settingsClientProvider.get());
    BaseFragment_MembersInjector.injectLocationSettingsRequest(instance, locationSettingsRequestProvider.get());
    injectMSearchManager(instance, searchManagerProvider.get());
    // Passes the provider rather than a LinearLayoutManager, so the fragment can ask for a layout
    // manager whenever it needs one instead of keeping a single instance fixed at injection time.
    injectMLayoutManagerProvider(instance, layoutManagerProvider);
    injectMController(instance, controllerProvider.get());
    injectMDividerItemDecoration(instance, dividerItemDecorationProvider.get());
  }

  /**
   * Each setter assigns the field directly, so the field must stay reachable from this package.
   * The setters are public static so that code holding only a fragment and a value can set one
   * field, the same way the base-class setters are used above. The annotation's string names the
   * target field and must match it.
   */
  @InjectedFieldSignature("tech.valteno.tops.search_location.SearchLocationFragment.mSearchManager")
  public static void injectMSearchManager(SearchLocationFragment instance,
      SearchManager mSearchManager) {
    instance.mSearchManager = mSearchManager;
  }

  /**
   * The field holds a Provider<LinearLayoutManager>, so the fragment has to call get() on it
   * before use.
   */
  @InjectedFieldSignature("tech.valteno.tops.search_location.SearchLocationFragment.mLayoutManagerProvider")
  public static void injectMLayoutManagerProvider(SearchLocationFragment instance,
      Provider<LinearLayoutManager> mLayoutManagerProvider) {
    instance.mLayoutManagerProvider = mLayoutManagerProvider;
  }

  @InjectedFieldSignature("tech.valteno.tops.search_location.SearchLocationFragment.mController")
  public static void injectMController(SearchLocationFragment instance,
      SearchLocationController mController) {
    instance.mController = mController;
  }

  @InjectedFieldSignature("tech.valteno.tops.search_location.SearchLocationFragment.mDividerItemDecoration")
  public static void injectMDividerItemDecoration(SearchLocationFragment instance,
      SearchLocationDividerItemDecoration mDividerItemDecoration) {
    instance.mDividerItemDecoration = mDividerItemDecoration;
  }
}
