/*
 * Fills the fields of a T1PointRedemptionBottomSheetDialogFragment after the fragment has been
 * created. Eight providers are stored when the injector is built. injectMembers resolves each one
 * once and assigns seven base-class fields through BaseBottomSheetDialogFragment_MembersInjector:
 * a child-fragment injector, analytics, schedulers and three location services. It then sets the
 * fragment's own viewModelFactory. injectViewModelFactory is static, so that single assignment can
 * be made without an injector.
 */
package tech.valteno.tops.checkout.dialog;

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

@DaggerGenerated
@QualifierMetadata
public final class T1PointRedemptionBottomSheetDialogFragment_MembersInjector implements MembersInjector<T1PointRedemptionBottomSheetDialogFragment> {
  /**
   * The DispatchingAndroidInjector is how the bottom sheet can inject fragments it hosts. It
   * reaches the fragment through the base-class injector, not through a field of the subclass.
   */
  private final Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider;

  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private final Provider<SchedulersFacade> schedulersFacadeProvider;

  private final Provider<AnalyticsProvider> analyticsProviderProvider;

  /**
   * These three location-related providers feed base-class fields, so they are resolved on every
   * injection of this fragment.
   */
  private final Provider<FusedLocationProviderClient> fusedLocationProviderClientProvider;

  private final Provider<SettingsClient> settingsClientProvider;

  private final Provider<LocationSettingsRequest> locationSettingsRequestProvider;

  private final Provider<T1PointRedemptionViewModelFactory> viewModelFactoryProvider;

  /**
   * Stores the eight providers without calling any of them. The parameter order must match
   * create() and the field order.
   */
  public T1PointRedemptionBottomSheetDialogFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<SchedulersFacade> schedulersFacadeProvider,
      Provider<AnalyticsProvider> analyticsProviderProvider,
      Provider<FusedLocationProviderClient> fusedLocationProviderClientProvider,
      Provider<SettingsClient> settingsClientProvider,
      Provider<LocationSettingsRequest> locationSettingsRequestProvider,
      Provider<T1PointRedemptionViewModelFactory> viewModelFactoryProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.schedulersFacadeProvider = schedulersFacadeProvider;
    this.analyticsProviderProvider = analyticsProviderProvider;
    this.fusedLocationProviderClientProvider = fusedLocationProviderClientProvider;
    this.settingsClientProvider = settingsClientProvider;
    this.locationSettingsRequestProvider = locationSettingsRequestProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Returns a new injector on each call. Injectors built from the same providers share whatever
   * scoping those providers have.
   */
  public static MembersInjector<T1PointRedemptionBottomSheetDialogFragment> create(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<SchedulersFacade> schedulersFacadeProvider,
      Provider<AnalyticsProvider> analyticsProviderProvider,
      Provider<FusedLocationProviderClient> fusedLocationProviderClientProvider,
      Provider<SettingsClient> settingsClientProvider,
      Provider<LocationSettingsRequest> locationSettingsRequestProvider,
      Provider<T1PointRedemptionViewModelFactory> viewModelFactoryProvider) {
    return new T1PointRedemptionBottomSheetDialogFragment_MembersInjector(childFragmentInjectorProvider, firebaseAnalyticsProvider, schedulersFacadeProvider, analyticsProviderProvider, fusedLocationProviderClientProvider, settingsClientProvider, locationSettingsRequestProvider, viewModelFactoryProvider);
  }

  /**
   * The assignment is direct, so viewModelFactory must be non-private and reachable from this
   * package.
   */
  @InjectedFieldSignature("tech.valteno.tops.checkout.dialog.T1PointRedemptionBottomSheetDialogFragment.viewModelFactory")
  public static void injectViewModelFactory(
      T1PointRedemptionBottomSheetDialogFragment instance,
      T1PointRedemptionViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @Override
  public void injectMembers(T1PointRedemptionBottomSheetDialogFragment instance) {
    // Base-class fields come first, so the subclass field is the last one set. A provider that
    // throws leaves every later field unset.
    BaseBottomSheetDialogFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    BaseBottomSheetDialogFragment_MembersInjector.injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
    BaseBottomSheetDialogFragment_MembersInjector.injectSchedulersFacade(instance, schedulersFacadeProvider.get());
    BaseBottomSheetDialogFragment_MembersInjector.injectAnalyticsProvider(instance, analyticsProviderProvider.get());
    BaseBottomSheetDialogFragment_MembersInjector.injectFusedLocationProviderClient(instance, fusedLocationProviderClientProvider.get());
    BaseBottomSheetDialogFragment_MembersInjector.injectSettingsClient(instance, settingsClientProvider.get());
    BaseBottomSheetDialogFragment_MembersInjector.injectLocationSettingsRequest(instance, locationSettingsRequestProvider.get());
    // Resolved once per injection, and the fragment keeps that single instance for as long as the
    // field is not reassigned.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
