/*
 * Fills a CouponApplyFragment's dependency fields from nineteen providers that are stored when
 * this object is built. injectMembers calls get() on each provider at that moment. It passes the
 * first twelve results to BaseFragment_MembersInjector's static setters, which fill fields the
 * fragment inherits. It then writes the remaining seven into the fragment's own fields through the
 * static inject methods at the end. The LinearLayoutManager provider is the one exception: it is
 * handed over unresolved. Each static setter can also be called on its own to set a single field,
 * for example from a test.
 */
package tech.valteno.tops.checkout.section.coupon_apply;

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
import tech.valteno.tops.base.decoration.SpacesItemDecoration;
import tech.valteno.tops.base.epoxy.EpoxyBaseModel;
import tech.valteno.tops.base.provider.DateProvider;
import tech.valteno.tops.base.provider.FeatureFlagProvider;
import tech.valteno.tops.base.provider.PreferenceProvider;
import tech.valteno.tops.base.provider.RemoteConfigProvider;
import tech.valteno.tops.base.provider.StoreConfigProvider;
import tech.valteno.tops.base.provider.UserProfileProvider;
import tech.valteno.tops.checkout.section.coupon_apply.controller.CouponApplyController;

/**
 * Holds providers rather than resolved objects. Nothing is fetched until injectMembers runs.
 * Whether two fragments receive the same object or separate ones therefore depends on how each
 * provider is scoped.
 */
@QualifierMetadata
@DaggerGenerated
public final class CouponApplyFragment_MembersInjector implements MembersInjector<CouponApplyFragment> {
  /**
   * Resolved in injectMembers and set on the base fragment through injectChildFragmentInjector. It
   * is typed for Object, so it can dispatch injection for any child class.
   */
  private final Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider;

  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private final Provider<AnalyticsProvider> analyticsProvider;

  private final Provider<SchedulersFacade> schedulersFacadeProvider;

  /**
   * The preloader's generic arguments must match the base fragment's field exactly, because
   * injectEpoxyModelPreloader receives this provider's result as it is.
   */
  private final Provider<EpoxyModelPreloader<EpoxyBaseModel, ViewMetadata, GlidePreloadRequestHolder>> epoxyModelPreloaderProvider;

  /**
   * Its result goes to the base fragment through injectMViewModelFactory, not to a field of
   * CouponApplyFragment.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  /**
   * One of two Provider<UserProfileProvider> fields. This one fills the base fragment's field
   * through injectMUserProfileProvider, while userProfileProvider below fills the fragment's own
   * field.
   */
  private final Provider<UserProfileProvider> mUserProfileProvider;

  private final Provider<StoreConfigProvider> storeConfigProvider;

  private final Provider<RemoteConfigProvider> remoteConfigProvider;

  /**
   * This provider and the next two supply location objects that are set on the base fragment; the
   * coupon fragment's own setters never touch them.
   */
  private final Provider<FusedLocationProviderClient> fusedLocationProviderClientProvider;

  private final Provider<SettingsClient> settingsClientProvider;

  private final Provider<LocationSettingsRequest> locationSettingsRequestProvider;

  private final Provider<CouponApplyController> controllerProvider;

  /**
   * Unlike its neighbours, this provider is stored into the fragment itself. The fragment can then
   * call get() whenever it needs a layout manager, and it receives whatever the provider yields at
   * that moment.
   */
  private final Provider<LinearLayoutManager> layoutManagerProvider;

  private final Provider<SpacesItemDecoration> decorationProvider;

  private final Provider<FeatureFlagProvider> featureFlagProvider;

  private final Provider<DateProvider> dateProvider;

  private final Provider<PreferenceProvider> preferenceProvider;

  /**
   * Fills CouponApplyFragment's own userProfileProvider field, kept apart from the inherited one
   * filled from mUserProfileProvider.
   */
  private final Provider<UserProfileProvider> userProfileProvider;

  public CouponApplyFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<AnalyticsProvider> analyticsProvider, Provider<SchedulersFacade> schedulersFacadeProvider,
      Provider<EpoxyModelPreloader<EpoxyBaseModel, ViewMetadata, GlidePreloadRequestHolder>> epoxyModelPreloaderProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<UserProfileProvider> mUserProfileProvider,
      Provider<StoreConfigProvider> storeConfigProvider,
      Provider<RemoteConfigProvider> remoteConfigProvider,
      Provider<FusedLocationProviderClient> fusedLocationProviderClientProvider,
      Provider<SettingsClient> settingsClientProvider,
      Provider<LocationSettingsRequest> locationSettingsRequestProvider,
      Provider<CouponApplyController> controllerProvider,
      Provider<LinearLayoutManager> layoutManagerProvider,
      Provider<SpacesItemDecoration> decorationProvider,
      Provider<FeatureFlagProvider> featureFlagProvider, Provider<DateProvider> dateProvider,
      Provider<PreferenceProvider> preferenceProvider,
      Provider<UserProfileProvider> userProfileProvider) {
    // Only stores references, with no null checks. A null provider fails later, when injectMembers
    // calls get() on it.
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.analyticsProvider = analyticsProvider;
    this.schedulersFacadeProvider = schedulersFacadeProvider;
    this.epoxyModelPreloaderProvider = epoxyModelPreloaderProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.mUserProfileProvider = mUserProfileProvider;
    this.storeConfigProvider = storeConfigProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.fusedLocationProviderClientProvider = fusedLocationProviderClientProvider;
    this.settingsClientProvider = settingsClientProvider;
    this.locationSettingsRequestProvider = locationSettingsRequestProvider;
    this.controllerProvider = controllerProvider;
    this.layoutManagerProvider = layoutManagerProvider;
    this.decorationProvider = decorationProvider;
    this.featureFlagProvider = featureFlagProvider;
    this.dateProvider = dateProvider;
    this.preferenceProvider = preferenceProvider;
    this.userProfileProvider = userProfileProvider;
  }

  /**
   * Static entry point taking arguments in the same order as the constructor. That order matters
   * because two parameters share the type Provider<UserProfileProvider>: swapping them still
   * compiles but sends each profile provider to the other field.
   */
  public static MembersInjector<CouponApplyFragment> create(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<AnalyticsProvider> analyticsProvider, Provider<SchedulersFacade> schedulersFacadeProvider,
      Provider<EpoxyModelPreloader<EpoxyBaseModel, ViewMetadata, GlidePreloadRequestHolder>> epoxyModelPreloaderProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<UserProfileProvider> mUserProfileProvider,
      Provider<StoreConfigProvider> storeConfigProvider,
      Provider<RemoteConfigProvider> remoteConfigProvider,
      Provider<FusedLocationProviderClient> fusedLocationProviderClientProvider,
      Provider<SettingsClient> settingsClientProvider,
      Provider<LocationSettingsRequest> locationSettingsRequestProvider,
      Provider<CouponApplyController> controllerProvider,
      Provider<LinearLayoutManager> layoutManagerProvider,
      Provider<SpacesItemDecoration> decorationProvider,
      Provider<FeatureFlagProvider> featureFlagProvider, Provider<DateProvider> dateProvider,
      Provider<PreferenceProvider> preferenceProvider,
      Provider<UserProfileProvider> userProfileProvider) {
    return new CouponApplyFragment_MembersInjector(childFragmentInjectorProvider, firebaseAnalyticsProvider, analyticsProvider, schedulersFacadeProvider, epoxyModelPreloaderProvider, viewModelFactoryProvider, mUserProfileProvider, storeConfigProvider, remoteConfigProvider, fusedLocationProviderClientProvider, settingsClientProvider, locationSettingsRequestProvider, controllerProvider, layoutManagerProvider, decorationProvider, featureFlagProvider, dateProvider, preferenceProvider, userProfileProvider);
  }

  @Override
  public void injectMembers(CouponApplyFragment instance) {
    // Inherited fields are filled first, then the fragment's own. Each line resolves its provider
    // right here, so a provider that throws leaves the later fields unset.
    BaseFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    BaseFragment_MembersInjector.injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
    BaseFragment_MembersInjector.injectAnalyticsProvider(instance, analyticsProvider.get());
    BaseFragment_MembersInjector.injectSchedulersFacade(instance, schedulersFacadeProvider.get());
    BaseFragment_MembersInjector.injectEpoxyModelPreloader(instance, epoxyModelPreloaderProvider.get());
    BaseFragment_MembersInjector.injectMViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseFragment_MembersInjector.injectMUserProfileProvider(instance, mUserProfileProvider.get());
    BaseFragment_MembersInjector.injectStoreConfigProvider(instance, storeConfigProvider.get());
    BaseFragment_MembersInjector.injectRemoteConfigProvider(instance, remoteConfigProvider.get());
    BaseFragment_MembersInjector.injectFusedLocationProviderClient(instance, fusedLocationProviderClientProvider.get());
    BaseFragment_MembersInjector.injectSettingsClient(instance, settingsClientProvider.get());
    BaseFragment_MembersInjector.injectLocationSettingsRequest(instance, locationSettingsRequestProvider.get());
    // From this line on, values go into fields declared on CouponApplyFragment itself, through
    // this class's static setters.
    injectMController(instance, controllerProvider.get());
    // Passes the provider itself, not provider.get(), so no LinearLayoutManager is created during
    // injection.
    injectMLayoutManagerProvider(instance, layoutManagerProvider);
    injectMDecoration(instance, decorationProvider.get());
    injectFeatureFlagProvider(instance, featureFlagProvider.get());
    injectDateProvider(instance, dateProvider.get());
    injectPreferenceProvider(instance, preferenceProvider.get());
    injectUserProfileProvider(instance, userProfileProvider.get());
  }

  /**
   * Assigns the field directly. The field therefore cannot be private, and it must stay visible to
   * this package. The annotation records the field name that this setter writes.
   */
  @InjectedFieldSignature("tech.valteno.tops.checkout.section.coupon_apply.CouponApplyFragment.mController")
  public static void injectMController(CouponApplyFragment instance,
      CouponApplyController mController) {
    instance.mController = mController;
  }

  /**
   * Stores a Provider rather than a manager, matching the field's declared type
   * Provider<LinearLayoutManager>.
   */
  @InjectedFieldSignature("tech.valteno.tops.checkout.section.coupon_apply.CouponApplyFragment.mLayoutManagerProvider")
  public static void injectMLayoutManagerProvider(CouponApplyFragment instance,
      Provider<LinearLayoutManager> mLayoutManagerProvider) {
    instance.mLayoutManagerProvider = mLayoutManagerProvider;
  }

  /**
   * The decoration is resolved once per injection, so it stays the same object for the life of
   * that fragment instance.
   */
  @InjectedFieldSignature("tech.valteno.tops.checkout.section.coupon_apply.CouponApplyFragment.mDecoration")
  public static void injectMDecoration(CouponApplyFragment instance,
      SpacesItemDecoration mDecoration) {
    instance.mDecoration = mDecoration;
  }

  @InjectedFieldSignature("tech.valteno.tops.checkout.section.coupon_apply.CouponApplyFragment.featureFlagProvider")
  public static void injectFeatureFlagProvider(CouponApplyFragment instance,
      FeatureFlagProvider featureFlagProvider) {
    instance.featureFlagProvider = featureFlagProvider;
  }

  @InjectedFieldSignature("tech.valteno.tops.checkout.section.coupon_apply.CouponApplyFragment.dateProvider")
  public static void injectDateProvider(CouponApplyFragment instance, DateProvider dateProvider) {
    instance.dateProvider = dateProvider;
  }

  @InjectedFieldSignature("tech.valteno.tops.checkout.section.coupon_apply.CouponApplyFragment.preferenceProvider")
  public static void injectPreferenceProvider(CouponApplyFragment instance,
      PreferenceProvider preferenceProvider) {
    instance.preferenceProvider = preferenceProvider;
  }

  /**
   * Sets the fragment's own userProfileProvider field, which is separate from the inherited field
   * set by injectMUserProfileProvider.
   */
  @InjectedFieldSignature("tech.valteno.tops.checkout.section.coupon_apply.CouponApplyFragment.userProfileProvider")
  public static void injectUserProfileProvider(CouponApplyFragment instance,
      UserProfileProvider userProfileProvider) {
    instance.userProfileProvider = userProfileProvider;
  }
}
