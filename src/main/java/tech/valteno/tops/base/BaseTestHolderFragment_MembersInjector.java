/*
 * Fills the injectable fields of a BaseTestHolderFragment from nineteen providers captured at
 * construction. Each injectMembers call takes one value from every provider. The first twelve are
 * written through BaseFragment_MembersInjector's static helpers, covering child fragment
 * injection, analytics, schedulers, Epoxy preloading, a view model factory, user profile, store
 * and remote config, and location services. The remaining seven are written by this class's own
 * static methods. ViewModelProvider.Factory and UserProfileProvider each appear twice, with a
 * separate provider for the base helper and for the fragment's own field, and the injector holds
 * nothing but providers, so one instance can serve many fragments.
 */
package tech.valteno.tops.base;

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
import tech.valteno.tops.base.epoxy.EpoxyBaseModel;
import tech.valteno.tops.base.provider.PreferenceProvider;
import tech.valteno.tops.base.provider.RemoteConfigProvider;
import tech.valteno.tops.base.provider.StoreConfigProvider;
import tech.valteno.tops.base.provider.UserProfileProvider;
import tech.valteno.tops.base.provider.store.WishListStoreProvider;
import tech.valteno.tops.di.factory.ViewModelProviderFactory;
import tech.valteno.tops.di.factory.assisted.SavedStateViewModelFactory;
import tech.valteno.tops.di.factory.assisted.ViewModelChildFactory;

@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BaseTestHolderFragment_MembersInjector implements MembersInjector<BaseTestHolderFragment> {
  // Fields keep providers rather than values, so dependencies are resolved at each injection
  // instead of when the injector is built.
  private final Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider;

  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private final Provider<AnalyticsProvider> analyticsProvider;

  private final Provider<SchedulersFacade> schedulersFacadeProvider;

  // Raw and unchecked warnings are suppressed on the class, but this generic provider is fully
  // typed. The preloader's model, metadata and request types are therefore checked at compile
  // time.
  private final Provider<EpoxyModelPreloader<EpoxyBaseModel, ViewMetadata, GlidePreloadRequestHolder>> epoxyModelPreloaderProvider;

  // Paired with fragmentViewModelFactoryProvider of the same type. This one feeds the base-type
  // field through BaseFragment_MembersInjector, the other feeds the fragment's viewModelFactory
  // field, and the two can yield different objects.
  private final Provider<ViewModelProvider.Factory> baseViewModelFactoryProvider;

  // Same pairing as the factories: this provider fills the base-type user profile field, while
  // userProvider fills BaseTestHolderFragment.userProvider.
  private final Provider<UserProfileProvider> baseUserProfileProvider;

  private final Provider<StoreConfigProvider> storeConfigProvider;

  private final Provider<RemoteConfigProvider> remoteConfigProvider;

  // The three location providers are consumed one after another in injectMembers. The fused
  // location client, settings client and settings request are therefore all set before any of the
  // fragment's own fields.
  private final Provider<FusedLocationProviderClient> fusedLocationClientProvider;

  private final Provider<SettingsClient> settingsClientProvider;

  private final Provider<LocationSettingsRequest> locationSettingsRequestProvider;

  // Feeds mSavedStateViewModelFactory. Its type is distinct from ViewModelProvider.Factory, so it
  // cannot be confused with those providers in argument order.
  private final Provider<SavedStateViewModelFactory> savedStateViewModelFactoryProvider;

  private final Provider<ViewModelChildFactory> viewModelChildFactoryProvider;

  private final Provider<ViewModelProviderFactory> viewModelProviderFactoryProvider;

  private final Provider<ViewModelProvider.Factory> fragmentViewModelFactoryProvider;

  private final Provider<WishListStoreProvider> wishListStoreProvider;

  private final Provider<UserProfileProvider> userProvider;

  private final Provider<PreferenceProvider> preferenceProvider;

  // Parameters are stored in declaration order, and a few are renamed on the way. For example,
  // baseUserProfileProviderProvider becomes baseUserProfileProvider and
  // userProfileProviderProvider becomes userProvider.
  public BaseTestHolderFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<AnalyticsProvider> analyticsProvider,
      Provider<SchedulersFacade> schedulersFacadeProvider,
      Provider<EpoxyModelPreloader<EpoxyBaseModel, ViewMetadata, GlidePreloadRequestHolder>> epoxyModelPreloaderProvider,
      Provider<ViewModelProvider.Factory> baseViewModelFactoryProvider,
      Provider<UserProfileProvider> baseUserProfileProviderProvider,
      Provider<StoreConfigProvider> storeConfigProviderProvider,
      Provider<RemoteConfigProvider> remoteConfigProvider,
      Provider<FusedLocationProviderClient> fusedLocationClientProvider,
      Provider<SettingsClient> settingsClientProvider,
      Provider<LocationSettingsRequest> locationSettingsRequestProvider,
      Provider<SavedStateViewModelFactory> savedStateViewModelFactoryProvider,
      Provider<ViewModelChildFactory> viewModelChildFactoryProvider,
      Provider<ViewModelProviderFactory> viewModelProviderFactoryProvider,
      Provider<ViewModelProvider.Factory> fragmentViewModelFactoryProvider,
      Provider<WishListStoreProvider> wishListStoreProviderProvider,
      Provider<UserProfileProvider> userProfileProviderProvider,
      Provider<PreferenceProvider> preferenceProviderProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.analyticsProvider = analyticsProvider;
    this.schedulersFacadeProvider = schedulersFacadeProvider;
    this.epoxyModelPreloaderProvider = epoxyModelPreloaderProvider;
    this.baseViewModelFactoryProvider = baseViewModelFactoryProvider;
    this.baseUserProfileProvider = baseUserProfileProviderProvider;
    this.storeConfigProvider = storeConfigProviderProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.fusedLocationClientProvider = fusedLocationClientProvider;
    this.settingsClientProvider = settingsClientProvider;
    this.locationSettingsRequestProvider = locationSettingsRequestProvider;
    this.savedStateViewModelFactoryProvider = savedStateViewModelFactoryProvider;
    this.viewModelChildFactoryProvider = viewModelChildFactoryProvider;
    this.viewModelProviderFactoryProvider = viewModelProviderFactoryProvider;
    this.fragmentViewModelFactoryProvider = fragmentViewModelFactoryProvider;
    this.wishListStoreProvider = wishListStoreProviderProvider;
    this.userProvider = userProfileProviderProvider;
    this.preferenceProvider = preferenceProviderProvider;
  }

  // The argument order must match the constructor exactly. Positions 6 and 16 are both
  // ViewModelProvider.Factory, and positions 7 and 18 are both UserProfileProvider, so swapping
  // either pair still compiles but crosses the bindings.
  public static MembersInjector<BaseTestHolderFragment> create(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<AnalyticsProvider> analyticsProvider,
      Provider<SchedulersFacade> schedulersFacadeProvider,
      Provider<EpoxyModelPreloader<EpoxyBaseModel, ViewMetadata, GlidePreloadRequestHolder>> epoxyModelPreloaderProvider,
      Provider<ViewModelProvider.Factory> baseViewModelFactoryProvider,
      Provider<UserProfileProvider> baseUserProfileProviderProvider,
      Provider<StoreConfigProvider> storeConfigProviderProvider,
      Provider<RemoteConfigProvider> remoteConfigProvider,
      Provider<FusedLocationProviderClient> fusedLocationClientProvider,
      Provider<SettingsClient> settingsClientProvider,
      Provider<LocationSettingsRequest> locationSettingsRequestProvider,
      Provider<SavedStateViewModelFactory> savedStateViewModelFactoryProvider,
      Provider<ViewModelChildFactory> viewModelChildFactoryProvider,
      Provider<ViewModelProviderFactory> viewModelProviderFactoryProvider,
      Provider<ViewModelProvider.Factory> fragmentViewModelFactoryProvider,
      Provider<WishListStoreProvider> wishListStoreProviderProvider,
      Provider<UserProfileProvider> userProfileProviderProvider,
      Provider<PreferenceProvider> preferenceProviderProvider) {
    return new BaseTestHolderFragment_MembersInjector(childFragmentInjectorProvider, firebaseAnalyticsProvider, analyticsProvider, schedulersFacadeProvider, epoxyModelPreloaderProvider, baseViewModelFactoryProvider, baseUserProfileProviderProvider, storeConfigProviderProvider, remoteConfigProvider, fusedLocationClientProvider, settingsClientProvider, locationSettingsRequestProvider, savedStateViewModelFactoryProvider, viewModelChildFactoryProvider, viewModelProviderFactoryProvider, fragmentViewModelFactoryProvider, wishListStoreProviderProvider, userProfileProviderProvider, preferenceProviderProvider);
  }

  @Override
  public void injectMembers(BaseTestHolderFragment instance) {
    // Base-type fields come first, then the seven declared on BaseTestHolderFragment. Each
    // provider is asked exactly once per call and in this order, so any provider with side effects
    // runs in this sequence.
    BaseFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    BaseFragment_MembersInjector.injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
    BaseFragment_MembersInjector.injectAnalyticsProvider(instance, analyticsProvider.get());
    BaseFragment_MembersInjector.injectSchedulersFacade(instance, schedulersFacadeProvider.get());
    BaseFragment_MembersInjector.injectEpoxyModelPreloader(instance, epoxyModelPreloaderProvider.get());
    // This base-type factory and the fragment's own viewModelFactory below come from different
    // providers. Code that compares or swaps them must not assume they are the same object.
    BaseFragment_MembersInjector.injectMViewModelFactory(instance, baseViewModelFactoryProvider.get());
    BaseFragment_MembersInjector.injectMUserProfileProvider(instance, baseUserProfileProvider.get());
    BaseFragment_MembersInjector.injectStoreConfigProvider(instance, storeConfigProvider.get());
    BaseFragment_MembersInjector.injectRemoteConfigProvider(instance, remoteConfigProvider.get());
    BaseFragment_MembersInjector.injectFusedLocationProviderClient(instance, fusedLocationClientProvider.get());
    BaseFragment_MembersInjector.injectSettingsClient(instance, settingsClientProvider.get());
    BaseFragment_MembersInjector.injectLocationSettingsRequest(instance, locationSettingsRequestProvider.get());
    // From here on, the fields belong to BaseTestHolderFragment itself and are written by the
    // static methods below.
    injectMSavedStateViewModelFactory(instance, savedStateViewModelFactoryProvider.get());
    injectMViewModelChildFactory(instance, viewModelChildFactoryProvider.get());
    // viewModelProviderFactory takes the concrete ViewModelProviderFactory type, separate from the
    // ViewModelProvider.Factory written next.
    injectViewModelProviderFactory(instance, viewModelProviderFactoryProvider.get());
    injectViewModelFactory(instance, fragmentViewModelFactoryProvider.get());
    injectWishListStoreProvider(instance, wishListStoreProvider.get());
    injectUserProvider(instance, userProvider.get());
    injectPreferenceProvider(instance, preferenceProvider.get());
  }

  // Each static injector assigns one package-visible field directly, with no null check on the
  // value, and a null instance throws NullPointerException. Because these are static, another
  // injector that already holds the value can reuse them.
  @InjectedFieldSignature("tech.valteno.tops.base.BaseTestHolderFragment.mSavedStateViewModelFactory")
  public static void injectMSavedStateViewModelFactory(BaseTestHolderFragment instance,
      SavedStateViewModelFactory mSavedStateViewModelFactory) {
    instance.mSavedStateViewModelFactory = mSavedStateViewModelFactory;
  }

  @InjectedFieldSignature("tech.valteno.tops.base.BaseTestHolderFragment.mViewModelChildFactory")
  public static void injectMViewModelChildFactory(BaseTestHolderFragment instance,
      ViewModelChildFactory mViewModelChildFactory) {
    instance.mViewModelChildFactory = mViewModelChildFactory;
  }

  @InjectedFieldSignature("tech.valteno.tops.base.BaseTestHolderFragment.viewModelProviderFactory")
  public static void injectViewModelProviderFactory(BaseTestHolderFragment instance,
      ViewModelProviderFactory viewModelProviderFactory) {
    instance.viewModelProviderFactory = viewModelProviderFactory;
  }

  // The annotation names the fully qualified target, BaseTestHolderFragment.viewModelFactory. That
  // is what separates this write from the same-typed base-type factory passed to
  // injectMViewModelFactory.
  @InjectedFieldSignature("tech.valteno.tops.base.BaseTestHolderFragment.viewModelFactory")
  public static void injectViewModelFactory(BaseTestHolderFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("tech.valteno.tops.base.BaseTestHolderFragment.wishListStoreProvider")
  public static void injectWishListStoreProvider(BaseTestHolderFragment instance,
      WishListStoreProvider wishListStoreProvider) {
    instance.wishListStoreProvider = wishListStoreProvider;
  }

  // Here the field is userProvider, while the provider was passed in as
  // userProfileProviderProvider. The base-type user profile field gets its value from a separate
  // provider.
  @InjectedFieldSignature("tech.valteno.tops.base.BaseTestHolderFragment.userProvider")
  public static void injectUserProvider(BaseTestHolderFragment instance,
      UserProfileProvider userProvider) {
    instance.userProvider = userProvider;
  }

  @InjectedFieldSignature("tech.valteno.tops.base.BaseTestHolderFragment.preferenceProvider")
  public static void injectPreferenceProvider(BaseTestHolderFragment instance,
      PreferenceProvider preferenceProvider) {
    instance.preferenceProvider = preferenceProvider;
  }
}
