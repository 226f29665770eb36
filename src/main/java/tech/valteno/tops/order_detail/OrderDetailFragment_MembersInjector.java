/*
 * Fills the injectable fields of an OrderDetailFragment from sixteen Providers held since
 * construction. injectMembers first hands twelve values to the static setters of
 * BaseFragment_MembersInjector, which cover the fields the fragment inherits. It then sets the
 * fragment's own four fields through the static inject methods below. Fifteen providers are
 * resolved at injection time; the layout manager provider is stored on the fragment unresolved, so
 * the fragment decides when to ask it for an instance. The constructor only stores providers, so
 * creating this injector builds none of the dependencies.
 */
package tech.valteno.tops.order_detail;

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
import tech.valteno.tops.di.factory.assisted.SavedStateViewModelFactory;
import tech.valteno.tops.order_detail.controller.OrderDetailController;
import tech.valteno.tops.order_detail.controller.decorations.OrderDetailSpacesItemDecoration;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OrderDetailFragment_MembersInjector implements MembersInjector<OrderDetailFragment> {
  // Resolved during each injectMembers call and passed to
  // BaseFragment_MembersInjector.injectChildFragmentInjector; this class makes no other use of it.
  private final Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjector;

  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private final Provider<AnalyticsProvider> analyticsProvider;

  private final Provider<SchedulersFacade> schedulersFacadeProvider;

  // The generic arguments must stay assignable to the type
  // BaseFragment_MembersInjector.injectEpoxyModelPreloader accepts, or the call in injectMembers
  // will not compile.
  private final Provider<EpoxyModelPreloader<EpoxyBaseModel, ViewMetadata, GlidePreloadRequestHolder>> epoxyModelPreloaderProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<UserProfileProvider> userProfileProvider;

  private final Provider<StoreConfigProvider> storeConfigProvider;

  private final Provider<RemoteConfigProvider> remoteConfigProvider;

  private final Provider<FusedLocationProviderClient> fusedLocationProviderClientProvider;

  private final Provider<SettingsClient> settingsClientProvider;

  private final Provider<LocationSettingsRequest> locationSettingsRequestProvider;

  private final Provider<SavedStateViewModelFactory> savedStateViewModelFactoryProvider;

  private final Provider<OrderDetailController> controllerProvider;

  // The only provider whose get() this class never calls: injectMembers passes the Provider itself
  // to the fragment's mLayoutManagerProvider field.
  private final Provider<LinearLayoutManager> layoutManagerProvider;

  private final Provider<OrderDetailSpacesItemDecoration> itemDecorationProvider;

  // Only stores the sixteen providers and resolves none of them, so a dependency that fails to
  // build fails later, inside injectMembers.
  public OrderDetailFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjector,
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
      Provider<SavedStateViewModelFactory> savedStateViewModelFactoryProvider,
      Provider<OrderDetailController> controllerProvider,
      Provider<LinearLayoutManager> layoutManagerProvider,
      Provider<OrderDetailSpacesItemDecoration> itemDecorationProvider) {
    this.dispatchingAndroidInjector = dispatchingAndroidInjector;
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
    this.savedStateViewModelFactoryProvider = savedStateViewModelFactoryProvider;
    this.controllerProvider = controllerProvider;
    this.layoutManagerProvider = layoutManagerProvider;
    this.itemDecorationProvider = itemDecorationProvider;
  }

  // Takes the same arguments in the same order as the constructor. The return type is the
  // MembersInjector interface, so callers do not depend on this concrete class.
  public static MembersInjector<OrderDetailFragment> create(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjector,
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
      Provider<SavedStateViewModelFactory> savedStateViewModelFactoryProvider,
      Provider<OrderDetailController> controllerProvider,
      Provider<LinearLayoutManager> layoutManagerProvider,
      Provider<OrderDetailSpacesItemDecoration> itemDecorationProvider) {
    return new OrderDetailFragment_MembersInjector(dispatchingAndroidInjector, firebaseAnalyticsProvider, analyticsProvider, schedulersFacadeProvider, epoxyModelPreloaderProvider, viewModelFactoryProvider, userProfileProvider, storeConfigProvider, remoteConfigProvider, fusedLocationProviderClientProvider, settingsClientProvider, locationSettingsRequestProvider, savedStateViewModelFactoryProvider, controllerProvider, layoutManagerProvider, itemDecorationProvider);
  }

  @Override
  public void injectMembers(OrderDetailFragment instance) {
    // The first twelve calls fill fields the fragment inherits, by way of
    // BaseFragment_MembersInjector's static setters; the fragment's own fields follow after them.
    BaseFragment_MembersInjector.injectChildFragmentInjector(instance, dispatchingAndroidInjector.get());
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
    // From here on, the four fields declared on OrderDetailFragment itself are set through the
    // static helpers of this class.
    injectMSavedStateViewModelFactory(instance, savedStateViewModelFactoryProvider.get());
    injectMController(instance, controllerProvider.get());
    // No get() here. The fragment receives the Provider, so each later get() it makes can yield a
    // LinearLayoutManager produced at that time, depending on how the binding is scoped.
    injectMLayoutManagerProvider(instance, layoutManagerProvider);
    injectMItemDecoration(instance, itemDecorationProvider.get());
  }

  // Public and static so that one field can be set without building a whole injector; the
  // annotation records the target field's full name. The plain assignment needs the field to be
  // visible from this package, so making it private on the fragment would break this code.
  @InjectedFieldSignature("tech.valteno.tops.order_detail.OrderDetailFragment.mSavedStateViewModelFactory")
  public static void injectMSavedStateViewModelFactory(OrderDetailFragment instance,
      SavedStateViewModelFactory mSavedStateViewModelFactory) {
    instance.mSavedStateViewModelFactory = mSavedStateViewModelFactory;
  }

  // Assigns the controller directly; a null argument is stored as is, since no check is made here.
  @InjectedFieldSignature("tech.valteno.tops.order_detail.OrderDetailFragment.mController")
  public static void injectMController(OrderDetailFragment instance,
      OrderDetailController mController) {
    instance.mController = mController;
  }

  // Takes a Provider rather than a LinearLayoutManager, so the field on the fragment must stay
  // typed Provider<LinearLayoutManager> for this assignment to compile.
  @InjectedFieldSignature("tech.valteno.tops.order_detail.OrderDetailFragment.mLayoutManagerProvider")
  public static void injectMLayoutManagerProvider(OrderDetailFragment instance,
      Provider<LinearLayoutManager> mLayoutManagerProvider) {
    instance.mLayoutManagerProvider = mLayoutManagerProvider;
  }

  // Stores the item decoration obtained during injection; when it is attached to a list is left to
  // the fragment.
  @InjectedFieldSignature("tech.valteno.tops.order_detail.OrderDetailFragment.mItemDecoration")
  public static void injectMItemDecoration(OrderDetailFragment instance,
      OrderDetailSpacesItemDecoration mItemDecoration) {
    instance.mItemDecoration = mItemDecoration;
  }
}
