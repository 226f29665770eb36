/*
 * Fills the injectable fields of a ConsentBottomSheetFragment from eight Dagger providers held
 * since construction. An injector is built through create or the constructor, and injectMembers is
 * then called on each fragment to be filled. Seven of the values are written through the static
 * setters of BaseBottomSheetDialogFragment_MembersInjector, so they land in fields the fragment
 * inherits; only the view model factory is written by this class itself. Each injectMembers call
 * asks every provider for a value once, so whether two fragments share an object depends on how
 * each provider is bound.
 */
package tech.valteno.tops.pdpa;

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
import tech.valteno.tops.di.factory.assisted.SavedStateViewModelFactory;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ConsentBottomSheetFragment_MembersInjector implements MembersInjector<ConsentBottomSheetFragment> {
  // One provider per injected field, all final and set only in the constructor, so a single
  // injector reuses the same providers for every fragment it fills.
  private final Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider;

  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private final Provider<SchedulersFacade> schedulersFacadeProvider;

  private final Provider<AnalyticsProvider> analyticsProvider;

  private final Provider<FusedLocationProviderClient> fusedLocationProviderClientProvider;

  private final Provider<SettingsClient> settingsClientProvider;

  private final Provider<LocationSettingsRequest> locationSettingsRequestProvider;

  private final Provider<SavedStateViewModelFactory> mSavedStateViewModelFactoryProvider;

  // Only stores the providers without calling them; no value is resolved until injectMembers runs.
  public ConsentBottomSheetFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<SchedulersFacade> schedulersFacadeProvider,
      Provider<AnalyticsProvider> analyticsProvider,
      Provider<FusedLocationProviderClient> fusedLocationProviderClientProvider,
      Provider<SettingsClient> settingsClientProvider,
      Provider<LocationSettingsRequest> locationSettingsRequestProvider,
      Provider<SavedStateViewModelFactory> mSavedStateViewModelFactoryProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.schedulersFacadeProvider = schedulersFacadeProvider;
    this.analyticsProvider = analyticsProvider;
    this.fusedLocationProviderClientProvider = fusedLocationProviderClientProvider;
    this.settingsClientProvider = settingsClientProvider;
    this.locationSettingsRequestProvider = locationSettingsRequestProvider;
    this.mSavedStateViewModelFactoryProvider = mSavedStateViewModelFactoryProvider;
  }

  public static MembersInjector<ConsentBottomSheetFragment> create(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<SchedulersFacade> schedulersFacadeProvider,
      Provider<AnalyticsProvider> analyticsProvider,
      Provider<FusedLocationProviderClient> fusedLocationProviderClientProvider,
      Provider<SettingsClient> settingsClientProvider,
      Provider<LocationSettingsRequest> locationSettingsRequestProvider,
      Provider<SavedStateViewModelFactory> mSavedStateViewModelFactoryProvider) {
    return new ConsentBottomSheetFragment_MembersInjector(childFragmentInjectorProvider, firebaseAnalyticsProvider, schedulersFacadeProvider, analyticsProvider, fusedLocationProviderClientProvider, settingsClientProvider, locationSettingsRequestProvider, mSavedStateViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ConsentBottomSheetFragment instance) {
    // Inherited fields are set first and the fragment's own field last, following
    // superclass-before-subclass order; if any provider throws, the fields already written stay
    // set and the later ones stay unassigned.
    BaseBottomSheetDialogFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    BaseBottomSheetDialogFragment_MembersInjector.injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
    BaseBottomSheetDialogFragment_MembersInjector.injectSchedulersFacade(instance, schedulersFacadeProvider.get());
    BaseBottomSheetDialogFragment_MembersInjector.injectAnalyticsProvider(instance, analyticsProvider.get());
    BaseBottomSheetDialogFragment_MembersInjector.injectFusedLocationProviderClient(instance, fusedLocationProviderClientProvider.get());
    BaseBottomSheetDialogFragment_MembersInjector.injectSettingsClient(instance, settingsClientProvider.get());
    BaseBottomSheetDialogFragment_MembersInjector.injectLocationSettingsRequest(instance, locationSettingsRequestProvider.get());
    // The one value written by this class's own setter rather than by the base injector's.
    injectMSavedStateViewModelFactory(instance, mSavedStateViewModelFactoryProvider.get());
  }

  // Writes the field directly, which compiles only because mSavedStateViewModelFactory is not
  // private to ConsentBottomSheetFragment and both classes share a package. Being public and
  // static, it can set this single field without running the other seven injections. The
  // annotation records the field's fully qualified name.
  @InjectedFieldSignature("tech.valteno.tops.pdpa.ConsentBottomSheetFragment.mSavedStateViewModelFactory")
  public static void injectMSavedStateViewModelFactory(ConsentBottomSheetFragment instance,
      SavedStateViewModelFactory mSavedStateViewModelFactory) {
    instance.mSavedStateViewModelFactory = mSavedStateViewModelFactory;
  }
}
