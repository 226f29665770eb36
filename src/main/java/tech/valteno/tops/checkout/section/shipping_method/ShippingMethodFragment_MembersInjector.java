/*
 * Fills the injectable fields of a ShippingMethodFragment from fifteen providers. injectMembers
 * first passes twelve resolved values to the static setters of BaseFragment_MembersInjector. It
 * then sets three fields of the fragment itself: a ShippingMethodController, a Provider of
 * LinearLayoutManager and a DividerItemDecoration. The layout manager provider is stored on the
 * fragment unresolved, so the fragment controls when a LinearLayoutManager is obtained. The
 * controller and the decoration are fixed at injection time. The three static inject methods can
 * also be called on their own to set a single field.
 */
package tech.valteno.tops.checkout.section.shipping_method;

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
import tech.valteno.tops.base.decoration.DividerItemDecoration;
import tech.valteno.tops.base.epoxy.EpoxyBaseModel;
import tech.valteno.tops.base.provider.RemoteConfigProvider;
import tech.valteno.tops.base.provider.StoreConfigProvider;
import tech.valteno.tops.base.provider.UserProfileProvider;
import tech.valteno.tops.checkout.section.shipping_method.controller.ShippingMethodController;

@QualifierMetadata
@DaggerGenerated
public final class ShippingMethodFragment_MembersInjector implements MembersInjector<ShippingMethodFragment> {
  /**
   * Each provider is final and is read only inside injectMembers; constructing the injector
   * resolves none of them.
   */
  private final Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider;

  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private final Provider<AnalyticsProvider> analyticsProvider;

  private final Provider<SchedulersFacade> schedulersFacadeProvider;

  private final Provider<EpoxyModelPreloader<EpoxyBaseModel, ViewMetadata, GlidePreloadRequestHolder>> epoxyModelPreloaderProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<UserProfileProvider> userProfileProvider;

  private final Provider<StoreConfigProvider> storeConfigProvider;

  private final Provider<RemoteConfigProvider> remoteConfigProvider;

  private final Provider<FusedLocationProviderClient> fusedLocationProviderClientProvider;

  private final Provider<SettingsClient> settingsClientProvider;

  private final Provider<LocationSettingsRequest> locationSettingsRequestProvider;

  /**
   * Resolved once per injectMembers call; the fragment receives the resulting controller, not the
   * provider.
   */
  private final Provider<ShippingMethodController> shippingMethodControllerProvider;

  /**
   * Unlike the other fields here, this provider is never called by the injector. It is handed over
   * as is, so how many LinearLayoutManager objects the fragment gets depends on the binding's
   * scope and on how often it calls get.
   */
  private final Provider<LinearLayoutManager> layoutManagerProvider;

  /**
   * ShippingMethodModule_ProvideItemDecorationFactory is one factory of this type, building the
   * decoration from a context qualified as ActivityContext.
   */
  private final Provider<DividerItemDecoration> itemDecorationProvider;

  /**
   * Stores the fifteen providers in parameter order without resolving any; create forwards to this
   * constructor unchanged.
   */
  public ShippingMethodFragment_MembersInjector(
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
      Provider<ShippingMethodController> shippingMethodControllerProvider,
      Provider<LinearLayoutManager> layoutManagerProvider,
      Provider<DividerItemDecoration> itemDecorationProvider) {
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
    this.shippingMethodControllerProvider = shippingMethodControllerProvider;
    this.layoutManagerProvider = layoutManagerProvider;
    this.itemDecorationProvider = itemDecorationProvider;
  }

  /**
   * Static entry that returns the injector typed as MembersInjector, so callers see only
   * injectMembers.
   */
  public static MembersInjector<ShippingMethodFragment> create(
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
      Provider<ShippingMethodController> shippingMethodControllerProvider,
      Provider<LinearLayoutManager> layoutManagerProvider,
      Provider<DividerItemDecoration> itemDecorationProvider) {
    return new ShippingMethodFragment_MembersInjector(childFragmentInjectorProvider, firebaseAnalyticsProvider, analyticsProvider, schedulersFacadeProvider, epoxyModelPreloaderProvider, viewModelFactoryProvider, userProfileProvider, storeConfigProvider, remoteConfigProvider, fusedLocationProviderClientProvider, settingsClientProvider, locationSettingsRequestProvider, shippingMethodControllerProvider, layoutManagerProvider, itemDecorationProvider);
  }

  /**
   * Provider values are fetched one line at a time. If a get throws, fields assigned on earlier
   * lines stay set and later fields stay unassigned.
   */
  @Override
  public void injectMembers(ShippingMethodFragment instance) {
    // The base setters run first and in a fixed order, so base-level fields are in place before
    // the fragment's own fields are written.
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
    // The controller and the decoration are resolved here, but the layout manager line passes
    // layoutManagerProvider itself without calling get.
    injectMController(instance, shippingMethodControllerProvider.get());
    // The fragment can call get whenever it needs a layout manager, and with an unscoped binding
    // each call yields a new instance. This matters because a LinearLayoutManager can be attached
    // to only one RecyclerView at a time.
    injectMLayoutManagerProvider(instance, layoutManagerProvider);
    injectMItemDecoration(instance, itemDecorationProvider.get());
  }

  /**
   * Direct field write, so mController must be visible from this package; the annotation names the
   * exact field targeted.
   */
  @InjectedFieldSignature("tech.valteno.tops.checkout.section.shipping_method.ShippingMethodFragment.mController")
  public static void injectMController(ShippingMethodFragment instance,
      ShippingMethodController mController) {
    instance.mController = mController;
  }

  /**
   * Receives a Provider rather than a LinearLayoutManager, matching the type of the fragment's
   * mLayoutManagerProvider field.
   */
  @InjectedFieldSignature("tech.valteno.tops.checkout.section.shipping_method.ShippingMethodFragment.mLayoutManagerProvider")
  public static void injectMLayoutManagerProvider(ShippingMethodFragment instance,
      Provider<LinearLayoutManager> mLayoutManagerProvider) {
    instance.mLayoutManagerProvider = mLayoutManagerProvider;
  }

  /**
   * The last of the three own-field setters called by injectMembers; the value is assigned as
   * given.
   */
  @InjectedFieldSignature("tech.valteno.tops.checkout.section.shipping_method.ShippingMethodFragment.mItemDecoration")
  public static void injectMItemDecoration(ShippingMethodFragment instance,
      DividerItemDecoration mItemDecoration) {
    instance.mItemDecoration = mItemDecoration;
  }
}
