/*
 * Fills the injected fields of an already constructed SortFilterBottomSheetDialogFragment. Ten
 * providers are stored at construction, and injectMembers resolves each one and writes the result
 * into the fragment. The first seven values go through the static methods of
 * BaseBottomSheetDialogFragment_MembersInjector, then the three fields of this fragment are set
 * through the static inject methods below. Nothing is injected until injectMembers runs on a given
 * instance, so fragment code that reads these fields must run after injection.
 */
package tech.valteno.tops.sort_filter;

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
import tech.valteno.tops.sort_filter.controller.SortFilterController;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SortFilterBottomSheetDialogFragment_MembersInjector implements MembersInjector<SortFilterBottomSheetDialogFragment> {
  // The first seven providers feed values handed to BaseBottomSheetDialogFragment_MembersInjector,
  // and the last three feed fields declared on SortFilterBottomSheetDialogFragment itself.
  private final Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider;

  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private final Provider<SchedulersFacade> schedulersFacadeProvider;

  private final Provider<AnalyticsProvider> analyticsProviderProvider;

  private final Provider<FusedLocationProviderClient> fusedLocationProviderClientProvider;

  private final Provider<SettingsClient> settingsClientProvider;

  private final Provider<LocationSettingsRequest> locationSettingsRequestProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<RemoteConfigProvider> remoteConfigProviderProvider;

  private final Provider<SortFilterController> sortFilterControllerProvider;

  // Parameter order is fixed and must line up with create and the field assignments; all ten types
  // are distinct, so a mismatch fails to compile rather than silently swapping values.
  public SortFilterBottomSheetDialogFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<SchedulersFacade> schedulersFacadeProvider,
      Provider<AnalyticsProvider> analyticsProviderProvider,
      Provider<FusedLocationProviderClient> fusedLocationProviderClientProvider,
      Provider<SettingsClient> settingsClientProvider,
      Provider<LocationSettingsRequest> locationSettingsRequestProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<RemoteConfigProvider> remoteConfigProviderProvider,
      Provider<SortFilterController> sortFilterControllerProvider) {
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.schedulersFacadeProvider = schedulersFacadeProvider;
    this.analyticsProviderProvider = analyticsProviderProvider;
    this.fusedLocationProviderClientProvider = fusedLocationProviderClientProvider;
    this.settingsClientProvider = settingsClientProvider;
    this.locationSettingsRequestProvider = locationSettingsRequestProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.remoteConfigProviderProvider = remoteConfigProviderProvider;
    this.sortFilterControllerProvider = sortFilterControllerProvider;
  }

  // Returns the injector typed as the MembersInjector interface, so callers depend only on
  // injectMembers and not on this concrete class.
  public static MembersInjector<SortFilterBottomSheetDialogFragment> create(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<SchedulersFacade> schedulersFacadeProvider,
      Provider<AnalyticsProvider> analyticsProviderProvider,
      Provider<FusedLocationProviderClient> fusedLocationProviderClientProvider,
      Provider<SettingsClient> settingsClientProvider,
      Provider<LocationSettingsRequest> locationSettingsRequestProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<RemoteConfigProvider> remoteConfigProviderProvider,
      Provider<SortFilterController> sortFilterControllerProvider) {
    return new SortFilterBottomSheetDialogFragment_MembersInjector(dispatchingAndroidInjectorProvider, firebaseAnalyticsProvider, schedulersFacadeProvider, analyticsProviderProvider, fusedLocationProviderClientProvider, settingsClientProvider, locationSettingsRequestProvider, viewModelFactoryProvider, remoteConfigProviderProvider, sortFilterControllerProvider);
  }

  // Every provider is resolved afresh on each call, so two injected fragments may share objects or
  // get separate ones depending on each provider's binding. If any get throws, the values after it
  // in this sequence are not written by this call.
  @Override
  public void injectMembers(SortFilterBottomSheetDialogFragment instance) {
    // Inherited values come first, in the same order as the constructor parameters, reusing the
    // base class setters rather than assigning those fields here.
    BaseBottomSheetDialogFragment_MembersInjector.injectChildFragmentInjector(instance, dispatchingAndroidInjectorProvider.get());
    BaseBottomSheetDialogFragment_MembersInjector.injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
    BaseBottomSheetDialogFragment_MembersInjector.injectSchedulersFacade(instance, schedulersFacadeProvider.get());
    BaseBottomSheetDialogFragment_MembersInjector.injectAnalyticsProvider(instance, analyticsProviderProvider.get());
    BaseBottomSheetDialogFragment_MembersInjector.injectFusedLocationProviderClient(instance, fusedLocationProviderClientProvider.get());
    BaseBottomSheetDialogFragment_MembersInjector.injectSettingsClient(instance, settingsClientProvider.get());
    BaseBottomSheetDialogFragment_MembersInjector.injectLocationSettingsRequest(instance, locationSettingsRequestProvider.get());
    // From here on the fragment's own fields are set, each through a public static setter that
    // other code can also call to set that one field alone.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectRemoteConfigProvider(instance, remoteConfigProviderProvider.get());
    injectSortFilterController(instance, sortFilterControllerProvider.get());
  }

  // Assigns straight to the field, so viewModelFactory must be reachable from this package and
  // cannot be private; the annotation records which field is written.
  @InjectedFieldSignature("tech.valteno.tops.sort_filter.SortFilterBottomSheetDialogFragment.viewModelFactory")
  public static void injectViewModelFactory(SortFilterBottomSheetDialogFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  // Same direct write for remoteConfigProvider, with no null check, so a null argument is stored
  // as given.
  @InjectedFieldSignature("tech.valteno.tops.sort_filter.SortFilterBottomSheetDialogFragment.remoteConfigProvider")
  public static void injectRemoteConfigProvider(SortFilterBottomSheetDialogFragment instance,
      RemoteConfigProvider remoteConfigProvider) {
    instance.remoteConfigProvider = remoteConfigProvider;
  }

  // Last field set; any value already in sortFilterController is overwritten, so a second
  // injectMembers call replaces it.
  @InjectedFieldSignature("tech.valteno.tops.sort_filter.SortFilterBottomSheetDialogFragment.sortFilterController")
  public static void injectSortFilterController(SortFilterBottomSheetDialogFragment instance,
      SortFilterController sortFilterController) {
    instance.sortFilterController = sortFilterController;
  }
}
