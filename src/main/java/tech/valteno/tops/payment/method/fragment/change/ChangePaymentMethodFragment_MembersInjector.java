/*
 * Fills the injectable fields of a ChangePaymentMethodFragment from sixteen providers passed in at
 * construction. The constructor and create only store the providers, and nothing is resolved until
 * injectMembers runs. injectMembers first sends twelve values through BaseFragment_MembersInjector
 * to set the fields the fragment inherits. It then sets the fragment's own four fields through the
 * static inject methods below. Those static methods write straight to the fields, so the fields
 * must stay visible to this package, and each method can be called alone to set a single field.
 */
package tech.valteno.tops.payment.method.fragment.change;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.airbnb.epoxy.GlidePreloadRequestHolder;
import com.airbnb.epoxy.preload.EpoxyModelPreloader;
import com.airbnb.epoxy.preload.ViewMetadata;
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
import tech.valteno.tops.base.BaseFragment_MembersInjector;
import tech.valteno.tops.base.SchedulersFacade;
import tech.valteno.tops.base.decoration.DividerItemDecoration;
import tech.valteno.tops.base.epoxy.EpoxyBaseModel;
import tech.valteno.tops.base.provider.RemoteConfigProvider;
import tech.valteno.tops.base.provider.StoreConfigProvider;
import tech.valteno.tops.base.provider.UserProfileProvider;
import tech.valteno.tops.di.factory.ViewModelProviderFactory;
import tech.valteno.tops.payment.method.controller.PaymentMethodController;

/**
 * Each field keeps a Provider rather than a value, so every injectMembers call asks the provider
 * again and may get a different object when the binding is not scoped.
 */
@DaggerGenerated
@QualifierMetadata
public final class ChangePaymentMethodFragment_MembersInjector implements MembersInjector<ChangePaymentMethodFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider;

  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private final Provider<AnalyticsProvider> analyticsProviderProvider;

  private final Provider<SchedulersFacade> schedulersFacadeProvider;

  /**
   * Preloader typed on the app's EpoxyBaseModel, Epoxy ViewMetadata and Glide preload request
   * holders; it ends up in the inherited epoxyModelPreloader field.
   */
  private final Provider<EpoxyModelPreloader<EpoxyBaseModel, ViewMetadata, GlidePreloadRequestHolder>> epoxyModelPreloaderProvider;

  /**
   * Supplies the androidx ViewModelProvider.Factory for the inherited view model factory field. It
   * is not interchangeable with viewModelProviderFactoryInjectorProvider, which supplies the app's
   * ViewModelProviderFactory type for a field declared on this fragment.
   */
  private final Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider;

  private final Provider<UserProfileProvider> userProfileProviderProvider;

  private final Provider<StoreConfigProvider> storeConfigProviderProvider;

  private final Provider<RemoteConfigProvider> remoteConfigProviderProvider;

  private final Provider<FusedLocationProviderClient> fusedLocationProviderClientProvider;

  private final Provider<SettingsClient> settingsClientProvider;

  private final Provider<LocationSettingsRequest> locationSettingsRequestProvider;

  /**
   * Its name differs from viewModelProviderFactoryProvider only by the Injector suffix, but the
   * two providers have different types and feed different fields.
   */
  private final Provider<ViewModelProviderFactory> viewModelProviderFactoryInjectorProvider;

  private final Provider<PaymentMethodController> paymentMethodControllerProvider;

  /**
   * Unlike every other provider here, this one is handed to the fragment itself instead of being
   * resolved during injection.
   */
  private final Provider<LinearLayoutManager> layoutManagerProvider;

  private final Provider<DividerItemDecoration> itemDecorationProvider;

  public ChangePaymentMethodFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<AnalyticsProvider> analyticsProviderProvider,
      Provider<SchedulersFacade> schedulersFacadeProvider,
      Provider<EpoxyModelPreloader<EpoxyBaseModel, ViewMetadata, GlidePreloadRequestHolder>> epoxyModelPreloaderProvider,
      Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider,
      Provider<UserProfileProvider> userProfileProviderProvider,
      Provider<StoreConfigProvider> storeConfigProviderProvider,
      Provider<RemoteConfigProvider> remoteConfigProviderProvider,
      Provider<FusedLocationProviderClient> fusedLocationProviderClientProvider,
      Provider<SettingsClient> settingsClientProvider,
      Provider<LocationSettingsRequest> locationSettingsRequestProvider,
      Provider<ViewModelProviderFactory> viewModelProviderFactoryInjectorProvider,
      Provider<PaymentMethodController> paymentMethodControllerProvider,
      Provider<LinearLayoutManager> layoutManagerProvider,
      Provider<DividerItemDecoration> itemDecorationProvider) {
    // Only stores each provider; calling get() here would build dependencies before any fragment
    // asks for injection.
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.analyticsProviderProvider = analyticsProviderProvider;
    this.schedulersFacadeProvider = schedulersFacadeProvider;
    this.epoxyModelPreloaderProvider = epoxyModelPreloaderProvider;
    this.viewModelProviderFactoryProvider = viewModelProviderFactoryProvider;
    this.userProfileProviderProvider = userProfileProviderProvider;
    this.storeConfigProviderProvider = storeConfigProviderProvider;
    this.remoteConfigProviderProvider = remoteConfigProviderProvider;
    this.fusedLocationProviderClientProvider = fusedLocationProviderClientProvider;
    this.settingsClientProvider = settingsClientProvider;
    this.locationSettingsRequestProvider = locationSettingsRequestProvider;
    this.viewModelProviderFactoryInjectorProvider = viewModelProviderFactoryInjectorProvider;
    this.paymentMethodControllerProvider = paymentMethodControllerProvider;
    this.layoutManagerProvider = layoutManagerProvider;
    this.itemDecorationProvider = itemDecorationProvider;
  }

  /**
   * Takes the same sixteen parameters in the same order as the constructor and forwards them
   * unchanged.
   */
  public static MembersInjector<ChangePaymentMethodFragment> create(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<AnalyticsProvider> analyticsProviderProvider,
      Provider<SchedulersFacade> schedulersFacadeProvider,
      Provider<EpoxyModelPreloader<EpoxyBaseModel, ViewMetadata, GlidePreloadRequestHolder>> epoxyModelPreloaderProvider,
      Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider,
      Provider<UserProfileProvider> userProfileProviderProvider,
      Provider<StoreConfigProvider> storeConfigProviderProvider,
      Provider<RemoteConfigProvider> remoteConfigProviderProvider,
      Provider<FusedLocationProviderClient> fusedLocationProviderClientProvider,
      Provider<SettingsClient> settingsClientProvider,
      Provider<LocationSettingsRequest> locationSettingsRequestProvider,
      Provider<ViewModelProviderFactory> viewModelProviderFactoryInjectorProvider,
      Provider<PaymentMethodController> paymentMethodControllerProvider,
      Provider<LinearLayoutManager> layoutManagerProvider,
      Provider<DividerItemDecoration> itemDecorationProvider) {
    return new ChangePaymentMethodFragment_MembersInjector(childFragmentInjectorProvider, firebaseAnalyticsProvider, analyticsProviderProvider, schedulersFacadeProvider, epoxyModelPreloaderProvider, viewModelProviderFactoryProvider, userProfileProviderProvider, storeConfigProviderProvider, remoteConfigProviderProvider, fusedLocationProviderClientProvider, settingsClientProvider, locationSettingsRequestProvider, viewModelProviderFactoryInjectorProvider, paymentMethodControllerProvider, layoutManagerProvider, itemDecorationProvider);
  }

  @Override
  public void injectMembers(ChangePaymentMethodFragment instance) {
    // Inherited fields are set first, through BaseFragment_MembersInjector's static methods, so
    // this injector never touches them directly; each provider's get() runs once per call.
    BaseFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    BaseFragment_MembersInjector.injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
    BaseFragment_MembersInjector.injectAnalyticsProvider(instance, analyticsProviderProvider.get());
    BaseFragment_MembersInjector.injectSchedulersFacade(instance, schedulersFacadeProvider.get());
    BaseFragment_MembersInjector.injectEpoxyModelPreloader(instance, epoxyModelPreloaderProvider.get());
    // The androidx factory goes into the inherited mViewModelFactory field, as the injector
    // method's name shows.
    BaseFragment_MembersInjector.injectMViewModelFactory(instance, viewModelProviderFactoryProvider.get());
    BaseFragment_MembersInjector.injectMUserProfileProvider(instance, userProfileProviderProvider.get());
    BaseFragment_MembersInjector.injectStoreConfigProvider(instance, storeConfigProviderProvider.get());
    BaseFragment_MembersInjector.injectRemoteConfigProvider(instance, remoteConfigProviderProvider.get());
    BaseFragment_MembersInjector.injectFusedLocationProviderClient(instance, fusedLocationProviderClientProvider.get());
    BaseFragment_MembersInjector.injectSettingsClient(instance, settingsClientProvider.get());
    BaseFragment_MembersInjector.injectLocationSettingsRequest(instance, locationSettingsRequestProvider.get());
    // From here on the fields belong to ChangePaymentMethodFragment itself; by this point every
    // inherited field is already set.
    injectViewModelProviderFactory(instance, viewModelProviderFactoryInjectorProvider.get());
    injectMController(instance, paymentMethodControllerProvider.get());
    // The provider is passed without calling get(), so no LinearLayoutManager is built during
    // injection; one is obtained only when the fragment calls get() on mLayoutManagerProvider.
    injectMLayoutManagerProvider(instance, layoutManagerProvider);
    injectMItemDecoration(instance, itemDecorationProvider.get());
  }

  /**
   * The annotation names the target field on the fragment. The assignment does no null check, so a
   * null argument leaves the field null.
   */
  @InjectedFieldSignature("tech.valteno.tops.payment.method.fragment.change.ChangePaymentMethodFragment.viewModelProviderFactory")
  public static void injectViewModelProviderFactory(ChangePaymentMethodFragment instance,
      ViewModelProviderFactory viewModelProviderFactory) {
    instance.viewModelProviderFactory = viewModelProviderFactory;
  }

  /**
   * Assigns the controller resolved in injectMembers. One call to injectMembers sets it exactly
   * once.
   */
  @InjectedFieldSignature("tech.valteno.tops.payment.method.fragment.change.ChangePaymentMethodFragment.mController")
  public static void injectMController(ChangePaymentMethodFragment instance,
      PaymentMethodController mController) {
    instance.mController = mController;
  }

  /**
   * Takes a Provider rather than a LinearLayoutManager, matching the field's type, so the fragment
   * decides when an instance gets created.
   */
  @InjectedFieldSignature("tech.valteno.tops.payment.method.fragment.change.ChangePaymentMethodFragment.mLayoutManagerProvider")
  public static void injectMLayoutManagerProvider(ChangePaymentMethodFragment instance,
      Provider<LinearLayoutManager> mLayoutManagerProvider) {
    instance.mLayoutManagerProvider = mLayoutManagerProvider;
  }

  /**
   * Stores the single DividerItemDecoration resolved in injectMembers; the fragment keeps that
   * object until the field is assigned again.
   */
  @InjectedFieldSignature("tech.valteno.tops.payment.method.fragment.change.ChangePaymentMethodFragment.mItemDecoration")
  public static void injectMItemDecoration(ChangePaymentMethodFragment instance,
      DividerItemDecoration mItemDecoration) {
    instance.mItemDecoration = mItemDecoration;
  }
}
