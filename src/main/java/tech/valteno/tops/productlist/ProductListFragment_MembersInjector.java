/*
 * Fills the injectable fields of a ProductListFragment from twenty-two providers that are fixed
 * when the injector is built. A caller builds the injector once, through create or the
 * constructor, and then calls injectMembers for each fragment. Every injectMembers call asks the
 * providers again, so two fragments get shared or separate objects depending on how each provider
 * behaves. Fields that BaseFragment_MembersInjector and BaseProductListFragment_MembersInjector
 * handle are written first, and the four fragment-level fields last, through the static inject
 * methods below. Those methods assign the fields directly, so the fields must stay reachable from
 * this package.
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
import tech.valteno.tops.base.manager.ManageDeeplink;
import tech.valteno.tops.base.provider.PreferenceProvider;
import tech.valteno.tops.base.provider.RemoteConfigProvider;
import tech.valteno.tops.base.provider.StoreConfigProvider;
import tech.valteno.tops.base.provider.UserProfileProvider;
import tech.valteno.tops.di.factory.ViewModelProviderFactory;
import tech.valteno.tops.productlist.adapter.NewProductListPagerAdapter;
import tech.valteno.tops.productlist.controller.ProductListAppbarController;
import tech.valteno.tops.productlist.controller.decoration.ProductListAppBarSpacesItemDecoration;

/**
 * Apart from the provider references it holds no state and caches nothing between injectMembers
 * calls, so one injector can serve any number of fragments.
 */
@QualifierMetadata
@DaggerGenerated
public final class ProductListFragment_MembersInjector implements MembersInjector<ProductListFragment> {
  /**
   * Supplies the child fragment injector for the base-fragment step. Like every field here, it is
   * final and set only in the constructor.
   */
  private final Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider;

  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  /**
   * One of two Provider<AnalyticsProvider> fields. This one feeds the base-fragment field, and
   * productListAnalyticsProvider feeds the list layer, so the two fields can receive different
   * objects.
   */
  private final Provider<AnalyticsProvider> analyticsProvider;

  private final Provider<SchedulersFacade> schedulersFacadeProvider;

  private final Provider<EpoxyModelPreloader<EpoxyBaseModel, ViewMetadata, GlidePreloadRequestHolder>> epoxyModelPreloaderProvider;

  /**
   * The androidx ViewModelProvider.Factory for the base fragment. It is a different type from the
   * ViewModelProviderFactory held in adapterViewModelProviderFactoryProvider, which goes to
   * another field.
   */
  private final Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider;

  private final Provider<UserProfileProvider> userProfileProvider;

  private final Provider<StoreConfigProvider> storeConfigProvider;

  /**
   * Paired with secondaryRemoteConfigProvider, which has the same type. This one fills the base
   * fragment's remote config field, and the other fills ProductListFragment.mRemoteConfigProvider.
   */
  private final Provider<RemoteConfigProvider> remoteConfigProvider;

  private final Provider<FusedLocationProviderClient> fusedLocationProviderClientProvider;

  private final Provider<SettingsClient> settingsClientProvider;

  private final Provider<LocationSettingsRequest> locationSettingsRequestProvider;

  private final Provider<ProductListAppbarController> productListAppbarControllerProvider;

  private final Provider<ProductListAppBarSpacesItemDecoration> appbarSpacesDecorationProvider;

  /**
   * The only provider that injectMembers passes on without calling get(). The fragment receives
   * the Provider object itself.
   */
  private final Provider<LinearLayoutManager> layoutManagerProvider;

  /**
   * Goes to the list layer's mAnalyticsProvider, not to the base fragment's analytics field.
   */
  private final Provider<AnalyticsProvider> productListAnalyticsProvider;

  /**
   * Feeds injectViewModelProviderFactory in the list layer, separately from
   * viewModelProviderFactoryProvider.
   */
  private final Provider<ViewModelProviderFactory> adapterViewModelProviderFactoryProvider;

  private final Provider<CategoryAnalyticsProvider> categoryAnalyticsProvider;

  /**
   * Source of the pager adapter assigned to mPagerAdapter.
   */
  private final Provider<NewProductListPagerAdapter> pagerAdapterProvider;

  private final Provider<RemoteConfigProvider> secondaryRemoteConfigProvider;

  private final Provider<PreferenceProvider> preferenceProvider;

  private final Provider<ManageDeeplink> manageDeeplinkProvider;

  /**
   * The parameter order is the wiring. Several parameters share a type, such as AnalyticsProvider
   * and RemoteConfigProvider, so swapping two of them still compiles but sends each object to the
   * other's field. No null checks run here: a null provider only fails when its get() is called,
   * and layoutManagerProvider never is.
   */
  public ProductListFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<AnalyticsProvider> analyticsProvider,
      Provider<SchedulersFacade> schedulersFacadeProvider,
      Provider<EpoxyModelPreloader<EpoxyBaseModel, ViewMetadata, GlidePreloadRequestHolder>> epoxyModelPreloaderProvider,
      Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider,
      Provider<UserProfileProvider> userProfileProvider,
      Provider<StoreConfigProvider> storeConfigProvider,
      Provider<RemoteConfigProvider> remoteConfigProvider,
      Provider<FusedLocationProviderClient> fusedLocationProviderClientProvider,
      Provider<SettingsClient> settingsClientProvider,
      Provider<LocationSettingsRequest> locationSettingsRequestProvider,
      Provider<ProductListAppbarController> productListAppbarControllerProvider,
      Provider<ProductListAppBarSpacesItemDecoration> appbarSpacesDecorationProvider,
      Provider<LinearLayoutManager> layoutManagerProvider,
      Provider<AnalyticsProvider> productListAnalyticsProvider,
      Provider<ViewModelProviderFactory> adapterViewModelProviderFactoryProvider,
      Provider<CategoryAnalyticsProvider> categoryAnalyticsProvider,
      Provider<NewProductListPagerAdapter> pagerAdapterProvider,
      Provider<RemoteConfigProvider> secondaryRemoteConfigProvider,
      Provider<PreferenceProvider> preferenceProvider,
      Provider<ManageDeeplink> manageDeeplinkProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.analyticsProvider = analyticsProvider;
    this.schedulersFacadeProvider = schedulersFacadeProvider;
    this.epoxyModelPreloaderProvider = epoxyModelPreloaderProvider;
    this.viewModelProviderFactoryProvider = viewModelProviderFactoryProvider;
    this.userProfileProvider = userProfileProvider;
    this.storeConfigProvider = storeConfigProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.fusedLocationProviderClientProvider = fusedLocationProviderClientProvider;
    this.settingsClientProvider = settingsClientProvider;
    this.locationSettingsRequestProvider = locationSettingsRequestProvider;
    this.productListAppbarControllerProvider = productListAppbarControllerProvider;
    this.appbarSpacesDecorationProvider = appbarSpacesDecorationProvider;
    this.layoutManagerProvider = layoutManagerProvider;
    this.productListAnalyticsProvider = productListAnalyticsProvider;
    this.adapterViewModelProviderFactoryProvider = adapterViewModelProviderFactoryProvider;
    this.categoryAnalyticsProvider = categoryAnalyticsProvider;
    this.pagerAdapterProvider = pagerAdapterProvider;
    this.secondaryRemoteConfigProvider = secondaryRemoteConfigProvider;
    this.preferenceProvider = preferenceProvider;
    this.manageDeeplinkProvider = manageDeeplinkProvider;
  }

  /**
   * Static entry point that does the same as the constructor. It takes the same twenty-two
   * providers in the same order and adds no logic.
   */
  public static MembersInjector<ProductListFragment> create(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<AnalyticsProvider> analyticsProvider,
      Provider<SchedulersFacade> schedulersFacadeProvider,
      Provider<EpoxyModelPreloader<EpoxyBaseModel, ViewMetadata, GlidePreloadRequestHolder>> epoxyModelPreloaderProvider,
      Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider,
      Provider<UserProfileProvider> userProfileProvider,
      Provider<StoreConfigProvider> storeConfigProvider,
      Provider<RemoteConfigProvider> remoteConfigProvider,
      Provider<FusedLocationProviderClient> fusedLocationProviderClientProvider,
      Provider<SettingsClient> settingsClientProvider,
      Provider<LocationSettingsRequest> locationSettingsRequestProvider,
      Provider<ProductListAppbarController> productListAppbarControllerProvider,
      Provider<ProductListAppBarSpacesItemDecoration> appbarSpacesDecorationProvider,
      Provider<LinearLayoutManager> layoutManagerProvider,
      Provider<AnalyticsProvider> productListAnalyticsProvider,
      Provider<ViewModelProviderFactory> adapterViewModelProviderFactoryProvider,
      Provider<CategoryAnalyticsProvider> categoryAnalyticsProvider,
      Provider<NewProductListPagerAdapter> pagerAdapterProvider,
      Provider<RemoteConfigProvider> secondaryRemoteConfigProvider,
      Provider<PreferenceProvider> preferenceProvider,
      Provider<ManageDeeplink> manageDeeplinkProvider) {
    return new ProductListFragment_MembersInjector(childFragmentInjectorProvider, firebaseAnalyticsProvider, analyticsProvider, schedulersFacadeProvider, epoxyModelPreloaderProvider, viewModelProviderFactoryProvider, userProfileProvider, storeConfigProvider, remoteConfigProvider, fusedLocationProviderClientProvider, settingsClientProvider, locationSettingsRequestProvider, productListAppbarControllerProvider, appbarSpacesDecorationProvider, layoutManagerProvider, productListAnalyticsProvider, adapterViewModelProviderFactoryProvider, categoryAnalyticsProvider, pagerAdapterProvider, secondaryRemoteConfigProvider, preferenceProvider, manageDeeplinkProvider);
  }

  /**
   * Resolves the providers in this fixed order, one get() per field. If any get() throws, the
   * fragment is left with only the fields set before that call.
   */
  @Override
  public void injectMembers(ProductListFragment instance) {
    // The first twelve assignments go through BaseFragment_MembersInjector, which owns those field
    // writes.
    BaseFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    BaseFragment_MembersInjector.injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
    BaseFragment_MembersInjector.injectAnalyticsProvider(instance, analyticsProvider.get());
    BaseFragment_MembersInjector.injectSchedulersFacade(instance, schedulersFacadeProvider.get());
    BaseFragment_MembersInjector.injectEpoxyModelPreloader(instance, epoxyModelPreloaderProvider.get());
    // The receiving field takes viewModelProviderFactoryProvider, the androidx factory type, not
    // adapterViewModelProviderFactoryProvider.
    BaseFragment_MembersInjector.injectMViewModelFactory(instance, viewModelProviderFactoryProvider.get());
    BaseFragment_MembersInjector.injectMUserProfileProvider(instance, userProfileProvider.get());
    BaseFragment_MembersInjector.injectStoreConfigProvider(instance, storeConfigProvider.get());
    BaseFragment_MembersInjector.injectRemoteConfigProvider(instance, remoteConfigProvider.get());
    BaseFragment_MembersInjector.injectFusedLocationProviderClient(instance, fusedLocationProviderClientProvider.get());
    BaseFragment_MembersInjector.injectSettingsClient(instance, settingsClientProvider.get());
    BaseFragment_MembersInjector.injectLocationSettingsRequest(instance, locationSettingsRequestProvider.get());
    // From here on, the fields are written through BaseProductListFragment_MembersInjector
    // helpers.
    BaseProductListFragment_MembersInjector.injectMProductListAppbarController(instance, productListAppbarControllerProvider.get());
    BaseProductListFragment_MembersInjector.injectMAppbarSpacesDecoration(instance, appbarSpacesDecorationProvider.get());
    // Stores the Provider rather than a LinearLayoutManager, so the fragment decides when to call
    // get() and how many layout managers to obtain.
    BaseProductListFragment_MembersInjector.injectMLayoutManagerProvider(instance, layoutManagerProvider);
    // Uses the second AnalyticsProvider provider. For example, if analyticsProvider and
    // productListAnalyticsProvider are bound to different objects, the base field and this field
    // end up different.
    BaseProductListFragment_MembersInjector.injectMAnalyticsProvider(instance, productListAnalyticsProvider.get());
    BaseProductListFragment_MembersInjector.injectViewModelProviderFactory(instance, adapterViewModelProviderFactoryProvider.get());
    BaseProductListFragment_MembersInjector.injectCategoryAnalyticsProvider(instance, categoryAnalyticsProvider.get());
    // The last four fields belong to ProductListFragment itself and are set through the static
    // helpers in this class.
    injectMPagerAdapter(instance, pagerAdapterProvider.get());
    // Takes secondaryRemoteConfigProvider, so this field and the base fragment's remote config
    // field come from separate providers.
    injectMRemoteConfigProvider(instance, secondaryRemoteConfigProvider.get());
    injectMPreferenceProvider(instance, preferenceProvider.get());
    injectManageDeeplink(instance, manageDeeplinkProvider.get());
  }

  /**
   * Writes the value straight into the field that the annotation names. Callers can use it alone
   * to set this one field without running the other twenty-one assignments.
   */
  @InjectedFieldSignature("tech.valteno.tops.productlist.ProductListFragment.mPagerAdapter")
  public static void injectMPagerAdapter(ProductListFragment instance,
      NewProductListPagerAdapter mPagerAdapter) {
    instance.mPagerAdapter = mPagerAdapter;
  }

  /**
   * Direct field write, with no null check on the value.
   */
  @InjectedFieldSignature("tech.valteno.tops.productlist.ProductListFragment.mPreferenceProvider")
  public static void injectMPreferenceProvider(ProductListFragment instance,
      PreferenceProvider mPreferenceProvider) {
    instance.mPreferenceProvider = mPreferenceProvider;
  }

  /**
   * Receives the value resolved from secondaryRemoteConfigProvider during injectMembers.
   */
  @InjectedFieldSignature("tech.valteno.tops.productlist.ProductListFragment.mRemoteConfigProvider")
  public static void injectMRemoteConfigProvider(ProductListFragment instance,
      RemoteConfigProvider mRemoteConfigProvider) {
    instance.mRemoteConfigProvider = mRemoteConfigProvider;
  }

  /**
   * Sets the fragment's manageDeeplink field. This is the last assignment in injectMembers.
   */
  @InjectedFieldSignature("tech.valteno.tops.productlist.ProductListFragment.manageDeeplink")
  public static void injectManageDeeplink(ProductListFragment instance,
      ManageDeeplink manageDeeplink) {
    instance.manageDeeplink = manageDeeplink;
  }
}
