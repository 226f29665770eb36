/*
 * Fills the dependency fields of an existing ProfilePreferenceFragment through Dagger's
 * MembersInjector contract. One injector is built from fourteen providers and then serves any
 * number of fragments, with one injectMembers call per instance. Each call asks every provider for
 * a value at that moment. Twelve values go into inherited fields through
 * BaseFragment_MembersInjector's static helpers. The remaining two, a DateProvider and a
 * PreferenceProvider, are written into the fragment's own fields by the two helpers at the end of
 * the class.
 */
package tech.valteno.tops.presentation.account.screen;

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
import tech.valteno.tops.base.provider.DateProvider;
import tech.valteno.tops.base.provider.PreferenceProvider;
import tech.valteno.tops.base.provider.RemoteConfigProvider;
import tech.valteno.tops.base.provider.StoreConfigProvider;
import tech.valteno.tops.base.provider.UserProfileProvider;

/**
 * The injector holds providers instead of values, so how often instances are shared between
 * fragments is decided by each provider's binding, not by this class.
 */
@DaggerGenerated
@QualifierMetadata
public final class ProfilePreferenceFragment_MembersInjector implements MembersInjector<ProfilePreferenceFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjector;

  private final Provider<FirebaseAnalytics> firebaseAnalytics;

  private final Provider<AnalyticsProvider> analyticsProvider;

  private final Provider<SchedulersFacade> schedulersFacade;

  private final Provider<EpoxyModelPreloader<EpoxyBaseModel, ViewMetadata, GlidePreloadRequestHolder>> epoxyModelPreloader;

  private final Provider<ViewModelProvider.Factory> viewModelFactory;

  /**
   * This is the only UserProfileProvider source here, and it feeds only the inherited field
   * through injectMUserProfileProvider. The fragment has no field of its own for it.
   */
  private final Provider<UserProfileProvider> baseUserProfileProvider;

  private final Provider<StoreConfigProvider> storeConfigProvider;

  private final Provider<RemoteConfigProvider> remoteConfigProvider;

  private final Provider<FusedLocationProviderClient> fusedLocationProviderClient;

  private final Provider<SettingsClient> settingsClient;

  private final Provider<LocationSettingsRequest> locationSettingsRequest;

  /**
   * This provider and the next are the fragment-specific dependencies, and they are resolved only
   * after all inherited fields are set.
   */
  private final Provider<DateProvider> dateProvider;

  private final Provider<PreferenceProvider> preferenceProvider;

  /**
   * Parameters are stored purely by position. The last two have different types, so a mix-up
   * between them fails to compile. Any new dependency must be added at the same position in create
   * and injectMembers as well.
   */
  public ProfilePreferenceFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjector,
      Provider<FirebaseAnalytics> firebaseAnalytics,
      Provider<AnalyticsProvider> analyticsProvider, Provider<SchedulersFacade> schedulersFacade,
      Provider<EpoxyModelPreloader<EpoxyBaseModel, ViewMetadata, GlidePreloadRequestHolder>> epoxyModelPreloader,
      Provider<ViewModelProvider.Factory> viewModelFactory,
      Provider<UserProfileProvider> baseUserProfileProvider,
      Provider<StoreConfigProvider> storeConfigProvider,
      Provider<RemoteConfigProvider> remoteConfigProvider,
      Provider<FusedLocationProviderClient> fusedLocationProviderClient,
      Provider<SettingsClient> settingsClient,
      Provider<LocationSettingsRequest> locationSettingsRequest,
      Provider<DateProvider> dateProvider,
      Provider<PreferenceProvider> preferenceProvider) {
    this.dispatchingAndroidInjector = dispatchingAndroidInjector;
    this.firebaseAnalytics = firebaseAnalytics;
    this.analyticsProvider = analyticsProvider;
    this.schedulersFacade = schedulersFacade;
    this.epoxyModelPreloader = epoxyModelPreloader;
    this.viewModelFactory = viewModelFactory;
    this.baseUserProfileProvider = baseUserProfileProvider;
    this.storeConfigProvider = storeConfigProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.fusedLocationProviderClient = fusedLocationProviderClient;
    this.settingsClient = settingsClient;
    this.locationSettingsRequest = locationSettingsRequest;
    this.dateProvider = dateProvider;
    this.preferenceProvider = preferenceProvider;
  }

  /**
   * Mirrors the constructor and returns the MembersInjector interface, so callers never rely on
   * the concrete class.
   */
  public static MembersInjector<ProfilePreferenceFragment> create(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjector,
      Provider<FirebaseAnalytics> firebaseAnalytics,
      Provider<AnalyticsProvider> analyticsProvider, Provider<SchedulersFacade> schedulersFacade,
      Provider<EpoxyModelPreloader<EpoxyBaseModel, ViewMetadata, GlidePreloadRequestHolder>> epoxyModelPreloader,
      Provider<ViewModelProvider.Factory> viewModelFactory,
      Provider<UserProfileProvider> baseUserProfileProvider,
      Provider<StoreConfigProvider> storeConfigProvider,
      Provider<RemoteConfigProvider> remoteConfigProvider,
      Provider<FusedLocationProviderClient> fusedLocationProviderClient,
      Provider<SettingsClient> settingsClient,
      Provider<LocationSettingsRequest> locationSettingsRequest,
      Provider<DateProvider> dateProvider,
      Provider<PreferenceProvider> preferenceProvider) {
    return new ProfilePreferenceFragment_MembersInjector(dispatchingAndroidInjector, firebaseAnalytics, analyticsProvider, schedulersFacade, epoxyModelPreloader, viewModelFactory, baseUserProfileProvider, storeConfigProvider, remoteConfigProvider, fusedLocationProviderClient, settingsClient, locationSettingsRequest, dateProvider, preferenceProvider);
  }

  /**
   * There is no null check on the instance or on the values. A null from a provider is stored as
   * is. An exception from any provider ends the call with only the fields before it assigned.
   */
  @Override
  public void injectMembers(ProfilePreferenceFragment instance) {
    BaseFragment_MembersInjector.injectChildFragmentInjector(instance, dispatchingAndroidInjector.get());
    BaseFragment_MembersInjector.injectFirebaseAnalytics(instance, firebaseAnalytics.get());
    BaseFragment_MembersInjector.injectAnalyticsProvider(instance, analyticsProvider.get());
    BaseFragment_MembersInjector.injectSchedulersFacade(instance, schedulersFacade.get());
    BaseFragment_MembersInjector.injectEpoxyModelPreloader(instance, epoxyModelPreloader.get());
    BaseFragment_MembersInjector.injectMViewModelFactory(instance, viewModelFactory.get());
    BaseFragment_MembersInjector.injectMUserProfileProvider(instance, baseUserProfileProvider.get());
    BaseFragment_MembersInjector.injectStoreConfigProvider(instance, storeConfigProvider.get());
    BaseFragment_MembersInjector.injectRemoteConfigProvider(instance, remoteConfigProvider.get());
    BaseFragment_MembersInjector.injectFusedLocationProviderClient(instance, fusedLocationProviderClient.get());
    BaseFragment_MembersInjector.injectSettingsClient(instance, settingsClient.get());
    BaseFragment_MembersInjector.injectLocationSettingsRequest(instance, locationSettingsRequest.get());
    // These two run after the inherited fields, so an inherited field is already set when either
    // provider is asked for its value.
    injectDateProvider(instance, dateProvider.get());
    injectPreferenceProvider(instance, preferenceProvider.get());
  }

  /**
   * This helper is public and static so the date field can be set on its own. The annotation names
   * the exact field, and that field must be visible from this package.
   */
  @InjectedFieldSignature("tech.valteno.tops.presentation.account.screen.ProfilePreferenceFragment.dateProvider")
  public static void injectDateProvider(ProfilePreferenceFragment instance,
      DateProvider dateProvider) {
    instance.dateProvider = dateProvider;
  }

  /**
   * Works the same way as injectDateProvider, but writes the preference field.
   */
  @InjectedFieldSignature("tech.valteno.tops.presentation.account.screen.ProfilePreferenceFragment.preferenceProvider")
  public static void injectPreferenceProvider(ProfilePreferenceFragment instance,
      PreferenceProvider preferenceProvider) {
    instance.preferenceProvider = preferenceProvider;
  }
}
