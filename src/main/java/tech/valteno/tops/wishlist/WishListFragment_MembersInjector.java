/*
 * Fills the injectable fields of a WishListFragment. Fourteen providers are stored at
 * construction, and injectMembers resolves each one once and writes its value into the fragment.
 * The twelve base-fragment fields are set first through BaseFragment_MembersInjector, then the
 * fragment's own pager adapter and analytics fields through the two static inject methods here.
 * Those static methods assign non-private fields directly and can also be called on their own.
 */
package tech.valteno.tops.wishlist;

import androidx.lifecycle.ViewModelProvider;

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
import tech.valteno.tops.wishlist.adapter.WishListPagerAdapter;

@QualifierMetadata
@DaggerGenerated
public final class WishListFragment_MembersInjector implements MembersInjector<WishListFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider;

  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  /**
   * Two providers share the AnalyticsProvider type: this one fills the base fragment's field, and
   * fragmentAnalyticsProvider fills WishListFragment's own mAnalyticsProvider. Because the types
   * match, swapping them in the constructor or in create would still compile but would inject the
   * wrong binding.
   */
  private final Provider<AnalyticsProvider> analyticsProvider;

  private final Provider<SchedulersFacade> schedulersFacadeProvider;

  private final Provider<EpoxyModelPreloader<EpoxyBaseModel, ViewMetadata, GlidePreloadRequestHolder>> epoxyModelPreloaderProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<UserProfileProvider> userProfileProvider;

  private final Provider<StoreConfigProvider> storeConfigProvider;

  private final Provider<RemoteConfigProvider> remoteConfigProvider;

  /**
   * These three location providers feed the base fragment's location fields. They are resolved on
   * every injection, whatever the fragment later does with them.
   */
  private final Provider<FusedLocationProviderClient> fusedLocationProviderClientProvider;

  private final Provider<SettingsClient> settingsClientProvider;

  private final Provider<LocationSettingsRequest> locationSettingsRequestProvider;

  private final Provider<WishListPagerAdapter> pagerAdapterProvider;

  /**
   * Used only by injectMAnalyticsProvider; see analyticsProvider for why its position among the
   * parameters matters.
   */
  private final Provider<AnalyticsProvider> fragmentAnalyticsProvider;

  /**
   * Only stores the providers. None is called until injectMembers runs, so building the injector
   * creates no dependency.
   */
  public WishListFragment_MembersInjector(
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
      Provider<WishListPagerAdapter> pagerAdapterProvider,
      Provider<AnalyticsProvider> fragmentAnalyticsProvider) {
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
    this.pagerAdapterProvider = pagerAdapterProvider;
    this.fragmentAnalyticsProvider = fragmentAnalyticsProvider;
  }

  @Override
  public void injectMembers(WishListFragment instance) {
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
    // The fragment's own fields are set through the public static helpers below, which other code
    // can also call to set a single field.
    injectMPagerAdapter(instance, pagerAdapterProvider.get());
    injectMAnalyticsProvider(instance, fragmentAnalyticsProvider.get());
  }

  /**
   * Returns the interface type, so callers see only injectMembers. The parameters must keep the
   * constructor's order, which matters most for the two AnalyticsProvider arguments.
   */
  public static MembersInjector<WishListFragment> create(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<AnalyticsProvider> analyticsProvider, Provider<SchedulersFacade> schedulersFacadeProvider,
      Provider<EpoxyModelPreloader<EpoxyBaseModel, ViewMetadata, GlidePreloadRequestHolder>> epoxyModelPreloaderProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<UserProfileProvider> userProfileProvider,
      Provider<StoreConfigProvider> storeConfigProvider,
      Provider<RemoteConfigProvider> remoteConfigProvider,
      Provider<FusedLocationProviderClient> fusedLocationProviderClientProvider,
      Provider<SettingsClient> settingsClientProvider,
      Provider<LocationSettingsRequest> locationSettingsRequestProvider,
      Provider<WishListPagerAdapter> pagerAdapterProvider,
      Provider<AnalyticsProvider> fragmentAnalyticsProvider) {
    return new WishListFragment_MembersInjector(childFragmentInjectorProvider, firebaseAnalyticsProvider, analyticsProvider, schedulersFacadeProvider, epoxyModelPreloaderProvider, viewModelFactoryProvider, userProfileProvider, storeConfigProvider, remoteConfigProvider, fusedLocationProviderClientProvider, settingsClientProvider, locationSettingsRequestProvider, pagerAdapterProvider, fragmentAnalyticsProvider);
  }

  /**
   * The annotation records the fully qualified field that this method writes.
   */
  @InjectedFieldSignature("tech.valteno.tops.wishlist.WishListFragment.mPagerAdapter")
  public static void injectMPagerAdapter(WishListFragment instance,
      WishListPagerAdapter mPagerAdapter) {
    // A direct field write: the field must stay visible from this package, and a null argument is
    // stored as it is.
    instance.mPagerAdapter = mPagerAdapter;
  }

  /**
   * Sets the fragment's own analytics field, which is separate from the base-class field filled
   * through BaseFragment_MembersInjector.
   */
  @InjectedFieldSignature("tech.valteno.tops.wishlist.WishListFragment.mAnalyticsProvider")
  public static void injectMAnalyticsProvider(WishListFragment instance,
      AnalyticsProvider mAnalyticsProvider) {
    instance.mAnalyticsProvider = mAnalyticsProvider;
  }
}
