/*
 * Fills the injectable fields of a NewAddressFragment from fifteen Provider objects that are held
 * from construction onward. injectMembers first hands nine values to the static setters of
 * BaseFragment_MembersInjector. It then uses this class's own six static setters for the
 * saved-state view-model factory, permission, location and place-picker fields declared on
 * NewAddressFragment. Each Provider is asked for its value once per injectMembers call, at the
 * moment of injection, so building the injector resolves nothing. Each static setter can also be
 * called on its own to fill one field without the other providers.
 */
package tech.valteno.tops.address;

import android.content.Intent;

import androidx.lifecycle.ViewModelProvider;

import com.airbnb.epoxy.GlidePreloadRequestHolder;
import com.airbnb.epoxy.preload.EpoxyModelPreloader;
import com.airbnb.epoxy.preload.ViewMetadata;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.tasks.Task;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import pl.charmas.android.reactivelocation2.ReactiveLocationProvider;

import tech.valteno.tops.analytics.AnalyticsProvider;
import tech.valteno.tops.base.BaseFragment_MembersInjector;
import tech.valteno.tops.base.SchedulersFacade;
import tech.valteno.tops.base.epoxy.EpoxyBaseModel;
import tech.valteno.tops.base.provider.RemoteConfigProvider;
import tech.valteno.tops.base.provider.StoreConfigProvider;
import tech.valteno.tops.base.provider.UserProfileProvider;
import tech.valteno.tops.di.factory.assisted.SavedStateViewModelFactory;

/**
 * Keeps only the providers and no fragment reference, so one injector can fill any number of
 * NewAddressFragment instances in turn.
 */
public final class NewAddressFragment_MembersInjector implements MembersInjector<NewAddressFragment> {
  /**
   * The nine providers from here through remoteConfigProvider feed the setters of
   * BaseFragment_MembersInjector; the six that follow feed this class's own setters.
   */
  private final Provider<DispatchingAndroidInjector<Object>> childFragmentInjector;

  private final Provider<FirebaseAnalytics> firebaseAnalytics;

  private final Provider<AnalyticsProvider> analyticsProvider;

  private final Provider<SchedulersFacade> schedulersFacade;

  private final Provider<EpoxyModelPreloader<EpoxyBaseModel, ViewMetadata, GlidePreloadRequestHolder>> epoxyModelPreloader;

  private final Provider<ViewModelProvider.Factory> viewModelFactory;

  private final Provider<UserProfileProvider> userProfileProvider;

  private final Provider<StoreConfigProvider> storeConfigProvider;

  private final Provider<RemoteConfigProvider> remoteConfigProvider;

  /**
   * Providers for the fields that NewAddressFragment declares itself, written through the static
   * inject methods at the bottom of this class.
   */
  private final Provider<SavedStateViewModelFactory> savedStateViewModelFactory;

  private final Provider<RxPermissions> rxPermissions;

  private final Provider<Task<LocationSettingsResponse>> locationRequestTask;

  private final Provider<LocationRequest> locationRequest;

  private final Provider<ReactiveLocationProvider> reactiveLocation;

  private final Provider<Intent> placePickerIntent;

  /**
   * Stores each provider without calling get(), so no dependency is created until injectMembers
   * runs. Each parameter has a distinct Provider type, so a call that passes them in a different
   * order fails to compile instead of mixing up dependencies.
   */
  public NewAddressFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjector,
      Provider<FirebaseAnalytics> firebaseAnalytics,
      Provider<AnalyticsProvider> analyticsProvider, Provider<SchedulersFacade> schedulersFacade,
      Provider<EpoxyModelPreloader<EpoxyBaseModel, ViewMetadata, GlidePreloadRequestHolder>> epoxyModelPreloader,
      Provider<ViewModelProvider.Factory> viewModelFactory,
      Provider<UserProfileProvider> userProfileProvider,
      Provider<StoreConfigProvider> storeConfigProvider,
      Provider<RemoteConfigProvider> remoteConfigProvider,
      Provider<SavedStateViewModelFactory> savedStateViewModelFactory,
      Provider<RxPermissions> rxPermissions,
      Provider<Task<LocationSettingsResponse>> locationRequestTask,
      Provider<LocationRequest> locationRequest,
      Provider<ReactiveLocationProvider> reactiveLocation,
      Provider<Intent> placePickerIntent) {
    this.childFragmentInjector = childFragmentInjector;
    this.firebaseAnalytics = firebaseAnalytics;
    this.analyticsProvider = analyticsProvider;
    this.schedulersFacade = schedulersFacade;
    this.epoxyModelPreloader = epoxyModelPreloader;
    this.viewModelFactory = viewModelFactory;
    this.userProfileProvider = userProfileProvider;
    this.storeConfigProvider = storeConfigProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.savedStateViewModelFactory = savedStateViewModelFactory;
    this.rxPermissions = rxPermissions;
    this.locationRequestTask = locationRequestTask;
    this.locationRequest = locationRequest;
    this.reactiveLocation = reactiveLocation;
    this.placePickerIntent = placePickerIntent;
  }

  /**
   * Static entry point that only forwards to the constructor; it does no caching, so each call
   * returns a fresh injector around the given providers.
   */
  public static MembersInjector<NewAddressFragment> create(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjector,
      Provider<FirebaseAnalytics> firebaseAnalytics,
      Provider<AnalyticsProvider> analyticsProvider, Provider<SchedulersFacade> schedulersFacade,
      Provider<EpoxyModelPreloader<EpoxyBaseModel, ViewMetadata, GlidePreloadRequestHolder>> epoxyModelPreloader,
      Provider<ViewModelProvider.Factory> viewModelFactory,
      Provider<UserProfileProvider> userProfileProvider,
      Provider<StoreConfigProvider> storeConfigProvider,
      Provider<RemoteConfigProvider> remoteConfigProvider,
      Provider<SavedStateViewModelFactory> savedStateViewModelFactory,
      Provider<RxPermissions> rxPermissions,
      Provider<Task<LocationSettingsResponse>> locationRequestTask,
      Provider<LocationRequest> locationRequest,
      Provider<ReactiveLocationProvider> reactiveLocation,
      Provider<Intent> placePickerIntent) {
    return new NewAddressFragment_MembersInjector(childFragmentInjector, firebaseAnalytics, analyticsProvider, schedulersFacade, epoxyModelPreloader, viewModelFactory, userProfileProvider, storeConfigProvider, remoteConfigProvider, savedStateViewModelFactory, rxPermissions, locationRequestTask, locationRequest, reactiveLocation, placePickerIntent);
  }

  /**
   * Every get() is invoked here, once per field and per call, so a fragment injected twice
   * receives whatever the providers return on the second round, which may be different objects.
   */
  @Override
  public void injectMembers(NewAddressFragment instance) {
    // Fields handled by BaseFragment_MembersInjector are set first. If any get() in this sequence
    // throws, the fragment keeps only the fields assigned before that point and the rest stay
    // unset.
    BaseFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjector.get());
    BaseFragment_MembersInjector.injectFirebaseAnalytics(instance, firebaseAnalytics.get());
    BaseFragment_MembersInjector.injectAnalyticsProvider(instance, analyticsProvider.get());
    BaseFragment_MembersInjector.injectSchedulersFacade(instance, schedulersFacade.get());
    BaseFragment_MembersInjector.injectEpoxyModelPreloader(instance, epoxyModelPreloader.get());
    BaseFragment_MembersInjector.injectMViewModelFactory(instance, viewModelFactory.get());
    BaseFragment_MembersInjector.injectMUserProfileProvider(instance, userProfileProvider.get());
    BaseFragment_MembersInjector.injectStoreConfigProvider(instance, storeConfigProvider.get());
    BaseFragment_MembersInjector.injectRemoteConfigProvider(instance, remoteConfigProvider.get());
    // The remaining six values go to fields declared on NewAddressFragment itself, in the same
    // order as the provider fields.
    injectMSavedStateViewModelFactory(instance, savedStateViewModelFactory.get());
    injectMRxPermissions(instance, rxPermissions.get());
    injectMLocationRequestTask(instance, locationRequestTask.get());
    injectMLocationRequest(instance, locationRequest.get());
    injectMReactiveLocation(instance, reactiveLocation.get());
    injectMPlacePickerIntent(instance, placePickerIntent.get());
  }

  /**
   * Each of these setters writes the field directly, so the named field on NewAddressFragment must
   * be visible to this package and not private. The annotation records the field's qualified name,
   * and no null check is made, so a null value is stored as given.
   */
  @InjectedFieldSignature("tech.valteno.tops.address.NewAddressFragment.mSavedStateViewModelFactory")
  public static void injectMSavedStateViewModelFactory(NewAddressFragment instance,
      SavedStateViewModelFactory mSavedStateViewModelFactory) {
    instance.mSavedStateViewModelFactory = mSavedStateViewModelFactory;
  }

  @InjectedFieldSignature("tech.valteno.tops.address.NewAddressFragment.mRxPermissions")
  public static void injectMRxPermissions(NewAddressFragment instance,
      RxPermissions mRxPermissions) {
    instance.mRxPermissions = mRxPermissions;
  }

  @InjectedFieldSignature("tech.valteno.tops.address.NewAddressFragment.mLocationRequestTask")
  public static void injectMLocationRequestTask(NewAddressFragment instance,
      Task<LocationSettingsResponse> mLocationRequestTask) {
    instance.mLocationRequestTask = mLocationRequestTask;
  }

  @InjectedFieldSignature("tech.valteno.tops.address.NewAddressFragment.mLocationRequest")
  public static void injectMLocationRequest(NewAddressFragment instance,
      LocationRequest mLocationRequest) {
    instance.mLocationRequest = mLocationRequest;
  }

  @InjectedFieldSignature("tech.valteno.tops.address.NewAddressFragment.mReactiveLocation")
  public static void injectMReactiveLocation(NewAddressFragment instance,
      ReactiveLocationProvider mReactiveLocation) {
    instance.mReactiveLocation = mReactiveLocation;
  }

  /**
   * Last field filled by injectMembers, so it is set only when all fourteen earlier get() calls
   * succeeded.
   */
  @InjectedFieldSignature("tech.valteno.tops.address.NewAddressFragment.mPlacePickerIntent")
  public static void injectMPlacePickerIntent(NewAddressFragment instance,
      Intent mPlacePickerIntent) {
    instance.mPlacePickerIntent = mPlacePickerIntent;
  }
}
