/*
 * Populates a BaseFragment after construction with twelve injected values spanning fragment
 * injection, analytics, threading, Epoxy preloading, view model creation, user and store
 * configuration, remote config and Google Play location services. injectMembers is the usual entry
 * point: it resolves every provider once and routes each value through a public static setter, and
 * those setters let other code fill a single field when it already holds the value. Two fields use
 * an m prefix, and their setters carry that prefix while the matching providers do not.
 */
package tech.valteno.tops.base;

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
import tech.valteno.tops.base.epoxy.EpoxyBaseModel;
import tech.valteno.tops.base.provider.RemoteConfigProvider;
import tech.valteno.tops.base.provider.StoreConfigProvider;
import tech.valteno.tops.base.provider.UserProfileProvider;

/**
 * Sets twelve fields on BaseFragment by direct assignment, so those fields must stay non-private
 * and reachable from tech.valteno.tops.base. create() passes the providers to the constructor by
 * position. All twelve types differ, so a misordered edit fails to compile rather than swapping
 * values.
 */
@QualifierMetadata
@DaggerGenerated
public final class BaseFragment_MembersInjector implements MembersInjector<BaseFragment> {
  /**
   * Supplies the childFragmentInjector field; the same binding type also feeds
   * BaseBottomSheetDialogFragment, and BaseActivity gets one under a different field name.
   */
  private final Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider;

  /**
   * Both the Firebase client and the app's AnalyticsProvider are injected here, each to its own
   * field.
   */
  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private final Provider<AnalyticsProvider> analyticsProvider;

  private final Provider<SchedulersFacade> schedulersFacadeProvider;

  /**
   * Shares its exact generic type with the one in BaseDialogFragment_MembersInjector, so one
   * preloader binding can satisfy both injectors.
   */
  private final Provider<EpoxyModelPreloader<EpoxyBaseModel, ViewMetadata, GlidePreloadRequestHolder>> epoxyModelPreloaderProvider;

  /**
   * Delivers the ViewModelProvider.Factory stored as mViewModelFactory; which view models it can
   * build depends on the component's binding, not on this class.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  /**
   * Feeds mUserProfileProvider; the field keeps the m prefix while this provider field drops it.
   */
  private final Provider<UserProfileProvider> userProfileProvider;

  private final Provider<StoreConfigProvider> storeConfigProvider;

  private final Provider<RemoteConfigProvider> remoteConfigProvider;

  /**
   * This and the next two providers are the same Google Play location trio injected into
   * BaseBottomSheetDialogFragment.
   */
  private final Provider<FusedLocationProviderClient> fusedLocationProviderClientProvider;

  private final Provider<SettingsClient> settingsClientProvider;

  private final Provider<LocationSettingsRequest> locationSettingsRequestProvider;

  /**
   * Only stores the providers; no get() is called until injectMembers, so a binding that cannot
   * yet produce a value does not fail here.
   */
  public BaseFragment_MembersInjector(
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
      Provider<LocationSettingsRequest> locationSettingsRequestProvider) {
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
  }

  /**
   * Exists alongside the public constructor so callers get the result typed as
   * MembersInjector<BaseFragment> instead of this concrete class.
   */
  public static MembersInjector<BaseFragment> create(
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
      Provider<LocationSettingsRequest> locationSettingsRequestProvider) {
    return new BaseFragment_MembersInjector(childFragmentInjectorProvider, firebaseAnalyticsProvider, analyticsProvider, schedulersFacadeProvider, epoxyModelPreloaderProvider, viewModelFactoryProvider, userProfileProvider, storeConfigProvider, remoteConfigProvider, fusedLocationProviderClientProvider, settingsClientProvider, locationSettingsRequestProvider);
  }

  /**
   * Resolves all twelve providers in constructor order, one get() each per call; calling it again
   * on the same fragment overwrites every field with new results, and a throw partway through
   * leaves later fields untouched.
   */
  @Override
  public void injectMembers(BaseFragment instance) {
    injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
    injectAnalyticsProvider(instance, analyticsProvider.get());
    injectSchedulersFacade(instance, schedulersFacadeProvider.get());
    injectEpoxyModelPreloader(instance, epoxyModelPreloaderProvider.get());
    // Provider name and setter name differ here: viewModelFactoryProvider feeds
    // injectMViewModelFactory because the target field is mViewModelFactory.
    injectMViewModelFactory(instance, viewModelFactoryProvider.get());
    // Same naming shift as the line above: userProfileProvider feeds the mUserProfileProvider
    // field.
    injectMUserProfileProvider(instance, userProfileProvider.get());
    injectStoreConfigProvider(instance, storeConfigProvider.get());
    injectRemoteConfigProvider(instance, remoteConfigProvider.get());
    injectFusedLocationProviderClient(instance, fusedLocationProviderClientProvider.get());
    injectSettingsClient(instance, settingsClientProvider.get());
    injectLocationSettingsRequest(instance, locationSettingsRequestProvider.get());
  }

  /**
   * Each setter's annotation names the target field by its full path, and the assignment compiles
   * only while that field exists with a matching type.
   */
  @InjectedFieldSignature("tech.valteno.tops.base.BaseFragment.childFragmentInjector")
  public static void injectChildFragmentInjector(BaseFragment instance,
      DispatchingAndroidInjector<Object> childFragmentInjector) {
    instance.childFragmentInjector = childFragmentInjector;
  }

  @InjectedFieldSignature("tech.valteno.tops.base.BaseFragment.firebaseAnalytics")
  public static void injectFirebaseAnalytics(BaseFragment instance,
      FirebaseAnalytics firebaseAnalytics) {
    instance.firebaseAnalytics = firebaseAnalytics;
  }

  @InjectedFieldSignature("tech.valteno.tops.base.BaseFragment.analyticsProvider")
  public static void injectAnalyticsProvider(BaseFragment instance,
      AnalyticsProvider analyticsProvider) {
    instance.analyticsProvider = analyticsProvider;
  }

  @InjectedFieldSignature("tech.valteno.tops.base.BaseFragment.schedulersFacade")
  public static void injectSchedulersFacade(BaseFragment instance,
      SchedulersFacade schedulersFacade) {
    instance.schedulersFacade = schedulersFacade;
  }

  @InjectedFieldSignature("tech.valteno.tops.base.BaseFragment.epoxyModelPreloader")
  public static void injectEpoxyModelPreloader(BaseFragment instance,
      EpoxyModelPreloader<EpoxyBaseModel, ViewMetadata, GlidePreloadRequestHolder> epoxyModelPreloader) {
    instance.epoxyModelPreloader = epoxyModelPreloader;
  }

  /**
   * Callers outside injectMembers must use the M-prefixed name injectMViewModelFactory, which
   * follows the field name rather than the provider's.
   */
  @InjectedFieldSignature("tech.valteno.tops.base.BaseFragment.mViewModelFactory")
  public static void injectMViewModelFactory(BaseFragment instance,
      ViewModelProvider.Factory mViewModelFactory) {
    instance.mViewModelFactory = mViewModelFactory;
  }

  /**
   * Writes the user profile provider into mUserProfileProvider;
   * AuthorizationHeaderInterceptor_Factory resolves the same UserProfileProvider type, so one
   * binding can reach both.
   */
  @InjectedFieldSignature("tech.valteno.tops.base.BaseFragment.mUserProfileProvider")
  public static void injectMUserProfileProvider(BaseFragment instance,
      UserProfileProvider mUserProfileProvider) {
    instance.mUserProfileProvider = mUserProfileProvider;
  }

  /**
   * StoreConfigProvider is injected only into BaseFragment among the base injectors here.
   */
  @InjectedFieldSignature("tech.valteno.tops.base.BaseFragment.storeConfigProvider")
  public static void injectStoreConfigProvider(BaseFragment instance,
      StoreConfigProvider storeConfigProvider) {
    instance.storeConfigProvider = storeConfigProvider;
  }

  /**
   * RemoteConfigProvider also reaches BaseActivity through its own injector, set from a separate
   * provider field there.
   */
  @InjectedFieldSignature("tech.valteno.tops.base.BaseFragment.remoteConfigProvider")
  public static void injectRemoteConfigProvider(BaseFragment instance,
      RemoteConfigProvider remoteConfigProvider) {
    instance.remoteConfigProvider = remoteConfigProvider;
  }

  /**
   * Sets the FusedLocationProviderClient from Google Play services; settingsClient and
   * locationSettingsRequest follow on the next two lines of injectMembers.
   */
  @InjectedFieldSignature("tech.valteno.tops.base.BaseFragment.fusedLocationProviderClient")
  public static void injectFusedLocationProviderClient(BaseFragment instance,
      FusedLocationProviderClient fusedLocationProviderClient) {
    instance.fusedLocationProviderClient = fusedLocationProviderClient;
  }

  @InjectedFieldSignature("tech.valteno.tops.base.BaseFragment.settingsClient")
  public static void injectSettingsClient(BaseFragment instance, SettingsClient settingsClient) {
    instance.settingsClient = settingsClient;
  }

  /**
   * Final assignment of injectMembers, so locationSettingsRequest is the field left unset if any
   * earlier provider throws.
   */
  @InjectedFieldSignature("tech.valteno.tops.base.BaseFragment.locationSettingsRequest")
  public static void injectLocationSettingsRequest(BaseFragment instance,
      LocationSettingsRequest locationSettingsRequest) {
    instance.locationSettingsRequest = locationSettingsRequest;
  }
}
