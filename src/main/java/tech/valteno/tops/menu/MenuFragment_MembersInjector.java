/*
 * Fills the injectable fields of a MenuFragment from twenty-one javax.inject Providers kept for
 * the lifetime of this injector. injectMembers() first passes twelve values to the static setters
 * of BaseFragment_MembersInjector, covering fields the fragment inherits. It then sets nine
 * MenuFragment fields through the static inject methods below. Each Provider is read once per
 * injectMembers() call, except the LinearLayoutManager Provider, which is handed over as is so the
 * fragment can request instances later. The static inject methods are plain field assignments and
 * can be called on their own to set a single field.
 */
package tech.valteno.tops.menu;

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
import tech.valteno.tops.base.epoxy.EpoxyBaseModel;
import tech.valteno.tops.base.provider.PreferenceProvider;
import tech.valteno.tops.base.provider.RemoteConfigProvider;
import tech.valteno.tops.base.provider.StoreConfigProvider;
import tech.valteno.tops.base.provider.UserProfileProvider;
import tech.valteno.tops.di.factory.assisted.ViewModelChildFactory;
import tech.valteno.tops.menu.controller.MenuController;
import tech.valteno.tops.menu.controller.decoration.MenuSpacesItemDecoration;
import tech.valteno.tops.presentation.login.manager.FacebookManager;
import tech.valteno.tops.presentation.login.manager.GoogleManager;

@QualifierMetadata
@DaggerGenerated
public final class MenuFragment_MembersInjector implements MembersInjector<MenuFragment> {
  /**
   * Like every Provider field here, this one is only read inside injectMembers(), never at
   * construction.
   */
  private final Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider;

  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private final Provider<AnalyticsProvider> analyticsProvider;

  private final Provider<SchedulersFacade> schedulersFacadeProvider;

  /**
   * Supplies the preloader typed for EpoxyBaseModel models, ViewMetadata and
   * GlidePreloadRequestHolder, which goes to an inherited field.
   */
  private final Provider<EpoxyModelPreloader<EpoxyBaseModel, ViewMetadata, GlidePreloadRequestHolder>> epoxyModelPreloaderProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<UserProfileProvider> userProfileProvider;

  private final Provider<StoreConfigProvider> storeConfigProvider;

  private final Provider<RemoteConfigProvider> remoteConfigProvider;

  /**
   * The three location-related Providers feed inherited fields only; no MenuFragment field of its
   * own is set from them.
   */
  private final Provider<FusedLocationProviderClient> fusedLocationProviderClientProvider;

  private final Provider<SettingsClient> settingsClientProvider;

  private final Provider<LocationSettingsRequest> locationSettingsRequestProvider;

  /**
   * Same type as storeConfigProvider but a separate Provider. storeConfigProvider fills the
   * inherited field, while this one fills MenuFragment's own mStoreConfigProvider. Whether both
   * yield the same object depends on their bindings, not on this class.
   */
  private final Provider<StoreConfigProvider> storeConfigProviderSource;

  private final Provider<ViewModelChildFactory> viewModelChildFactoryProvider;

  /**
   * Read once per injectMembers(), so a fragment keeps the MenuController it received at injection
   * until it is injected again.
   */
  private final Provider<MenuController> menuControllerProvider;

  /**
   * Unlike the other Providers, this one is never read here; injectMembers() passes the Provider
   * itself to the fragment.
   */
  private final Provider<LinearLayoutManager> layoutManagerProvider;

  private final Provider<MenuSpacesItemDecoration> itemDecorationProvider;

  private final Provider<PreferenceProvider> preferenceProvider;

  /**
   * Pairs with remoteConfigProvider the way storeConfigProviderSource pairs with
   * storeConfigProvider: that one feeds the inherited field, and this one feeds
   * mRemoteConfigProvider.
   */
  private final Provider<RemoteConfigProvider> remoteConfigProviderSource;

  /**
   * The two login manager Providers feed MenuFragment's own fields and are the last ones read in
   * injectMembers().
   */
  private final Provider<FacebookManager> facebookManagerProvider;

  private final Provider<GoogleManager> googleManagerProvider;

  /**
   * create() must pass arguments in exactly this order. Two StoreConfigProvider Providers and two
   * RemoteConfigProvider Providers share a type, so swapping either pair still compiles but fills
   * the wrong field.
   */
  public MenuFragment_MembersInjector(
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
      Provider<StoreConfigProvider> storeConfigProviderSource,
      Provider<ViewModelChildFactory> viewModelChildFactoryProvider,
      Provider<MenuController> menuControllerProvider,
      Provider<LinearLayoutManager> layoutManagerProvider,
      Provider<MenuSpacesItemDecoration> itemDecorationProvider,
      Provider<PreferenceProvider> preferenceProvider,
      Provider<RemoteConfigProvider> remoteConfigProviderSource,
      Provider<FacebookManager> facebookManagerProvider,
      Provider<GoogleManager> googleManagerProvider) {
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
    this.storeConfigProviderSource = storeConfigProviderSource;
    this.viewModelChildFactoryProvider = viewModelChildFactoryProvider;
    this.menuControllerProvider = menuControllerProvider;
    this.layoutManagerProvider = layoutManagerProvider;
    this.itemDecorationProvider = itemDecorationProvider;
    this.preferenceProvider = preferenceProvider;
    this.remoteConfigProviderSource = remoteConfigProviderSource;
    this.facebookManagerProvider = facebookManagerProvider;
    this.googleManagerProvider = googleManagerProvider;
  }

  /**
   * Static entry point that returns the injector typed as MembersInjector<MenuFragment>; it adds
   * nothing beyond the constructor.
   */
  public static MembersInjector<MenuFragment> create(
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
      Provider<StoreConfigProvider> storeConfigProviderSource,
      Provider<ViewModelChildFactory> viewModelChildFactoryProvider,
      Provider<MenuController> menuControllerProvider,
      Provider<LinearLayoutManager> layoutManagerProvider,
      Provider<MenuSpacesItemDecoration> itemDecorationProvider,
      Provider<PreferenceProvider> preferenceProvider,
      Provider<RemoteConfigProvider> remoteConfigProviderSource,
      Provider<FacebookManager> facebookManagerProvider,
      Provider<GoogleManager> googleManagerProvider) {
    return new MenuFragment_MembersInjector(childFragmentInjectorProvider, firebaseAnalyticsProvider, analyticsProvider, schedulersFacadeProvider, epoxyModelPreloaderProvider, viewModelFactoryProvider, userProfileProvider, storeConfigProvider, remoteConfigProvider, fusedLocationProviderClientProvider, settingsClientProvider, locationSettingsRequestProvider, storeConfigProviderSource, viewModelChildFactoryProvider, menuControllerProvider, layoutManagerProvider, itemDecorationProvider, preferenceProvider, remoteConfigProviderSource, facebookManagerProvider, googleManagerProvider);
  }

  /**
   * Sets inherited BaseFragment fields first, then MenuFragment's own, one Provider read per field
   * in source order. A Provider that throws stops the sequence and leaves every later field unset.
   * Running this twice on one fragment reads every Provider again and overwrites each field.
   */
  @Override
  public void injectMembers(MenuFragment instance) {
    // These twelve lines go through BaseFragment_MembersInjector's static setters, so adding or
    // removing an injected BaseFragment field means changing this list too.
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
    // From here on the targets are MenuFragment's own fields, and the Source-suffixed Providers
    // are the ones used for config.
    injectMStoreConfigProvider(instance, storeConfigProviderSource.get());
    injectMViewModelChildFactory(instance, viewModelChildFactoryProvider.get());
    injectMController(instance, menuControllerProvider.get());
    // The Provider is passed rather than its value, so mLayoutManagerProvider can produce a
    // LinearLayoutManager whenever the fragment asks. This matters because a LinearLayoutManager
    // can be attached to only one RecyclerView at a time.
    injectMLayoutManagerProvider(instance, layoutManagerProvider);
    injectMItemDecoration(instance, itemDecorationProvider.get());
    injectMPreferenceProvider(instance, preferenceProvider.get());
    injectMRemoteConfigProvider(instance, remoteConfigProviderSource.get());
    injectFacebookManager(instance, facebookManagerProvider.get());
    injectGoogleManager(instance, googleManagerProvider.get());
  }

  /**
   * A direct assignment, so the target field in MenuFragment cannot be private. The annotation
   * records the field's full name, and the same holds for every inject method below.
   */
  @InjectedFieldSignature("tech.valteno.tops.menu.MenuFragment.facebookManager")
  public static void injectFacebookManager(MenuFragment instance, FacebookManager facebookManager) {
    instance.facebookManager = facebookManager;
  }

  @InjectedFieldSignature("tech.valteno.tops.menu.MenuFragment.googleManager")
  public static void injectGoogleManager(MenuFragment instance, GoogleManager googleManager) {
    instance.googleManager = googleManager;
  }

  @InjectedFieldSignature("tech.valteno.tops.menu.MenuFragment.mController")
  public static void injectMController(MenuFragment instance, MenuController mController) {
    instance.mController = mController;
  }

  @InjectedFieldSignature("tech.valteno.tops.menu.MenuFragment.mItemDecoration")
  public static void injectMItemDecoration(MenuFragment instance,
      MenuSpacesItemDecoration mItemDecoration) {
    instance.mItemDecoration = mItemDecoration;
  }

  /**
   * Stores a Provider rather than a LinearLayoutManager, so the fragment's field must stay typed
   * as Provider<LinearLayoutManager>.
   */
  @InjectedFieldSignature("tech.valteno.tops.menu.MenuFragment.mLayoutManagerProvider")
  public static void injectMLayoutManagerProvider(MenuFragment instance,
      Provider<LinearLayoutManager> mLayoutManagerProvider) {
    instance.mLayoutManagerProvider = mLayoutManagerProvider;
  }

  @InjectedFieldSignature("tech.valteno.tops.menu.MenuFragment.mPreferenceProvider")
  public static void injectMPreferenceProvider(MenuFragment instance,
      PreferenceProvider mPreferenceProvider) {
    instance.mPreferenceProvider = mPreferenceProvider;
  }

  /**
   * Writes MenuFragment's own mRemoteConfigProvider, which is separate from the inherited field
   * set through BaseFragment_MembersInjector.injectRemoteConfigProvider.
   */
  @InjectedFieldSignature("tech.valteno.tops.menu.MenuFragment.mRemoteConfigProvider")
  public static void injectMRemoteConfigProvider(MenuFragment instance,
      RemoteConfigProvider mRemoteConfigProvider) {
    instance.mRemoteConfigProvider = mRemoteConfigProvider;
  }

  /**
   * Writes MenuFragment's own mStoreConfigProvider, which is separate from the inherited field set
   * through BaseFragment_MembersInjector.injectStoreConfigProvider.
   */
  @InjectedFieldSignature("tech.valteno.tops.menu.MenuFragment.mStoreConfigProvider")
  public static void injectMStoreConfigProvider(MenuFragment instance,
      StoreConfigProvider mStoreConfigProvider) {
    instance.mStoreConfigProvider = mStoreConfigProvider;
  }

  @InjectedFieldSignature("tech.valteno.tops.menu.MenuFragment.mViewModelChildFactory")
  public static void injectMViewModelChildFactory(MenuFragment instance,
      ViewModelChildFactory mViewModelChildFactory) {
    instance.mViewModelChildFactory = mViewModelChildFactory;
  }
}
