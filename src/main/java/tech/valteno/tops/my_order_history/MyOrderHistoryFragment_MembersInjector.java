/*
 * Fills the injected fields of a MyOrderHistoryFragment instance that already exists, so it suits
 * objects the graph does not construct. create stores fourteen providers. injectMembers resolves
 * each one, first writing twelve values into fields inherited from the base fragment through
 * BaseFragment_MembersInjector, then setting the fragment's own order history controller and item
 * decoration. The static inject methods assign straight to those fields, so the fields must stay
 * reachable from this package. The fields hold nothing until injection has run, so it has to
 * happen before any code reads them.
 */
package tech.valteno.tops.my_order_history;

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
import tech.valteno.tops.base.BaseFragment_MembersInjector;
import tech.valteno.tops.base.SchedulersFacade;
import tech.valteno.tops.base.decoration.SpacesItemDecoration;
import tech.valteno.tops.base.epoxy.EpoxyBaseModel;
import tech.valteno.tops.base.provider.RemoteConfigProvider;
import tech.valteno.tops.base.provider.StoreConfigProvider;
import tech.valteno.tops.base.provider.UserProfileProvider;
import tech.valteno.tops.my_order_history.controller.MyOrderHistoryController;

@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MyOrderHistoryFragment_MembersInjector implements MembersInjector<MyOrderHistoryFragment> {
  // Resolved and handed to the base fragment as its child fragment injector; the Object type
  // argument has to match what injectChildFragmentInjector accepts.
  private final Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider;

  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private final Provider<AnalyticsProvider> analyticsProvider;

  private final Provider<SchedulersFacade> schedulersFacadeProvider;

  // These three type arguments have to stay in step with the parameter of
  // BaseFragment_MembersInjector.injectEpoxyModelPreloader, because the resolved value is passed
  // straight to it.
  private final Provider<EpoxyModelPreloader<EpoxyBaseModel, ViewMetadata, GlidePreloadRequestHolder>> epoxyModelPreloaderProvider;

  // Its value ends up in the base fragment through injectMViewModelFactory, not in a field
  // declared on MyOrderHistoryFragment.
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<UserProfileProvider> userProfileProvider;

  private final Provider<StoreConfigProvider> storeConfigProvider;

  private final Provider<RemoteConfigProvider> remoteConfigProvider;

  // This provider and the two below supply location-related values, all written into the base
  // fragment by the matching BaseFragment_MembersInjector methods.
  private final Provider<FusedLocationProviderClient> fusedLocationProviderClientProvider;

  private final Provider<SettingsClient> settingsClientProvider;

  private final Provider<LocationSettingsRequest> locationSettingsRequestProvider;

  // Only this provider and the next one feed fields declared on MyOrderHistoryFragment itself; the
  // other twelve target inherited fields.
  private final Provider<MyOrderHistoryController> orderHistoryControllerProvider;

  private final Provider<SpacesItemDecoration> itemDecorationProvider;

  // The fourteen provider types are all distinct, so a caller that passes them in the wrong order
  // fails to compile. create forwards its arguments in this same order.
  public MyOrderHistoryFragment_MembersInjector(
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
      Provider<MyOrderHistoryController> orderHistoryControllerProvider,
      Provider<SpacesItemDecoration> itemDecorationProvider) {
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
    this.orderHistoryControllerProvider = orderHistoryControllerProvider;
    this.itemDecorationProvider = itemDecorationProvider;
  }

  // The return type is the MembersInjector interface, so callers depend only on injectMembers and
  // not on this class.
  public static MembersInjector<MyOrderHistoryFragment> create(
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
      Provider<MyOrderHistoryController> orderHistoryControllerProvider,
      Provider<SpacesItemDecoration> itemDecorationProvider) {
    return new MyOrderHistoryFragment_MembersInjector(childFragmentInjectorProvider, firebaseAnalyticsProvider, analyticsProvider, schedulersFacadeProvider, epoxyModelPreloaderProvider, viewModelFactoryProvider, userProfileProvider, storeConfigProvider, remoteConfigProvider, fusedLocationProviderClientProvider, settingsClientProvider, locationSettingsRequestProvider, orderHistoryControllerProvider, itemDecorationProvider);
  }

  // Inherited fields are filled first and the fragment's own two last, following the order the
  // providers are declared in. Each provider is asked once per call, so injecting the same
  // fragment twice asks every provider again and overwrites every field.
  @Override
  public void injectMembers(MyOrderHistoryFragment instance) {
    // The base injector exposes static methods, so they can be reused here without creating a
    // BaseFragment_MembersInjector instance.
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
    // These two writes go through this class's own static methods, which set fields declared on
    // MyOrderHistoryFragment directly.
    injectMOrderHistoryController(instance, orderHistoryControllerProvider.get());
    injectMItemDecoration(instance, itemDecorationProvider.get());
  }

  // The annotation names the exact field this method writes. The assignment has no null check, so
  // whatever the provider returned is stored as it is.
  @InjectedFieldSignature("tech.valteno.tops.my_order_history.MyOrderHistoryFragment.mOrderHistoryController")
  public static void injectMOrderHistoryController(MyOrderHistoryFragment instance,
      MyOrderHistoryController mOrderHistoryController) {
    instance.mOrderHistoryController = mOrderHistoryController;
  }

  // Same pattern as the controller setter, applied to the item decoration field.
  @InjectedFieldSignature("tech.valteno.tops.my_order_history.MyOrderHistoryFragment.mItemDecoration")
  public static void injectMItemDecoration(MyOrderHistoryFragment instance,
      SpacesItemDecoration mItemDecoration) {
    instance.mItemDecoration = mItemDecoration;
  }
}
