/*
 * Fills a SearchSuggestionFragment's injected fields from nineteen providers captured at
 * construction. injectMembers first hands twelve values to BaseFragment_MembersInjector for the
 * base fragment's fields, then sets the seven fields declared on SearchSuggestionFragment through
 * the static methods below, so base state is in place before the subclass's own. Each call
 * resolves every provider once, except the layout manager provider, which is stored on the
 * fragment as it is. The static methods assign the fields directly, so those fields must stay
 * visible to this package.
 */
package tech.valteno.tops.search_suggestion;

import android.app.SearchManager;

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
import tech.valteno.tops.base.provider.DeepLinkProvider;
import tech.valteno.tops.base.provider.RemoteConfigProvider;
import tech.valteno.tops.base.provider.StoreConfigProvider;
import tech.valteno.tops.base.provider.UserProfileProvider;
import tech.valteno.tops.search_suggestion.controller.SearchSuggestionController;

@QualifierMetadata
@DaggerGenerated
public final class SearchSuggestionFragment_MembersInjector implements MembersInjector<SearchSuggestionFragment> {
  /**
   * These are the providers for the base fragment's fields, and they are used only by the first
   * twelve calls in injectMembers.
   */
  private final Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider;

  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private final Provider<AnalyticsProvider> analyticsProvider;

  private final Provider<SchedulersFacade> schedulersFacadeProvider;

  private final Provider<EpoxyModelPreloader<EpoxyBaseModel, ViewMetadata, GlidePreloadRequestHolder>> epoxyModelPreloaderProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<UserProfileProvider> userProfileProvider;

  private final Provider<StoreConfigProvider> storeConfigProvider;

  private final Provider<RemoteConfigProvider> remoteConfigProvider;

  private final Provider<FusedLocationProviderClient> fusedLocationProviderClientProvider;

  private final Provider<SettingsClient> settingsClientProvider;

  private final Provider<LocationSettingsRequest> locationSettingsRequestProvider;

  /**
   * From here on, the providers fill the fields declared on SearchSuggestionFragment itself.
   */
  private final Provider<SearchSuggestionController> controllerProvider;

  private final Provider<SearchSuggestionItemDecoration> itemDecorationProvider;

  private final Provider<LinearLayoutManager> layoutManagerProvider;

  /**
   * This is a second AnalyticsProvider source, kept apart from analyticsProvider because it fills
   * the fragment's own mAnalyticsProvider rather than the base field. searchRemoteConfigProvider
   * and remoteConfigProvider are split the same way.
   */
  private final Provider<AnalyticsProvider> fragmentAnalyticsProvider;

  private final Provider<DeepLinkProvider> deepLinkProvider;

  private final Provider<SearchManager> searchManagerProvider;

  private final Provider<RemoteConfigProvider> searchRemoteConfigProvider;

  /**
   * Stores the providers without calling get, so no dependency is created until injectMembers
   * runs. Two pairs of parameters share a type, so swapping analyticsProvider with
   * fragmentAnalyticsProvider, or remoteConfigProvider with searchRemoteConfigProvider, still
   * compiles but fills the wrong fields.
   */
  public SearchSuggestionFragment_MembersInjector(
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
      Provider<SearchSuggestionController> controllerProvider,
      Provider<SearchSuggestionItemDecoration> itemDecorationProvider,
      Provider<LinearLayoutManager> layoutManagerProvider,
      Provider<AnalyticsProvider> fragmentAnalyticsProvider,
      Provider<DeepLinkProvider> deepLinkProvider, Provider<SearchManager> searchManagerProvider,
      Provider<RemoteConfigProvider> searchRemoteConfigProvider) {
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
    this.controllerProvider = controllerProvider;
    this.itemDecorationProvider = itemDecorationProvider;
    this.layoutManagerProvider = layoutManagerProvider;
    this.fragmentAnalyticsProvider = fragmentAnalyticsProvider;
    this.deepLinkProvider = deepLinkProvider;
    this.searchManagerProvider = searchManagerProvider;
    this.searchRemoteConfigProvider = searchRemoteConfigProvider;
  }

  /**
   * Static entry point that only forwards its arguments to the constructor in the same order.
   */
  public static MembersInjector<SearchSuggestionFragment> create(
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
      Provider<SearchSuggestionController> controllerProvider,
      Provider<SearchSuggestionItemDecoration> itemDecorationProvider,
      Provider<LinearLayoutManager> layoutManagerProvider,
      Provider<AnalyticsProvider> fragmentAnalyticsProvider,
      Provider<DeepLinkProvider> deepLinkProvider, Provider<SearchManager> searchManagerProvider,
      Provider<RemoteConfigProvider> searchRemoteConfigProvider) {
    return new SearchSuggestionFragment_MembersInjector(childFragmentInjectorProvider, firebaseAnalyticsProvider, analyticsProvider, schedulersFacadeProvider, epoxyModelPreloaderProvider, viewModelFactoryProvider, userProfileProvider, storeConfigProvider, remoteConfigProvider, fusedLocationProviderClientProvider, settingsClientProvider, locationSettingsRequestProvider, controllerProvider, itemDecorationProvider, layoutManagerProvider, fragmentAnalyticsProvider, deepLinkProvider, searchManagerProvider, searchRemoteConfigProvider);
  }

  @InjectedFieldSignature("tech.valteno.tops.search_suggestion.SearchSuggestionFragment.mAnalyticsProvider")
  public static void injectMAnalyticsProvider(SearchSuggestionFragment instance,
      AnalyticsProvider mAnalyticsProvider) {
    instance.mAnalyticsProvider = mAnalyticsProvider;
  }

  /**
   * Gives the fragment the SearchSuggestionController that injectMembers resolved from
   * controllerProvider.
   */
  @InjectedFieldSignature("tech.valteno.tops.search_suggestion.SearchSuggestionFragment.mController")
  public static void injectMController(SearchSuggestionFragment instance,
      SearchSuggestionController mController) {
    instance.mController = mController;
  }

  @InjectedFieldSignature("tech.valteno.tops.search_suggestion.SearchSuggestionFragment.mDeepLinkProvider")
  public static void injectMDeepLinkProvider(SearchSuggestionFragment instance,
      DeepLinkProvider mDeepLinkProvider) {
    instance.mDeepLinkProvider = mDeepLinkProvider;
  }

  @InjectedFieldSignature("tech.valteno.tops.search_suggestion.SearchSuggestionFragment.mItemDecoration")
  public static void injectMItemDecoration(SearchSuggestionFragment instance,
      SearchSuggestionItemDecoration mItemDecoration) {
    instance.mItemDecoration = mItemDecoration;
  }

  /**
   * Unlike the other methods, this stores the Provider itself, so the fragment can call get
   * whenever it needs a LinearLayoutManager. A layout manager can be attached to only one
   * RecyclerView at a time.
   */
  @InjectedFieldSignature("tech.valteno.tops.search_suggestion.SearchSuggestionFragment.mLayoutManagerProvider")
  public static void injectMLayoutManagerProvider(SearchSuggestionFragment instance,
      Provider<LinearLayoutManager> mLayoutManagerProvider) {
    instance.mLayoutManagerProvider = mLayoutManagerProvider;
  }

  /**
   * Writes the fragment's own mRemoteConfigProvider; the base field of the same type is set
   * separately through BaseFragment_MembersInjector.
   */
  @InjectedFieldSignature("tech.valteno.tops.search_suggestion.SearchSuggestionFragment.mRemoteConfigProvider")
  public static void injectMRemoteConfigProvider(SearchSuggestionFragment instance,
      RemoteConfigProvider mRemoteConfigProvider) {
    instance.mRemoteConfigProvider = mRemoteConfigProvider;
  }

  @InjectedFieldSignature("tech.valteno.tops.search_suggestion.SearchSuggestionFragment.mSearchManager")
  public static void injectMSearchManager(SearchSuggestionFragment instance,
      SearchManager mSearchManager) {
    instance.mSearchManager = mSearchManager;
  }

  /**
   * Every get here runs during injection. If creating any dependency throws, the exception leaves
   * this call, and the fields after that point stay unset.
   */
  @Override
  public void injectMembers(SearchSuggestionFragment instance) {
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
    // The fragment-level fields start here, after every base field has been set.
    injectMController(instance, controllerProvider.get());
    injectMItemDecoration(instance, itemDecorationProvider.get());
    // Passes layoutManagerProvider without calling it, so no LinearLayoutManager is built during
    // injection.
    injectMLayoutManagerProvider(instance, layoutManagerProvider);
    // This field is fed by fragmentAnalyticsProvider, not analyticsProvider.
    injectMAnalyticsProvider(instance, fragmentAnalyticsProvider.get());
    injectMDeepLinkProvider(instance, deepLinkProvider.get());
    injectMSearchManager(instance, searchManagerProvider.get());
    // This field is fed by searchRemoteConfigProvider, not remoteConfigProvider.
    injectMRemoteConfigProvider(instance, searchRemoteConfigProvider.get());
  }
}
