/*
 * Fills the injectable fields of a T1RedeemOTPFragment from thirteen stored providers.
 * injectMembers resolves them one at a time and passes the first twelve to
 * BaseFragment_MembersInjector, which sets the inherited fields (child injector, analytics,
 * schedulers, Epoxy preloader, generic view model factory, user profile, store and remote config,
 * location client, settings client and settings request). It then sets the fragment's own
 * viewModelFactory. Nothing is resolved when the injector is built; dependencies are fetched only
 * during injection, and again for every fragment injected.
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
 * Dagger-generated members injector for {@link T1RedeemOTPFragment}.
 */
@QualifierMetadata
@DaggerGenerated
public final class T1RedeemOTPFragment_MembersInjector implements MembersInjector<T1RedeemOTPFragment> {
  /**
   * The first twelve providers feed fields declared on the base fragment. They are read only
   * inside injectMembers and their results are not cached here, so a provider that returns new
   * objects gives each injected fragment its own copies.
   */
  private final Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider;

  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private final Provider<AnalyticsProvider> analyticsProviderProvider;

  private final Provider<SchedulersFacade> schedulersFacadeProvider;

  /**
   * Typed to match the base fragment's preloader field, parameterised by the Epoxy model base
   * class, view metadata and the Glide request holder.
   */
  private final Provider<EpoxyModelPreloader<EpoxyBaseModel, ViewMetadata, GlidePreloadRequestHolder>> epoxyModelPreloaderProvider;

  /**
   * Generic ViewModelProvider.Factory destined for the base fragment's mViewModelFactory field,
   * separate from the screen-specific factory held below.
   */
  private final Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider;

  private final Provider<UserProfileProvider> userProfileProviderProvider;

  private final Provider<StoreConfigProvider> storeConfigProviderProvider;

  private final Provider<RemoteConfigProvider> remoteConfigProviderProvider;

  private final Provider<FusedLocationProviderClient> fusedLocationProviderClientProvider;

  private final Provider<SettingsClient> settingsClientProvider;

  private final Provider<LocationSettingsRequest> locationSettingsRequestProvider;

  /**
   * Screen-specific view model factory, the only dependency written to a field that
   * T1RedeemOTPFragment itself declares.
   */
  private final Provider<T1RedeemOTPViewModelFactory> t1RedeemOTPViewModelFactoryProvider;

  /**
   * Only stores the providers without checking them, so a null provider surfaces as a
   * NullPointerException inside injectMembers rather than here.
   */
  public T1RedeemOTPFragment_MembersInjector(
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
      Provider<T1RedeemOTPViewModelFactory> t1RedeemOTPViewModelFactoryProvider) {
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
    this.t1RedeemOTPViewModelFactoryProvider = t1RedeemOTPViewModelFactoryProvider;
  }

  /**
   * Static entry point that returns the MembersInjector interface, so callers depend only on
   * injectMembers; parameters pass through to the constructor one for one.
   */
  public static MembersInjector<T1RedeemOTPFragment> create(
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
      Provider<T1RedeemOTPViewModelFactory> t1RedeemOTPViewModelFactoryProvider) {
    return new T1RedeemOTPFragment_MembersInjector(childFragmentInjectorProvider, firebaseAnalyticsProvider, analyticsProviderProvider, schedulersFacadeProvider, epoxyModelPreloaderProvider, viewModelProviderFactoryProvider, userProfileProviderProvider, storeConfigProviderProvider, remoteConfigProviderProvider, fusedLocationProviderClientProvider, settingsClientProvider, locationSettingsRequestProvider, t1RedeemOTPViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(T1RedeemOTPFragment instance) {
    // Inherited fields are set first, in the order their providers were declared. If a provider's
    // get() throws partway through, the fields before it stay assigned and the rest stay unset,
    // leaving the fragment partly injected.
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
    // Runs last, so the fragment's own field is assigned after every base field. Its value comes
    // from t1RedeemOTPViewModelFactoryProvider, not from the generic factory handed to the base
    // class above.
    injectViewModelFactory(instance, t1RedeemOTPViewModelFactoryProvider.get());
  }

  /**
   * Assigns the field directly, so viewModelFactory must stay visible to this package; the
   * annotation names the exact field this method fills. The value is stored as given, with no null
   * check.
   */
  @InjectedFieldSignature("tech.valteno.tops.t1RedeemOTP.T1RedeemOTPFragment.viewModelFactory")
  public static void injectViewModelFactory(T1RedeemOTPFragment instance,
      T1RedeemOTPViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
