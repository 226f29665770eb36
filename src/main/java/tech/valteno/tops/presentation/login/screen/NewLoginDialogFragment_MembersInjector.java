/*
 * Sets the injected fields of a NewLoginDialogFragment from thirteen Provider objects held by one
 * injector instance. The constructor or create stores the providers, and injectMembers later calls
 * get() on each of them exactly once per fragment passed in. The first seven values go to
 * BaseBottomSheetDialogFragment_MembersInjector helpers, which fill the fields declared for the
 * base class, and the last six go to this class's static inject methods, which assign the
 * fragment's own fields. Because values come from get() at injection time, whether two fragments
 * share an object depends on how each provider is scoped, not on this class.
 */
package tech.valteno.tops.presentation.login.screen;

import androidx.lifecycle.ViewModelProvider;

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
import tech.valteno.tops.base.BaseBottomSheetDialogFragment_MembersInjector;
import tech.valteno.tops.base.SchedulersFacade;
import tech.valteno.tops.base.provider.RemoteConfigProvider;
import tech.valteno.tops.base.provider.TopsT1PassportServiceProvider;
import tech.valteno.tops.base.provider.UserProfileProvider;
import tech.valteno.tops.presentation.login.manager.FacebookManager;
import tech.valteno.tops.presentation.login.manager.GoogleManager;

/**
 * Implements Dagger's MembersInjector, so the fragment has its fields set after it is constructed
 * rather than through a constructor; nothing here reads a provider until injectMembers is called.
 */
@QualifierMetadata
@DaggerGenerated
public final class NewLoginDialogFragment_MembersInjector implements MembersInjector<NewLoginDialogFragment> {
  /**
   * The providers are kept as Provider rather than as resolved values, so each injectMembers call
   * pulls its own value; none is read before that call.
   */
  private final Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider;

  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private final Provider<SchedulersFacade> schedulersFacadeProvider;

  private final Provider<AnalyticsProvider> analyticsProvider;

  private final Provider<FusedLocationProviderClient> fusedLocationProviderClientProvider;

  private final Provider<SettingsClient> settingsClientProvider;

  private final Provider<LocationSettingsRequest> locationSettingsRequestProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<GoogleManager> googleManagerProvider;

  private final Provider<FacebookManager> facebookManagerProvider;

  private final Provider<RemoteConfigProvider> remoteConfigProvider;

  private final Provider<UserProfileProvider> userProfileProvider;

  private final Provider<TopsT1PassportServiceProvider> t1PassportProvider;

  /**
   * Stores each argument unchanged with no null check; a null provider only surfaces as a
   * NullPointerException when injectMembers calls get() on it.
   */
  public NewLoginDialogFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<SchedulersFacade> schedulersFacadeProvider,
      Provider<AnalyticsProvider> analyticsProvider,
      Provider<FusedLocationProviderClient> fusedLocationProviderClientProvider,
      Provider<SettingsClient> settingsClientProvider,
      Provider<LocationSettingsRequest> locationSettingsRequestProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<GoogleManager> googleManagerProvider,
      Provider<FacebookManager> facebookManagerProvider,
      Provider<RemoteConfigProvider> remoteConfigProvider,
      Provider<UserProfileProvider> userProfileProvider,
      Provider<TopsT1PassportServiceProvider> t1PassportProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.schedulersFacadeProvider = schedulersFacadeProvider;
    this.analyticsProvider = analyticsProvider;
    this.fusedLocationProviderClientProvider = fusedLocationProviderClientProvider;
    this.settingsClientProvider = settingsClientProvider;
    this.locationSettingsRequestProvider = locationSettingsRequestProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.googleManagerProvider = googleManagerProvider;
    this.facebookManagerProvider = facebookManagerProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.userProfileProvider = userProfileProvider;
    this.t1PassportProvider = t1PassportProvider;
  }

  /**
   * Static entry point taking the same thirteen providers in the same order as the constructor; it
   * builds a new injector on every call, with no cached instance.
   */
  public static MembersInjector<NewLoginDialogFragment> create(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<SchedulersFacade> schedulersFacadeProvider,
      Provider<AnalyticsProvider> analyticsProvider,
      Provider<FusedLocationProviderClient> fusedLocationProviderClientProvider,
      Provider<SettingsClient> settingsClientProvider,
      Provider<LocationSettingsRequest> locationSettingsRequestProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<GoogleManager> googleManagerProvider,
      Provider<FacebookManager> facebookManagerProvider,
      Provider<RemoteConfigProvider> remoteConfigProvider,
      Provider<UserProfileProvider> userProfileProvider,
      Provider<TopsT1PassportServiceProvider> t1PassportProvider) {
    return new NewLoginDialogFragment_MembersInjector(childFragmentInjectorProvider, firebaseAnalyticsProvider, schedulersFacadeProvider, analyticsProvider, fusedLocationProviderClientProvider, settingsClientProvider, locationSettingsRequestProvider, viewModelFactoryProvider, googleManagerProvider, facebookManagerProvider, remoteConfigProvider, userProfileProvider, t1PassportProvider);
  }

  @Override
  public void injectMembers(NewLoginDialogFragment instance) {
    // These seven values fill fields declared for the bottom-sheet base class, through that
    // class's own injector helpers.
    BaseBottomSheetDialogFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    BaseBottomSheetDialogFragment_MembersInjector.injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
    BaseBottomSheetDialogFragment_MembersInjector.injectSchedulersFacade(instance, schedulersFacadeProvider.get());
    BaseBottomSheetDialogFragment_MembersInjector.injectAnalyticsProvider(instance, analyticsProvider.get());
    BaseBottomSheetDialogFragment_MembersInjector.injectFusedLocationProviderClient(instance, fusedLocationProviderClientProvider.get());
    BaseBottomSheetDialogFragment_MembersInjector.injectSettingsClient(instance, settingsClientProvider.get());
    BaseBottomSheetDialogFragment_MembersInjector.injectLocationSettingsRequest(instance, locationSettingsRequestProvider.get());
    // The remaining six values go through this class's static helpers below, one field each.
    injectMViewModelFactory(instance, viewModelFactoryProvider.get());
    injectGoogleManager(instance, googleManagerProvider.get());
    injectFacebookManager(instance, facebookManagerProvider.get());
    injectMRemoteConfigProvider(instance, remoteConfigProvider.get());
    injectUserProfileProvider(instance, userProfileProvider.get());
    injectT1PassportProvider(instance, t1PassportProvider.get());
  }

  /**
   * Each static helper assigns one field directly, which requires the field to be visible from
   * this package, so it cannot be private. The annotation records the fully qualified name of the
   * field being set. These helpers can also be called alone to set a single field without the
   * other twelve providers.
   */
  @InjectedFieldSignature("tech.valteno.tops.presentation.login.screen.NewLoginDialogFragment.mViewModelFactory")
  public static void injectMViewModelFactory(NewLoginDialogFragment instance,
      ViewModelProvider.Factory mViewModelFactory) {
    instance.mViewModelFactory = mViewModelFactory;
  }

  /**
   * Stores whatever GoogleManager is passed, including null, with no check.
   */
  @InjectedFieldSignature("tech.valteno.tops.presentation.login.screen.NewLoginDialogFragment.googleManager")
  public static void injectGoogleManager(NewLoginDialogFragment instance,
      GoogleManager googleManager) {
    instance.googleManager = googleManager;
  }

  @InjectedFieldSignature("tech.valteno.tops.presentation.login.screen.NewLoginDialogFragment.facebookManager")
  public static void injectFacebookManager(NewLoginDialogFragment instance,
      FacebookManager facebookManager) {
    instance.facebookManager = facebookManager;
  }

  @InjectedFieldSignature("tech.valteno.tops.presentation.login.screen.NewLoginDialogFragment.mRemoteConfigProvider")
  public static void injectMRemoteConfigProvider(NewLoginDialogFragment instance,
      RemoteConfigProvider mRemoteConfigProvider) {
    // Plain field write: the passed value replaces any reference the fragment already held.
    instance.mRemoteConfigProvider = mRemoteConfigProvider;
  }

  @InjectedFieldSignature("tech.valteno.tops.presentation.login.screen.NewLoginDialogFragment.userProfileProvider")
  public static void injectUserProfileProvider(NewLoginDialogFragment instance,
      UserProfileProvider userProfileProvider) {
    instance.userProfileProvider = userProfileProvider;
  }

  /**
   * Last field that injectMembers sets, so it stays unassigned if any earlier provider throws.
   */
  @InjectedFieldSignature("tech.valteno.tops.presentation.login.screen.NewLoginDialogFragment.t1PassportProvider")
  public static void injectT1PassportProvider(NewLoginDialogFragment instance,
      TopsT1PassportServiceProvider t1PassportProvider) {
    instance.t1PassportProvider = t1PassportProvider;
  }
}
