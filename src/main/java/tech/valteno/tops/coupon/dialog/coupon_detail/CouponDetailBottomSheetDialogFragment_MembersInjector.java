/*
 * Fills the injectable fields of a coupon-detail bottom-sheet dialog fragment from eight providers
 * that it captures once, at construction. Each injectMembers call resolves every provider with
 * get() and writes the result into the fragment. Seven values land in fields declared by its
 * bottom-sheet base class, through that base class's injector, and the last goes into the
 * fragment's own view-model factory field. Base-class fields are filled before the subclass field.
 * A provider that throws stops the sequence, leaving the fields written before it already set.
 */
package tech.valteno.tops.coupon.dialog.coupon_detail;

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

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CouponDetailBottomSheetDialogFragment_MembersInjector implements MembersInjector<CouponDetailBottomSheetDialogFragment> {
  // Providers are held rather than values, so nothing is resolved until injectMembers runs, and
  // each injection calls get() again on every one of them.
  private final Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider;

  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private final Provider<SchedulersFacade> schedulersFacadeProvider;

  private final Provider<AnalyticsProvider> analyticsProviderProvider;

  private final Provider<FusedLocationProviderClient> fusedLocationProviderClientProvider;

  private final Provider<SettingsClient> settingsClientProvider;

  private final Provider<LocationSettingsRequest> locationSettingsRequestProvider;

  private final Provider<CouponDetailViewModelFactory> viewModelFactoryProvider;

  // Stores the providers unchanged and checks none of them for null, so a null provider only fails
  // later, with a NullPointerException on its get() inside injectMembers.
  public CouponDetailBottomSheetDialogFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<SchedulersFacade> schedulersFacadeProvider,
      Provider<AnalyticsProvider> analyticsProviderProvider,
      Provider<FusedLocationProviderClient> fusedLocationProviderClientProvider,
      Provider<SettingsClient> settingsClientProvider,
      Provider<LocationSettingsRequest> locationSettingsRequestProvider,
      Provider<CouponDetailViewModelFactory> viewModelFactoryProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.schedulersFacadeProvider = schedulersFacadeProvider;
    this.analyticsProviderProvider = analyticsProviderProvider;
    this.fusedLocationProviderClientProvider = fusedLocationProviderClientProvider;
    this.settingsClientProvider = settingsClientProvider;
    this.locationSettingsRequestProvider = locationSettingsRequestProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  // Static entry point that forwards the same eight providers to the constructor in the same
  // order; each parameter has a distinct generic type, so a swapped pair would fail to compile
  // rather than misroute a value.
  public static MembersInjector<CouponDetailBottomSheetDialogFragment> create(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<SchedulersFacade> schedulersFacadeProvider,
      Provider<AnalyticsProvider> analyticsProviderProvider,
      Provider<FusedLocationProviderClient> fusedLocationProviderClientProvider,
      Provider<SettingsClient> settingsClientProvider,
      Provider<LocationSettingsRequest> locationSettingsRequestProvider,
      Provider<CouponDetailViewModelFactory> viewModelFactoryProvider) {
    return new CouponDetailBottomSheetDialogFragment_MembersInjector(childFragmentInjectorProvider, firebaseAnalyticsProvider, schedulersFacadeProvider, analyticsProviderProvider, fusedLocationProviderClientProvider, settingsClientProvider, locationSettingsRequestProvider, viewModelFactoryProvider);
  }

  // The base-class fields are written first, through the base injector's static methods, so the
  // order follows the class hierarchy. A field added to the base class needs its provider added
  // here as well as to the constructor and to create.
  @Override
  public void injectMembers(CouponDetailBottomSheetDialogFragment instance) {
    BaseBottomSheetDialogFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    BaseBottomSheetDialogFragment_MembersInjector.injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
    BaseBottomSheetDialogFragment_MembersInjector.injectSchedulersFacade(instance, schedulersFacadeProvider.get());
    BaseBottomSheetDialogFragment_MembersInjector.injectAnalyticsProvider(instance, analyticsProviderProvider.get());
    BaseBottomSheetDialogFragment_MembersInjector.injectFusedLocationProviderClient(instance, fusedLocationProviderClientProvider.get());
    BaseBottomSheetDialogFragment_MembersInjector.injectSettingsClient(instance, settingsClientProvider.get());
    BaseBottomSheetDialogFragment_MembersInjector.injectLocationSettingsRequest(instance, locationSettingsRequestProvider.get());
    // This is the one field set here that belongs to the dialog fragment itself rather than to its
    // base class.
    injectMCouponDetailViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  // Assigns the field directly, which by Java access rules requires it to be visible from this
  // package, so making it private would break this method; the annotation names the exact field it
  // writes.
  @InjectedFieldSignature("tech.valteno.tops.coupon.dialog.coupon_detail.CouponDetailBottomSheetDialogFragment.mCouponDetailViewModelFactory")
  public static void injectMCouponDetailViewModelFactory(
      CouponDetailBottomSheetDialogFragment instance,
      CouponDetailViewModelFactory mCouponDetailViewModelFactory) {
    instance.mCouponDetailViewModelFactory = mCouponDetailViewModelFactory;
  }
}
