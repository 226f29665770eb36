/*
 * Injects the dependencies of an already constructed OnBoardingFragment. The class holds one
 * Provider per injected member, supplied once through create or the constructor. injectMembers
 * then resolves every provider and writes the results. It first sets the twelve base-fragment
 * members by delegating to BaseFragment_MembersInjector, then sets the fragment's own controller
 * through injectMController. Nothing is resolved before injectMembers runs, and each run asks
 * every provider again, so how often values are shared depends on how each binding is set up where
 * the providers come from.
 */
package tech.valteno.tops.on_boarding;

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
import tech.valteno.tops.on_boarding.controller.OnBoardingController;

@DaggerGenerated
@QualifierMetadata
public final class OnBoardingFragment_MembersInjector implements MembersInjector<OnBoardingFragment> {
  /**
   * Providers are kept instead of resolved objects so that nothing is built when the injector
   * itself is created; each field is read only inside injectMembers, once per injection.
   */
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

  private final Provider<OnBoardingController> controllerProvider;

  /**
   * Only stores the thirteen providers; no provider is called here. Parameters are positional and
   * match create, so adding a member means extending both signatures in the same order.
   */
  public OnBoardingFragment_MembersInjector(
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
      Provider<OnBoardingController> controllerProvider) {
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
  }

  /**
   * Static entry point that returns the injector typed as MembersInjector, so callers depend only
   * on the interface; it does nothing beyond calling the constructor.
   */
  public static MembersInjector<OnBoardingFragment> create(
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
      Provider<OnBoardingController> controllerProvider) {
    return new OnBoardingFragment_MembersInjector(childFragmentInjectorProvider, firebaseAnalyticsProvider, analyticsProviderProvider, schedulersFacadeProvider, epoxyModelPreloaderProvider, viewModelFactoryProvider, userProfileProviderProvider, storeConfigProviderProvider, remoteConfigProviderProvider, fusedLocationProviderClientProvider, settingsClientProvider, locationSettingsRequestProvider, controllerProvider);
  }

  /**
   * Each provider's get() is called exactly once per call, in field order, and the subclass field
   * mController is the last one written. If a provider throws, the members written before it stay
   * set and the remaining ones stay unset.
   */
  @Override
  public void injectMembers(OnBoardingFragment instance) {
    BaseFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    BaseFragment_MembersInjector.injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
    BaseFragment_MembersInjector.injectAnalyticsProvider(instance, analyticsProviderProvider.get());
    BaseFragment_MembersInjector.injectSchedulersFacade(instance, schedulersFacadeProvider.get());
    BaseFragment_MembersInjector.injectEpoxyModelPreloader(instance, epoxyModelPreloaderProvider.get());
    // The injector method names here differ from the provider field names, so each value is paired
    // with its target by this call alone, not by matching names.
    BaseFragment_MembersInjector.injectMViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseFragment_MembersInjector.injectMUserProfileProvider(instance, userProfileProviderProvider.get());
    BaseFragment_MembersInjector.injectStoreConfigProvider(instance, storeConfigProviderProvider.get());
    BaseFragment_MembersInjector.injectRemoteConfigProvider(instance, remoteConfigProviderProvider.get());
    BaseFragment_MembersInjector.injectFusedLocationProviderClient(instance, fusedLocationProviderClientProvider.get());
    BaseFragment_MembersInjector.injectSettingsClient(instance, settingsClientProvider.get());
    BaseFragment_MembersInjector.injectLocationSettingsRequest(instance, locationSettingsRequestProvider.get());
    // The controller is set through the static helper below instead of a direct write, so this
    // path and any other caller of injectMController write the field the same way.
    injectMController(instance, controllerProvider.get());
  }

  /**
   * Writes the field directly, so mController must stay non-private and reachable from this
   * package; the annotation records the fully qualified field this method targets. A null
   * controller is not checked and is simply stored.
   */
  @InjectedFieldSignature("tech.valteno.tops.on_boarding.OnBoardingFragment.mController")
  public static void injectMController(OnBoardingFragment instance, OnBoardingController mController) {
    instance.mController = mController;
  }
}
