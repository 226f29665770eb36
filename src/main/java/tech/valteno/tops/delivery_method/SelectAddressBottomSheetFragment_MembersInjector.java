/*
 * Fills eight dependencies into a SelectAddressBottomSheetFragment. The providers are kept from
 * construction. Each injectMembers call takes one value from each provider and assigns it: the
 * first seven through BaseBottomSheetDialogFragment_MembersInjector, and the last, the androidx
 * view-model factory, through this class's injectViewModelFactory. It has the same shape as the
 * DeliveryMethodBottomSheetFragment injector, minus the user profile dependency, so the two
 * sequences of shared-field writes match step for step.
 */
package tech.valteno.tops.delivery_method;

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

@DaggerGenerated
@QualifierMetadata
public final class SelectAddressBottomSheetFragment_MembersInjector implements MembersInjector<SelectAddressBottomSheetFragment> {
  /**
   * Like the other providers here, read with get() once per injectMembers call; this class keeps
   * none of the returned values.
   */
  private final Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider;

  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private final Provider<SchedulersFacade> schedulersFacadeProvider;

  private final Provider<AnalyticsProvider> analyticsProvider;

  private final Provider<FusedLocationProviderClient> fusedLocationProviderClientProvider;

  private final Provider<SettingsClient> settingsClientProvider;

  private final Provider<LocationSettingsRequest> locationSettingsRequestProvider;

  /**
   * Its type is androidx.lifecycle.ViewModelProvider.Factory; it is the only dependency this
   * injector writes through its own method.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  /**
   * Stores references only; nothing is resolved until injectMembers runs.
   */
  public SelectAddressBottomSheetFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<SchedulersFacade> schedulersFacadeProvider,
      Provider<AnalyticsProvider> analyticsProvider,
      Provider<FusedLocationProviderClient> fusedLocationProviderClientProvider,
      Provider<SettingsClient> settingsClientProvider,
      Provider<LocationSettingsRequest> locationSettingsRequestProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.schedulersFacadeProvider = schedulersFacadeProvider;
    this.analyticsProvider = analyticsProvider;
    this.fusedLocationProviderClientProvider = fusedLocationProviderClientProvider;
    this.settingsClientProvider = settingsClientProvider;
    this.locationSettingsRequestProvider = locationSettingsRequestProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Builds a new injector on every call, passing the eight providers through in their declared
   * order.
   */
  public static MembersInjector<SelectAddressBottomSheetFragment> create(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<SchedulersFacade> schedulersFacadeProvider,
      Provider<AnalyticsProvider> analyticsProvider,
      Provider<FusedLocationProviderClient> fusedLocationProviderClientProvider,
      Provider<SettingsClient> settingsClientProvider,
      Provider<LocationSettingsRequest> locationSettingsRequestProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new SelectAddressBottomSheetFragment_MembersInjector(childFragmentInjectorProvider, firebaseAnalyticsProvider, schedulersFacadeProvider, analyticsProvider, fusedLocationProviderClientProvider, settingsClientProvider, locationSettingsRequestProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SelectAddressBottomSheetFragment instance) {
    // Base helpers run first, in a fixed sequence, each preceded by its own get(). A provider that
    // throws stops the sequence, leaving later fields, viewModelFactory included, unset.
    BaseBottomSheetDialogFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    BaseBottomSheetDialogFragment_MembersInjector.injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
    BaseBottomSheetDialogFragment_MembersInjector.injectSchedulersFacade(instance, schedulersFacadeProvider.get());
    BaseBottomSheetDialogFragment_MembersInjector.injectAnalyticsProvider(instance, analyticsProvider.get());
    BaseBottomSheetDialogFragment_MembersInjector.injectFusedLocationProviderClient(instance, fusedLocationProviderClientProvider.get());
    BaseBottomSheetDialogFragment_MembersInjector.injectSettingsClient(instance, settingsClientProvider.get());
    BaseBottomSheetDialogFragment_MembersInjector.injectLocationSettingsRequest(instance, locationSettingsRequestProvider.get());
    // Set last, after all shared fields have been written.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * The annotation names the fragment field this method writes directly, which requires that field
   * to be reachable from this package.
   */
  @InjectedFieldSignature("tech.valteno.tops.delivery_method.SelectAddressBottomSheetFragment.viewModelFactory")
  public static void injectViewModelFactory(SelectAddressBottomSheetFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // Overwrites any existing value; no null check is made.
    instance.viewModelFactory = viewModelFactory;
  }
}
