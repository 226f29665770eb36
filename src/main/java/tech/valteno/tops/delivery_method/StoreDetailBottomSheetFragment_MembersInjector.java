/*
 * Fills eight dependencies into a StoreDetailBottomSheetFragment. Its only view-model dependency
 * is the di.factory ViewModelProviderFactory; unlike the other fragment injectors in this package,
 * it has no provider for the androidx ViewModelProvider.Factory. The constructor stores the
 * providers. injectMembers reads each one once, writes seven values through the
 * BaseBottomSheetDialogFragment_MembersInjector helpers, and finishes with this class's
 * injectViewModelProviderFactory, which can also be called alone.
 */
package tech.valteno.tops.delivery_method;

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
import tech.valteno.tops.di.factory.ViewModelProviderFactory;

@DaggerGenerated
@QualifierMetadata
public final class StoreDetailBottomSheetFragment_MembersInjector implements MembersInjector<StoreDetailBottomSheetFragment> {
  /**
   * One value is taken from each provider per injectMembers call; none is kept by this class.
   */
  private final Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider;

  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private final Provider<SchedulersFacade> schedulersFacadeProvider;

  private final Provider<AnalyticsProvider> analyticsProvider;

  private final Provider<FusedLocationProviderClient> fusedLocationProviderClientProvider;

  private final Provider<SettingsClient> settingsClientProvider;

  private final Provider<LocationSettingsRequest> locationSettingsRequestProvider;

  /**
   * The single view-model dependency; it is written last by injectMembers.
   */
  private final Provider<ViewModelProviderFactory> viewModelProviderFactoryProvider;

  /**
   * Stores the eight providers without reading them, so nothing is built until injection runs.
   */
  public StoreDetailBottomSheetFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<SchedulersFacade> schedulersFacadeProvider,
      Provider<AnalyticsProvider> analyticsProvider,
      Provider<FusedLocationProviderClient> fusedLocationProviderClientProvider,
      Provider<SettingsClient> settingsClientProvider,
      Provider<LocationSettingsRequest> locationSettingsRequestProvider,
      Provider<ViewModelProviderFactory> viewModelProviderFactoryProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.schedulersFacadeProvider = schedulersFacadeProvider;
    this.analyticsProvider = analyticsProvider;
    this.fusedLocationProviderClientProvider = fusedLocationProviderClientProvider;
    this.settingsClientProvider = settingsClientProvider;
    this.locationSettingsRequestProvider = locationSettingsRequestProvider;
    this.viewModelProviderFactoryProvider = viewModelProviderFactoryProvider;
  }

  /**
   * Builds a new injector on every call, forwarding the providers in constructor order.
   */
  public static MembersInjector<StoreDetailBottomSheetFragment> create(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<SchedulersFacade> schedulersFacadeProvider,
      Provider<AnalyticsProvider> analyticsProvider,
      Provider<FusedLocationProviderClient> fusedLocationProviderClientProvider,
      Provider<SettingsClient> settingsClientProvider,
      Provider<LocationSettingsRequest> locationSettingsRequestProvider,
      Provider<ViewModelProviderFactory> viewModelProviderFactoryProvider) {
    return new StoreDetailBottomSheetFragment_MembersInjector(childFragmentInjectorProvider, firebaseAnalyticsProvider, schedulersFacadeProvider, analyticsProvider, fusedLocationProviderClientProvider, settingsClientProvider, locationSettingsRequestProvider, viewModelProviderFactoryProvider);
  }

  @Override
  public void injectMembers(StoreDetailBottomSheetFragment instance) {
    // Shared fields are written first, each right after its own get(); a provider that throws
    // leaves the remaining fields, viewModelProviderFactory included, unset.
    BaseBottomSheetDialogFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    BaseBottomSheetDialogFragment_MembersInjector.injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
    BaseBottomSheetDialogFragment_MembersInjector.injectSchedulersFacade(instance, schedulersFacadeProvider.get());
    BaseBottomSheetDialogFragment_MembersInjector.injectAnalyticsProvider(instance, analyticsProvider.get());
    BaseBottomSheetDialogFragment_MembersInjector.injectFusedLocationProviderClient(instance, fusedLocationProviderClientProvider.get());
    BaseBottomSheetDialogFragment_MembersInjector.injectSettingsClient(instance, settingsClientProvider.get());
    BaseBottomSheetDialogFragment_MembersInjector.injectLocationSettingsRequest(instance, locationSettingsRequestProvider.get());
    // The only field this class sets through its own method, after all shared fields.
    injectViewModelProviderFactory(instance, viewModelProviderFactoryProvider.get());
  }

  /**
   * The annotation names the fragment field written below; the direct assignment requires that
   * field to be visible from this package.
   */
  @InjectedFieldSignature("tech.valteno.tops.delivery_method.StoreDetailBottomSheetFragment.viewModelProviderFactory")
  public static void injectViewModelProviderFactory(StoreDetailBottomSheetFragment instance,
      ViewModelProviderFactory viewModelProviderFactory) {
    // Overwrites any earlier value and accepts whatever is passed, with no null check.
    instance.viewModelProviderFactory = viewModelProviderFactory;
  }
}
