/*
 * Fills the injectable fields of a ProductDetailFragment from 23 providers that are held since
 * construction. The constructor or create captures the providers in a fixed order. injectMembers
 * later resolves them against one fragment instance. The first twelve go to the base fragment's
 * setters in BaseFragment_MembersInjector, and the other eleven go to the static setters below,
 * which assign ProductDetailFragment's own fields directly. Most providers are resolved once per
 * injection and the result is stored, but the two LinearLayoutManager providers are handed over
 * unresolved.
 */
package tech.valteno.tops.detail;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.airbnb.epoxy.EpoxyVisibilityTracker;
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
import tech.valteno.tops.base.decoration.AppBarSpacesItemDecoration;
import tech.valteno.tops.base.epoxy.EpoxyBaseModel;
import tech.valteno.tops.base.provider.RemoteConfigProvider;
import tech.valteno.tops.base.provider.StoreConfigProvider;
import tech.valteno.tops.base.provider.UserProfileProvider;
import tech.valteno.tops.detail.controller.ProductDetailAppbarController;
import tech.valteno.tops.detail.controller.ProductDetailController;
import tech.valteno.tops.detail.controller.decoration.ProductDetailSpaceItemDecoration;
import tech.valteno.tops.di.factory.assisted.SavedStateViewModelFactory;

/**
 * Holds only final provider fields and no per-fragment state, so one injector can be applied to
 * any number of fragment instances.
 */
@DaggerGenerated
@QualifierMetadata
public final class ProductDetailFragment_MembersInjector implements MembersInjector<ProductDetailFragment> {
  /**
   * This field and the eleven after it feed fields declared in the base fragment; the eleven
   * fields from savedStateViewModelFactory onward feed ProductDetailFragment's own fields.
   */
  private final Provider<DispatchingAndroidInjector<Object>> childFragmentInjector;

  private final Provider<FirebaseAnalytics> firebaseAnalytics;

  /**
   * Feeds the base-class analytics field; fragmentAnalyticsProvider is a separate provider of the
   * same type for the fragment's own mAnalyticsProvider, and whether both give one object depends
   * on the bindings behind them.
   */
  private final Provider<AnalyticsProvider> analyticsProvider;

  private final Provider<SchedulersFacade> schedulersFacade;

  private final Provider<EpoxyModelPreloader<EpoxyBaseModel, ViewMetadata, GlidePreloadRequestHolder>> epoxyModelPreloader;

  /**
   * Base-class view model factory, kept apart from savedStateViewModelFactory, which goes to the
   * fragment's own mSavedStateViewModelFactory.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactory;

  private final Provider<UserProfileProvider> userProfileProvider;

  /**
   * Base-class store config; fragmentStoreConfigProvider is a second provider of this type for the
   * fragment's own mStoreConfigProvider.
   */
  private final Provider<StoreConfigProvider> storeConfigProvider;

  /**
   * Base-class remote config; fragmentRemoteConfigProvider supplies the fragment's own
   * mRemoteConfigProvider separately.
   */
  private final Provider<RemoteConfigProvider> remoteConfigProvider;

  private final Provider<FusedLocationProviderClient> fusedLocationProviderClient;

  private final Provider<SettingsClient> settingsClient;

  private final Provider<LocationSettingsRequest> locationSettingsRequest;

  private final Provider<SavedStateViewModelFactory> savedStateViewModelFactory;

  private final Provider<StoreConfigProvider> fragmentStoreConfigProvider;

  private final Provider<ProductDetailAppbarController> productDetailAppbarController;

  private final Provider<ProductDetailController> productDetailController;

  /**
   * Handed to the fragment as the provider itself, not as a resolved LinearLayoutManager.
   */
  private final Provider<LinearLayoutManager> layoutManagerProvider;

  /**
   * Shares its type with layoutManagerProvider, so only parameter position keeps the two apart;
   * swapping them still compiles but crosses the main list's and the app bar's managers.
   */
  private final Provider<LinearLayoutManager> appBarLayoutManagerProvider;

  private final Provider<AppBarSpacesItemDecoration> appBarSpacesItemDecoration;

  private final Provider<ProductDetailSpaceItemDecoration> productDetailSpaceItemDecoration;

  private final Provider<AnalyticsProvider> fragmentAnalyticsProvider;

  private final Provider<RemoteConfigProvider> fragmentRemoteConfigProvider;

  private final Provider<EpoxyVisibilityTracker> epoxyVisibilityTracker;

  /**
   * Only stores the providers and calls none of them, so no dependency is built until
   * injectMembers runs; arguments are matched by position, and several pairs share a type.
   */
  public ProductDetailFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjector,
      Provider<FirebaseAnalytics> firebaseAnalytics,
      Provider<AnalyticsProvider> analyticsProvider,
      Provider<SchedulersFacade> schedulersFacade,
      Provider<EpoxyModelPreloader<EpoxyBaseModel, ViewMetadata, GlidePreloadRequestHolder>> epoxyModelPreloader,
      Provider<ViewModelProvider.Factory> viewModelFactory,
      Provider<UserProfileProvider> userProfileProvider,
      Provider<StoreConfigProvider> storeConfigProvider,
      Provider<RemoteConfigProvider> remoteConfigProvider,
      Provider<FusedLocationProviderClient> fusedLocationProviderClient,
      Provider<SettingsClient> settingsClient,
      Provider<LocationSettingsRequest> locationSettingsRequest,
      Provider<SavedStateViewModelFactory> savedStateViewModelFactory,
      Provider<StoreConfigProvider> fragmentStoreConfigProvider,
      Provider<ProductDetailAppbarController> productDetailAppbarController,
      Provider<ProductDetailController> productDetailController,
      Provider<LinearLayoutManager> layoutManagerProvider,
      Provider<LinearLayoutManager> appBarLayoutManagerProvider,
      Provider<AppBarSpacesItemDecoration> appBarSpacesItemDecoration,
      Provider<ProductDetailSpaceItemDecoration> productDetailSpaceItemDecoration,
      Provider<AnalyticsProvider> fragmentAnalyticsProvider,
      Provider<RemoteConfigProvider> fragmentRemoteConfigProvider,
      Provider<EpoxyVisibilityTracker> epoxyVisibilityTracker) {
    this.childFragmentInjector = childFragmentInjector;
    this.firebaseAnalytics = firebaseAnalytics;
    this.analyticsProvider = analyticsProvider;
    this.schedulersFacade = schedulersFacade;
    this.epoxyModelPreloader = epoxyModelPreloader;
    this.viewModelFactory = viewModelFactory;
    this.userProfileProvider = userProfileProvider;
    this.storeConfigProvider = storeConfigProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.fusedLocationProviderClient = fusedLocationProviderClient;
    this.settingsClient = settingsClient;
    this.locationSettingsRequest = locationSettingsRequest;
    this.savedStateViewModelFactory = savedStateViewModelFactory;
    this.fragmentStoreConfigProvider = fragmentStoreConfigProvider;
    this.productDetailAppbarController = productDetailAppbarController;
    this.productDetailController = productDetailController;
    this.layoutManagerProvider = layoutManagerProvider;
    this.appBarLayoutManagerProvider = appBarLayoutManagerProvider;
    this.appBarSpacesItemDecoration = appBarSpacesItemDecoration;
    this.productDetailSpaceItemDecoration = productDetailSpaceItemDecoration;
    this.fragmentAnalyticsProvider = fragmentAnalyticsProvider;
    this.fragmentRemoteConfigProvider = fragmentRemoteConfigProvider;
    this.epoxyVisibilityTracker = epoxyVisibilityTracker;
  }

  /**
   * Static entry point with the same 23 parameters in the same order as the constructor, which it
   * calls directly.
   */
  public static MembersInjector<ProductDetailFragment> create(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjector,
      Provider<FirebaseAnalytics> firebaseAnalytics,
      Provider<AnalyticsProvider> analyticsProvider,
      Provider<SchedulersFacade> schedulersFacade,
      Provider<EpoxyModelPreloader<EpoxyBaseModel, ViewMetadata, GlidePreloadRequestHolder>> epoxyModelPreloader,
      Provider<ViewModelProvider.Factory> viewModelFactory,
      Provider<UserProfileProvider> userProfileProvider,
      Provider<StoreConfigProvider> storeConfigProvider,
      Provider<RemoteConfigProvider> remoteConfigProvider,
      Provider<FusedLocationProviderClient> fusedLocationProviderClient,
      Provider<SettingsClient> settingsClient,
      Provider<LocationSettingsRequest> locationSettingsRequest,
      Provider<SavedStateViewModelFactory> savedStateViewModelFactory,
      Provider<StoreConfigProvider> fragmentStoreConfigProvider,
      Provider<ProductDetailAppbarController> productDetailAppbarController,
      Provider<ProductDetailController> productDetailController,
      Provider<LinearLayoutManager> layoutManagerProvider,
      Provider<LinearLayoutManager> appBarLayoutManagerProvider,
      Provider<AppBarSpacesItemDecoration> appBarSpacesItemDecoration,
      Provider<ProductDetailSpaceItemDecoration> productDetailSpaceItemDecoration,
      Provider<AnalyticsProvider> fragmentAnalyticsProvider,
      Provider<RemoteConfigProvider> fragmentRemoteConfigProvider,
      Provider<EpoxyVisibilityTracker> epoxyVisibilityTracker) {
    // Arguments pass straight through in declaration order; reordering any pair of same-typed
    // providers here would silently wire the wrong dependency.
    return new ProductDetailFragment_MembersInjector(childFragmentInjector, firebaseAnalytics, analyticsProvider, schedulersFacade, epoxyModelPreloader, viewModelFactory, userProfileProvider, storeConfigProvider, remoteConfigProvider, fusedLocationProviderClient, settingsClient, locationSettingsRequest, savedStateViewModelFactory, fragmentStoreConfigProvider, productDetailAppbarController, productDetailController, layoutManagerProvider, appBarLayoutManagerProvider, appBarSpacesItemDecoration, productDetailSpaceItemDecoration, fragmentAnalyticsProvider, fragmentRemoteConfigProvider, epoxyVisibilityTracker);
  }

  /**
   * Calls get() on the providers afresh on every invocation, so whether two fragments share an
   * object depends on each provider's scoping. No result is checked here, so a null from a
   * provider is stored as is.
   */
  @Override
  public void injectMembers(ProductDetailFragment instance) {
    // Base-class fields are set first, so by the time the fragment's own setters run, every
    // inherited dependency is already in place.
    BaseFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjector.get());
    BaseFragment_MembersInjector.injectFirebaseAnalytics(instance, firebaseAnalytics.get());
    BaseFragment_MembersInjector.injectAnalyticsProvider(instance, analyticsProvider.get());
    BaseFragment_MembersInjector.injectSchedulersFacade(instance, schedulersFacade.get());
    BaseFragment_MembersInjector.injectEpoxyModelPreloader(instance, epoxyModelPreloader.get());
    BaseFragment_MembersInjector.injectMViewModelFactory(instance, viewModelFactory.get());
    BaseFragment_MembersInjector.injectMUserProfileProvider(instance, userProfileProvider.get());
    BaseFragment_MembersInjector.injectStoreConfigProvider(instance, storeConfigProvider.get());
    BaseFragment_MembersInjector.injectRemoteConfigProvider(instance, remoteConfigProvider.get());
    BaseFragment_MembersInjector.injectFusedLocationProviderClient(instance, fusedLocationProviderClient.get());
    BaseFragment_MembersInjector.injectSettingsClient(instance, settingsClient.get());
    BaseFragment_MembersInjector.injectLocationSettingsRequest(instance, locationSettingsRequest.get());
    // From here on the fields belong to ProductDetailFragment itself and are written by the static
    // setters in this class.
    injectMSavedStateViewModelFactory(instance, savedStateViewModelFactory.get());
    injectMStoreConfigProvider(instance, fragmentStoreConfigProvider.get());
    injectMProductDetailAppbarController(instance, productDetailAppbarController.get());
    injectMProductDetailController(instance, productDetailController.get());
    // Passes the provider rather than its get() result, so the fragment can obtain a manager each
    // time it needs one. A RecyclerView layout manager can be attached to only one view at a time,
    // and whether each get() yields a new instance depends on the binding behind the provider.
    injectMLayoutManagerProvider(instance, layoutManagerProvider);
    // Same treatment for the app bar's manager, kept as a separate provider from the main list's.
    injectMAppBarLayoutManagerProvider(instance, appBarLayoutManagerProvider);
    injectMAppBarSpacesItemDecoration(instance, appBarSpacesItemDecoration.get());
    injectMProductDetailSpaceItemDecoration(instance, productDetailSpaceItemDecoration.get());
    injectMAnalyticsProvider(instance, fragmentAnalyticsProvider.get());
    injectMRemoteConfigProvider(instance, fragmentRemoteConfigProvider.get());
    // Last assignment: once this returns, all 23 injection sites have been set.
    injectMEpoxyVisibilityTracker(instance, epoxyVisibilityTracker.get());
  }

  /**
   * The annotation names the exact field written below. Because the assignment is direct, the
   * field must not be private in ProductDetailFragment. A null instance throws
   * NullPointerException at the assignment, and a null value is stored without complaint.
   */
  @InjectedFieldSignature("tech.valteno.tops.detail.ProductDetailFragment.mSavedStateViewModelFactory")
  public static void injectMSavedStateViewModelFactory(ProductDetailFragment instance,
      SavedStateViewModelFactory mSavedStateViewModelFactory) {
    instance.mSavedStateViewModelFactory = mSavedStateViewModelFactory;
  }

  @InjectedFieldSignature("tech.valteno.tops.detail.ProductDetailFragment.mStoreConfigProvider")
  public static void injectMStoreConfigProvider(ProductDetailFragment instance,
      StoreConfigProvider mStoreConfigProvider) {
    instance.mStoreConfigProvider = mStoreConfigProvider;
  }

  @InjectedFieldSignature("tech.valteno.tops.detail.ProductDetailFragment.mProductDetailAppbarController")
  public static void injectMProductDetailAppbarController(ProductDetailFragment instance,
      ProductDetailAppbarController mProductDetailAppbarController) {
    instance.mProductDetailAppbarController = mProductDetailAppbarController;
  }

  @InjectedFieldSignature("tech.valteno.tops.detail.ProductDetailFragment.mProductDetailController")
  public static void injectMProductDetailController(ProductDetailFragment instance,
      ProductDetailController mProductDetailController) {
    instance.mProductDetailController = mProductDetailController;
  }

  /**
   * Takes and stores a Provider, matching the field's type, instead of a LinearLayoutManager
   * instance.
   */
  @InjectedFieldSignature("tech.valteno.tops.detail.ProductDetailFragment.mLayoutManagerProvider")
  public static void injectMLayoutManagerProvider(ProductDetailFragment instance,
      Provider<LinearLayoutManager> mLayoutManagerProvider) {
    instance.mLayoutManagerProvider = mLayoutManagerProvider;
  }

  @InjectedFieldSignature("tech.valteno.tops.detail.ProductDetailFragment.mAppBarLayoutManagerProvider")
  public static void injectMAppBarLayoutManagerProvider(ProductDetailFragment instance,
      Provider<LinearLayoutManager> mAppBarLayoutManagerProvider) {
    instance.mAppBarLayoutManagerProvider = mAppBarLayoutManagerProvider;
  }

  @InjectedFieldSignature("tech.valteno.tops.detail.ProductDetailFragment.mAppBarSpacesItemDecoration")
  public static void injectMAppBarSpacesItemDecoration(ProductDetailFragment instance,
      AppBarSpacesItemDecoration mAppBarSpacesItemDecoration) {
    instance.mAppBarSpacesItemDecoration = mAppBarSpacesItemDecoration;
  }

  @InjectedFieldSignature("tech.valteno.tops.detail.ProductDetailFragment.mProductDetailSpaceItemDecoration")
  public static void injectMProductDetailSpaceItemDecoration(ProductDetailFragment instance,
      ProductDetailSpaceItemDecoration mProductDetailSpaceItemDecoration) {
    instance.mProductDetailSpaceItemDecoration = mProductDetailSpaceItemDecoration;
  }

  @InjectedFieldSignature("tech.valteno.tops.detail.ProductDetailFragment.mAnalyticsProvider")
  public static void injectMAnalyticsProvider(ProductDetailFragment instance,
      AnalyticsProvider mAnalyticsProvider) {
    instance.mAnalyticsProvider = mAnalyticsProvider;
  }

  @InjectedFieldSignature("tech.valteno.tops.detail.ProductDetailFragment.mRemoteConfigProvider")
  public static void injectMRemoteConfigProvider(ProductDetailFragment instance,
      RemoteConfigProvider mRemoteConfigProvider) {
    instance.mRemoteConfigProvider = mRemoteConfigProvider;
  }

  /**
   * Like the other setters, this is public and static and can be called without an instance of
   * this class to set just this one field.
   */
  @InjectedFieldSignature("tech.valteno.tops.detail.ProductDetailFragment.mEpoxyVisibilityTracker")
  public static void injectMEpoxyVisibilityTracker(ProductDetailFragment instance,
      EpoxyVisibilityTracker mEpoxyVisibilityTracker) {
    instance.mEpoxyVisibilityTracker = mEpoxyVisibilityTracker;
  }
}
