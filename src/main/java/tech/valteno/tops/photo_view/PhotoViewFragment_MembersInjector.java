/*
 * Fills the dependency fields of a PhotoViewFragment for Dagger. The fifteen providers are
 * captured once, through the constructor or create, and are not asked for anything until
 * injectMembers runs. Each injectMembers call then pulls one value from every provider and writes
 * it into the fragment. The first twelve values go through the static setters of
 * BaseFragment_MembersInjector, and the last three go through this class's own static setters,
 * which assign fields declared on PhotoViewFragment. None of these fields hold anything until
 * injectMembers has run, so the fragment has to be injected before any code reads them.
 */
package tech.valteno.tops.photo_view;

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
import tech.valteno.tops.di.factory.assisted.SavedStateViewModelFactory;
import tech.valteno.tops.photo_view.controller.PhotoPreviewController;
import tech.valteno.tops.photo_view.controller.PhotoViewController;

@QualifierMetadata
@DaggerGenerated
public final class PhotoViewFragment_MembersInjector implements MembersInjector<PhotoViewFragment> {
  /**
   * Supplies the DispatchingAndroidInjector handed to the fragment as its child fragment injector;
   * like every provider field here it is final and is read only inside injectMembers.
   */
  private final Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider;

  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private final Provider<AnalyticsProvider> analyticsProvider;

  private final Provider<SchedulersFacade> schedulersFacadeProvider;

  /**
   * The generic type must line up exactly with the parameter of injectEpoxyModelPreloader in
   * BaseFragment_MembersInjector (EpoxyBaseModel, ViewMetadata, GlidePreloadRequestHolder), or the
   * call in injectMembers will not compile.
   */
  private final Provider<EpoxyModelPreloader<EpoxyBaseModel, ViewMetadata, GlidePreloadRequestHolder>> epoxyModelPreloaderProvider;

  /**
   * The ViewModelProvider.Factory from this provider lands in the field set by
   * injectMViewModelFactory, which is a different field from the one that receives the
   * SavedStateViewModelFactory below.
   */
  private final Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider;

  private final Provider<UserProfileProvider> userProfileProvider;

  private final Provider<StoreConfigProvider> storeConfigProvider;

  private final Provider<RemoteConfigProvider> remoteConfigProvider;

  /**
   * The three location-related providers (FusedLocationProviderClient, SettingsClient,
   * LocationSettingsRequest) are each read once per injection and passed to their own setter in
   * BaseFragment_MembersInjector.
   */
  private final Provider<FusedLocationProviderClient> fusedLocationProviderClientProvider;

  private final Provider<SettingsClient> settingsClientProvider;

  private final Provider<LocationSettingsRequest> locationSettingsRequestProvider;

  /**
   * Feeds mSavedStateViewModelFactory, one of the three fields that this class assigns itself
   * rather than delegating to BaseFragment_MembersInjector.
   */
  private final Provider<SavedStateViewModelFactory> savedStateViewModelFactoryProvider;

  /**
   * Feeds the fragment's photoViewController field through injectPhotoViewController.
   */
  private final Provider<PhotoViewController> photoViewControllerProvider;

  /**
   * Feeds the fragment's photoPreviewController field through injectPhotoPreviewController.
   */
  private final Provider<PhotoPreviewController> photoPreviewControllerProvider;

  /**
   * Only stores the providers and calls none of them, so building the injector creates no
   * dependency; create passes its arguments by position, so both parameter lists must keep this
   * exact order.
   */
  public PhotoViewFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<AnalyticsProvider> analyticsProvider,
      Provider<SchedulersFacade> schedulersFacadeProvider,
      Provider<EpoxyModelPreloader<EpoxyBaseModel, ViewMetadata, GlidePreloadRequestHolder>> epoxyModelPreloaderProvider,
      Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider,
      Provider<UserProfileProvider> userProfileProvider,
      Provider<StoreConfigProvider> storeConfigProvider,
      Provider<RemoteConfigProvider> remoteConfigProvider,
      Provider<FusedLocationProviderClient> fusedLocationProviderClientProvider,
      Provider<SettingsClient> settingsClientProvider,
      Provider<LocationSettingsRequest> locationSettingsRequestProvider,
      Provider<SavedStateViewModelFactory> savedStateViewModelFactoryProvider,
      Provider<PhotoViewController> photoViewControllerProvider,
      Provider<PhotoPreviewController> photoPreviewControllerProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.analyticsProvider = analyticsProvider;
    this.schedulersFacadeProvider = schedulersFacadeProvider;
    this.epoxyModelPreloaderProvider = epoxyModelPreloaderProvider;
    this.viewModelProviderFactoryProvider = viewModelProviderFactoryProvider;
    this.userProfileProvider = userProfileProvider;
    this.storeConfigProvider = storeConfigProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.fusedLocationProviderClientProvider = fusedLocationProviderClientProvider;
    this.settingsClientProvider = settingsClientProvider;
    this.locationSettingsRequestProvider = locationSettingsRequestProvider;
    this.savedStateViewModelFactoryProvider = savedStateViewModelFactoryProvider;
    this.photoViewControllerProvider = photoViewControllerProvider;
    this.photoPreviewControllerProvider = photoPreviewControllerProvider;
  }

  /**
   * Static entry point that only calls the constructor with the same fifteen providers in the same
   * order; each call returns a new injector.
   */
  public static MembersInjector<PhotoViewFragment> create(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<AnalyticsProvider> analyticsProvider,
      Provider<SchedulersFacade> schedulersFacadeProvider,
      Provider<EpoxyModelPreloader<EpoxyBaseModel, ViewMetadata, GlidePreloadRequestHolder>> epoxyModelPreloaderProvider,
      Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider,
      Provider<UserProfileProvider> userProfileProvider,
      Provider<StoreConfigProvider> storeConfigProvider,
      Provider<RemoteConfigProvider> remoteConfigProvider,
      Provider<FusedLocationProviderClient> fusedLocationProviderClientProvider,
      Provider<SettingsClient> settingsClientProvider,
      Provider<LocationSettingsRequest> locationSettingsRequestProvider,
      Provider<SavedStateViewModelFactory> savedStateViewModelFactoryProvider,
      Provider<PhotoViewController> photoViewControllerProvider,
      Provider<PhotoPreviewController> photoPreviewControllerProvider) {
    return new PhotoViewFragment_MembersInjector(childFragmentInjectorProvider, firebaseAnalyticsProvider, analyticsProvider, schedulersFacadeProvider, epoxyModelPreloaderProvider, viewModelProviderFactoryProvider, userProfileProvider, storeConfigProvider, remoteConfigProvider, fusedLocationProviderClientProvider, settingsClientProvider, locationSettingsRequestProvider, savedStateViewModelFactoryProvider, photoViewControllerProvider, photoPreviewControllerProvider);
  }

  @Override
  public void injectMembers(PhotoViewFragment instance) {
    // The BaseFragment_MembersInjector setters run first, in this fixed order, and the fragment's
    // own three fields are set last; get() runs once per field on each injection, so whether two
    // fragments end up sharing an object depends on how each provider is scoped, not on this
    // class.
    BaseFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    BaseFragment_MembersInjector.injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
    BaseFragment_MembersInjector.injectAnalyticsProvider(instance, analyticsProvider.get());
    BaseFragment_MembersInjector.injectSchedulersFacade(instance, schedulersFacadeProvider.get());
    BaseFragment_MembersInjector.injectEpoxyModelPreloader(instance, epoxyModelPreloaderProvider.get());
    BaseFragment_MembersInjector.injectMViewModelFactory(instance, viewModelProviderFactoryProvider.get());
    BaseFragment_MembersInjector.injectMUserProfileProvider(instance, userProfileProvider.get());
    BaseFragment_MembersInjector.injectStoreConfigProvider(instance, storeConfigProvider.get());
    BaseFragment_MembersInjector.injectRemoteConfigProvider(instance, remoteConfigProvider.get());
    BaseFragment_MembersInjector.injectFusedLocationProviderClient(instance, fusedLocationProviderClientProvider.get());
    BaseFragment_MembersInjector.injectSettingsClient(instance, settingsClientProvider.get());
    BaseFragment_MembersInjector.injectLocationSettingsRequest(instance, locationSettingsRequestProvider.get());
    // These three setters belong to this class and write straight into fields of PhotoViewFragment
    // that are visible within the package.
    injectMSavedStateViewModelFactory(instance, savedStateViewModelFactoryProvider.get());
    injectPhotoViewController(instance, photoViewControllerProvider.get());
    injectPhotoPreviewController(instance, photoPreviewControllerProvider.get());
  }

  /**
   * The annotation names the target field by its full path; the body only assigns the argument, so
   * passing null leaves the field null.
   */
  @InjectedFieldSignature("tech.valteno.tops.photo_view.PhotoViewFragment.mSavedStateViewModelFactory")
  public static void injectMSavedStateViewModelFactory(PhotoViewFragment instance,
      SavedStateViewModelFactory mSavedStateViewModelFactory) {
    instance.mSavedStateViewModelFactory = mSavedStateViewModelFactory;
  }

  /**
   * Same direct assignment as the other setters, here for the photoPreviewController field.
   */
  @InjectedFieldSignature("tech.valteno.tops.photo_view.PhotoViewFragment.photoPreviewController")
  public static void injectPhotoPreviewController(PhotoViewFragment instance,
      PhotoPreviewController photoPreviewController) {
    instance.photoPreviewController = photoPreviewController;
  }

  /**
   * Direct assignment of the photoViewController field; it is also usable on its own, outside
   * injectMembers.
   */
  @InjectedFieldSignature("tech.valteno.tops.photo_view.PhotoViewFragment.photoViewController")
  public static void injectPhotoViewController(PhotoViewFragment instance,
      PhotoViewController photoViewController) {
    instance.photoViewController = photoViewController;
  }
}
