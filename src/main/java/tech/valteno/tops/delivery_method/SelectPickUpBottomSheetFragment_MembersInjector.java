/*
 * Fills nine dependencies into a SelectPickUpBottomSheetFragment and follows the same steps as the
 * express-store injector. Providers passed to the constructor are stored unread. injectMembers
 * asks each one for a value and assigns it: seven through the
 * BaseBottomSheetDialogFragment_MembersInjector helpers, then the di.factory
 * ViewModelProviderFactory, and last the androidx ViewModelProvider.Factory. The two factory
 * writes go to separate fields through static methods that callers may also use directly.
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
import tech.valteno.tops.di.factory.ViewModelProviderFactory;

@DaggerGenerated
@QualifierMetadata
public final class SelectPickUpBottomSheetFragment_MembersInjector implements MembersInjector<SelectPickUpBottomSheetFragment> {
  /**
   * Read through get() on each injectMembers call; whether a new object comes back each time is
   * decided by the binding, not here.
   */
  private final Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider;

  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private final Provider<SchedulersFacade> schedulersFacadeProvider;

  private final Provider<AnalyticsProvider> analyticsProvider;

  private final Provider<FusedLocationProviderClient> fusedLocationProviderClientProvider;

  private final Provider<SettingsClient> settingsClientProvider;

  private final Provider<LocationSettingsRequest> locationSettingsRequestProvider;

  /**
   * Provider for the tech.valteno.tops.di.factory type, kept apart from the androidx factory
   * provider below.
   */
  private final Provider<ViewModelProviderFactory> viewModelProviderFactoryProvider;

  /**
   * The androidx factory, injected after the di.factory one held above.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  /**
   * Keeps the providers without calling them, so building the injector creates no dependencies.
   */
  public SelectPickUpBottomSheetFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<SchedulersFacade> schedulersFacadeProvider,
      Provider<AnalyticsProvider> analyticsProvider,
      Provider<FusedLocationProviderClient> fusedLocationProviderClientProvider,
      Provider<SettingsClient> settingsClientProvider,
      Provider<LocationSettingsRequest> locationSettingsRequestProvider,
      Provider<ViewModelProviderFactory> viewModelProviderFactoryProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.schedulersFacadeProvider = schedulersFacadeProvider;
    this.analyticsProvider = analyticsProvider;
    this.fusedLocationProviderClientProvider = fusedLocationProviderClientProvider;
    this.settingsClientProvider = settingsClientProvider;
    this.locationSettingsRequestProvider = locationSettingsRequestProvider;
    this.viewModelProviderFactoryProvider = viewModelProviderFactoryProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Returns a new injector for each call, forwarding all nine providers in constructor order.
   */
  public static MembersInjector<SelectPickUpBottomSheetFragment> create(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<SchedulersFacade> schedulersFacadeProvider,
      Provider<AnalyticsProvider> analyticsProvider,
      Provider<FusedLocationProviderClient> fusedLocationProviderClientProvider,
      Provider<SettingsClient> settingsClientProvider,
      Provider<LocationSettingsRequest> locationSettingsRequestProvider,
      Provider<ViewModelProviderFactory> viewModelProviderFactoryProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new SelectPickUpBottomSheetFragment_MembersInjector(childFragmentInjectorProvider, firebaseAnalyticsProvider, schedulersFacadeProvider, analyticsProvider, fusedLocationProviderClientProvider, settingsClientProvider, locationSettingsRequestProvider, viewModelProviderFactoryProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SelectPickUpBottomSheetFragment instance) {
    // The shared fields come first; each value is fetched right before it is stored. If a get()
    // throws, the writes after it, both factories included, do not happen.
    BaseBottomSheetDialogFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    BaseBottomSheetDialogFragment_MembersInjector.injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
    BaseBottomSheetDialogFragment_MembersInjector.injectSchedulersFacade(instance, schedulersFacadeProvider.get());
    BaseBottomSheetDialogFragment_MembersInjector.injectAnalyticsProvider(instance, analyticsProvider.get());
    BaseBottomSheetDialogFragment_MembersInjector.injectFusedLocationProviderClient(instance, fusedLocationProviderClientProvider.get());
    BaseBottomSheetDialogFragment_MembersInjector.injectSettingsClient(instance, settingsClientProvider.get());
    BaseBottomSheetDialogFragment_MembersInjector.injectLocationSettingsRequest(instance, locationSettingsRequestProvider.get());
    // The two factory fields are written last, di.factory type first; they are distinct fields, so
    // the order does not change the stored values.
    injectViewModelProviderFactory(instance, viewModelProviderFactoryProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * The annotation records which fragment field is written; the direct assignment needs that field
   * accessible from this package.
   */
  @InjectedFieldSignature("tech.valteno.tops.delivery_method.SelectPickUpBottomSheetFragment.viewModelFactory")
  public static void injectViewModelFactory(SelectPickUpBottomSheetFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // Stores the argument as given, replacing any previous value, with no null check.
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * Targets viewModelProviderFactory, a different field from the one injectViewModelFactory
   * writes.
   */
  @InjectedFieldSignature("tech.valteno.tops.delivery_method.SelectPickUpBottomSheetFragment.viewModelProviderFactory")
  public static void injectViewModelProviderFactory(SelectPickUpBottomSheetFragment instance,
      ViewModelProviderFactory viewModelProviderFactory) {
    // Same direct, unchecked assignment as injectViewModelFactory.
    instance.viewModelProviderFactory = viewModelProviderFactory;
  }
}
