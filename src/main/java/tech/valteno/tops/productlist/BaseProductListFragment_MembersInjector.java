/*
 * Fills the injectable fields of a BaseProductListFragment after the fragment exists. The injector
 * is built from eighteen Providers and stores each one in its own field. injectMembers resolves
 * them and assigns the results in a fixed order. First come the twelve values handed to the static
 * helpers of BaseFragment_MembersInjector, then the six values for this class's own fields through
 * the static inject methods at the end. Those static methods can also be called on their own to
 * set a single field.
 */
package tech.valteno.tops.productlist;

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
import tech.valteno.tops.analytics.usecase.provider.CategoryAnalyticsProvider;
import tech.valteno.tops.base.BaseFragment_MembersInjector;
import tech.valteno.tops.base.SchedulersFacade;
import tech.valteno.tops.base.epoxy.EpoxyBaseModel;
import tech.valteno.tops.base.provider.RemoteConfigProvider;
import tech.valteno.tops.base.provider.StoreConfigProvider;
import tech.valteno.tops.base.provider.UserProfileProvider;
import tech.valteno.tops.di.factory.ViewModelProviderFactory;
import tech.valteno.tops.productlist.controller.ProductListAppbarController;
import tech.valteno.tops.productlist.controller.decoration.ProductListAppBarSpacesItemDecoration;

@DaggerGenerated
@QualifierMetadata
public final class BaseProductListFragment_MembersInjector implements MembersInjector<BaseProductListFragment> {
  /**
   * Each field holds a Provider rather than a resolved object, so building the injector creates
   * nothing; values are fetched only when injectMembers runs, once per fragment injected.
   */
  private final Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider;

  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  /**
   * analyticsProvider and mAnalyticsProvider below have the same type but are separate Providers
   * that feed two different fields. Whether the fragment ends up with one shared AnalyticsProvider
   * or two objects depends on how each is bound.
   */
  private final Provider<AnalyticsProvider> analyticsProvider;

  private final Provider<SchedulersFacade> schedulersFacadeProvider;

  private final Provider<EpoxyModelPreloader<EpoxyBaseModel, ViewMetadata, GlidePreloadRequestHolder>> epoxyModelPreloaderProvider;

  /**
   * Two factory types sit side by side. This androidx ViewModelProvider.Factory goes to the base
   * fragment's view model factory, while viewModelProviderFactoryProvider supplies
   * ViewModelProviderFactory to this class's own field.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<UserProfileProvider> userProfileProvider;

  private final Provider<StoreConfigProvider> storeConfigProvider;

  private final Provider<RemoteConfigProvider> remoteConfigProvider;

  private final Provider<FusedLocationProviderClient> fusedLocationProviderClientProvider;

  private final Provider<SettingsClient> settingsClientProvider;

  private final Provider<LocationSettingsRequest> locationSettingsRequestProvider;

  private final Provider<ProductListAppbarController> productListAppbarControllerProvider;

  private final Provider<ProductListAppBarSpacesItemDecoration> appbarSpacesDecorationProvider;

  /**
   * Unlike every other Provider here, this one is never resolved by the injector; it is handed to
   * the fragment as the Provider itself.
   */
  private final Provider<LinearLayoutManager> layoutManagerProvider;

  private final Provider<AnalyticsProvider> mAnalyticsProvider;

  private final Provider<ViewModelProviderFactory> viewModelProviderFactoryProvider;

  private final Provider<CategoryAnalyticsProvider> categoryAnalyticsProvider;

  /**
   * Parameters arrive in the same order as the fields. analyticsProvider and mAnalyticsProvider
   * share a type, so swapping those two arguments would still compile but would feed each field
   * from the other's binding.
   */
  public BaseProductListFragment_MembersInjector(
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
      Provider<ProductListAppbarController> productListAppbarControllerProvider,
      Provider<ProductListAppBarSpacesItemDecoration> appbarSpacesDecorationProvider,
      Provider<LinearLayoutManager> layoutManagerProvider,
      Provider<AnalyticsProvider> mAnalyticsProvider,
      Provider<ViewModelProviderFactory> viewModelProviderFactoryProvider,
      Provider<CategoryAnalyticsProvider> categoryAnalyticsProvider) {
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
    this.productListAppbarControllerProvider = productListAppbarControllerProvider;
    this.appbarSpacesDecorationProvider = appbarSpacesDecorationProvider;
    this.layoutManagerProvider = layoutManagerProvider;
    this.mAnalyticsProvider = mAnalyticsProvider;
    this.viewModelProviderFactoryProvider = viewModelProviderFactoryProvider;
    this.categoryAnalyticsProvider = categoryAnalyticsProvider;
  }

  /**
   * Returns the injector typed as the MembersInjector interface and passes every argument straight
   * through to the constructor in the same order.
   */
  public static MembersInjector<BaseProductListFragment> create(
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
      Provider<ProductListAppbarController> productListAppbarControllerProvider,
      Provider<ProductListAppBarSpacesItemDecoration> appbarSpacesDecorationProvider,
      Provider<LinearLayoutManager> layoutManagerProvider,
      Provider<AnalyticsProvider> mAnalyticsProvider,
      Provider<ViewModelProviderFactory> viewModelProviderFactoryProvider,
      Provider<CategoryAnalyticsProvider> categoryAnalyticsProvider) {
    return new BaseProductListFragment_MembersInjector(childFragmentInjectorProvider, firebaseAnalyticsProvider, analyticsProvider, schedulersFacadeProvider, epoxyModelPreloaderProvider, viewModelFactoryProvider, userProfileProvider, storeConfigProvider, remoteConfigProvider, fusedLocationProviderClientProvider, settingsClientProvider, locationSettingsRequestProvider, productListAppbarControllerProvider, appbarSpacesDecorationProvider, layoutManagerProvider, mAnalyticsProvider, viewModelProviderFactoryProvider, categoryAnalyticsProvider);
  }

  /**
   * The twelve base-fragment values are set first and this class's six afterwards. Each line calls
   * get on its Provider exactly once per injection, so injecting the same fragment twice
   * overwrites every field with whatever the Providers return the second time.
   */
  @Override
  public void injectMembers(BaseProductListFragment instance) {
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
    injectMProductListAppbarController(instance, productListAppbarControllerProvider.get());
    injectMAppbarSpacesDecoration(instance, appbarSpacesDecorationProvider.get());
    // The Provider itself is stored, so the fragment can call get whenever it needs a
    // LinearLayoutManager. This matters because a LinearLayoutManager can be attached to only one
    // RecyclerView at a time; whether each call gives a fresh one depends on the binding.
    injectMLayoutManagerProvider(instance, layoutManagerProvider);
    // This value goes to this class's own mAnalyticsProvider field, which is separate from the
    // AnalyticsProvider set on the base fragment earlier through injectAnalyticsProvider.
    injectMAnalyticsProvider(instance, mAnalyticsProvider.get());
    injectViewModelProviderFactory(instance, viewModelProviderFactoryProvider.get());
    injectCategoryAnalyticsProvider(instance, categoryAnalyticsProvider.get());
  }

  /**
   * Each static inject method writes one field of the instance directly, so that field cannot be
   * private in BaseProductListFragment. The annotation records the fully qualified field being
   * written.
   */
  @InjectedFieldSignature("tech.valteno.tops.productlist.BaseProductListFragment.categoryAnalyticsProvider")
  public static void injectCategoryAnalyticsProvider(BaseProductListFragment instance,
      CategoryAnalyticsProvider categoryAnalyticsProvider) {
    instance.categoryAnalyticsProvider = categoryAnalyticsProvider;
  }

  /**
   * No method here checks its argument, so a null passed in is stored in the field as is.
   */
  @InjectedFieldSignature("tech.valteno.tops.productlist.BaseProductListFragment.mAnalyticsProvider")
  public static void injectMAnalyticsProvider(BaseProductListFragment instance,
      AnalyticsProvider mAnalyticsProvider) {
    instance.mAnalyticsProvider = mAnalyticsProvider;
  }

  @InjectedFieldSignature("tech.valteno.tops.productlist.BaseProductListFragment.mAppbarSpacesDecoration")
  public static void injectMAppbarSpacesDecoration(BaseProductListFragment instance,
      ProductListAppBarSpacesItemDecoration mAppbarSpacesDecoration) {
    instance.mAppbarSpacesDecoration = mAppbarSpacesDecoration;
  }

  /**
   * This method takes a Provider instead of a LinearLayoutManager, matching the field's Provider
   * type, and so it does not call get.
   */
  @InjectedFieldSignature("tech.valteno.tops.productlist.BaseProductListFragment.mLayoutManagerProvider")
  public static void injectMLayoutManagerProvider(BaseProductListFragment instance,
      Provider<LinearLayoutManager> mLayoutManagerProvider) {
    instance.mLayoutManagerProvider = mLayoutManagerProvider;
  }

  @InjectedFieldSignature("tech.valteno.tops.productlist.BaseProductListFragment.mProductListAppbarController")
  public static void injectMProductListAppbarController(BaseProductListFragment instance,
      ProductListAppbarController mProductListAppbarController) {
    instance.mProductListAppbarController = mProductListAppbarController;
  }

  @InjectedFieldSignature("tech.valteno.tops.productlist.BaseProductListFragment.viewModelProviderFactory")
  public static void injectViewModelProviderFactory(BaseProductListFragment instance,
      ViewModelProviderFactory viewModelProviderFactory) {
    instance.viewModelProviderFactory = viewModelProviderFactory;
  }
}
