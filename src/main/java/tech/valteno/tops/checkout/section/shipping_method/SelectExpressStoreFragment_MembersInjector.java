/*
 * Fills the injectable fields of a SelectExpressStoreFragment that was created elsewhere. The
 * injector holds thirteen providers, and injectMembers resolves each of them once per call. It
 * writes the first twelve values through the static setters of BaseFragment_MembersInjector. It
 * then sets the fragment's own viewModelProviderFactory through injectViewModelProviderFactory.
 * Every dependency is fetched again on each injection, so each injected fragment receives whatever
 * its provider returns at that moment.
 */
package tech.valteno.tops.checkout.section.shipping_method;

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
import tech.valteno.tops.di.factory.ViewModelProviderFactory;

@QualifierMetadata
@DaggerGenerated
public final class SelectExpressStoreFragment_MembersInjector implements MembersInjector<SelectExpressStoreFragment> {
  /**
   * Each provider is final and is read only inside injectMembers; constructing the injector
   * resolves none of them.
   */
  private final Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider;

  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private final Provider<AnalyticsProvider> analyticsProvider;

  private final Provider<SchedulersFacade> schedulersFacadeProvider;

  private final Provider<EpoxyModelPreloader<EpoxyBaseModel, ViewMetadata, GlidePreloadRequestHolder>> epoxyModelPreloaderProvider;

  /**
   * Two factory providers coexist. This one yields the androidx ViewModelProvider.Factory, which
   * goes through the base setter. viewModelProviderFactoryProvider yields
   * ViewModelProviderFactory, which is written to the fragment's own field. They are distinct
   * types and are never swapped here.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<UserProfileProvider> userProfileProvider;

  private final Provider<StoreConfigProvider> storeConfigProvider;

  private final Provider<RemoteConfigProvider> remoteConfigProvider;

  /**
   * The three location-related providers feed their base setters in the order they are declared:
   * client, then settings client, then settings request.
   */
  private final Provider<FusedLocationProviderClient> fusedLocationProviderClientProvider;

  private final Provider<SettingsClient> settingsClientProvider;

  private final Provider<LocationSettingsRequest> locationSettingsRequestProvider;

  private final Provider<ViewModelProviderFactory> viewModelProviderFactoryProvider;

  /**
   * Only stores the providers; nothing is resolved until injectMembers runs.
   */
  public SelectExpressStoreFragment_MembersInjector(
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
      Provider<ViewModelProviderFactory> viewModelProviderFactoryProvider) {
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
    this.viewModelProviderFactoryProvider = viewModelProviderFactoryProvider;
  }

  /**
   * Returns the injector typed as MembersInjector and takes the same thirteen providers, in the
   * same order, as the constructor. Callers see only injectMembers.
   */
  public static MembersInjector<SelectExpressStoreFragment> create(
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
      Provider<ViewModelProviderFactory> viewModelProviderFactoryProvider) {
    return new SelectExpressStoreFragment_MembersInjector(childFragmentInjectorProvider, firebaseAnalyticsProvider, analyticsProvider, schedulersFacadeProvider, epoxyModelPreloaderProvider, viewModelFactoryProvider, userProfileProvider, storeConfigProvider, remoteConfigProvider, fusedLocationProviderClientProvider, settingsClientProvider, locationSettingsRequestProvider, viewModelProviderFactoryProvider);
  }

  /**
   * Each line calls get on its provider at the moment of injection. If a provider throws, fields
   * set on earlier lines stay set and later fields remain unassigned.
   */
  @Override
  public void injectMembers(SelectExpressStoreFragment instance) {
    // The first twelve assignments go through BaseFragment_MembersInjector, so their target fields
    // are defined by that class rather than by this one.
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
    // Runs after all twelve base setters, so the fragment's own field is the last one written.
    injectViewModelProviderFactory(instance, viewModelProviderFactoryProvider.get());
  }

  /**
   * Writes the field directly, so viewModelProviderFactory must be visible from this package; the
   * annotation records the fully qualified field it targets.
   */
  @InjectedFieldSignature("tech.valteno.tops.checkout.section.shipping_method.SelectExpressStoreFragment.viewModelProviderFactory")
  public static void injectViewModelProviderFactory(SelectExpressStoreFragment instance,
      ViewModelProviderFactory viewModelProviderFactory) {
    instance.viewModelProviderFactory = viewModelProviderFactory;
  }
}
