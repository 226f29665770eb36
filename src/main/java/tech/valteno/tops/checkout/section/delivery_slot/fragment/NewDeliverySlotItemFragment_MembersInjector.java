/*
 * Fills a NewDeliverySlotItemFragment's injected fields from sixteen providers held since
 * construction. injectMembers first hands twelve resolved values to BaseFragment_MembersInjector's
 * static setters, which cover the fields the fragment inherits. It then sets the fragment's own
 * four fields through the static inject methods below. Fifteen providers are resolved with get()
 * during injection, while the layout-manager provider is stored as is so the fragment can ask it
 * for a LinearLayoutManager later. The static setters write straight into the fields, so those
 * fields must stay visible to this package.
 */
package tech.valteno.tops.checkout.section.delivery_slot.fragment;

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
import tech.valteno.tops.base.epoxy.EpoxyBaseModel;
import tech.valteno.tops.base.provider.RemoteConfigProvider;
import tech.valteno.tops.base.provider.StoreConfigProvider;
import tech.valteno.tops.base.provider.UserProfileProvider;
import tech.valteno.tops.checkout.section.delivery_slot.fragment.controller.DeliverySlotController;
import tech.valteno.tops.checkout.section.delivery_slot.fragment.controller.decoration.DeliverySlotSpacesItemDecoration;
import tech.valteno.tops.di.factory.assisted.SavedStateViewModelFactory;

@QualifierMetadata
@DaggerGenerated
public final class NewDeliverySlotItemFragment_MembersInjector implements MembersInjector<NewDeliverySlotItemFragment> {
  /**
   * The providers from here through locationSettingsRequestProvider, twelve in all, feed the
   * inherited base-fragment fields; the last four feed fields declared on
   * NewDeliverySlotItemFragment itself.
   */
  private final Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider;

  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private final Provider<AnalyticsProvider> analyticsProvider;

  private final Provider<SchedulersFacade> schedulersFacadeProvider;

  private final Provider<EpoxyModelPreloader<EpoxyBaseModel, ViewMetadata, GlidePreloadRequestHolder>> epoxyModelPreloaderProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<UserProfileProvider> userProfileProvider;

  private final Provider<StoreConfigProvider> storeConfigProvider;

  private final Provider<RemoteConfigProvider> remoteConfigProvider;

  private final Provider<FusedLocationProviderClient> fusedLocationProviderClientProvider;

  private final Provider<SettingsClient> settingsClientProvider;

  private final Provider<LocationSettingsRequest> locationSettingsRequestProvider;

  private final Provider<SavedStateViewModelFactory> mSavedStateViewModelFactoryProvider;

  private final Provider<DeliverySlotController> mControllerProvider;

  /**
   * Handed to the fragment unresolved; of the sixteen providers, this is the only one on which
   * injectMembers does not call get().
   */
  private final Provider<LinearLayoutManager> mLayoutManagerProvider;

  private final Provider<DeliverySlotSpacesItemDecoration> mItemDecorationProvider;

  /**
   * Stores each provider without calling it, so building the injector creates none of the
   * dependencies. Nothing is checked for null here, so a null provider only fails once
   * injectMembers uses it.
   */
  public NewDeliverySlotItemFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<AnalyticsProvider> analyticsProvider,
      Provider<SchedulersFacade> schedulersFacadeProvider,
      Provider<EpoxyModelPreloader<EpoxyBaseModel, ViewMetadata, GlidePreloadRequestHolder>> epoxyModelPreloaderProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<UserProfileProvider> userProfileProvider,
      Provider<StoreConfigProvider> storeConfigProvider,
      Provider<RemoteConfigProvider> remoteConfigProvider,
      Provider<FusedLocationProviderClient> fusedLocationProviderClientProvider,
      Provider<SettingsClient> settingsClientProvider,
      Provider<LocationSettingsRequest> locationSettingsRequestProvider,
      Provider<SavedStateViewModelFactory> mSavedStateViewModelFactoryProvider,
      Provider<DeliverySlotController> mControllerProvider,
      Provider<LinearLayoutManager> mLayoutManagerProvider,
      Provider<DeliverySlotSpacesItemDecoration> mItemDecorationProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.analyticsProvider = analyticsProvider;
    this.schedulersFacadeProvider = schedulersFacadeProvider;
    this.epoxyModelPreloaderProvider = epoxyModelPreloaderProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.userProfileProvider = userProfileProvider;
    this.storeConfigProvider = storeConfigProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.fusedLocationProviderClientProvider = fusedLocationProviderClientProvider;
    this.settingsClientProvider = settingsClientProvider;
    this.locationSettingsRequestProvider = locationSettingsRequestProvider;
    this.mSavedStateViewModelFactoryProvider = mSavedStateViewModelFactoryProvider;
    this.mControllerProvider = mControllerProvider;
    this.mLayoutManagerProvider = mLayoutManagerProvider;
    this.mItemDecorationProvider = mItemDecorationProvider;
  }

  /**
   * Forwards the sixteen providers positionally to the constructor. When a dependency is added,
   * the parameter order here, in the constructor and in the field assignments must stay aligned.
   */
  public static MembersInjector<NewDeliverySlotItemFragment> create(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<AnalyticsProvider> analyticsProvider,
      Provider<SchedulersFacade> schedulersFacadeProvider,
      Provider<EpoxyModelPreloader<EpoxyBaseModel, ViewMetadata, GlidePreloadRequestHolder>> epoxyModelPreloaderProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<UserProfileProvider> userProfileProvider,
      Provider<StoreConfigProvider> storeConfigProvider,
      Provider<RemoteConfigProvider> remoteConfigProvider,
      Provider<FusedLocationProviderClient> fusedLocationProviderClientProvider,
      Provider<SettingsClient> settingsClientProvider,
      Provider<LocationSettingsRequest> locationSettingsRequestProvider,
      Provider<SavedStateViewModelFactory> mSavedStateViewModelFactoryProvider,
      Provider<DeliverySlotController> mControllerProvider,
      Provider<LinearLayoutManager> mLayoutManagerProvider,
      Provider<DeliverySlotSpacesItemDecoration> mItemDecorationProvider) {
    return new NewDeliverySlotItemFragment_MembersInjector(childFragmentInjectorProvider, firebaseAnalyticsProvider, analyticsProvider, schedulersFacadeProvider, epoxyModelPreloaderProvider, viewModelFactoryProvider, userProfileProvider, storeConfigProvider, remoteConfigProvider, fusedLocationProviderClientProvider, settingsClientProvider, locationSettingsRequestProvider, mSavedStateViewModelFactoryProvider, mControllerProvider, mLayoutManagerProvider, mItemDecorationProvider);
  }

  /**
   * Resolves the providers and writes the results into instance. Each call fetches values from the
   * providers again, so injecting the same fragment twice replaces every field. Base-class fields
   * are set before the fragment's own.
   */
  @Override
  public void injectMembers(NewDeliverySlotItemFragment instance) {
    // Inherited fields are set through BaseFragment_MembersInjector's static setters rather than
    // by direct assignment, because they belong to the base class. Adding a dependency to that
    // base class means adding a provider, a constructor parameter and a call in this block.
    BaseFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    BaseFragment_MembersInjector.injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
    BaseFragment_MembersInjector.injectAnalyticsProvider(instance, analyticsProvider.get());
    BaseFragment_MembersInjector.injectSchedulersFacade(instance, schedulersFacadeProvider.get());
    BaseFragment_MembersInjector.injectEpoxyModelPreloader(instance, epoxyModelPreloaderProvider.get());
    BaseFragment_MembersInjector.injectMViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseFragment_MembersInjector.injectMUserProfileProvider(instance, userProfileProvider.get());
    BaseFragment_MembersInjector.injectStoreConfigProvider(instance, storeConfigProvider.get());
    BaseFragment_MembersInjector.injectRemoteConfigProvider(instance, remoteConfigProvider.get());
    BaseFragment_MembersInjector.injectFusedLocationProviderClient(instance, fusedLocationProviderClientProvider.get());
    BaseFragment_MembersInjector.injectSettingsClient(instance, settingsClientProvider.get());
    BaseFragment_MembersInjector.injectLocationSettingsRequest(instance, locationSettingsRequestProvider.get());
    // From here on, the fragment's own fields are set through this class's static methods,
    // starting with the saved-state view-model factory.
    injectMSavedStateViewModelFactory(instance, mSavedStateViewModelFactoryProvider.get());
    injectMController(instance, mControllerProvider.get());
    // Passes the Provider object itself, not a resolved LinearLayoutManager, matching the field's
    // Provider type. The fragment therefore decides when to obtain a layout manager, and this call
    // creates none.
    injectMLayoutManagerProvider(instance, mLayoutManagerProvider);
    injectMItemDecoration(instance, mItemDecorationProvider.get());
  }

  /**
   * Assigns the controller directly to the field named in the annotation. Because the method is
   * public and static, it can set this one field without touching the other fifteen.
   */
  @InjectedFieldSignature("tech.valteno.tops.checkout.section.delivery_slot.fragment.NewDeliverySlotItemFragment.mController")
  public static void injectMController(NewDeliverySlotItemFragment instance,
      DeliverySlotController mController) {
    instance.mController = mController;
  }

  /**
   * Stores the provider unresolved, so no LinearLayoutManager exists as a result of this call.
   */
  @InjectedFieldSignature("tech.valteno.tops.checkout.section.delivery_slot.fragment.NewDeliverySlotItemFragment.mLayoutManagerProvider")
  public static void injectMLayoutManagerProvider(NewDeliverySlotItemFragment instance,
      Provider<LinearLayoutManager> mLayoutManagerProvider) {
    instance.mLayoutManagerProvider = mLayoutManagerProvider;
  }

  /**
   * Assigns the decoration that injectMembers resolved once. The fragment keeps that same object
   * until it is injected again.
   */
  @InjectedFieldSignature("tech.valteno.tops.checkout.section.delivery_slot.fragment.NewDeliverySlotItemFragment.mItemDecoration")
  public static void injectMItemDecoration(NewDeliverySlotItemFragment instance,
      DeliverySlotSpacesItemDecoration mItemDecoration) {
    instance.mItemDecoration = mItemDecoration;
  }

  /**
   * Assigns the saved-state view-model factory. injectMembers sets it before the controller, the
   * layout-manager provider and the decoration.
   */
  @InjectedFieldSignature("tech.valteno.tops.checkout.section.delivery_slot.fragment.NewDeliverySlotItemFragment.mSavedStateViewModelFactory")
  public static void injectMSavedStateViewModelFactory(NewDeliverySlotItemFragment instance,
      SavedStateViewModelFactory mSavedStateViewModelFactory) {
    instance.mSavedStateViewModelFactory = mSavedStateViewModelFactory;
  }
}
