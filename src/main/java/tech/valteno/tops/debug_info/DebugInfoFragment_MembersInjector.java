/*
 * Fills the injectable fields of a DebugInfoFragment from seventeen providers held since
 * construction. injectMembers first resolves the twelve providers for fields the fragment inherits
 * and hands each value to BaseFragment_MembersInjector's static setters. It then sets the five
 * fragment-specific fields through the static inject methods declared here. Every provider except
 * the layout-manager one is resolved with get() once per injectMembers call, so whether a value is
 * shared or fresh is up to that provider. The layout-manager provider is stored on the fragment
 * unresolved, so the fragment can ask it for a LinearLayoutManager when and as often as it needs
 * one.
 */
package tech.valteno.tops.debug_info;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.airbnb.epoxy.GlidePreloadRequestHolder;
import com.airbnb.epoxy.preload.EpoxyModelPreloader;
import com.airbnb.epoxy.preload.ViewMetadata;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.SettingsClient;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.squareup.moshi.Moshi;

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
import tech.valteno.tops.base.provider.RemoteConfigProvider;
import tech.valteno.tops.base.provider.StoreConfigProvider;
import tech.valteno.tops.base.provider.UserProfileProvider;
import tech.valteno.tops.debug_info.controller.DebugInfoController;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class DebugInfoFragment_MembersInjector implements MembersInjector<DebugInfoFragment> {
  // Resolved during injection and passed to injectChildFragmentInjector, so the fragment's
  // children can be injected through it.
  private final Provider<DispatchingAndroidInjector<Object>> dispatchingInjector;

  private final Provider<FirebaseAnalytics> firebaseAnalytics;

  private final Provider<AnalyticsProvider> analyticsProvider;

  private final Provider<SchedulersFacade> schedulersFacade;

  // Resolved once per injection into the base fragment's preloader field; the type arguments must
  // match that field exactly or the setter call will not compile.
  private final Provider<EpoxyModelPreloader<EpoxyBaseModel, ViewMetadata, GlidePreloadRequestHolder>> epoxyModelPreloader;

  private final Provider<ViewModelProvider.Factory> viewModelFactory;

  private final Provider<UserProfileProvider> userProfileProvider;

  // Feeds the inherited store-config field, while fragmentStoreConfigProvider feeds the fragment's
  // own mStoreConfigProvider; this class never checks whether the two yield the same object.
  private final Provider<StoreConfigProvider> storeConfigProvider;

  private final Provider<RemoteConfigProvider> remoteConfigProvider;

  private final Provider<FusedLocationProviderClient> fusedLocationProviderClient;

  private final Provider<SettingsClient> settingsClient;

  private final Provider<LocationSettingsRequest> locationSettingsRequest;

  private final Provider<DebugInfoController> debugInfoController;

  // Never resolved here: the Provider itself is handed to the fragment.
  private final Provider<LinearLayoutManager> layoutManagerProvider;

  private final Provider<SpacesItemDecoration> itemDecoration;

  // Second StoreConfigProvider source, kept apart from storeConfigProvider because it fills a
  // different field.
  private final Provider<StoreConfigProvider> fragmentStoreConfigProvider;

  private final Provider<Moshi> moshi;

  // Only stores the providers; no dependency is created until injectMembers runs, so building this
  // object has no side effects.
  public DebugInfoFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> dispatchingInjector,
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
      Provider<DebugInfoController> debugInfoController,
      Provider<LinearLayoutManager> layoutManagerProvider, Provider<SpacesItemDecoration> itemDecoration,
      Provider<StoreConfigProvider> fragmentStoreConfigProvider, Provider<Moshi> moshi) {
    this.dispatchingInjector = dispatchingInjector;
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
    this.debugInfoController = debugInfoController;
    this.layoutManagerProvider = layoutManagerProvider;
    this.itemDecoration = itemDecoration;
    this.fragmentStoreConfigProvider = fragmentStoreConfigProvider;
    this.moshi = moshi;
  }

  // Same as the constructor. Arguments are positional and several share a type (two
  // StoreConfigProvider providers), so swapping two of them still compiles but fills the wrong
  // fields.
  public static MembersInjector<DebugInfoFragment> create(
      Provider<DispatchingAndroidInjector<Object>> dispatchingInjector,
      Provider<FirebaseAnalytics> firebaseAnalytics,
      Provider<AnalyticsProvider> analyticsProvider, Provider<SchedulersFacade> schedulersFacade,
      Provider<EpoxyModelPreloader<EpoxyBaseModel, ViewMetadata, GlidePreloadRequestHolder>> epoxyModelPreloader,
      Provider<ViewModelProvider.Factory> viewModelFactory,
      Provider<UserProfileProvider> userProfileProvider,
      Provider<StoreConfigProvider> storeConfigProvider,
      Provider<RemoteConfigProvider> remoteConfigProvider,
      Provider<FusedLocationProviderClient> fusedLocationProviderClient,
      Provider<SettingsClient> settingsClient,
      Provider<LocationSettingsRequest> locationSettingsRequest,
      Provider<DebugInfoController> debugInfoController,
      Provider<LinearLayoutManager> layoutManagerProvider, Provider<SpacesItemDecoration> itemDecoration,
      Provider<StoreConfigProvider> fragmentStoreConfigProvider, Provider<Moshi> moshi) {
    return new DebugInfoFragment_MembersInjector(dispatchingInjector, firebaseAnalytics, analyticsProvider, schedulersFacade, epoxyModelPreloader, viewModelFactory, userProfileProvider, storeConfigProvider, remoteConfigProvider, fusedLocationProviderClient, settingsClient, locationSettingsRequest, debugInfoController, layoutManagerProvider, itemDecoration, fragmentStoreConfigProvider, moshi);
  }

  // Writes the field directly, so mController must stay non-private for this same-package access
  // to compile.
  @InjectedFieldSignature("tech.valteno.tops.debug_info.DebugInfoFragment.mController")
  public static void injectMController(DebugInfoFragment instance, DebugInfoController mController) {
    instance.mController = mController;
  }

  @InjectedFieldSignature("tech.valteno.tops.debug_info.DebugInfoFragment.mItemDecoration")
  public static void injectMItemDecoration(DebugInfoFragment instance,
      SpacesItemDecoration mItemDecoration) {
    instance.mItemDecoration = mItemDecoration;
  }

  // Unlike the other setters, this one takes a Provider rather than a value.
  @InjectedFieldSignature("tech.valteno.tops.debug_info.DebugInfoFragment.mLayoutManagerProvider")
  public static void injectMLayoutManagerProvider(DebugInfoFragment instance,
      Provider<LinearLayoutManager> mLayoutManagerProvider) {
    instance.mLayoutManagerProvider = mLayoutManagerProvider;
  }

  @InjectedFieldSignature("tech.valteno.tops.debug_info.DebugInfoFragment.mMoshi")
  public static void injectMMoshi(DebugInfoFragment instance, Moshi mMoshi) {
    instance.mMoshi = mMoshi;
  }

  // Receives the value from fragmentStoreConfigProvider, not from the provider that fills the
  // inherited store-config field.
  @InjectedFieldSignature("tech.valteno.tops.debug_info.DebugInfoFragment.mStoreConfigProvider")
  public static void injectMStoreConfigProvider(DebugInfoFragment instance,
      StoreConfigProvider mStoreConfigProvider) {
    instance.mStoreConfigProvider = mStoreConfigProvider;
  }

  // Inherited fields are set before the fragment's own. If any get() throws, injection stops there
  // and every field after it stays unset.
  @Override
  public void injectMembers(DebugInfoFragment instance) {
    BaseFragment_MembersInjector.injectChildFragmentInjector(instance, dispatchingInjector.get());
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
    injectMController(instance, debugInfoController.get());
    // The provider is passed as is, with no get() call.
    injectMLayoutManagerProvider(instance, layoutManagerProvider);
    injectMItemDecoration(instance, itemDecoration.get());
    injectMStoreConfigProvider(instance, fragmentStoreConfigProvider.get());
    injectMMoshi(instance, moshi.get());
  }
}
