/*
 * Fills the injected fields of a CouponAtStoreBottomSheetDialogFragment. Seven base dependencies
 * are set through BaseBottomSheetDialogFragment_MembersInjector, and then the dialog's own
 * mCouponAtStoreViewModelFactory. The constructor stores the Providers, and injectMembers calls
 * each one once, in the order shown. Unlike the NewCouponFragment injector, this base list has no
 * view model factory, user profile, store config, remote config or Epoxy preloader, and the
 * schedulers and analytics entries come in the opposite order.
 */
package tech.valteno.tops.coupon.dialog.coupon_at_store;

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
public final class CouponAtStoreBottomSheetDialogFragment_MembersInjector implements MembersInjector<CouponAtStoreBottomSheetDialogFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider;

  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private final Provider<SchedulersFacade> schedulersFacadeProvider;

  private final Provider<AnalyticsProvider> analyticsProviderProvider;

  private final Provider<FusedLocationProviderClient> fusedLocationProviderClientProvider;

  private final Provider<SettingsClient> settingsClientProvider;

  private final Provider<LocationSettingsRequest> locationSettingsRequestProvider;

  // The only dependency written to a field of the dialog class itself instead of through the
  // base-class helpers.
  private final Provider<CouponAtStoreViewModelFactory> couponAtStoreViewModelFactoryProvider;

  // Only stores the providers; none is called until injectMembers runs.
  public CouponAtStoreBottomSheetDialogFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<SchedulersFacade> schedulersFacadeProvider,
      Provider<AnalyticsProvider> analyticsProviderProvider,
      Provider<FusedLocationProviderClient> fusedLocationProviderClientProvider,
      Provider<SettingsClient> settingsClientProvider,
      Provider<LocationSettingsRequest> locationSettingsRequestProvider,
      Provider<CouponAtStoreViewModelFactory> couponAtStoreViewModelFactoryProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.schedulersFacadeProvider = schedulersFacadeProvider;
    this.analyticsProviderProvider = analyticsProviderProvider;
    this.fusedLocationProviderClientProvider = fusedLocationProviderClientProvider;
    this.settingsClientProvider = settingsClientProvider;
    this.locationSettingsRequestProvider = locationSettingsRequestProvider;
    this.couponAtStoreViewModelFactoryProvider = couponAtStoreViewModelFactoryProvider;
  }

  // Static entry point equivalent to the constructor, typed as the MembersInjector interface.
  public static MembersInjector<CouponAtStoreBottomSheetDialogFragment> create(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<SchedulersFacade> schedulersFacadeProvider,
      Provider<AnalyticsProvider> analyticsProviderProvider,
      Provider<FusedLocationProviderClient> fusedLocationProviderClientProvider,
      Provider<SettingsClient> settingsClientProvider,
      Provider<LocationSettingsRequest> locationSettingsRequestProvider,
      Provider<CouponAtStoreViewModelFactory> couponAtStoreViewModelFactoryProvider) {
    return new CouponAtStoreBottomSheetDialogFragment_MembersInjector(childFragmentInjectorProvider, firebaseAnalyticsProvider, schedulersFacadeProvider, analyticsProviderProvider, fusedLocationProviderClientProvider, settingsClientProvider, locationSettingsRequestProvider, couponAtStoreViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(CouponAtStoreBottomSheetDialogFragment instance) {
    // Base-class fields are set first. A provider that throws here ends injection early and leaves
    // the later fields unset.
    BaseBottomSheetDialogFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    BaseBottomSheetDialogFragment_MembersInjector.injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
    BaseBottomSheetDialogFragment_MembersInjector.injectSchedulersFacade(instance, schedulersFacadeProvider.get());
    BaseBottomSheetDialogFragment_MembersInjector.injectAnalyticsProvider(instance, analyticsProviderProvider.get());
    BaseBottomSheetDialogFragment_MembersInjector.injectFusedLocationProviderClient(instance, fusedLocationProviderClientProvider.get());
    BaseBottomSheetDialogFragment_MembersInjector.injectSettingsClient(instance, settingsClientProvider.get());
    BaseBottomSheetDialogFragment_MembersInjector.injectLocationSettingsRequest(instance, locationSettingsRequestProvider.get());
    // Set last, so the view model factory is present only once every base dependency has been
    // injected without error.
    injectMCouponAtStoreViewModelFactory(instance, couponAtStoreViewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("tech.valteno.tops.coupon.dialog.coupon_at_store.CouponAtStoreBottomSheetDialogFragment.mCouponAtStoreViewModelFactory")
  public static void injectMCouponAtStoreViewModelFactory(
      CouponAtStoreBottomSheetDialogFragment instance,
      CouponAtStoreViewModelFactory mCouponAtStoreViewModelFactory) {
    // Direct assignment, so mCouponAtStoreViewModelFactory must be non-private and visible from
    // this package. The annotation above names the field this method targets.
    instance.mCouponAtStoreViewModelFactory = mCouponAtStoreViewModelFactory;
  }
}
