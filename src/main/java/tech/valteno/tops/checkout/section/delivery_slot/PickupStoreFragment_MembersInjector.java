/*
 * Injects a PickupStoreFragment from eighteen stored providers. injectMembers first writes the
 * twelve inherited fields through BaseFragment_MembersInjector. It then writes the six fields
 * PickupStoreFragment declares: a ViewModelProviderFactory, the controller, a layout manager
 * source, a divider decoration, an RxPermissions helper and a second FusedLocationProviderClient.
 * All but one are resolved to objects before being stored; the layout manager is handed over as
 * the provider itself, so the fragment decides when to obtain a LinearLayoutManager.
 */
package tech.valteno.tops.checkout.section.delivery_slot;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.airbnb.epoxy.GlidePreloadRequestHolder;
import com.airbnb.epoxy.preload.EpoxyModelPreloader;
import com.airbnb.epoxy.preload.ViewMetadata;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.SettingsClient;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.tbruyelle.rxpermissions3.RxPermissions;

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
import tech.valteno.tops.checkout.section.delivery_slot.controller.PickupStoreController;
import tech.valteno.tops.checkout.section.pickup_store.controller.decoration.PickupStoreDividerItemDecoration;
import tech.valteno.tops.di.factory.ViewModelProviderFactory;

/**
 * Keeps only providers, so one injector can serve many fragments, and each injectMembers call
 * resolves them anew.
 */
@QualifierMetadata
@DaggerGenerated
public final class PickupStoreFragment_MembersInjector implements MembersInjector<PickupStoreFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> childFragmentInjector;

  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private final Provider<AnalyticsProvider> analyticsProvider;

  private final Provider<SchedulersFacade> schedulersFacadeProvider;

  private final Provider<EpoxyModelPreloader<EpoxyBaseModel, ViewMetadata, GlidePreloadRequestHolder>> epoxyModelPreloaderProvider;

  /**
   * Typed as the lifecycle library's ViewModelProvider.Factory and passed to the base class; the
   * separate viewModelProviderFactoryProvider below supplies the ViewModelProviderFactory type to
   * a field on this fragment.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<UserProfileProvider> userProfileProvider;

  private final Provider<StoreConfigProvider> storeConfigProvider;

  private final Provider<RemoteConfigProvider> remoteConfigProvider;

  /**
   * Feeds the inherited location client field. fusedLocationClientProvider at the end has the same
   * type but feeds the fragment's own mFusedLocationProviderClient, so the two fields may hold the
   * same or different clients depending on how each provider is bound.
   */
  private final Provider<FusedLocationProviderClient> fusedLocationProviderClientProvider;

  private final Provider<SettingsClient> settingsClientProvider;

  private final Provider<LocationSettingsRequest> locationSettingsRequestProvider;

  private final Provider<ViewModelProviderFactory> viewModelProviderFactoryProvider;

  private final Provider<PickupStoreController> controllerProvider;

  /**
   * Kept as a provider and passed along unresolved, unlike every other dependency here.
   */
  private final Provider<LinearLayoutManager> layoutManagerProvider;

  private final Provider<PickupStoreDividerItemDecoration> itemDecorationProvider;

  private final Provider<RxPermissions> rxPermissionsProvider;

  private final Provider<FusedLocationProviderClient> fusedLocationClientProvider;

  /**
   * Eighteen positional providers; two share the FusedLocationProviderClient type, so swapping
   * those two still compiles yet sends each client to the other field.
   */
  public PickupStoreFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjector,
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
      Provider<ViewModelProviderFactory> viewModelProviderFactoryProvider,
      Provider<PickupStoreController> controllerProvider,
      Provider<LinearLayoutManager> layoutManagerProvider,
      Provider<PickupStoreDividerItemDecoration> itemDecorationProvider,
      Provider<RxPermissions> rxPermissionsProvider,
      Provider<FusedLocationProviderClient> fusedLocationClientProvider) {
    this.childFragmentInjector = childFragmentInjector;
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
    this.viewModelProviderFactoryProvider = viewModelProviderFactoryProvider;
    this.controllerProvider = controllerProvider;
    this.layoutManagerProvider = layoutManagerProvider;
    this.itemDecorationProvider = itemDecorationProvider;
    this.rxPermissionsProvider = rxPermissionsProvider;
    this.fusedLocationClientProvider = fusedLocationClientProvider;
  }

  /**
   * Forwards to the constructor in identical order.
   */
  public static MembersInjector<PickupStoreFragment> create(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjector,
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
      Provider<ViewModelProviderFactory> viewModelProviderFactoryProvider,
      Provider<PickupStoreController> controllerProvider,
      Provider<LinearLayoutManager> layoutManagerProvider,
      Provider<PickupStoreDividerItemDecoration> itemDecorationProvider,
      Provider<RxPermissions> rxPermissionsProvider,
      Provider<FusedLocationProviderClient> fusedLocationClientProvider) {
    return new PickupStoreFragment_MembersInjector(childFragmentInjector, firebaseAnalyticsProvider, analyticsProvider, schedulersFacadeProvider, epoxyModelPreloaderProvider, viewModelFactoryProvider, userProfileProvider, storeConfigProvider, remoteConfigProvider, fusedLocationProviderClientProvider, settingsClientProvider, locationSettingsRequestProvider, viewModelProviderFactoryProvider, controllerProvider, layoutManagerProvider, itemDecorationProvider, rxPermissionsProvider, fusedLocationClientProvider);
  }

  /**
   * Resolves seventeen providers once each, in field order, and passes the eighteenth on
   * unresolved; a failure in any get stops the sequence with the earlier fields already written.
   */
  @Override
  public void injectMembers(PickupStoreFragment instance) {
    // Base-class fields come first, each receiving a resolved value.
    BaseFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjector.get());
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
    // Fields declared on PickupStoreFragment follow, all written after the inherited ones.
    injectViewModelProviderFactory(instance, viewModelProviderFactoryProvider.get());
    injectMController(instance, controllerProvider.get());
    // Passes the provider rather than calling get, so the fragment calls get when it needs a
    // manager; whether each call returns a new object depends on the binding. This matters because
    // a LinearLayoutManager attached to one RecyclerView cannot also be attached to a second.
    injectMLayoutManagerProvider(instance, layoutManagerProvider);
    injectMItemDecoration(instance, itemDecorationProvider.get());
    injectMRxPermissions(instance, rxPermissionsProvider.get());
    // The second client of the same type as the inherited one, written last.
    injectMFusedLocationProviderClient(instance, fusedLocationClientProvider.get());
  }

  /**
   * Writes the field directly, so viewModelProviderFactory and the other five targets cannot be
   * private; each annotation records the target field's qualified name.
   */
  @InjectedFieldSignature("tech.valteno.tops.checkout.section.delivery_slot.PickupStoreFragment.viewModelProviderFactory")
  public static void injectViewModelProviderFactory(PickupStoreFragment instance,
      ViewModelProviderFactory viewModelProviderFactory) {
    instance.viewModelProviderFactory = viewModelProviderFactory;
  }

  @InjectedFieldSignature("tech.valteno.tops.checkout.section.delivery_slot.PickupStoreFragment.mController")
  public static void injectMController(PickupStoreFragment instance,
      PickupStoreController mController) {
    instance.mController = mController;
  }

  /**
   * Stores the Provider object itself; the fragment has to call get on it to obtain a layout
   * manager.
   */
  @InjectedFieldSignature("tech.valteno.tops.checkout.section.delivery_slot.PickupStoreFragment.mLayoutManagerProvider")
  public static void injectMLayoutManagerProvider(PickupStoreFragment instance,
      Provider<LinearLayoutManager> mLayoutManagerProvider) {
    instance.mLayoutManagerProvider = mLayoutManagerProvider;
  }

  @InjectedFieldSignature("tech.valteno.tops.checkout.section.delivery_slot.PickupStoreFragment.mItemDecoration")
  public static void injectMItemDecoration(PickupStoreFragment instance,
      PickupStoreDividerItemDecoration mItemDecoration) {
    instance.mItemDecoration = mItemDecoration;
  }

  /**
   * Like the other setters, stores whatever it is given, null included, and throws
   * NullPointerException only when instance is null.
   */
  @InjectedFieldSignature("tech.valteno.tops.checkout.section.delivery_slot.PickupStoreFragment.mRxPermissions")
  public static void injectMRxPermissions(PickupStoreFragment instance, RxPermissions mRxPermissions
      ) {
    instance.mRxPermissions = mRxPermissions;
  }

  /**
   * Writes mFusedLocationProviderClient, a field separate from the inherited one set through
   * BaseFragment_MembersInjector.injectFusedLocationProviderClient.
   */
  @InjectedFieldSignature("tech.valteno.tops.checkout.section.delivery_slot.PickupStoreFragment.mFusedLocationProviderClient")
  public static void injectMFusedLocationProviderClient(PickupStoreFragment instance,
      FusedLocationProviderClient mFusedLocationProviderClient) {
    instance.mFusedLocationProviderClient = mFusedLocationProviderClient;
  }
}
