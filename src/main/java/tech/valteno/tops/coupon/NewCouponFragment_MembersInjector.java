/*
 * Fills the injected fields of a NewCouponFragment. Twelve dependencies are set through
 * BaseFragment_MembersInjector's static helpers, and then the fragment's own mPagerAdapter is set.
 * The constructor stores the thirteen Providers without calling them. Each Provider is called once
 * per injectMembers call, and whether that yields a fresh or a shared object depends on the scope
 * of its binding. The order is fixed: base-class dependencies first, the pager adapter last.
 */
package tech.valteno.tops.coupon;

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
import tech.valteno.tops.coupon.pager.CouponTypePagerAdapter;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NewCouponFragment_MembersInjector implements MembersInjector<NewCouponFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider;

  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private final Provider<AnalyticsProvider> analyticsProviderProvider;

  private final Provider<SchedulersFacade> schedulersFacadeProvider;

  // A preloader typed on the Epoxy base model, view metadata and Glide request holder; all three
  // type arguments must match the binding exactly, or Dagger finds no provider for this key.
  private final Provider<EpoxyModelPreloader<EpoxyBaseModel, ViewMetadata, GlidePreloadRequestHolder>> epoxyModelPreloaderProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<UserProfileProvider> userProfileProviderProvider;

  private final Provider<StoreConfigProvider> storeConfigProviderProvider;

  private final Provider<RemoteConfigProvider> remoteConfigProviderProvider;

  private final Provider<FusedLocationProviderClient> fusedLocationProviderClientProvider;

  private final Provider<SettingsClient> settingsClientProvider;

  private final Provider<LocationSettingsRequest> locationSettingsRequestProvider;

  // The only provider whose value goes into a field declared on NewCouponFragment itself; the
  // other twelve go through BaseFragment_MembersInjector helpers.
  private final Provider<CouponTypePagerAdapter> pagerAdapterProvider;

  // Only stores the providers. Each has a distinct type, so passing them in the wrong order fails
  // to compile instead of mixing up dependencies.
  public NewCouponFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<AnalyticsProvider> analyticsProviderProvider,
      Provider<SchedulersFacade> schedulersFacadeProvider,
      Provider<EpoxyModelPreloader<EpoxyBaseModel, ViewMetadata, GlidePreloadRequestHolder>> epoxyModelPreloaderProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<UserProfileProvider> userProfileProviderProvider,
      Provider<StoreConfigProvider> storeConfigProviderProvider,
      Provider<RemoteConfigProvider> remoteConfigProviderProvider,
      Provider<FusedLocationProviderClient> fusedLocationProviderClientProvider,
      Provider<SettingsClient> settingsClientProvider,
      Provider<LocationSettingsRequest> locationSettingsRequestProvider,
      Provider<CouponTypePagerAdapter> pagerAdapterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.analyticsProviderProvider = analyticsProviderProvider;
    this.schedulersFacadeProvider = schedulersFacadeProvider;
    this.epoxyModelPreloaderProvider = epoxyModelPreloaderProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.userProfileProviderProvider = userProfileProviderProvider;
    this.storeConfigProviderProvider = storeConfigProviderProvider;
    this.remoteConfigProviderProvider = remoteConfigProviderProvider;
    this.fusedLocationProviderClientProvider = fusedLocationProviderClientProvider;
    this.settingsClientProvider = settingsClientProvider;
    this.locationSettingsRequestProvider = locationSettingsRequestProvider;
    this.pagerAdapterProvider = pagerAdapterProvider;
  }

  // Static entry point, equivalent to the constructor, that exposes the result only as the
  // MembersInjector interface.
  public static MembersInjector<NewCouponFragment> create(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<AnalyticsProvider> analyticsProviderProvider,
      Provider<SchedulersFacade> schedulersFacadeProvider,
      Provider<EpoxyModelPreloader<EpoxyBaseModel, ViewMetadata, GlidePreloadRequestHolder>> epoxyModelPreloaderProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<UserProfileProvider> userProfileProviderProvider,
      Provider<StoreConfigProvider> storeConfigProviderProvider,
      Provider<RemoteConfigProvider> remoteConfigProviderProvider,
      Provider<FusedLocationProviderClient> fusedLocationProviderClientProvider,
      Provider<SettingsClient> settingsClientProvider,
      Provider<LocationSettingsRequest> locationSettingsRequestProvider,
      Provider<CouponTypePagerAdapter> pagerAdapterProvider) {
    return new NewCouponFragment_MembersInjector(childFragmentInjectorProvider, firebaseAnalyticsProvider, analyticsProviderProvider, schedulersFacadeProvider, epoxyModelPreloaderProvider, viewModelFactoryProvider, userProfileProviderProvider, storeConfigProviderProvider, remoteConfigProviderProvider, fusedLocationProviderClientProvider, settingsClientProvider, locationSettingsRequestProvider, pagerAdapterProvider);
  }

  @Override
  public void injectMembers(NewCouponFragment instance) {
    // Every get() runs at this point in the sequence. If a provider throws, injectMembers stops
    // there and the fields after it, including mPagerAdapter, stay unset.
    BaseFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    BaseFragment_MembersInjector.injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
    BaseFragment_MembersInjector.injectAnalyticsProvider(instance, analyticsProviderProvider.get());
    BaseFragment_MembersInjector.injectSchedulersFacade(instance, schedulersFacadeProvider.get());
    BaseFragment_MembersInjector.injectEpoxyModelPreloader(instance, epoxyModelPreloaderProvider.get());
    // Helper names follow the base class's m-prefixed field names, so renaming those fields
    // changes which helpers exist.
    BaseFragment_MembersInjector.injectMViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseFragment_MembersInjector.injectMUserProfileProvider(instance, userProfileProviderProvider.get());
    BaseFragment_MembersInjector.injectStoreConfigProvider(instance, storeConfigProviderProvider.get());
    BaseFragment_MembersInjector.injectRemoteConfigProvider(instance, remoteConfigProviderProvider.get());
    BaseFragment_MembersInjector.injectFusedLocationProviderClient(instance, fusedLocationProviderClientProvider.get());
    BaseFragment_MembersInjector.injectSettingsClient(instance, settingsClientProvider.get());
    BaseFragment_MembersInjector.injectLocationSettingsRequest(instance, locationSettingsRequestProvider.get());
    // Set after all twelve base dependencies, so code that needs both sees the base fields already
    // filled once injection completes.
    injectMPagerAdapter(instance, pagerAdapterProvider.get());
  }

  // Assigns the field directly, so mPagerAdapter must stay non-private and reachable from this
  // package. The annotation records which field this setter fills.
  @InjectedFieldSignature("tech.valteno.tops.coupon.NewCouponFragment.mPagerAdapter")
  public static void injectMPagerAdapter(NewCouponFragment instance,
      CouponTypePagerAdapter mPagerAdapter) {
    instance.mPagerAdapter = mPagerAdapter;
  }
}
