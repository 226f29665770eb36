/*
 * Fills nine dependencies into a SelectExpressStoreBottomSheetFragment, including two view-model
 * factory objects of different types. Providers are captured at construction and read in
 * injectMembers. That method sets seven values through the
 * BaseBottomSheetDialogFragment_MembersInjector helpers, then the two factories through this
 * class's own static methods. Those two methods write distinct fragment fields,
 * viewModelProviderFactory and viewModelFactory, and each can be called on its own to set just
 * one.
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
public final class SelectExpressStoreBottomSheetFragment_MembersInjector implements MembersInjector<SelectExpressStoreBottomSheetFragment> {
  /**
   * Each provider yields one value per injectMembers call; no value is held between calls.
   */
  private final Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider;

  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private final Provider<SchedulersFacade> schedulersFacadeProvider;

  private final Provider<AnalyticsProvider> analyticsProvider;

  private final Provider<FusedLocationProviderClient> fusedLocationProviderClientProvider;

  private final Provider<SettingsClient> settingsClientProvider;

  private final Provider<LocationSettingsRequest> locationSettingsRequestProvider;

  /**
   * Type from tech.valteno.tops.di.factory, separate from the androidx ViewModelProvider.Factory
   * held in the next field.
   */
  private final Provider<ViewModelProviderFactory> viewModelProviderFactoryProvider;

  /**
   * Holds the androidx factory. Because it and the field above carry different types, the compiler
   * keeps the two apart even though their names are close.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  /**
   * Parameter order puts the di.factory provider before the androidx one, and create and
   * injectMembers keep that order.
   */
  public SelectExpressStoreBottomSheetFragment_MembersInjector(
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
   * Returns a new injector per call; no instance is shared between callers.
   */
  public static MembersInjector<SelectExpressStoreBottomSheetFragment> create(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<SchedulersFacade> schedulersFacadeProvider,
      Provider<AnalyticsProvider> analyticsProvider,
      Provider<FusedLocationProviderClient> fusedLocationProviderClientProvider,
      Provider<SettingsClient> settingsClientProvider,
      Provider<LocationSettingsRequest> locationSettingsRequestProvider,
      Provider<ViewModelProviderFactory> viewModelProviderFactoryProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new SelectExpressStoreBottomSheetFragment_MembersInjector(childFragmentInjectorProvider, firebaseAnalyticsProvider, schedulersFacadeProvider, analyticsProvider, fusedLocationProviderClientProvider, settingsClientProvider, locationSettingsRequestProvider, viewModelProviderFactoryProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SelectExpressStoreBottomSheetFragment instance) {
    // Shared fields are set first, one get() and one assignment at a time. A throwing provider
    // leaves every later field, both factories included, unset.
    BaseBottomSheetDialogFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    BaseBottomSheetDialogFragment_MembersInjector.injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
    BaseBottomSheetDialogFragment_MembersInjector.injectSchedulersFacade(instance, schedulersFacadeProvider.get());
    BaseBottomSheetDialogFragment_MembersInjector.injectAnalyticsProvider(instance, analyticsProvider.get());
    BaseBottomSheetDialogFragment_MembersInjector.injectFusedLocationProviderClient(instance, fusedLocationProviderClientProvider.get());
    BaseBottomSheetDialogFragment_MembersInjector.injectSettingsClient(instance, settingsClientProvider.get());
    BaseBottomSheetDialogFragment_MembersInjector.injectLocationSettingsRequest(instance, locationSettingsRequestProvider.get());
    // viewModelProviderFactory is written before viewModelFactory; the two assignments touch
    // different fields, so neither overwrites the other.
    injectViewModelProviderFactory(instance, viewModelProviderFactoryProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * The annotation names the target field; the direct assignment below requires that field to be
   * visible from this package.
   */
  @InjectedFieldSignature("tech.valteno.tops.delivery_method.SelectExpressStoreBottomSheetFragment.viewModelFactory")
  public static void injectViewModelFactory(SelectExpressStoreBottomSheetFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // Replaces any earlier value without checking for null.
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * Writes the di.factory type into its own field, separate from viewModelFactory.
   */
  @InjectedFieldSignature("tech.valteno.tops.delivery_method.SelectExpressStoreBottomSheetFragment.viewModelProviderFactory")
  public static void injectViewModelProviderFactory(
      SelectExpressStoreBottomSheetFragment instance,
      ViewModelProviderFactory viewModelProviderFactory) {
    // Direct, unchecked assignment, like the one above.
    instance.viewModelProviderFactory = viewModelProviderFactory;
  }
}
