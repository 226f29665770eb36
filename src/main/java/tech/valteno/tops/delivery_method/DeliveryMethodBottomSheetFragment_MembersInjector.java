/*
 * Writes nine dependencies into a DeliveryMethodBottomSheetFragment. The constructor, reached
 * directly or through create, stores one javax.inject Provider per dependency, and injectMembers
 * later calls get() on each and assigns the result to the fragment. Seven values go through the
 * static helpers of BaseBottomSheetDialogFragment_MembersInjector. The view-model factory and the
 * user profile provider are set by this class's own static methods, which can also be called alone
 * to set a single field.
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
import tech.valteno.tops.base.provider.UserProfileProvider;

@DaggerGenerated
@QualifierMetadata
public final class DeliveryMethodBottomSheetFragment_MembersInjector implements MembersInjector<DeliveryMethodBottomSheetFragment> {
  /**
   * Each provider is read once per injectMembers call; whether repeated reads yield the same
   * object depends on how the binding is scoped, not on this class.
   */
  private final Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider;

  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private final Provider<SchedulersFacade> schedulersFacadeProvider;

  private final Provider<AnalyticsProvider> analyticsProvider;

  private final Provider<FusedLocationProviderClient> fusedLocationProviderClientProvider;

  private final Provider<SettingsClient> settingsClientProvider;

  private final Provider<LocationSettingsRequest> locationSettingsRequestProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<UserProfileProvider> userProfileProvider;

  /**
   * Only stores the providers; no get() runs here, so no dependency is built until injectMembers
   * is called.
   */
  public DeliveryMethodBottomSheetFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<SchedulersFacade> schedulersFacadeProvider,
      Provider<AnalyticsProvider> analyticsProvider,
      Provider<FusedLocationProviderClient> fusedLocationProviderClientProvider,
      Provider<SettingsClient> settingsClientProvider,
      Provider<LocationSettingsRequest> locationSettingsRequestProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<UserProfileProvider> userProfileProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.schedulersFacadeProvider = schedulersFacadeProvider;
    this.analyticsProvider = analyticsProvider;
    this.fusedLocationProviderClientProvider = fusedLocationProviderClientProvider;
    this.settingsClientProvider = settingsClientProvider;
    this.locationSettingsRequestProvider = locationSettingsRequestProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.userProfileProvider = userProfileProvider;
  }

  /**
   * Returns a new injector on each call, typed as the MembersInjector interface, and passes its
   * nine arguments to the constructor unchanged and in the same order.
   */
  public static MembersInjector<DeliveryMethodBottomSheetFragment> create(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<SchedulersFacade> schedulersFacadeProvider,
      Provider<AnalyticsProvider> analyticsProvider,
      Provider<FusedLocationProviderClient> fusedLocationProviderClientProvider,
      Provider<SettingsClient> settingsClientProvider,
      Provider<LocationSettingsRequest> locationSettingsRequestProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<UserProfileProvider> userProfileProvider) {
    return new DeliveryMethodBottomSheetFragment_MembersInjector(childFragmentInjectorProvider, firebaseAnalyticsProvider, schedulersFacadeProvider, analyticsProvider, fusedLocationProviderClientProvider, settingsClientProvider, locationSettingsRequestProvider, viewModelFactoryProvider, userProfileProvider);
  }

  @Override
  public void injectMembers(DeliveryMethodBottomSheetFragment instance) {
    // The seven shared fields are set before the fragment's own two. Each get() runs just before
    // its assignment, so if a provider throws, the fields after it stay unset.
    BaseBottomSheetDialogFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    BaseBottomSheetDialogFragment_MembersInjector.injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
    BaseBottomSheetDialogFragment_MembersInjector.injectSchedulersFacade(instance, schedulersFacadeProvider.get());
    BaseBottomSheetDialogFragment_MembersInjector.injectAnalyticsProvider(instance, analyticsProvider.get());
    BaseBottomSheetDialogFragment_MembersInjector.injectFusedLocationProviderClient(instance, fusedLocationProviderClientProvider.get());
    BaseBottomSheetDialogFragment_MembersInjector.injectSettingsClient(instance, settingsClientProvider.get());
    BaseBottomSheetDialogFragment_MembersInjector.injectLocationSettingsRequest(instance, locationSettingsRequestProvider.get());
    // The last two values are written by this class's own static methods rather than by the base
    // helpers.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectUserProfileProvider(instance, userProfileProvider.get());
  }

  /**
   * The annotation records the fully qualified field that this method writes; the method assigns
   * it directly, so the field must stay visible from this package.
   */
  @InjectedFieldSignature("tech.valteno.tops.delivery_method.DeliveryMethodBottomSheetFragment.userProfileProvider")
  public static void injectUserProfileProvider(DeliveryMethodBottomSheetFragment instance,
      UserProfileProvider userProfileProvider) {
    // Plain assignment with no null check: any earlier value is overwritten and the argument is
    // stored as given.
    instance.userProfileProvider = userProfileProvider;
  }

  @InjectedFieldSignature("tech.valteno.tops.delivery_method.DeliveryMethodBottomSheetFragment.viewModelFactory")
  public static void injectViewModelFactory(DeliveryMethodBottomSheetFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // Same direct, unchecked write as above, here for the androidx view-model factory.
    instance.viewModelFactory = viewModelFactory;
  }
}
