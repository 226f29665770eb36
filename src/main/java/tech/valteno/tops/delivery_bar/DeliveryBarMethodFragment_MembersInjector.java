/*
 * Fills the injectable fields of a DeliveryBarMethodFragment from fifteen Dagger providers stored
 * at construction. injectMembers first hands twelve values to BaseFragment_MembersInjector, which
 * sets the fields the fragment inherits. It then sets the fragment's own controller, layout
 * manager provider and item decoration through the static inject methods. Every provider except
 * the layout-manager one is resolved with get on each injectMembers call; that one is stored as
 * is, so the fragment can request instances later. The static methods let other code set single
 * fields without building an injector.
 */
package tech.valteno.tops.delivery_bar;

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
import tech.valteno.tops.delivery_bar.controller.DeliveryBarMethodController;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DeliveryBarMethodFragment_MembersInjector implements MembersInjector<DeliveryBarMethodFragment> {
  // Supplies the injector for child fragments. This and the next eleven providers feed the fields
  // the fragment inherits from its base class.
  private final Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider;

  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private final Provider<AnalyticsProvider> analyticsProviderSource;

  private final Provider<SchedulersFacade> schedulersFacadeProvider;

  private final Provider<EpoxyModelPreloader<EpoxyBaseModel, ViewMetadata, GlidePreloadRequestHolder>> epoxyModelPreloaderProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<UserProfileProvider> userProfileProviderSource;

  private final Provider<StoreConfigProvider> storeConfigProviderSource;

  private final Provider<RemoteConfigProvider> remoteConfigProviderSource;

  private final Provider<FusedLocationProviderClient> fusedLocationClientProvider;

  private final Provider<SettingsClient> settingsClientProvider;

  private final Provider<LocationSettingsRequest> locationSettingsRequestProvider;

  // This and the two providers below serve the fields declared on DeliveryBarMethodFragment
  // itself.
  private final Provider<DeliveryBarMethodController> controllerProvider;

  // Not resolved during injection. The fragment receives this provider object and calls get
  // whenever it needs a LinearLayoutManager.
  private final Provider<LinearLayoutManager> layoutManagerProvider;

  private final Provider<DividerItemDecoration> itemDecorationProvider;

  // Only stores the providers. No value is obtained until injectMembers runs.
  public DeliveryBarMethodFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<AnalyticsProvider> analyticsProviderSource,
      Provider<SchedulersFacade> schedulersFacadeProvider,
      Provider<EpoxyModelPreloader<EpoxyBaseModel, ViewMetadata, GlidePreloadRequestHolder>> epoxyModelPreloaderProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<UserProfileProvider> userProfileProviderSource,
      Provider<StoreConfigProvider> storeConfigProviderSource,
      Provider<RemoteConfigProvider> remoteConfigProviderSource,
      Provider<FusedLocationProviderClient> fusedLocationClientProvider,
      Provider<SettingsClient> settingsClientProvider,
      Provider<LocationSettingsRequest> locationSettingsRequestProvider,
      Provider<DeliveryBarMethodController> controllerProvider,
      Provider<LinearLayoutManager> layoutManagerProvider,
      Provider<DividerItemDecoration> itemDecorationProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.analyticsProviderSource = analyticsProviderSource;
    this.schedulersFacadeProvider = schedulersFacadeProvider;
    this.epoxyModelPreloaderProvider = epoxyModelPreloaderProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.userProfileProviderSource = userProfileProviderSource;
    this.storeConfigProviderSource = storeConfigProviderSource;
    this.remoteConfigProviderSource = remoteConfigProviderSource;
    this.fusedLocationClientProvider = fusedLocationClientProvider;
    this.settingsClientProvider = settingsClientProvider;
    this.locationSettingsRequestProvider = locationSettingsRequestProvider;
    this.controllerProvider = controllerProvider;
    this.layoutManagerProvider = layoutManagerProvider;
    this.itemDecorationProvider = itemDecorationProvider;
  }

  // Static entry point that passes its fifteen arguments, in the same order, to the constructor.
  public static MembersInjector<DeliveryBarMethodFragment> create(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<AnalyticsProvider> analyticsProviderSource,
      Provider<SchedulersFacade> schedulersFacadeProvider,
      Provider<EpoxyModelPreloader<EpoxyBaseModel, ViewMetadata, GlidePreloadRequestHolder>> epoxyModelPreloaderProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<UserProfileProvider> userProfileProviderSource,
      Provider<StoreConfigProvider> storeConfigProviderSource,
      Provider<RemoteConfigProvider> remoteConfigProviderSource,
      Provider<FusedLocationProviderClient> fusedLocationClientProvider,
      Provider<SettingsClient> settingsClientProvider,
      Provider<LocationSettingsRequest> locationSettingsRequestProvider,
      Provider<DeliveryBarMethodController> controllerProvider,
      Provider<LinearLayoutManager> layoutManagerProvider,
      Provider<DividerItemDecoration> itemDecorationProvider) {
    return new DeliveryBarMethodFragment_MembersInjector(childFragmentInjectorProvider, firebaseAnalyticsProvider, analyticsProviderSource, schedulersFacadeProvider, epoxyModelPreloaderProvider, viewModelFactoryProvider, userProfileProviderSource, storeConfigProviderSource, remoteConfigProviderSource, fusedLocationClientProvider, settingsClientProvider, locationSettingsRequestProvider, controllerProvider, layoutManagerProvider, itemDecorationProvider);
  }

  // Writes the field directly, so the field must be visible from this package.
  // InjectedFieldSignature names the target field.
  @InjectedFieldSignature("tech.valteno.tops.delivery_bar.DeliveryBarMethodFragment.mController")
  public static void injectMController(DeliveryBarMethodFragment instance,
      DeliveryBarMethodController mController) {
    instance.mController = mController;
  }

  // Takes an already resolved decoration; injectMembers supplies it from
  // itemDecorationProvider.get().
  @InjectedFieldSignature("tech.valteno.tops.delivery_bar.DeliveryBarMethodFragment.mItemDecoration")
  public static void injectMItemDecoration(DeliveryBarMethodFragment instance,
      DividerItemDecoration mItemDecoration) {
    instance.mItemDecoration = mItemDecoration;
  }

  // Receives the Provider itself rather than an instance, matching the field's type.
  @InjectedFieldSignature("tech.valteno.tops.delivery_bar.DeliveryBarMethodFragment.mLayoutManagerProvider")
  public static void injectMLayoutManagerProvider(DeliveryBarMethodFragment instance,
      Provider<LinearLayoutManager> mLayoutManagerProvider) {
    instance.mLayoutManagerProvider = mLayoutManagerProvider;
  }

  @Override
  public void injectMembers(DeliveryBarMethodFragment instance) {
    // Inherited fields are set first, in the order the providers were declared, and the fragment's
    // own fields follow. If any get call throws, injection stops at that point and the later
    // fields stay unset.
    BaseFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    BaseFragment_MembersInjector.injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
    BaseFragment_MembersInjector.injectAnalyticsProvider(instance, analyticsProviderSource.get());
    BaseFragment_MembersInjector.injectSchedulersFacade(instance, schedulersFacadeProvider.get());
    BaseFragment_MembersInjector.injectEpoxyModelPreloader(instance, epoxyModelPreloaderProvider.get());
    BaseFragment_MembersInjector.injectMViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseFragment_MembersInjector.injectMUserProfileProvider(instance, userProfileProviderSource.get());
    BaseFragment_MembersInjector.injectStoreConfigProvider(instance, storeConfigProviderSource.get());
    BaseFragment_MembersInjector.injectRemoteConfigProvider(instance, remoteConfigProviderSource.get());
    BaseFragment_MembersInjector.injectFusedLocationProviderClient(instance, fusedLocationClientProvider.get());
    BaseFragment_MembersInjector.injectSettingsClient(instance, settingsClientProvider.get());
    BaseFragment_MembersInjector.injectLocationSettingsRequest(instance, locationSettingsRequestProvider.get());
    injectMController(instance, controllerProvider.get());
    // Unlike every other line here, this passes the provider without calling get, so no
    // LinearLayoutManager is built during injection.
    injectMLayoutManagerProvider(instance, layoutManagerProvider);
    injectMItemDecoration(instance, itemDecorationProvider.get());
  }
}
