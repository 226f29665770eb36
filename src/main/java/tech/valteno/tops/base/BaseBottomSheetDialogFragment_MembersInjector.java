/*
 * Fills seven fields of a BaseBottomSheetDialogFragment: injectMembers asks each held Provider for
 * one value and passes it to a static setter that assigns the field directly. Four of the values
 * come from Google Play services location and Firebase Analytics, alongside the child fragment
 * injector, a SchedulersFacade and an AnalyticsProvider. The setters are public and static, so
 * code holding the values can inject single fields without this object.
 */
package tech.valteno.tops.base;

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

@QualifierMetadata
@DaggerGenerated
public final class BaseBottomSheetDialogFragment_MembersInjector implements MembersInjector<BaseBottomSheetDialogFragment> {
  /**
   * Feeds the childFragmentInjector field; a DispatchingAndroidInjector<Object> accepts any type
   * it holds a binding for.
   */
  private final Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider;

  /**
   * Both firebaseAnalytics and analyticsProvider are injected, so the fragment holds the Firebase
   * client and the app's own AnalyticsProvider as separate fields.
   */
  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private final Provider<SchedulersFacade> schedulersFacadeProvider;

  private final Provider<AnalyticsProvider> analyticsProvider;

  /**
   * The three location providers from here on fill fusedLocationProviderClient, settingsClient and
   * locationSettingsRequest, which the fragment receives together from one injectMembers call.
   */
  private final Provider<FusedLocationProviderClient> fusedLocationProviderClientProvider;

  private final Provider<SettingsClient> settingsClientProvider;

  private final Provider<LocationSettingsRequest> locationSettingsRequestProvider;

  /**
   * Stores the providers without calling them, so values are resolved at injection time rather
   * than when the injector is built.
   */
  public BaseBottomSheetDialogFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<SchedulersFacade> schedulersFacadeProvider,
      Provider<AnalyticsProvider> analyticsProvider,
      Provider<FusedLocationProviderClient> fusedLocationProviderClientProvider,
      Provider<SettingsClient> settingsClientProvider,
      Provider<LocationSettingsRequest> locationSettingsRequestProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.schedulersFacadeProvider = schedulersFacadeProvider;
    this.analyticsProvider = analyticsProvider;
    this.fusedLocationProviderClientProvider = fusedLocationProviderClientProvider;
    this.settingsClientProvider = settingsClientProvider;
    this.locationSettingsRequestProvider = locationSettingsRequestProvider;
  }

  /**
   * Argument order must match the constructor's; the seven types are distinct, so a swap is a
   * compile error rather than a silent mix-up.
   */
  public static MembersInjector<BaseBottomSheetDialogFragment> create(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<SchedulersFacade> schedulersFacadeProvider,
      Provider<AnalyticsProvider> analyticsProvider,
      Provider<FusedLocationProviderClient> fusedLocationProviderClientProvider,
      Provider<SettingsClient> settingsClientProvider,
      Provider<LocationSettingsRequest> locationSettingsRequestProvider) {
    return new BaseBottomSheetDialogFragment_MembersInjector(childFragmentInjectorProvider, firebaseAnalyticsProvider, schedulersFacadeProvider, analyticsProvider, fusedLocationProviderClientProvider, settingsClientProvider, locationSettingsRequestProvider);
  }

  /**
   * Each call takes seven new get() results, so injecting the same fragment twice replaces every
   * field with what the providers return the second time; if a provider throws, fields from later
   * lines are left untouched.
   */
  @Override
  public void injectMembers(BaseBottomSheetDialogFragment instance) {
    injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
    injectSchedulersFacade(instance, schedulersFacadeProvider.get());
    injectAnalyticsProvider(instance, analyticsProvider.get());
    injectFusedLocationProviderClient(instance, fusedLocationProviderClientProvider.get());
    injectSettingsClient(instance, settingsClientProvider.get());
    injectLocationSettingsRequest(instance, locationSettingsRequestProvider.get());
  }

  @InjectedFieldSignature("tech.valteno.tops.base.BaseBottomSheetDialogFragment.childFragmentInjector")
  public static void injectChildFragmentInjector(BaseBottomSheetDialogFragment instance,
      DispatchingAndroidInjector<Object> childFragmentInjector) {
    instance.childFragmentInjector = childFragmentInjector;
  }

  /**
   * Direct assignment means firebaseAnalytics must stay non-private and in package
   * tech.valteno.tops.base for this to compile; the same holds for every setter here.
   */
  @InjectedFieldSignature("tech.valteno.tops.base.BaseBottomSheetDialogFragment.firebaseAnalytics")
  public static void injectFirebaseAnalytics(BaseBottomSheetDialogFragment instance,
      FirebaseAnalytics firebaseAnalytics) {
    instance.firebaseAnalytics = firebaseAnalytics;
  }

  @InjectedFieldSignature("tech.valteno.tops.base.BaseBottomSheetDialogFragment.schedulersFacade")
  public static void injectSchedulersFacade(BaseBottomSheetDialogFragment instance,
      SchedulersFacade schedulersFacade) {
    instance.schedulersFacade = schedulersFacade;
  }

  @InjectedFieldSignature("tech.valteno.tops.base.BaseBottomSheetDialogFragment.analyticsProvider")
  public static void injectAnalyticsProvider(BaseBottomSheetDialogFragment instance,
      AnalyticsProvider analyticsProvider) {
    instance.analyticsProvider = analyticsProvider;
  }

  /**
   * Sets the FusedLocationProviderClient from Google Play services location, the fifth field in
   * injectMembers' order.
   */
  @InjectedFieldSignature("tech.valteno.tops.base.BaseBottomSheetDialogFragment.fusedLocationProviderClient")
  public static void injectFusedLocationProviderClient(BaseBottomSheetDialogFragment instance,
      FusedLocationProviderClient fusedLocationProviderClient) {
    instance.fusedLocationProviderClient = fusedLocationProviderClient;
  }

  @InjectedFieldSignature("tech.valteno.tops.base.BaseBottomSheetDialogFragment.settingsClient")
  public static void injectSettingsClient(BaseBottomSheetDialogFragment instance,
      SettingsClient settingsClient) {
    instance.settingsClient = settingsClient;
  }

  /**
   * Last assignment in injectMembers, so this field is the one left unset whenever any earlier
   * get() fails.
   */
  @InjectedFieldSignature("tech.valteno.tops.base.BaseBottomSheetDialogFragment.locationSettingsRequest")
  public static void injectLocationSettingsRequest(BaseBottomSheetDialogFragment instance,
      LocationSettingsRequest locationSettingsRequest) {
    instance.locationSettingsRequest = locationSettingsRequest;
  }
}
