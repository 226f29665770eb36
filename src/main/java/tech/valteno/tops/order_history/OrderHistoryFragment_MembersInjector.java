/*
 * Fills the injected fields of an OrderHistoryFragment after the fragment already exists, because
 * Android creates fragments itself. It holds fifteen Providers. injectMembers() resolves twelve of
 * them and passes the values to BaseFragment_MembersInjector's static setters for fields on the
 * base fragment. It then sets the three fields OrderHistoryFragment declares itself, one of which
 * receives a Provider instead of a value. The static inject methods assign the fields directly, so
 * those fields must be reachable from this package.
 */
package tech.valteno.tops.order_history;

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
import tech.valteno.tops.base.decoration.SpacesItemDecoration;
import tech.valteno.tops.base.epoxy.EpoxyBaseModel;
import tech.valteno.tops.base.provider.RemoteConfigProvider;
import tech.valteno.tops.base.provider.StoreConfigProvider;
import tech.valteno.tops.base.provider.UserProfileProvider;
import tech.valteno.tops.order_history.controller.OrderHistoryController;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OrderHistoryFragment_MembersInjector implements MembersInjector<OrderHistoryFragment> {
  // The injector's value is stored through injectChildFragmentInjector. Its type parameter is
  // Object, matching the base fragment field it fills.
  private final Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider;

  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private final Provider<AnalyticsProvider> analyticsProvider;

  private final Provider<SchedulersFacade> schedulersFacadeProvider;

  // The full generic type, with EpoxyBaseModel models, ViewMetadata and GlidePreloadRequestHolder,
  // must match the base fragment field it is injected into.
  private final Provider<EpoxyModelPreloader<EpoxyBaseModel, ViewMetadata, GlidePreloadRequestHolder>> epoxyModelPreloaderProvider;

  private final Provider<ViewModelProvider.Factory> mViewModelFactoryProvider;

  private final Provider<UserProfileProvider> mUserProfileProvider;

  private final Provider<StoreConfigProvider> storeConfigProvider;

  private final Provider<RemoteConfigProvider> remoteConfigProvider;

  private final Provider<FusedLocationProviderClient> fusedLocationProviderClientProvider;

  private final Provider<SettingsClient> settingsClientProvider;

  private final Provider<LocationSettingsRequest> locationSettingsRequestProvider;

  // This and the next two providers serve the fields declared on OrderHistoryFragment itself. They
  // are handled after all the base fragment fields.
  private final Provider<OrderHistoryController> mControllerProvider;

  private final Provider<LinearLayoutManager> mLayoutManagerProvider;

  private final Provider<SpacesItemDecoration> mItemDecorationProvider;

  // Only stores the providers without calling any of them. Nothing is resolved until
  // injectMembers() runs.
  public OrderHistoryFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<AnalyticsProvider> analyticsProvider,
      Provider<SchedulersFacade> schedulersFacadeProvider,
      Provider<EpoxyModelPreloader<EpoxyBaseModel, ViewMetadata, GlidePreloadRequestHolder>> epoxyModelPreloaderProvider,
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider,
      Provider<UserProfileProvider> mUserProfileProvider,
      Provider<StoreConfigProvider> storeConfigProvider,
      Provider<RemoteConfigProvider> remoteConfigProvider,
      Provider<FusedLocationProviderClient> fusedLocationProviderClientProvider,
      Provider<SettingsClient> settingsClientProvider,
      Provider<LocationSettingsRequest> locationSettingsRequestProvider,
      Provider<OrderHistoryController> mControllerProvider,
      Provider<LinearLayoutManager> mLayoutManagerProvider,
      Provider<SpacesItemDecoration> mItemDecorationProvider) {
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.analyticsProvider = analyticsProvider;
    this.schedulersFacadeProvider = schedulersFacadeProvider;
    this.epoxyModelPreloaderProvider = epoxyModelPreloaderProvider;
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
    this.mUserProfileProvider = mUserProfileProvider;
    this.storeConfigProvider = storeConfigProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.fusedLocationProviderClientProvider = fusedLocationProviderClientProvider;
    this.settingsClientProvider = settingsClientProvider;
    this.locationSettingsRequestProvider = locationSettingsRequestProvider;
    this.mControllerProvider = mControllerProvider;
    this.mLayoutManagerProvider = mLayoutManagerProvider;
    this.mItemDecorationProvider = mItemDecorationProvider;
  }

  // Returns the injector typed only as MembersInjector<OrderHistoryFragment>, so callers see just
  // injectMembers().
  public static MembersInjector<OrderHistoryFragment> create(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<AnalyticsProvider> analyticsProvider,
      Provider<SchedulersFacade> schedulersFacadeProvider,
      Provider<EpoxyModelPreloader<EpoxyBaseModel, ViewMetadata, GlidePreloadRequestHolder>> epoxyModelPreloaderProvider,
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider,
      Provider<UserProfileProvider> mUserProfileProvider,
      Provider<StoreConfigProvider> storeConfigProvider,
      Provider<RemoteConfigProvider> remoteConfigProvider,
      Provider<FusedLocationProviderClient> fusedLocationProviderClientProvider,
      Provider<SettingsClient> settingsClientProvider,
      Provider<LocationSettingsRequest> locationSettingsRequestProvider,
      Provider<OrderHistoryController> mControllerProvider,
      Provider<LinearLayoutManager> mLayoutManagerProvider,
      Provider<SpacesItemDecoration> mItemDecorationProvider) {
    return new OrderHistoryFragment_MembersInjector(dispatchingAndroidInjectorProvider, firebaseAnalyticsProvider, analyticsProvider, schedulersFacadeProvider, epoxyModelPreloaderProvider, mViewModelFactoryProvider, mUserProfileProvider, storeConfigProvider, remoteConfigProvider, fusedLocationProviderClientProvider, settingsClientProvider, locationSettingsRequestProvider, mControllerProvider, mLayoutManagerProvider, mItemDecorationProvider);
  }

  // Sets the base fragment fields first and the subclass fields last. Each call resolves every
  // provider afresh, so injecting the same fragment twice overwrites all fifteen fields with
  // whatever the providers return at that moment.
  @Override
  public void injectMembers(OrderHistoryFragment instance) {
    // Base class fields are set through BaseFragment_MembersInjector's static methods rather than
    // assigned here, so knowledge of those fields stays in the base fragment's own injector.
    BaseFragment_MembersInjector.injectChildFragmentInjector(instance, dispatchingAndroidInjectorProvider.get());
    BaseFragment_MembersInjector.injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
    BaseFragment_MembersInjector.injectAnalyticsProvider(instance, analyticsProvider.get());
    BaseFragment_MembersInjector.injectSchedulersFacade(instance, schedulersFacadeProvider.get());
    BaseFragment_MembersInjector.injectEpoxyModelPreloader(instance, epoxyModelPreloaderProvider.get());
    BaseFragment_MembersInjector.injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
    BaseFragment_MembersInjector.injectMUserProfileProvider(instance, mUserProfileProvider.get());
    BaseFragment_MembersInjector.injectStoreConfigProvider(instance, storeConfigProvider.get());
    BaseFragment_MembersInjector.injectRemoteConfigProvider(instance, remoteConfigProvider.get());
    BaseFragment_MembersInjector.injectFusedLocationProviderClient(instance, fusedLocationProviderClientProvider.get());
    BaseFragment_MembersInjector.injectSettingsClient(instance, settingsClientProvider.get());
    BaseFragment_MembersInjector.injectLocationSettingsRequest(instance, locationSettingsRequestProvider.get());
    injectMController(instance, mControllerProvider.get());
    // Unlike the lines around it, this passes the Provider itself without calling get(). The
    // fragment therefore decides when to obtain a LinearLayoutManager, and whether each request
    // yields a new one depends on how the provider is bound.
    injectMLayoutManagerProvider(instance, mLayoutManagerProvider);
    injectMItemDecoration(instance, mItemDecorationProvider.get());
  }

  // Assigns mController directly. The annotation records which field this method writes.
  @InjectedFieldSignature("tech.valteno.tops.order_history.OrderHistoryFragment.mController")
  public static void injectMController(OrderHistoryFragment instance,
      OrderHistoryController mController) {
    instance.mController = mController;
  }

  // Stores a Provider<LinearLayoutManager> rather than a manager, matching the field's declared
  // type.
  @InjectedFieldSignature("tech.valteno.tops.order_history.OrderHistoryFragment.mLayoutManagerProvider")
  public static void injectMLayoutManagerProvider(OrderHistoryFragment instance,
      Provider<LinearLayoutManager> mLayoutManagerProvider) {
    instance.mLayoutManagerProvider = mLayoutManagerProvider;
  }

  // Sets the SpacesItemDecoration field to a single resolved value. Unlike mLayoutManagerProvider,
  // no provider is kept.
  @InjectedFieldSignature("tech.valteno.tops.order_history.OrderHistoryFragment.mItemDecoration")
  public static void injectMItemDecoration(OrderHistoryFragment instance,
      SpacesItemDecoration mItemDecoration) {
    instance.mItemDecoration = mItemDecoration;
  }
}
