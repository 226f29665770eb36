/*
 * Fills the injectable fields of an already created PrimeDetailFragment from fifteen providers
 * supplied at construction. injectMembers first passes twelve values to the
 * BaseFragment_MembersInjector static setters. These cover the child fragment injector, analytics,
 * schedulers, the Epoxy preloader, the view model factory, profile, store and remote config, and
 * the location clients. It then sets the three FAQ members declared on PrimeDetailFragment itself
 * through the static setters below. Each provider is asked for a value once per injectMembers
 * call, except the layout manager provider, which is handed over unresolved. Because none of this
 * goes through the fragment's constructor, injectMembers must run before the fragment reads any of
 * these fields.
 */
package tech.valteno.tops.prime.fragment.detail;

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
import tech.valteno.tops.base.provider.RemoteConfigProvider;
import tech.valteno.tops.base.provider.StoreConfigProvider;
import tech.valteno.tops.base.provider.UserProfileProvider;
import tech.valteno.tops.prime.controller.PrimeFaqController;
import tech.valteno.tops.prime.controller.decoration.PrimeFaqItemDecoration;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PrimeDetailFragment_MembersInjector implements MembersInjector<PrimeDetailFragment> {
  // The first twelve providers feed fields inherited from the base fragment; only the last three
  // feed fields of PrimeDetailFragment.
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

  private final Provider<PrimeFaqController> faqControllerProvider;

  // Unlike the other providers, this one is not resolved during injection but is passed on to the
  // fragment as it is.
  private final Provider<LinearLayoutManager> faqLayoutManagerProvider;

  private final Provider<PrimeFaqItemDecoration> faqItemDecorationProvider;

  public PrimeDetailFragment_MembersInjector(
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
      Provider<PrimeFaqController> faqControllerProvider,
      Provider<LinearLayoutManager> faqLayoutManagerProvider,
      Provider<PrimeFaqItemDecoration> faqItemDecorationProvider) {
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
    this.faqControllerProvider = faqControllerProvider;
    this.faqLayoutManagerProvider = faqLayoutManagerProvider;
    this.faqItemDecorationProvider = faqItemDecorationProvider;
  }

  // Static entry point taking the same fifteen providers in the same order as the constructor; it
  // returns the MembersInjector interface, so callers do not depend on the concrete class.
  public static MembersInjector<PrimeDetailFragment> create(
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
      Provider<PrimeFaqController> faqControllerProvider,
      Provider<LinearLayoutManager> faqLayoutManagerProvider,
      Provider<PrimeFaqItemDecoration> faqItemDecorationProvider) {
    return new PrimeDetailFragment_MembersInjector(childFragmentInjectorProvider, firebaseAnalyticsProvider, analyticsProvider, schedulersFacadeProvider, epoxyModelPreloaderProvider, viewModelFactoryProvider, userProfileProvider, storeConfigProvider, remoteConfigProvider, fusedLocationProviderClientProvider, settingsClientProvider, locationSettingsRequestProvider, faqControllerProvider, faqLayoutManagerProvider, faqItemDecorationProvider);
  }

  @Override
  public void injectMembers(PrimeDetailFragment instance) {
    // Base-class fields are set first, in the order the providers were declared. Every get() here
    // runs at injection time, so a failure while building any dependency surfaces from
    // injectMembers rather than later inside the fragment.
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
    // The fragment's own members come last and are set through this class's static setters.
    injectMFaqController(instance, faqControllerProvider.get());
    // The provider itself is stored, so no layout manager is built during injection. One is
    // resolved each time the fragment calls get() on mFaqLayoutManagerProvider, and whether each
    // call yields a new object depends on how that binding is scoped.
    injectMFaqLayoutManagerProvider(instance, faqLayoutManagerProvider);
    injectMFaqItemDecoration(instance, faqItemDecorationProvider.get());
  }

  // The annotation records the target field by its full name. The setter writes the field
  // directly, so that field must be non-private and reachable from this package. Being public and
  // static, the setter lets other code set the field with a value it already holds, the same way
  // this class calls the BaseFragment_MembersInjector setters.
  @InjectedFieldSignature("tech.valteno.tops.prime.fragment.detail.PrimeDetailFragment.mFaqController")
  public static void injectMFaqController(PrimeDetailFragment instance, PrimeFaqController mFaqController) {
    instance.mFaqController = mFaqController;
  }

  // Takes a Provider rather than a LinearLayoutManager, matching the field's type; the setter
  // itself resolves nothing.
  @InjectedFieldSignature("tech.valteno.tops.prime.fragment.detail.PrimeDetailFragment.mFaqLayoutManagerProvider")
  public static void injectMFaqLayoutManagerProvider(PrimeDetailFragment instance,
      Provider<LinearLayoutManager> mFaqLayoutManagerProvider) {
    instance.mFaqLayoutManagerProvider = mFaqLayoutManagerProvider;
  }

  // Plain field write with no null check of its own.
  @InjectedFieldSignature("tech.valteno.tops.prime.fragment.detail.PrimeDetailFragment.mFaqItemDecoration")
  public static void injectMFaqItemDecoration(PrimeDetailFragment instance,
      PrimeFaqItemDecoration mFaqItemDecoration) {
    instance.mFaqItemDecoration = mFaqItemDecoration;
  }
}
