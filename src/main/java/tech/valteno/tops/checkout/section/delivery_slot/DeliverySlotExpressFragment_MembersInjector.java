/*
 * Fills the dependency fields of a DeliverySlotExpressFragment from fourteen stored providers. The
 * constructor and create only keep the providers, and nothing is resolved until injectMembers
 * runs. That method calls get on each provider once per call. It hands the twelve values the
 * fragment inherits to BaseFragment_MembersInjector's static helpers, then writes the fragment's
 * own controller and item decoration. Those last two go through this class's two static inject
 * methods, which can also be called on their own to set a single field.
 */
package tech.valteno.tops.checkout.section.delivery_slot;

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
import tech.valteno.tops.base.epoxy.EpoxyBaseModel;
import tech.valteno.tops.base.provider.RemoteConfigProvider;
import tech.valteno.tops.base.provider.StoreConfigProvider;
import tech.valteno.tops.base.provider.UserProfileProvider;
import tech.valteno.tops.checkout.section.delivery_slot.fragment.controller.DeliverySlotExpressController;
import tech.valteno.tops.checkout.section.delivery_slot.fragment.controller.decoration.DeliverySlotSpacesItemDecoration;

/**
 * Holds nothing but providers, so one injector can fill any number of fragments, and each
 * injectMembers call pulls values from the providers again.
 */
@QualifierMetadata
@DaggerGenerated
public final class DeliverySlotExpressFragment_MembersInjector implements MembersInjector<DeliverySlotExpressFragment> {
  /**
   * Passed to the base-class helper for child fragments; like every provider here it is stored
   * unresolved and read only inside injectMembers.
   */
  private final Provider<DispatchingAndroidInjector<Object>> childFragmentInjector;

  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private final Provider<AnalyticsProvider> analyticsProvider;

  private final Provider<SchedulersFacade> schedulersFacadeProvider;

  private final Provider<EpoxyModelPreloader<EpoxyBaseModel, ViewMetadata, GlidePreloadRequestHolder>> epoxyModelPreloaderProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<UserProfileProvider> userProfileProvider;

  private final Provider<StoreConfigProvider> storeConfigProvider;

  private final Provider<RemoteConfigProvider> remoteConfigProvider;

  /**
   * These three location-related providers feed inherited fields only; this class does nothing
   * else with them.
   */
  private final Provider<FusedLocationProviderClient> fusedLocationProviderClientProvider;

  private final Provider<SettingsClient> settingsClientProvider;

  private final Provider<LocationSettingsRequest> locationSettingsRequestProvider;

  /**
   * Unlike the twelve providers above, this one and itemDecorationProvider fill fields declared on
   * DeliverySlotExpressFragment itself.
   */
  private final Provider<DeliverySlotExpressController> controllerProvider;

  private final Provider<DeliverySlotSpacesItemDecoration> itemDecorationProvider;

  /**
   * Stores the providers without calling get, so an error in resolving one shows up only at the
   * first injectMembers call; the arguments are positional and follow the field order.
   */
  public DeliverySlotExpressFragment_MembersInjector(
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
      Provider<DeliverySlotExpressController> controllerProvider,
      Provider<DeliverySlotSpacesItemDecoration> itemDecorationProvider) {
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
    this.controllerProvider = controllerProvider;
    this.itemDecorationProvider = itemDecorationProvider;
  }

  /**
   * Static entry point that only forwards to the constructor, returning the injector typed as the
   * MembersInjector interface.
   */
  public static MembersInjector<DeliverySlotExpressFragment> create(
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
      Provider<DeliverySlotExpressController> controllerProvider,
      Provider<DeliverySlotSpacesItemDecoration> itemDecorationProvider) {
    return new DeliverySlotExpressFragment_MembersInjector(childFragmentInjector, firebaseAnalyticsProvider, analyticsProvider, schedulersFacadeProvider, epoxyModelPreloaderProvider, viewModelFactoryProvider, userProfileProvider, storeConfigProvider, remoteConfigProvider, fusedLocationProviderClientProvider, settingsClientProvider, locationSettingsRequestProvider, controllerProvider, itemDecorationProvider);
  }

  /**
   * Writes each resolved value straight into the fragment, so injecting the same fragment twice
   * replaces every field with what the providers return the second time, which may or may not be
   * the same objects depending on their bindings. If one get throws, fields written before it keep
   * their values and later ones stay unset.
   */
  @Override
  public void injectMembers(DeliverySlotExpressFragment instance) {
    // Inherited fields are written first, each helper receiving an already resolved object rather
    // than its provider.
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
    // The two fields declared on this fragment are set last, through this class's own helpers
    // rather than the base injector's.
    injectMController(instance, controllerProvider.get());
    injectMItemDecoration(instance, itemDecorationProvider.get());
  }

  /**
   * Assigns the field directly, so mController cannot be private; the annotation names the target
   * field by its qualified name. A null instance throws NullPointerException here.
   */
  @InjectedFieldSignature("tech.valteno.tops.checkout.section.delivery_slot.DeliverySlotExpressFragment.mController")
  public static void injectMController(DeliverySlotExpressFragment instance,
      DeliverySlotExpressController mController) {
    instance.mController = mController;
  }

  /**
   * Same direct write for mItemDecoration; a null decoration is simply stored, with no check.
   */
  @InjectedFieldSignature("tech.valteno.tops.checkout.section.delivery_slot.DeliverySlotExpressFragment.mItemDecoration")
  public static void injectMItemDecoration(DeliverySlotExpressFragment instance,
      DeliverySlotSpacesItemDecoration mItemDecoration) {
    instance.mItemDecoration = mItemDecoration;
  }
}
