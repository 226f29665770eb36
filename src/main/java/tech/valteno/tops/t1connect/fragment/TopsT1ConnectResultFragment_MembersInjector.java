/*
 * Fills the injectable fields of a TopsT1ConnectResultFragment after the fragment object already
 * exists. The constructor and create() store fourteen Providers, and injectMembers then resolves
 * each one once and writes the result into the fragment. The first twelve values are written
 * through BaseFragment_MembersInjector's static helpers. The last two go straight into fields of
 * this fragment through the two static inject methods below. The order is fixed: every base helper
 * runs before the fragment's own fields are set.
 */
package tech.valteno.tops.t1connect.fragment;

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
import tech.valteno.tops.base.provider.PreferenceProvider;
import tech.valteno.tops.base.provider.RemoteConfigProvider;
import tech.valteno.tops.base.provider.StoreConfigProvider;
import tech.valteno.tops.base.provider.UserProfileProvider;
import tech.valteno.tops.di.factory.assisted.ViewModelChildFactory;

@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TopsT1ConnectResultFragment_MembersInjector implements MembersInjector<TopsT1ConnectResultFragment> {
  // Each field pairs with one injected member of the fragment. A Provider is kept rather than a
  // value, so every injectMembers call fetches its results anew.
  private final Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider;

  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private final Provider<AnalyticsProvider> analyticsProvider;

  private final Provider<SchedulersFacade> schedulersFacadeProvider;

  // Typed to the exact preloader type arguments expected by the base helper, so a Provider with
  // other type arguments would not be accepted here.
  private final Provider<EpoxyModelPreloader<EpoxyBaseModel, ViewMetadata, GlidePreloadRequestHolder>> epoxyModelPreloaderProvider;

  // Supplies the ViewModelProvider.Factory that is written into the fragment through
  // injectMViewModelFactory.
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<UserProfileProvider> userProfileProvider;

  private final Provider<StoreConfigProvider> storeConfigProvider;

  private final Provider<RemoteConfigProvider> remoteConfigProvider;

  private final Provider<FusedLocationProviderClient> fusedLocationProviderClientProvider;

  private final Provider<SettingsClient> settingsClientProvider;

  private final Provider<LocationSettingsRequest> locationSettingsRequestProvider;

  // This one and mPreferenceProvider feed fields written directly by this class's own static
  // methods rather than by BaseFragment_MembersInjector.
  private final Provider<ViewModelChildFactory> viewModelChildFactoryProvider;

  private final Provider<PreferenceProvider> mPreferenceProvider;

  public TopsT1ConnectResultFragment_MembersInjector(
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
      Provider<ViewModelChildFactory> viewModelChildFactoryProvider,
      Provider<PreferenceProvider> mPreferenceProvider) {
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
    this.viewModelChildFactoryProvider = viewModelChildFactoryProvider;
    this.mPreferenceProvider = mPreferenceProvider;
  }

  // Returns the injector as the MembersInjector interface, so callers depend only on
  // injectMembers. The Providers are stored, not resolved.
  public static MembersInjector<TopsT1ConnectResultFragment> create(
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
      Provider<ViewModelChildFactory> viewModelChildFactoryProvider,
      Provider<PreferenceProvider> mPreferenceProvider) {
    return new TopsT1ConnectResultFragment_MembersInjector(childFragmentInjectorProvider, firebaseAnalyticsProvider, analyticsProvider, schedulersFacadeProvider, epoxyModelPreloaderProvider, viewModelFactoryProvider, userProfileProvider, storeConfigProvider, remoteConfigProvider, fusedLocationProviderClientProvider, settingsClientProvider, locationSettingsRequestProvider, viewModelChildFactoryProvider, mPreferenceProvider);
  }

  @Override
  public void injectMembers(TopsT1ConnectResultFragment instance) {
    // The base helpers run first in a fixed sequence. Each Provider.get() happens exactly once per
    // call, so a Provider that creates new objects gives this fragment its own instance of that
    // dependency.
    BaseFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    BaseFragment_MembersInjector.injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
    BaseFragment_MembersInjector.injectAnalyticsProvider(instance, analyticsProvider.get());
    BaseFragment_MembersInjector.injectSchedulersFacade(instance, schedulersFacadeProvider.get());
    BaseFragment_MembersInjector.injectEpoxyModelPreloader(instance, epoxyModelPreloaderProvider.get());
    // The helper names do not match the Provider names here. The value from
    // viewModelFactoryProvider goes to injectMViewModelFactory, and on the next line
    // userProfileProvider goes to injectMUserProfileProvider.
    BaseFragment_MembersInjector.injectMViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseFragment_MembersInjector.injectMUserProfileProvider(instance, userProfileProvider.get());
    BaseFragment_MembersInjector.injectStoreConfigProvider(instance, storeConfigProvider.get());
    BaseFragment_MembersInjector.injectRemoteConfigProvider(instance, remoteConfigProvider.get());
    // FusedLocationProviderClient, SettingsClient and LocationSettingsRequest are resolved
    // separately, so nothing here ties the request to a particular client. Any link between them
    // is decided by whatever binds these Providers.
    BaseFragment_MembersInjector.injectFusedLocationProviderClient(instance, fusedLocationProviderClientProvider.get());
    BaseFragment_MembersInjector.injectSettingsClient(instance, settingsClientProvider.get());
    BaseFragment_MembersInjector.injectLocationSettingsRequest(instance, locationSettingsRequestProvider.get());
    // The fragment's own fields are set last, after all base helpers have run.
    injectMViewModelChildFactory(instance, viewModelChildFactoryProvider.get());
    injectMPreferenceProvider(instance, mPreferenceProvider.get());
  }

  // The annotation records the fully qualified field this method targets. The plain assignment
  // means the field cannot be private, and renaming it requires updating both the assignment and
  // the annotation string.
  @InjectedFieldSignature("tech.valteno.tops.t1connect.fragment.TopsT1ConnectResultFragment.mViewModelChildFactory")
  public static void injectMViewModelChildFactory(TopsT1ConnectResultFragment instance,
      ViewModelChildFactory mViewModelChildFactory) {
    instance.mViewModelChildFactory = mViewModelChildFactory;
  }

  // Same pattern as injectMViewModelChildFactory. Being public and static, it can also be called
  // on its own, for example in a test that needs only this field set.
  @InjectedFieldSignature("tech.valteno.tops.t1connect.fragment.TopsT1ConnectResultFragment.mPreferenceProvider")
  public static void injectMPreferenceProvider(TopsT1ConnectResultFragment instance,
      PreferenceProvider mPreferenceProvider) {
    instance.mPreferenceProvider = mPreferenceProvider;
  }
}
