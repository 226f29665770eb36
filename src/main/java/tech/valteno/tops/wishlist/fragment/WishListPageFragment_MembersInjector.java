/*
 * Fills the injectable fields of a wish-list page fragment from sixteen providers held by this
 * injector. The constructor and the static create method only store the providers, so no
 * dependency is fetched until injectMembers runs. injectMembers first passes twelve values to the
 * base-fragment injector's static setters, then sets the four fields declared on the fragment
 * itself through the static inject methods at the end of the class. The layout-manager field
 * receives the provider object rather than a fetched manager, so the fragment decides when and how
 * often to obtain one.
 */
package tech.valteno.tops.wishlist.fragment;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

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
import tech.valteno.tops.wishlist.controller.WishListController;
import tech.valteno.tops.wishlist.controller.decoration.WishListSpacesItemDecoration;

/**
 * Implements Dagger's MembersInjector contract: the fragment is created elsewhere and passed in,
 * and this class only assigns its fields.
 */
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WishListPageFragment_MembersInjector implements MembersInjector<WishListPageFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider;

  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private final Provider<AnalyticsProvider> analyticsProviderProvider;

  private final Provider<SchedulersFacade> schedulersFacadeProvider;

  private final Provider<EpoxyModelPreloader<EpoxyBaseModel, ViewMetadata, GlidePreloadRequestHolder>> epoxyModelPreloaderProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  // Feeds the base-class user-profile field. It is a separate provider from userProfileProvider
  // below, which fills the fragment's own field of the same type, so each field gets whatever its
  // own binding yields.
  private final Provider<UserProfileProvider> mUserProfileProvider;

  private final Provider<StoreConfigProvider> storeConfigProvider;

  private final Provider<RemoteConfigProvider> remoteConfigProvider;

  private final Provider<FusedLocationProviderClient> fusedLocationProviderClientProvider;

  private final Provider<SettingsClient> settingsClientProvider;

  private final Provider<LocationSettingsRequest> locationSettingsRequestProvider;

  private final Provider<WishListController> mControllerProvider;

  // The only provider here that is never called by injectMembers; it is stored on the fragment as
  // a Provider.
  private final Provider<GridLayoutManager> mLayoutManagerProvider;

  private final Provider<WishListSpacesItemDecoration> mSpacesDecorationProvider;

  private final Provider<UserProfileProvider> userProfileProvider;

  // Stores the providers without calling any of them, so building the injector creates no
  // dependency. Arguments are positional, and the two UserProfileProvider parameters share a type,
  // so swapping them would still compile but feed each user-profile field from the other binding.
  public WishListPageFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<AnalyticsProvider> analyticsProviderProvider,
      Provider<SchedulersFacade> schedulersFacadeProvider,
      Provider<EpoxyModelPreloader<EpoxyBaseModel, ViewMetadata, GlidePreloadRequestHolder>> epoxyModelPreloaderProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<UserProfileProvider> mUserProfileProvider,
      Provider<StoreConfigProvider> storeConfigProvider,
      Provider<RemoteConfigProvider> remoteConfigProvider,
      Provider<FusedLocationProviderClient> fusedLocationProviderClientProvider,
      Provider<SettingsClient> settingsClientProvider,
      Provider<LocationSettingsRequest> locationSettingsRequestProvider,
      Provider<WishListController> mControllerProvider,
      Provider<GridLayoutManager> mLayoutManagerProvider,
      Provider<WishListSpacesItemDecoration> mSpacesDecorationProvider,
      Provider<UserProfileProvider> userProfileProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.analyticsProviderProvider = analyticsProviderProvider;
    this.schedulersFacadeProvider = schedulersFacadeProvider;
    this.epoxyModelPreloaderProvider = epoxyModelPreloaderProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.mUserProfileProvider = mUserProfileProvider;
    this.storeConfigProvider = storeConfigProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.fusedLocationProviderClientProvider = fusedLocationProviderClientProvider;
    this.settingsClientProvider = settingsClientProvider;
    this.locationSettingsRequestProvider = locationSettingsRequestProvider;
    this.mControllerProvider = mControllerProvider;
    this.mLayoutManagerProvider = mLayoutManagerProvider;
    this.mSpacesDecorationProvider = mSpacesDecorationProvider;
    this.userProfileProvider = userProfileProvider;
  }

  // Static entry point that forwards its sixteen providers unchanged and in the same order to the
  // constructor.
  public static MembersInjector<WishListPageFragment> create(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<AnalyticsProvider> analyticsProviderProvider,
      Provider<SchedulersFacade> schedulersFacadeProvider,
      Provider<EpoxyModelPreloader<EpoxyBaseModel, ViewMetadata, GlidePreloadRequestHolder>> epoxyModelPreloaderProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<UserProfileProvider> mUserProfileProvider,
      Provider<StoreConfigProvider> storeConfigProvider,
      Provider<RemoteConfigProvider> remoteConfigProvider,
      Provider<FusedLocationProviderClient> fusedLocationProviderClientProvider,
      Provider<SettingsClient> settingsClientProvider,
      Provider<LocationSettingsRequest> locationSettingsRequestProvider,
      Provider<WishListController> mControllerProvider,
      Provider<GridLayoutManager> mLayoutManagerProvider,
      Provider<WishListSpacesItemDecoration> mSpacesDecorationProvider,
      Provider<UserProfileProvider> userProfileProvider) {
    return new WishListPageFragment_MembersInjector(childFragmentInjectorProvider, firebaseAnalyticsProvider, analyticsProviderProvider, schedulersFacadeProvider, epoxyModelPreloaderProvider, viewModelFactoryProvider, mUserProfileProvider, storeConfigProvider, remoteConfigProvider, fusedLocationProviderClientProvider, settingsClientProvider, locationSettingsRequestProvider, mControllerProvider, mLayoutManagerProvider, mSpacesDecorationProvider, userProfileProvider);
  }

  // Each call asks every provider except the layout-manager one for a value, so injecting the same
  // fragment twice reads all those bindings again. Whether the reads return new or shared objects
  // depends on each provider's binding, not on this method.
  @Override
  public void injectMembers(WishListPageFragment instance) {
    // Base-class members go first through the base injector's static setters, so this class needs
    // no direct access to the base fragment's fields.
    BaseFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    BaseFragment_MembersInjector.injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
    BaseFragment_MembersInjector.injectAnalyticsProvider(instance, analyticsProviderProvider.get());
    BaseFragment_MembersInjector.injectSchedulersFacade(instance, schedulersFacadeProvider.get());
    BaseFragment_MembersInjector.injectEpoxyModelPreloader(instance, epoxyModelPreloaderProvider.get());
    BaseFragment_MembersInjector.injectMViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseFragment_MembersInjector.injectMUserProfileProvider(instance, mUserProfileProvider.get());
    BaseFragment_MembersInjector.injectStoreConfigProvider(instance, storeConfigProvider.get());
    BaseFragment_MembersInjector.injectRemoteConfigProvider(instance, remoteConfigProvider.get());
    BaseFragment_MembersInjector.injectFusedLocationProviderClient(instance, fusedLocationProviderClientProvider.get());
    BaseFragment_MembersInjector.injectSettingsClient(instance, settingsClientProvider.get());
    BaseFragment_MembersInjector.injectLocationSettingsRequest(instance, locationSettingsRequestProvider.get());
    injectMController(instance, mControllerProvider.get());
    // Passes the provider itself, not provider.get(), so the fragment can call get() whenever it
    // needs a GridLayoutManager instead of holding one fixed at injection time.
    injectMLayoutManagerProvider(instance, mLayoutManagerProvider);
    injectMSpacesDecoration(instance, mSpacesDecorationProvider.get());
    injectUserProfileProvider(instance, userProfileProvider.get());
  }

  // Assigns the field directly, which only compiles because mController is not private and both
  // classes share a package; the annotation records the fully qualified field this setter targets.
  @InjectedFieldSignature("tech.valteno.tops.wishlist.fragment.WishListPageFragment.mController")
  public static void injectMController(WishListPageFragment instance,
      WishListController mController) {
    instance.mController = mController;
  }

  // The parameter is a Provider to match the field's type, so any caller wiring the fragment by
  // hand must pass a provider, not a manager.
  @InjectedFieldSignature("tech.valteno.tops.wishlist.fragment.WishListPageFragment.mLayoutManagerProvider")
  public static void injectMLayoutManagerProvider(WishListPageFragment instance,
      Provider<GridLayoutManager> mLayoutManagerProvider) {
    instance.mLayoutManagerProvider = mLayoutManagerProvider;
  }

  // Plain field assignment with no null check, so a null decoration is stored as given.
  @InjectedFieldSignature("tech.valteno.tops.wishlist.fragment.WishListPageFragment.mSpacesDecoration")
  public static void injectMSpacesDecoration(WishListPageFragment instance,
      WishListSpacesItemDecoration mSpacesDecoration) {
    instance.mSpacesDecoration = mSpacesDecoration;
  }

  // Sets the fragment's own userProfileProvider field, which is distinct from the base-class field
  // filled through injectMUserProfileProvider; the two may hold the same object or different ones
  // depending on the bindings.
  @InjectedFieldSignature("tech.valteno.tops.wishlist.fragment.WishListPageFragment.userProfileProvider")
  public static void injectUserProfileProvider(WishListPageFragment instance,
      UserProfileProvider userProfileProvider) {
    instance.userProfileProvider = userProfileProvider;
  }
}
