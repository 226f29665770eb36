/*
 * Fills the dependency fields of a LoggedInDevicesFragment that already exists, following Dagger's
 * MembersInjector contract. A caller builds one injector with thirteen providers, through create
 * or the constructor, and then calls injectMembers for each fragment instance. Each injectMembers
 * call asks every provider for a value at that moment. Twelve of those values go into inherited
 * fields through the static helpers on BaseFragment_MembersInjector. The last one is written
 * straight into the fragment's own userProfileProvider field.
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
import tech.valteno.tops.base.provider.RemoteConfigProvider;
import tech.valteno.tops.base.provider.StoreConfigProvider;
import tech.valteno.tops.base.provider.UserProfileProvider;

/**
 * The injector keeps providers rather than resolved values, so each injected fragment receives
 * whatever its provider yields when injectMembers runs, not a value captured when the injector was
 * built.
 */
@DaggerGenerated
@QualifierMetadata
public final class LoggedInDevicesFragment_MembersInjector implements MembersInjector<LoggedInDevicesFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjector;

  private final Provider<FirebaseAnalytics> firebaseAnalytics;

  private final Provider<AnalyticsProvider> analyticsProvider;

  private final Provider<SchedulersFacade> schedulersFacade;

  /**
   * The full generic type has to match the parameter of injectEpoxyModelPreloader exactly, or the
   * call in injectMembers will not compile.
   */
  private final Provider<EpoxyModelPreloader<EpoxyBaseModel, ViewMetadata, GlidePreloadRequestHolder>> epoxyModelPreloader;

  private final Provider<ViewModelProvider.Factory> viewModelFactory;

  /**
   * This field has the same type as userProfileProvider below but feeds a different field: this
   * one goes to the inherited field through injectMUserProfileProvider, and the other goes to the
   * fragment's own field.
   */
  private final Provider<UserProfileProvider> baseUserProfileProvider;

  private final Provider<StoreConfigProvider> storeConfigProvider;

  private final Provider<RemoteConfigProvider> remoteConfigProvider;

  private final Provider<FusedLocationProviderClient> fusedLocationProviderClient;

  private final Provider<SettingsClient> settingsClient;

  private final Provider<LocationSettingsRequest> locationSettingsRequest;

  /**
   * Feeds only the subclass field set by injectUserProfileProvider, not the inherited one.
   */
  private final Provider<UserProfileProvider> userProfileProvider;

  /**
   * Parameters are stored purely by position. The seventh and thirteenth share the type
   * Provider<UserProfileProvider>, so swapping them at a call site still compiles but sends each
   * value to the other field.
   */
  public LoggedInDevicesFragment_MembersInjector(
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
      Provider<UserProfileProvider> userProfileProvider) {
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
    this.userProfileProvider = userProfileProvider;
  }

  /**
   * Same wiring as the constructor, returned as the MembersInjector interface so callers depend
   * only on injectMembers.
   */
  public static MembersInjector<LoggedInDevicesFragment> create(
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
      Provider<UserProfileProvider> userProfileProvider) {
    return new LoggedInDevicesFragment_MembersInjector(dispatchingAndroidInjector, firebaseAnalytics, analyticsProvider, schedulersFacade, epoxyModelPreloader, viewModelFactory, baseUserProfileProvider, storeConfigProvider, remoteConfigProvider, fusedLocationProviderClient, settingsClient, locationSettingsRequest, userProfileProvider);
  }

  /**
   * Nothing is checked along the way. A provider that returns null leaves its field null. A
   * provider that throws stops injection part way, which leaves earlier fields set and later ones
   * as they were.
   */
  @Override
  public void injectMembers(LoggedInDevicesFragment instance) {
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
    // The subclass field is filled last, after all inherited fields, by the same static helper
    // that other code can call on its own.
    injectUserProfileProvider(instance, userProfileProvider.get());
  }

  /**
   * The helper is public and static so this single field can be set without a whole injector. The
   * annotation records the fully qualified field it writes, and the field must be visible from
   * this package for the assignment to compile.
   */
  @InjectedFieldSignature("tech.valteno.tops.presentation.account.screen.LoggedInDevicesFragment.userProfileProvider")
  public static void injectUserProfileProvider(LoggedInDevicesFragment instance,
      UserProfileProvider userProfileProvider) {
    instance.userProfileProvider = userProfileProvider;
  }
}
