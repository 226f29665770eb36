/*
 * Fills the injectable fields of a T1RedeemResendOTPFragment. The injector holds thirteen
 * providers and resolves them only inside injectMembers. The first twelve go through
 * BaseFragment_MembersInjector to set fields the fragment inherits, covering analytics,
 * schedulers, the Epoxy preloader, a generic view model factory, user profile, store and remote
 * config, and location services. The last provider supplies the fragment's own viewModelFactory.
 * Every injection resolves all thirteen again, so sharing between fragments depends on the
 * bindings behind the providers.
 */
package tech.valteno.tops.t1RedeemOTP;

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
 * Dagger-generated members injector for {@link T1RedeemResendOTPFragment}.
 */
@QualifierMetadata
@DaggerGenerated
public final class T1RedeemResendOTPFragment_MembersInjector implements MembersInjector<T1RedeemResendOTPFragment> {
  /**
   * The providers from here through locationSettingsRequestProvider exist only to fill base
   * fragment fields; they are read once per injectMembers call and never cached in this class.
   */
  private final Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider;

  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private final Provider<AnalyticsProvider> analyticsProviderProvider;

  private final Provider<SchedulersFacade> schedulersFacadeProvider;

  /**
   * Matches the base fragment's preloader field exactly, with the Epoxy model base type, view
   * metadata and Glide request holder as type arguments.
   */
  private final Provider<EpoxyModelPreloader<EpoxyBaseModel, ViewMetadata, GlidePreloadRequestHolder>> epoxyModelPreloaderProvider;

  /**
   * Generic ViewModelProvider.Factory for the base class's mViewModelFactory, not the resend
   * screen's own factory.
   */
  private final Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider;

  private final Provider<UserProfileProvider> userProfileProviderProvider;

  private final Provider<StoreConfigProvider> storeConfigProviderProvider;

  private final Provider<RemoteConfigProvider> remoteConfigProviderProvider;

  private final Provider<FusedLocationProviderClient> fusedLocationProviderClientProvider;

  private final Provider<SettingsClient> settingsClientProvider;

  private final Provider<LocationSettingsRequest> locationSettingsRequestProvider;

  /**
   * Resend screen's own view model factory, written to the field declared on
   * T1RedeemResendOTPFragment rather than on the base class.
   */
  private final Provider<T1RedeemResendOTPViewModelFactory> t1RedeemResendOTPViewModelFactoryProvider;

  /**
   * Keeps the providers exactly as passed; no checks are made, so a null provider only fails when
   * injectMembers calls get() on it.
   */
  public T1RedeemResendOTPFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<AnalyticsProvider> analyticsProviderProvider,
      Provider<SchedulersFacade> schedulersFacadeProvider,
      Provider<EpoxyModelPreloader<EpoxyBaseModel, ViewMetadata, GlidePreloadRequestHolder>> epoxyModelPreloaderProvider,
      Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider,
      Provider<UserProfileProvider> userProfileProviderProvider,
      Provider<StoreConfigProvider> storeConfigProviderProvider,
      Provider<RemoteConfigProvider> remoteConfigProviderProvider,
      Provider<FusedLocationProviderClient> fusedLocationProviderClientProvider,
      Provider<SettingsClient> settingsClientProvider,
      Provider<LocationSettingsRequest> locationSettingsRequestProvider,
      Provider<T1RedeemResendOTPViewModelFactory> t1RedeemResendOTPViewModelFactoryProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.analyticsProviderProvider = analyticsProviderProvider;
    this.schedulersFacadeProvider = schedulersFacadeProvider;
    this.epoxyModelPreloaderProvider = epoxyModelPreloaderProvider;
    this.viewModelProviderFactoryProvider = viewModelProviderFactoryProvider;
    this.userProfileProviderProvider = userProfileProviderProvider;
    this.storeConfigProviderProvider = storeConfigProviderProvider;
    this.remoteConfigProviderProvider = remoteConfigProviderProvider;
    this.fusedLocationProviderClientProvider = fusedLocationProviderClientProvider;
    this.settingsClientProvider = settingsClientProvider;
    this.locationSettingsRequestProvider = locationSettingsRequestProvider;
    this.t1RedeemResendOTPViewModelFactoryProvider = t1RedeemResendOTPViewModelFactoryProvider;
  }

  /**
   * Static builder that exposes the result as the MembersInjector interface; its parameters line
   * up one for one with the constructor.
   */
  public static MembersInjector<T1RedeemResendOTPFragment> create(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<AnalyticsProvider> analyticsProviderProvider,
      Provider<SchedulersFacade> schedulersFacadeProvider,
      Provider<EpoxyModelPreloader<EpoxyBaseModel, ViewMetadata, GlidePreloadRequestHolder>> epoxyModelPreloaderProvider,
      Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider,
      Provider<UserProfileProvider> userProfileProviderProvider,
      Provider<StoreConfigProvider> storeConfigProviderProvider,
      Provider<RemoteConfigProvider> remoteConfigProviderProvider,
      Provider<FusedLocationProviderClient> fusedLocationProviderClientProvider,
      Provider<SettingsClient> settingsClientProvider,
      Provider<LocationSettingsRequest> locationSettingsRequestProvider,
      Provider<T1RedeemResendOTPViewModelFactory> t1RedeemResendOTPViewModelFactoryProvider) {
    return new T1RedeemResendOTPFragment_MembersInjector(childFragmentInjectorProvider, firebaseAnalyticsProvider, analyticsProviderProvider, schedulersFacadeProvider, epoxyModelPreloaderProvider, viewModelProviderFactoryProvider, userProfileProviderProvider, storeConfigProviderProvider, remoteConfigProviderProvider, fusedLocationProviderClientProvider, settingsClientProvider, locationSettingsRequestProvider, t1RedeemResendOTPViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(T1RedeemResendOTPFragment instance) {
    // Base fields are assigned before the subclass field, following provider declaration order. An
    // exception from any get() leaves earlier fields set and later ones unset, so the fragment
    // would be only partly injected.
    BaseFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    BaseFragment_MembersInjector.injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
    BaseFragment_MembersInjector.injectAnalyticsProvider(instance, analyticsProviderProvider.get());
    BaseFragment_MembersInjector.injectSchedulersFacade(instance, schedulersFacadeProvider.get());
    BaseFragment_MembersInjector.injectEpoxyModelPreloader(instance, epoxyModelPreloaderProvider.get());
    BaseFragment_MembersInjector.injectMViewModelFactory(instance, viewModelProviderFactoryProvider.get());
    BaseFragment_MembersInjector.injectMUserProfileProvider(instance, userProfileProviderProvider.get());
    BaseFragment_MembersInjector.injectStoreConfigProvider(instance, storeConfigProviderProvider.get());
    BaseFragment_MembersInjector.injectRemoteConfigProvider(instance, remoteConfigProviderProvider.get());
    BaseFragment_MembersInjector.injectFusedLocationProviderClient(instance, fusedLocationProviderClientProvider.get());
    BaseFragment_MembersInjector.injectSettingsClient(instance, settingsClientProvider.get());
    BaseFragment_MembersInjector.injectLocationSettingsRequest(instance, locationSettingsRequestProvider.get());
    // Last step: the subclass field is assigned only after every inherited field, using
    // t1RedeemResendOTPViewModelFactoryProvider instead of the generic factory passed to the base
    // class.
    injectViewModelFactory(instance, t1RedeemResendOTPViewModelFactoryProvider.get());
  }

  /**
   * Writes the field by direct assignment, which requires viewModelFactory to stay accessible from
   * this package. The annotation records the exact field being filled, and a null value is stored
   * unchecked.
   */
  @InjectedFieldSignature("tech.valteno.tops.t1RedeemOTP.T1RedeemResendOTPFragment.viewModelFactory")
  public static void injectViewModelFactory(T1RedeemResendOTPFragment instance,
      T1RedeemResendOTPViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
