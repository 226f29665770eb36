/*
 * Fills the injectable fields of a NewCartFragment after the fragment exists, using twenty-two
 * dependency handles given at construction. injectMembers first sets the base fragment's fields
 * through BaseFragment_MembersInjector, then the cart fragment's own fields through the static
 * inject methods below. Most handles are resolved once during injection. The two
 * LinearLayoutManager handles are instead stored on the fragment unresolved, so it can request
 * layout managers later. The static inject methods assign fields directly, which requires those
 * fields to be reachable from this package.
 */
package tech.valteno.tops.cart;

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
import tech.valteno.tops.base.decoration.BottomSheetSpacesItemDecoration;
import tech.valteno.tops.base.decoration.SpacesItemDecoration;
import tech.valteno.tops.base.epoxy.EpoxyBaseModel;
import tech.valteno.tops.base.provider.RemoteConfigProvider;
import tech.valteno.tops.base.provider.StoreConfigProvider;
import tech.valteno.tops.base.provider.UserProfileProvider;
import tech.valteno.tops.cart.controller.CartAppbarController;
import tech.valteno.tops.cart.controller.CartBottomSheetController;
import tech.valteno.tops.cart.controller.NewCartController;

/**
 * Implements member injection: injectMembers works on a fragment that has already been constructed
 * and never creates one.
 */
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NewCartFragment_MembersInjector implements MembersInjector<NewCartFragment> {
  // Resolved into the base fragment's child fragment injector field, which is the first field
  // injectMembers sets.
  private final Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider;

  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  // There are two AnalyticsProvider handles. This one feeds the base fragment's field, and
  // analyticsProvider below feeds the cart fragment's own mAnalyticsProvider, so the two fields
  // can hold different objects if the handles differ.
  private final Provider<AnalyticsProvider> baseAnalyticsProvider;

  private final Provider<SchedulersFacade> schedulersFacadeProvider;

  // The preloader for Epoxy models with Glide request holders is resolved once and set on the base
  // fragment.
  private final Provider<EpoxyModelPreloader<EpoxyBaseModel, ViewMetadata, GlidePreloadRequestHolder>> epoxyModelPreloaderProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<UserProfileProvider> userProfileProvider;

  private final Provider<StoreConfigProvider> storeConfigProvider;

  // Paired the same way with remoteConfigProvider: this handle fills the base field through
  // injectRemoteConfigProvider, and the other fills mRemoteConfigProvider.
  private final Provider<RemoteConfigProvider> baseRemoteConfigProvider;

  // This and the next two location handles fill the base fragment's location client, settings
  // client and settings request fields, all resolved at injection time.
  private final Provider<FusedLocationProviderClient> fusedLocationProviderClientProvider;

  private final Provider<SettingsClient> settingsClientProvider;

  private final Provider<LocationSettingsRequest> locationSettingsRequestProvider;

  private final Provider<EpoxyVisibilityTracker> epoxyVisibilityTrackerProvider;

  // Stored as a handle and given to the fragment unresolved. Every later get on it is answered by
  // this provider, rather than by one instance fixed at injection.
  private final Provider<LinearLayoutManager> appbarLayoutManagerProvider;

  private final Provider<CartAppbarController> appbarControllerProvider;

  private final Provider<NewCartController> cartControllerProvider;

  private final Provider<CartBottomSheetController> cartBottomSheetControllerProvider;

  // Distinct from appbarLayoutManagerProvider even though the type matches. Swapping the two in
  // the constructor would still compile, but each list would get the other's layout manager
  // source.
  private final Provider<LinearLayoutManager> cartLayoutManagerProvider;

  // The cart list's item decoration is resolved at injection, so the fragment keeps the one
  // decoration object it received.
  private final Provider<SpacesItemDecoration> cartItemDecorationProvider;

  private final Provider<BottomSheetSpacesItemDecoration> bottomSheetSpacesItemDecorationProvider;

  private final Provider<AnalyticsProvider> analyticsProvider;

  private final Provider<RemoteConfigProvider> remoteConfigProvider;

  // Parameter order matches create and the field list. Several parameters share a type, so a
  // misordered call still compiles; callers must keep this order.
  public NewCartFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<AnalyticsProvider> baseAnalyticsProvider,
      Provider<SchedulersFacade> schedulersFacadeProvider,
      Provider<EpoxyModelPreloader<EpoxyBaseModel, ViewMetadata, GlidePreloadRequestHolder>> epoxyModelPreloaderProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<UserProfileProvider> userProfileProvider,
      Provider<StoreConfigProvider> storeConfigProvider,
      Provider<RemoteConfigProvider> baseRemoteConfigProvider,
      Provider<FusedLocationProviderClient> fusedLocationProviderClientProvider,
      Provider<SettingsClient> settingsClientProvider,
      Provider<LocationSettingsRequest> locationSettingsRequestProvider,
      Provider<EpoxyVisibilityTracker> epoxyVisibilityTrackerProvider,
      Provider<LinearLayoutManager> appbarLayoutManagerProvider,
      Provider<CartAppbarController> appbarControllerProvider,
      Provider<NewCartController> cartControllerProvider,
      Provider<CartBottomSheetController> cartBottomSheetControllerProvider,
      Provider<LinearLayoutManager> cartLayoutManagerProvider,
      Provider<SpacesItemDecoration> cartItemDecorationProvider,
      Provider<BottomSheetSpacesItemDecoration> bottomSheetSpacesItemDecorationProvider,
      Provider<AnalyticsProvider> analyticsProvider,
      Provider<RemoteConfigProvider> remoteConfigProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.baseAnalyticsProvider = baseAnalyticsProvider;
    this.schedulersFacadeProvider = schedulersFacadeProvider;
    this.epoxyModelPreloaderProvider = epoxyModelPreloaderProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.userProfileProvider = userProfileProvider;
    this.storeConfigProvider = storeConfigProvider;
    this.baseRemoteConfigProvider = baseRemoteConfigProvider;
    this.fusedLocationProviderClientProvider = fusedLocationProviderClientProvider;
    this.settingsClientProvider = settingsClientProvider;
    this.locationSettingsRequestProvider = locationSettingsRequestProvider;
    this.epoxyVisibilityTrackerProvider = epoxyVisibilityTrackerProvider;
    this.appbarLayoutManagerProvider = appbarLayoutManagerProvider;
    this.appbarControllerProvider = appbarControllerProvider;
    this.cartControllerProvider = cartControllerProvider;
    this.cartBottomSheetControllerProvider = cartBottomSheetControllerProvider;
    this.cartLayoutManagerProvider = cartLayoutManagerProvider;
    this.cartItemDecorationProvider = cartItemDecorationProvider;
    this.bottomSheetSpacesItemDecorationProvider = bottomSheetSpacesItemDecorationProvider;
    this.analyticsProvider = analyticsProvider;
    this.remoteConfigProvider = remoteConfigProvider;
  }

  // Returns a new injector on each call. The injector holds only the handles, so creating one
  // resolves nothing.
  public static MembersInjector<NewCartFragment> create(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<AnalyticsProvider> baseAnalyticsProvider,
      Provider<SchedulersFacade> schedulersFacadeProvider,
      Provider<EpoxyModelPreloader<EpoxyBaseModel, ViewMetadata, GlidePreloadRequestHolder>> epoxyModelPreloaderProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<UserProfileProvider> userProfileProvider,
      Provider<StoreConfigProvider> storeConfigProvider,
      Provider<RemoteConfigProvider> baseRemoteConfigProvider,
      Provider<FusedLocationProviderClient> fusedLocationProviderClientProvider,
      Provider<SettingsClient> settingsClientProvider,
      Provider<LocationSettingsRequest> locationSettingsRequestProvider,
      Provider<EpoxyVisibilityTracker> epoxyVisibilityTrackerProvider,
      Provider<LinearLayoutManager> appbarLayoutManagerProvider,
      Provider<CartAppbarController> appbarControllerProvider,
      Provider<NewCartController> cartControllerProvider,
      Provider<CartBottomSheetController> cartBottomSheetControllerProvider,
      Provider<LinearLayoutManager> cartLayoutManagerProvider,
      Provider<SpacesItemDecoration> cartItemDecorationProvider,
      Provider<BottomSheetSpacesItemDecoration> bottomSheetSpacesItemDecorationProvider,
      Provider<AnalyticsProvider> analyticsProvider,
      Provider<RemoteConfigProvider> remoteConfigProvider) {
    return new NewCartFragment_MembersInjector(childFragmentInjectorProvider, firebaseAnalyticsProvider, baseAnalyticsProvider, schedulersFacadeProvider, epoxyModelPreloaderProvider, viewModelFactoryProvider, userProfileProvider, storeConfigProvider, baseRemoteConfigProvider, fusedLocationProviderClientProvider, settingsClientProvider, locationSettingsRequestProvider, epoxyVisibilityTrackerProvider, appbarLayoutManagerProvider, appbarControllerProvider, cartControllerProvider, cartBottomSheetControllerProvider, cartLayoutManagerProvider, cartItemDecorationProvider, bottomSheetSpacesItemDecorationProvider, analyticsProvider, remoteConfigProvider);
  }

  // Fields are set in a fixed order: all twelve base fields first, then the ten cart fields. No
  // null checks are made here, so any null a provider returns is written into the field as is.
  @Override
  public void injectMembers(NewCartFragment instance) {
    // Base fields are set through BaseFragment_MembersInjector's static helpers, one call per
    // field, each resolving its handle at that moment.
    BaseFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    BaseFragment_MembersInjector.injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
    BaseFragment_MembersInjector.injectAnalyticsProvider(instance, baseAnalyticsProvider.get());
    BaseFragment_MembersInjector.injectSchedulersFacade(instance, schedulersFacadeProvider.get());
    BaseFragment_MembersInjector.injectEpoxyModelPreloader(instance, epoxyModelPreloaderProvider.get());
    // The ViewModel factory is resolved here, so view models the fragment builds later come from
    // whatever factory this handle returned during injection.
    BaseFragment_MembersInjector.injectMViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseFragment_MembersInjector.injectMUserProfileProvider(instance, userProfileProvider.get());
    BaseFragment_MembersInjector.injectStoreConfigProvider(instance, storeConfigProvider.get());
    BaseFragment_MembersInjector.injectRemoteConfigProvider(instance, baseRemoteConfigProvider.get());
    BaseFragment_MembersInjector.injectFusedLocationProviderClient(instance, fusedLocationProviderClientProvider.get());
    BaseFragment_MembersInjector.injectSettingsClient(instance, settingsClientProvider.get());
    BaseFragment_MembersInjector.injectLocationSettingsRequest(instance, locationSettingsRequestProvider.get());
    injectMEpoxyVisibilityTracker(instance, epoxyVisibilityTrackerProvider.get());
    // Unlike the calls around it, this passes the handle itself rather than calling get, so no
    // LinearLayoutManager is created during injection.
    injectMAppbarLayoutManagerProvider(instance, appbarLayoutManagerProvider);
    injectMAppbarController(instance, appbarControllerProvider.get());
    injectMCartController(instance, cartControllerProvider.get());
    injectMCartBottomSheetController(instance, cartBottomSheetControllerProvider.get());
    // Same as the app bar handle: the cart layout manager source is stored, not an instance.
    injectMCartLayoutManagerProvider(instance, cartLayoutManagerProvider);
    injectMCartItemDecoration(instance, cartItemDecorationProvider.get());
    injectMBottomSheetSpacesItemDecoration(instance, bottomSheetSpacesItemDecorationProvider.get());
    // Uses the second analytics handle, not baseAnalyticsProvider, so this field and the base one
    // are filled from separate sources.
    injectMAnalyticsProvider(instance, analyticsProvider.get());
    // This is the last step. If this provider throws, every earlier field has already been written
    // and stays set.
    injectMRemoteConfigProvider(instance, remoteConfigProvider.get());
  }

  // Each static injector is tagged with the fully qualified field it writes and assigns that field
  // directly. Callers can use one to set a single field without running the rest of injectMembers.
  @InjectedFieldSignature("tech.valteno.tops.cart.NewCartFragment.mEpoxyVisibilityTracker")
  public static void injectMEpoxyVisibilityTracker(NewCartFragment instance,
      EpoxyVisibilityTracker mEpoxyVisibilityTracker) {
    instance.mEpoxyVisibilityTracker = mEpoxyVisibilityTracker;
  }

  // Takes a Provider rather than a LinearLayoutManager, matching a field that the fragment
  // declares as a provider.
  @InjectedFieldSignature("tech.valteno.tops.cart.NewCartFragment.mAppbarLayoutManagerProvider")
  public static void injectMAppbarLayoutManagerProvider(NewCartFragment instance,
      Provider<LinearLayoutManager> mAppbarLayoutManagerProvider) {
    instance.mAppbarLayoutManagerProvider = mAppbarLayoutManagerProvider;
  }

  @InjectedFieldSignature("tech.valteno.tops.cart.NewCartFragment.mAppbarController")
  public static void injectMAppbarController(NewCartFragment instance,
      CartAppbarController mAppbarController) {
    instance.mAppbarController = mAppbarController;
  }

  // Writes the cart list controller, which injectMembers resolves from cartControllerProvider.
  @InjectedFieldSignature("tech.valteno.tops.cart.NewCartFragment.mCartController")
  public static void injectMCartController(NewCartFragment instance,
      NewCartController mCartController) {
    instance.mCartController = mCartController;
  }

  @InjectedFieldSignature("tech.valteno.tops.cart.NewCartFragment.mCartBottomSheetController")
  public static void injectMCartBottomSheetController(NewCartFragment instance,
      CartBottomSheetController mCartBottomSheetController) {
    instance.mCartBottomSheetController = mCartBottomSheetController;
  }

  // Like the app bar variant, stores the provider handle, so the fragment decides when to obtain a
  // layout manager.
  @InjectedFieldSignature("tech.valteno.tops.cart.NewCartFragment.mCartLayoutManagerProvider")
  public static void injectMCartLayoutManagerProvider(NewCartFragment instance,
      Provider<LinearLayoutManager> mCartLayoutManagerProvider) {
    instance.mCartLayoutManagerProvider = mCartLayoutManagerProvider;
  }

  @InjectedFieldSignature("tech.valteno.tops.cart.NewCartFragment.mCartItemDecoration")
  public static void injectMCartItemDecoration(NewCartFragment instance,
      SpacesItemDecoration mCartItemDecoration) {
    instance.mCartItemDecoration = mCartItemDecoration;
  }

  // Fills the bottom sheet's spacing decoration. It is separate from the cart list's
  // SpacesItemDecoration, which injectMembers sets just before it.
  @InjectedFieldSignature("tech.valteno.tops.cart.NewCartFragment.mBottomSheetSpacesItemDecoration")
  public static void injectMBottomSheetSpacesItemDecoration(NewCartFragment instance,
      BottomSheetSpacesItemDecoration mBottomSheetSpacesItemDecoration) {
    instance.mBottomSheetSpacesItemDecoration = mBottomSheetSpacesItemDecoration;
  }

  // Writes the fragment's own analytics field, which is distinct from the base fragment's field
  // set by injectAnalyticsProvider.
  @InjectedFieldSignature("tech.valteno.tops.cart.NewCartFragment.mAnalyticsProvider")
  public static void injectMAnalyticsProvider(NewCartFragment instance,
      AnalyticsProvider mAnalyticsProvider) {
    instance.mAnalyticsProvider = mAnalyticsProvider;
  }

  // Writes the fragment's own remote config field. The base class field of the same type is set
  // separately through BaseFragment_MembersInjector.
  @InjectedFieldSignature("tech.valteno.tops.cart.NewCartFragment.mRemoteConfigProvider")
  public static void injectMRemoteConfigProvider(NewCartFragment instance,
      RemoteConfigProvider mRemoteConfigProvider) {
    instance.mRemoteConfigProvider = mRemoteConfigProvider;
  }
}
