/*
 * Fills the injected fields of a NewCheckoutFragment. The constructor or create() stores eighteen
 * providers. injectMembers() then reads them and writes the twelve fields handled by
 * BaseFragment_MembersInjector, followed by the six fields of NewCheckoutFragment through the
 * static inject methods here. Every field except the layout manager gets a resolved value; that
 * one gets its Provider, so the fragment can obtain layout managers later. The fragment's fields
 * are complete only once injectMembers() returns.
 */
package tech.valteno.tops.checkout;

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
import tech.valteno.tops.base.decoration.BottomSheetSpacesItemDecoration;
import tech.valteno.tops.base.epoxy.EpoxyBaseModel;
import tech.valteno.tops.base.provider.FeatureFlagProvider;
import tech.valteno.tops.base.provider.PreferenceProvider;
import tech.valteno.tops.base.provider.RemoteConfigProvider;
import tech.valteno.tops.base.provider.StoreConfigProvider;
import tech.valteno.tops.base.provider.UserProfileProvider;
import tech.valteno.tops.cart.controller.CartBottomSheetController;
import tech.valteno.tops.checkout.controller.CheckoutController;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NewCheckoutFragment_MembersInjector implements MembersInjector<NewCheckoutFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private final Provider<AnalyticsProvider> analyticsProvider;

  private final Provider<SchedulersFacade> schedulersFacadeProvider;

  private final Provider<EpoxyModelPreloader<EpoxyBaseModel, ViewMetadata, GlidePreloadRequestHolder>> epoxyModelPreloaderProvider;

  // One ViewModelProvider.Factory object is handed to the fragment; no view model is created
  // during injection, only the factory that can create them later.
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<UserProfileProvider> userProfileProvider;

  private final Provider<StoreConfigProvider> storeConfigProvider;

  private final Provider<RemoteConfigProvider> remoteConfigProvider;

  private final Provider<FusedLocationProviderClient> fusedLocationProviderClientProvider;

  private final Provider<SettingsClient> settingsClientProvider;

  private final Provider<LocationSettingsRequest> locationSettingsRequestProvider;

  private final Provider<CheckoutController> checkoutControllerProvider;

  private final Provider<CartBottomSheetController> cartBottomSheetControllerProvider;

  // Unlike the other seventeen providers, this one is handed to the fragment itself rather than
  // read, so the fragment decides when, and how often, get() is called on it.
  private final Provider<androidx.recyclerview.widget.LinearLayoutManager> layoutManagerProvider;

  private final Provider<BottomSheetSpacesItemDecoration> spacesItemDecorationProvider;

  private final Provider<FeatureFlagProvider> featureFlagProvider;

  private final Provider<PreferenceProvider> preferenceProvider;

  // Only stores the providers; no get() runs until injectMembers(), so a dependency that fails to
  // build fails at injection time, not when this injector is made.
  public NewCheckoutFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<AnalyticsProvider> analyticsProvider,
      Provider<SchedulersFacade> schedulersFacadeProvider,
      Provider<EpoxyModelPreloader<EpoxyBaseModel, ViewMetadata, GlidePreloadRequestHolder>> epoxyModelPreloaderProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<UserProfileProvider> userProfileProvider, Provider<StoreConfigProvider> storeConfigProvider,
      Provider<RemoteConfigProvider> remoteConfigProvider,
      Provider<FusedLocationProviderClient> fusedLocationProviderClientProvider,
      Provider<SettingsClient> settingsClientProvider,
      Provider<LocationSettingsRequest> locationSettingsRequestProvider,
      Provider<CheckoutController> checkoutControllerProvider,
      Provider<CartBottomSheetController> cartBottomSheetControllerProvider,
      Provider<androidx.recyclerview.widget.LinearLayoutManager> layoutManagerProvider,
      Provider<BottomSheetSpacesItemDecoration> spacesItemDecorationProvider,
      Provider<FeatureFlagProvider> featureFlagProvider,
      Provider<PreferenceProvider> preferenceProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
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
    this.checkoutControllerProvider = checkoutControllerProvider;
    this.cartBottomSheetControllerProvider = cartBottomSheetControllerProvider;
    this.layoutManagerProvider = layoutManagerProvider;
    this.spacesItemDecorationProvider = spacesItemDecorationProvider;
    this.featureFlagProvider = featureFlagProvider;
    this.preferenceProvider = preferenceProvider;
  }

  // Returns the MembersInjector interface type, so callers depend only on injectMembers(). It
  // passes the eighteen providers to the constructor positionally.
  public static MembersInjector<NewCheckoutFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<AnalyticsProvider> analyticsProvider,
      Provider<SchedulersFacade> schedulersFacadeProvider,
      Provider<EpoxyModelPreloader<EpoxyBaseModel, ViewMetadata, GlidePreloadRequestHolder>> epoxyModelPreloaderProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<UserProfileProvider> userProfileProvider, Provider<StoreConfigProvider> storeConfigProvider,
      Provider<RemoteConfigProvider> remoteConfigProvider,
      Provider<FusedLocationProviderClient> fusedLocationProviderClientProvider,
      Provider<SettingsClient> settingsClientProvider,
      Provider<LocationSettingsRequest> locationSettingsRequestProvider,
      Provider<CheckoutController> checkoutControllerProvider,
      Provider<CartBottomSheetController> cartBottomSheetControllerProvider,
      Provider<androidx.recyclerview.widget.LinearLayoutManager> layoutManagerProvider,
      Provider<BottomSheetSpacesItemDecoration> spacesItemDecorationProvider,
      Provider<FeatureFlagProvider> featureFlagProvider,
      Provider<PreferenceProvider> preferenceProvider) {
    return new NewCheckoutFragment_MembersInjector(androidInjectorProvider, firebaseAnalyticsProvider, analyticsProvider, schedulersFacadeProvider, epoxyModelPreloaderProvider, viewModelFactoryProvider, userProfileProvider, storeConfigProvider, remoteConfigProvider, fusedLocationProviderClientProvider, settingsClientProvider, locationSettingsRequestProvider, checkoutControllerProvider, cartBottomSheetControllerProvider, layoutManagerProvider, spacesItemDecorationProvider, featureFlagProvider, preferenceProvider);
  }

  @Override
  public void injectMembers(NewCheckoutFragment instance) {
    // Base fragment fields are written first, through the static methods of
    // BaseFragment_MembersInjector. Each call reads its provider once per injection, so injecting
    // a second fragment fetches fresh values from every provider.
    BaseFragment_MembersInjector.injectChildFragmentInjector(instance, androidInjectorProvider.get());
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
    // From here on the fields are NewCheckoutFragment's own, written by the static methods below
    // rather than by the base injector.
    injectMController(instance, checkoutControllerProvider.get());
    injectMCartBottomSheetController(instance, cartBottomSheetControllerProvider.get());
    // Passes layoutManagerProvider itself instead of calling get(), matching the Provider-typed
    // field, so no LinearLayoutManager is created during injection.
    injectMLayoutManagerProvider(instance, layoutManagerProvider);
    injectMBottomSheetSpacesItemDecoration(instance, spacesItemDecorationProvider.get());
    injectFeatureFlagProvider(instance, featureFlagProvider.get());
    injectMPreferenceProvider(instance, preferenceProvider.get());
  }

  // Writes mController directly, so the field cannot be private and must be reachable from this
  // package; the same holds for every inject method below. The InjectedFieldSignature string names
  // the exact field each method sets.
  @InjectedFieldSignature("tech.valteno.tops.checkout.NewCheckoutFragment.mController")
  public static void injectMController(NewCheckoutFragment instance,
      CheckoutController mController) {
    instance.mController = mController;
  }

  @InjectedFieldSignature("tech.valteno.tops.checkout.NewCheckoutFragment.mCartBottomSheetController")
  public static void injectMCartBottomSheetController(NewCheckoutFragment instance,
      CartBottomSheetController mCartBottomSheetController) {
    instance.mCartBottomSheetController = mCartBottomSheetController;
  }

  // Stores the Provider, not a layout manager. Each later get() on it goes back to the binding
  // behind that Provider, which may return a new or a shared object depending on how it is bound.
  @InjectedFieldSignature("tech.valteno.tops.checkout.NewCheckoutFragment.mLayoutManagerProvider")
  public static void injectMLayoutManagerProvider(NewCheckoutFragment instance,
      Provider<androidx.recyclerview.widget.LinearLayoutManager> mLayoutManagerProvider) {
    instance.mLayoutManagerProvider = mLayoutManagerProvider;
  }

  @InjectedFieldSignature("tech.valteno.tops.checkout.NewCheckoutFragment.mBottomSheetSpacesItemDecoration")
  public static void injectMBottomSheetSpacesItemDecoration(NewCheckoutFragment instance,
      BottomSheetSpacesItemDecoration mBottomSheetSpacesItemDecoration) {
    instance.mBottomSheetSpacesItemDecoration = mBottomSheetSpacesItemDecoration;
  }

  // Plain assignment with no null check: a null from the provider is stored as is, and a repeated
  // injectMembers() overwrites the earlier value.
  @InjectedFieldSignature("tech.valteno.tops.checkout.NewCheckoutFragment.featureFlagProvider")
  public static void injectFeatureFlagProvider(NewCheckoutFragment instance,
      FeatureFlagProvider featureFlagProvider) {
    instance.featureFlagProvider = featureFlagProvider;
  }

  // Like the other setters, this can be called on its own to set just this one field without
  // running the full injection.
  @InjectedFieldSignature("tech.valteno.tops.checkout.NewCheckoutFragment.mPreferenceProvider")
  public static void injectMPreferenceProvider(NewCheckoutFragment instance,
      PreferenceProvider mPreferenceProvider) {
    instance.mPreferenceProvider = mPreferenceProvider;
  }
}
