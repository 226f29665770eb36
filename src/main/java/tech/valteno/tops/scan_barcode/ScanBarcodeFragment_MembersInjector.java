/*
 * Fills the injectable fields of a ScanBarcodeFragment from sixteen providers. injectMembers first
 * hands twelve values to the BaseFragment_MembersInjector helpers, which set the fields the
 * fragment inherits, then sets the fragment's own four fields through the static inject methods
 * below. Every provider except the layout manager one is resolved with get() at injection time, so
 * the fragment receives concrete objects; the layout manager provider itself is stored so the
 * fragment can ask for instances later. create and the constructor take the same sixteen providers
 * in one fixed order; swapping the two RemoteConfigProvider arguments would still compile but send
 * each value to the wrong field.
 */
package tech.valteno.tops.scan_barcode;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.airbnb.epoxy.GlidePreloadRequestHolder;
import com.airbnb.epoxy.preload.EpoxyModelPreloader;
import com.airbnb.epoxy.preload.ViewMetadata;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.SettingsClient;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.tbruyelle.rxpermissions3.RxPermissions;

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
import tech.valteno.tops.scan_barcode.controller.ScanProductListController;

@DaggerGenerated
@QualifierMetadata
public final class ScanBarcodeFragment_MembersInjector implements MembersInjector<ScanBarcodeFragment> {
  /**
   * Supplies the value the base class stores through injectChildFragmentInjector.
   */
  private final Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider;

  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private final Provider<AnalyticsProvider> analyticsProvider;

  private final Provider<SchedulersFacade> schedulersFacadeProvider;

  /**
   * Resolved once per injectMembers call and passed to the base class through
   * injectEpoxyModelPreloader.
   */
  private final Provider<EpoxyModelPreloader<EpoxyBaseModel, ViewMetadata, GlidePreloadRequestHolder>> epoxyModelPreloaderProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<UserProfileProvider> userProfileProvider;

  private final Provider<StoreConfigProvider> storeConfigProvider;

  /**
   * Feeds the inherited remote config field through injectRemoteConfigProvider; it is kept apart
   * from remoteConfigProvider below, which feeds the fragment's own mRemoteConfigProvider, even
   * though both carry the same type.
   */
  private final Provider<RemoteConfigProvider> baseRemoteConfigProvider;

  private final Provider<FusedLocationProviderClient> fusedLocationProviderClientProvider;

  private final Provider<SettingsClient> settingsClientProvider;

  private final Provider<LocationSettingsRequest> locationSettingsRequestProvider;

  /**
   * Resolved during injectMembers and assigned to the fragment's mRxPermission field.
   */
  private final Provider<RxPermissions> rxPermissionProvider;

  private final Provider<ScanProductListController> productListControllerProvider;

  /**
   * Never resolved here; the provider object itself is stored on the fragment, so what each later
   * get() returns is decided by the binding behind it.
   */
  private final Provider<LinearLayoutManager> layoutManagerProvider;

  /**
   * Second RemoteConfigProvider source, used only for the fragment's own field; whether it yields
   * the same object as baseRemoteConfigProvider depends on the bindings, not on this class.
   */
  private final Provider<RemoteConfigProvider> remoteConfigProvider;

  public ScanBarcodeFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<AnalyticsProvider> analyticsProvider,
      Provider<SchedulersFacade> schedulersFacadeProvider,
      Provider<EpoxyModelPreloader<EpoxyBaseModel, ViewMetadata, GlidePreloadRequestHolder>> epoxyModelPreloaderProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<UserProfileProvider> userProfileProvider,
      Provider<StoreConfigProvider> storeConfigProvider,
      Provider<RemoteConfigProvider> baseRemoteConfigProvider,
      Provider<FusedLocationProviderClient> fusedLocationProviderClientProvider,
      Provider<SettingsClient> settingsClientProvider,
      Provider<LocationSettingsRequest> locationSettingsRequestProvider,
      Provider<RxPermissions> rxPermissionProvider,
      Provider<ScanProductListController> productListControllerProvider,
      Provider<LinearLayoutManager> layoutManagerProvider,
      Provider<RemoteConfigProvider> remoteConfigProvider) {
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.analyticsProvider = analyticsProvider;
    this.schedulersFacadeProvider = schedulersFacadeProvider;
    this.epoxyModelPreloaderProvider = epoxyModelPreloaderProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.userProfileProvider = userProfileProvider;
    this.storeConfigProvider = storeConfigProvider;
    this.baseRemoteConfigProvider = baseRemoteConfigProvider;
    this.fusedLocationProviderClientProvider = fusedLocationProviderClientProvider;
    this.settingsClientProvider = settingsClientProvider;
    this.locationSettingsRequestProvider = locationSettingsRequestProvider;
    this.rxPermissionProvider = rxPermissionProvider;
    this.productListControllerProvider = productListControllerProvider;
    this.layoutManagerProvider = layoutManagerProvider;
    this.remoteConfigProvider = remoteConfigProvider;
  }

  /**
   * Returns the injector typed as MembersInjector, so callers depend only on injectMembers; the
   * arguments are forwarded unchanged in the constructor's order.
   */
  public static MembersInjector<ScanBarcodeFragment> create(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<AnalyticsProvider> analyticsProvider,
      Provider<SchedulersFacade> schedulersFacadeProvider,
      Provider<EpoxyModelPreloader<EpoxyBaseModel, ViewMetadata, GlidePreloadRequestHolder>> epoxyModelPreloaderProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<UserProfileProvider> userProfileProvider,
      Provider<StoreConfigProvider> storeConfigProvider,
      Provider<RemoteConfigProvider> baseRemoteConfigProvider,
      Provider<FusedLocationProviderClient> fusedLocationProviderClientProvider,
      Provider<SettingsClient> settingsClientProvider,
      Provider<LocationSettingsRequest> locationSettingsRequestProvider,
      Provider<RxPermissions> rxPermissionProvider,
      Provider<ScanProductListController> productListControllerProvider,
      Provider<LinearLayoutManager> layoutManagerProvider,
      Provider<RemoteConfigProvider> remoteConfigProvider) {
    return new ScanBarcodeFragment_MembersInjector(dispatchingAndroidInjectorProvider, firebaseAnalyticsProvider, analyticsProvider, schedulersFacadeProvider, epoxyModelPreloaderProvider, viewModelFactoryProvider, userProfileProvider, storeConfigProvider, baseRemoteConfigProvider, fusedLocationProviderClientProvider, settingsClientProvider, locationSettingsRequestProvider, rxPermissionProvider, productListControllerProvider, layoutManagerProvider, remoteConfigProvider);
  }

  @Override
  public void injectMembers(ScanBarcodeFragment instance) {
    // Inherited fields are set before the subclass fields, and each get() runs at this moment, so
    // a provider that builds new objects gives every injected fragment its own instance.
    BaseFragment_MembersInjector.injectChildFragmentInjector(instance, dispatchingAndroidInjectorProvider.get());
    BaseFragment_MembersInjector.injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
    BaseFragment_MembersInjector.injectAnalyticsProvider(instance, analyticsProvider.get());
    BaseFragment_MembersInjector.injectSchedulersFacade(instance, schedulersFacadeProvider.get());
    BaseFragment_MembersInjector.injectEpoxyModelPreloader(instance, epoxyModelPreloaderProvider.get());
    BaseFragment_MembersInjector.injectMViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseFragment_MembersInjector.injectMUserProfileProvider(instance, userProfileProvider.get());
    BaseFragment_MembersInjector.injectStoreConfigProvider(instance, storeConfigProvider.get());
    // The inherited field receives the value from baseRemoteConfigProvider, not from
    // remoteConfigProvider used further down.
    BaseFragment_MembersInjector.injectRemoteConfigProvider(instance, baseRemoteConfigProvider.get());
    BaseFragment_MembersInjector.injectFusedLocationProviderClient(instance, fusedLocationProviderClientProvider.get());
    BaseFragment_MembersInjector.injectSettingsClient(instance, settingsClientProvider.get());
    BaseFragment_MembersInjector.injectLocationSettingsRequest(instance, locationSettingsRequestProvider.get());
    injectMRxPermission(instance, rxPermissionProvider.get());
    injectMController(instance, productListControllerProvider.get());
    // Passes the provider instead of calling get(), unlike every other field here, so the fragment
    // can obtain layout managers on demand rather than one fixed at injection.
    injectMLayoutManagerProvider(instance, layoutManagerProvider);
    injectMRemoteConfigProvider(instance, remoteConfigProvider.get());
  }

  /**
   * Writes the field directly, so mRxPermission must stay visible to this package; the annotation
   * records which field this method targets.
   */
  @InjectedFieldSignature("tech.valteno.tops.scan_barcode.ScanBarcodeFragment.mRxPermission")
  public static void injectMRxPermission(ScanBarcodeFragment instance, RxPermissions mRxPermission) {
    instance.mRxPermission = mRxPermission;
  }

  @InjectedFieldSignature("tech.valteno.tops.scan_barcode.ScanBarcodeFragment.mController")
  public static void injectMController(ScanBarcodeFragment instance,
      ScanProductListController mController) {
    instance.mController = mController;
  }

  /**
   * Stores a Provider, not a LinearLayoutManager, so callers must pass the provider object itself.
   */
  @InjectedFieldSignature("tech.valteno.tops.scan_barcode.ScanBarcodeFragment.mLayoutManagerProvider")
  public static void injectMLayoutManagerProvider(ScanBarcodeFragment instance,
      Provider<LinearLayoutManager> mLayoutManagerProvider) {
    instance.mLayoutManagerProvider = mLayoutManagerProvider;
  }

  /**
   * Sets only the fragment's own field; the inherited remote config field is set through
   * BaseFragment_MembersInjector instead.
   */
  @InjectedFieldSignature("tech.valteno.tops.scan_barcode.ScanBarcodeFragment.mRemoteConfigProvider")
  public static void injectMRemoteConfigProvider(ScanBarcodeFragment instance,
      RemoteConfigProvider mRemoteConfigProvider) {
    instance.mRemoteConfigProvider = mRemoteConfigProvider;
  }
}
