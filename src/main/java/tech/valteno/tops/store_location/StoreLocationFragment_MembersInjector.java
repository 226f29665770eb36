/*
 * Fills the injected fields of a StoreLocationFragment in two stages. The first stage sets the
 * fields the fragment inherits, through BaseFragment_MembersInjector: child fragment injector,
 * analytics, schedulers, Epoxy preloader, view model factory, user, store and remote config
 * providers, a fused location client, a settings client and a location settings request. The
 * second stage sets the five fields the fragment declares itself: permissions helper, fused
 * location client, location settings Task, named location request and SearchManager. Every value
 * is read from its Provider during injectMembers, one get() per field per call. The static inject
 * methods write the fields directly, so those fields must stay visible to this package.
 */
package tech.valteno.tops.store_location;

import android.app.SearchManager;

import androidx.lifecycle.ViewModelProvider;

import com.airbnb.epoxy.GlidePreloadRequestHolder;
import com.airbnb.epoxy.preload.EpoxyModelPreloader;
import com.airbnb.epoxy.preload.ViewMetadata;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.location.SettingsClient;
import com.google.android.gms.tasks.Task;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.tbruyelle.rxpermissions3.RxPermissions;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Named;
import javax.inject.Provider;

import tech.valteno.tops.analytics.AnalyticsProvider;
import tech.valteno.tops.base.BaseFragment_MembersInjector;
import tech.valteno.tops.base.SchedulersFacade;
import tech.valteno.tops.base.epoxy.EpoxyBaseModel;
import tech.valteno.tops.base.provider.RemoteConfigProvider;
import tech.valteno.tops.base.provider.StoreConfigProvider;
import tech.valteno.tops.base.provider.UserProfileProvider;

@QualifierMetadata({"javax.inject.Named"})
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StoreLocationFragment_MembersInjector implements MembersInjector<StoreLocationFragment> {
  // The first twelve Providers feed inherited fields and are passed on to
  // BaseFragment_MembersInjector; the last five feed fields declared on StoreLocationFragment.
  private final Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider;

  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private final Provider<AnalyticsProvider> analyticsProvider;

  private final Provider<SchedulersFacade> schedulersFacadeProvider;

  private final Provider<EpoxyModelPreloader<EpoxyBaseModel, ViewMetadata, GlidePreloadRequestHolder>> epoxyModelPreloaderProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<UserProfileProvider> userProfileProvider;

  private final Provider<StoreConfigProvider> storeConfigProvider;

  private final Provider<RemoteConfigProvider> remoteConfigProvider;

  // This client goes to the inherited fused location field; mFusedLocationProviderClientProvider
  // below feeds the fragment's own field of the same type, so the two fields are filled by
  // separate Providers.
  private final Provider<FusedLocationProviderClient> fusedLocationClientProvider;

  private final Provider<SettingsClient> settingsClientProvider;

  private final Provider<LocationSettingsRequest> locationSettingsRequestProvider;

  // From here on, each Provider matches one injectM... method below, and the field it sets on the
  // fragment.
  private final Provider<RxPermissions> mRxPermissionProvider;

  private final Provider<FusedLocationProviderClient> mFusedLocationProviderClientProvider;

  // Supplies the Task stored in mLocationRequestTask; the type matches what
  // NewStoreLocationModule_ProvideLocationSettingResponseFactory yields.
  private final Provider<Task<LocationSettingsResponse>> mLocationRequestTaskProvider;

  // Feeds mLocationRequest, whose inject method carries @Named("STORE_LOCATION_REQUEST"), so the
  // LocationRequest bound under that name is the one expected here.
  private final Provider<LocationRequest> mLocationRequestProvider;

  private final Provider<SearchManager> mSearchManagerProvider;

  // Only stores the seventeen Providers; none are called until injectMembers runs.
  public StoreLocationFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<AnalyticsProvider> analyticsProvider,
      Provider<SchedulersFacade> schedulersFacadeProvider,
      Provider<EpoxyModelPreloader<EpoxyBaseModel, ViewMetadata, GlidePreloadRequestHolder>> epoxyModelPreloaderProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<UserProfileProvider> userProfileProvider,
      Provider<StoreConfigProvider> storeConfigProvider,
      Provider<RemoteConfigProvider> remoteConfigProvider,
      Provider<FusedLocationProviderClient> fusedLocationClientProvider,
      Provider<SettingsClient> settingsClientProvider,
      Provider<LocationSettingsRequest> locationSettingsRequestProvider,
      Provider<RxPermissions> mRxPermissionProvider,
      Provider<FusedLocationProviderClient> mFusedLocationProviderClientProvider,
      Provider<Task<LocationSettingsResponse>> mLocationRequestTaskProvider,
      Provider<LocationRequest> mLocationRequestProvider,
      Provider<SearchManager> mSearchManagerProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.analyticsProvider = analyticsProvider;
    this.schedulersFacadeProvider = schedulersFacadeProvider;
    this.epoxyModelPreloaderProvider = epoxyModelPreloaderProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.userProfileProvider = userProfileProvider;
    this.storeConfigProvider = storeConfigProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.fusedLocationClientProvider = fusedLocationClientProvider;
    this.settingsClientProvider = settingsClientProvider;
    this.locationSettingsRequestProvider = locationSettingsRequestProvider;
    this.mRxPermissionProvider = mRxPermissionProvider;
    this.mFusedLocationProviderClientProvider = mFusedLocationProviderClientProvider;
    this.mLocationRequestTaskProvider = mLocationRequestTaskProvider;
    this.mLocationRequestProvider = mLocationRequestProvider;
    this.mSearchManagerProvider = mSearchManagerProvider;
  }

  // Inherited fields are set before the fragment's own, so every field is filled by the time this
  // returns. If a Provider throws partway through, the fields already set keep their values and
  // the later ones stay unset.
  @Override
  public void injectMembers(StoreLocationFragment instance) {
    // The base-class fields go through BaseFragment_MembersInjector's static methods, so renaming
    // one of those fields means updating that injector too.
    BaseFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    BaseFragment_MembersInjector.injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
    BaseFragment_MembersInjector.injectAnalyticsProvider(instance, analyticsProvider.get());
    BaseFragment_MembersInjector.injectSchedulersFacade(instance, schedulersFacadeProvider.get());
    BaseFragment_MembersInjector.injectEpoxyModelPreloader(instance, epoxyModelPreloaderProvider.get());
    BaseFragment_MembersInjector.injectMViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseFragment_MembersInjector.injectMUserProfileProvider(instance, userProfileProvider.get());
    BaseFragment_MembersInjector.injectStoreConfigProvider(instance, storeConfigProvider.get());
    BaseFragment_MembersInjector.injectRemoteConfigProvider(instance, remoteConfigProvider.get());
    // The inherited fused location client, settings client and settings request come from three
    // separate Providers, fetched here in that order.
    BaseFragment_MembersInjector.injectFusedLocationProviderClient(instance, fusedLocationClientProvider.get());
    BaseFragment_MembersInjector.injectSettingsClient(instance, settingsClientProvider.get());
    BaseFragment_MembersInjector.injectLocationSettingsRequest(instance, locationSettingsRequestProvider.get());
    // The fragment's own fields are set last, in the order permission, fused client, settings
    // Task, location request, search manager; this order differs from the declaration order of the
    // inject methods below.
    injectMRxPermission(instance, mRxPermissionProvider.get());
    injectMFusedLocationProviderClient(instance, mFusedLocationProviderClientProvider.get());
    injectMLocationRequestTask(instance, mLocationRequestTaskProvider.get());
    injectMLocationRequest(instance, mLocationRequestProvider.get());
    injectMSearchManager(instance, mSearchManagerProvider.get());
  }

  // Returns the MembersInjector interface type and not this class, and takes its Providers in the
  // same order as the constructor.
  public static MembersInjector<StoreLocationFragment> create(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<AnalyticsProvider> analyticsProvider,
      Provider<SchedulersFacade> schedulersFacadeProvider,
      Provider<EpoxyModelPreloader<EpoxyBaseModel, ViewMetadata, GlidePreloadRequestHolder>> epoxyModelPreloaderProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<UserProfileProvider> userProfileProvider,
      Provider<StoreConfigProvider> storeConfigProvider,
      Provider<RemoteConfigProvider> remoteConfigProvider,
      Provider<FusedLocationProviderClient> fusedLocationClientProvider,
      Provider<SettingsClient> settingsClientProvider,
      Provider<LocationSettingsRequest> locationSettingsRequestProvider,
      Provider<RxPermissions> mRxPermissionProvider,
      Provider<FusedLocationProviderClient> mFusedLocationProviderClientProvider,
      Provider<Task<LocationSettingsResponse>> mLocationRequestTaskProvider,
      Provider<LocationRequest> mLocationRequestProvider,
      Provider<SearchManager> mSearchManagerProvider) {
    return new StoreLocationFragment_MembersInjector(childFragmentInjectorProvider, firebaseAnalyticsProvider, analyticsProvider, schedulersFacadeProvider, epoxyModelPreloaderProvider, viewModelFactoryProvider, userProfileProvider, storeConfigProvider, remoteConfigProvider, fusedLocationClientProvider, settingsClientProvider, locationSettingsRequestProvider, mRxPermissionProvider, mFusedLocationProviderClientProvider, mLocationRequestTaskProvider, mLocationRequestProvider, mSearchManagerProvider);
  }

  // The string in @InjectedFieldSignature names the exact field written, so renaming the
  // fragment's field must be matched here.
  @InjectedFieldSignature("tech.valteno.tops.store_location.StoreLocationFragment.mFusedLocationProviderClient")
  public static void injectMFusedLocationProviderClient(StoreLocationFragment instance,
      FusedLocationProviderClient mFusedLocationProviderClient) {
    instance.mFusedLocationProviderClient = mFusedLocationProviderClient;
  }

  // @Named("STORE_LOCATION_REQUEST") marks which LocationRequest binding this field expects; the
  // qualifier is also why @QualifierMetadata on the class lists javax.inject.Named.
  @InjectedFieldSignature("tech.valteno.tops.store_location.StoreLocationFragment.mLocationRequest")
  @Named("STORE_LOCATION_REQUEST")
  public static void injectMLocationRequest(StoreLocationFragment instance,
      LocationRequest mLocationRequest) {
    instance.mLocationRequest = mLocationRequest;
  }

  // Stores the Task as given; this method does not start or observe it.
  @InjectedFieldSignature("tech.valteno.tops.store_location.StoreLocationFragment.mLocationRequestTask")
  public static void injectMLocationRequestTask(StoreLocationFragment instance,
      Task<LocationSettingsResponse> mLocationRequestTask) {
    instance.mLocationRequestTask = mLocationRequestTask;
  }

  // Plain field write with no null check, so a null from the Provider would be stored as null.
  @InjectedFieldSignature("tech.valteno.tops.store_location.StoreLocationFragment.mRxPermission")
  public static void injectMRxPermission(StoreLocationFragment instance,
      RxPermissions mRxPermission) {
    instance.mRxPermission = mRxPermission;
  }

  // Sets the fragment's SearchManager field directly, like the other inject methods.
  @InjectedFieldSignature("tech.valteno.tops.store_location.StoreLocationFragment.mSearchManager")
  public static void injectMSearchManager(StoreLocationFragment instance,
      SearchManager mSearchManager) {
    instance.mSearchManager = mSearchManager;
  }
}
