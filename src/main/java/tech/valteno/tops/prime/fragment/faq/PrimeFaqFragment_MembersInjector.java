/*
 * Fills the fields of a PrimeFaqFragment after the fragment already exists, so the fragment does
 * not need a constructor that takes its dependencies. The class keeps one Provider per dependency.
 * injectMembers pulls a value from each Provider and writes it straight into the fragment. It
 * first sets the twelve base-class fields through BaseFragment_MembersInjector, then the three FAQ
 * fields through its own static setters. The only state kept between calls is the set of
 * providers, so one injector instance can fill any number of fragments.
 */
package tech.valteno.tops.prime.fragment.faq;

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

/**
 * Implements Dagger's MembersInjector, so a component can inject a fragment it did not construct.
 * The empty QualifierMetadata records that none of the injected fields is qualified.
 */
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PrimeFaqFragment_MembersInjector implements MembersInjector<PrimeFaqFragment> {
  // The providers are stored unresolved. Nothing they supply is created until injectMembers calls
  // get(), so building the injector does not build any of the fragment's dependencies.
  private final Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider;

  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private final Provider<AnalyticsProvider> analyticsProvider;

  private final Provider<SchedulersFacade> schedulersFacadeProvider;

  // The type arguments must match the base fragment's binding exactly: model type EpoxyBaseModel,
  // metadata ViewMetadata, request holder GlidePreloadRequestHolder.
  private final Provider<EpoxyModelPreloader<EpoxyBaseModel, ViewMetadata, GlidePreloadRequestHolder>> epoxyModelPreloaderProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<UserProfileProvider> userProfileProvider;

  private final Provider<StoreConfigProvider> storeConfigProvider;

  private final Provider<RemoteConfigProvider> remoteConfigProvider;

  private final Provider<FusedLocationProviderClient> fusedLocationProviderClientProvider;

  private final Provider<SettingsClient> settingsClientProvider;

  private final Provider<LocationSettingsRequest> locationSettingsRequestProvider;

  private final Provider<PrimeFaqController> faqControllerProvider;

  // Unlike every other field here, this provider is handed to the fragment as a Provider and is
  // never resolved by the injector.
  private final Provider<LinearLayoutManager> faqLayoutManagerProvider;

  private final Provider<PrimeFaqItemDecoration> faqItemDecorationProvider;

  // Takes its arguments in the same fixed order as create and stores them without null checks. A
  // null provider only fails later, with a NullPointerException, when injectMembers calls get() on
  // it.
  public PrimeFaqFragment_MembersInjector(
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

  // Static entry point for the component. It only forwards to the constructor, so the parameter
  // lists of the two must stay in identical order.
  public static MembersInjector<PrimeFaqFragment> create(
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
    return new PrimeFaqFragment_MembersInjector(childFragmentInjectorProvider, firebaseAnalyticsProvider, analyticsProvider, schedulersFacadeProvider, epoxyModelPreloaderProvider, viewModelFactoryProvider, userProfileProvider, storeConfigProvider, remoteConfigProvider, fusedLocationProviderClientProvider, settingsClientProvider, locationSettingsRequestProvider, faqControllerProvider, faqLayoutManagerProvider, faqItemDecorationProvider);
  }

  // Assigns the field directly, so mFaqController on PrimeFaqFragment must stay visible to this
  // package. The InjectedFieldSignature string names that exact field. No null check is made here.
  @InjectedFieldSignature("tech.valteno.tops.prime.fragment.faq.PrimeFaqFragment.mFaqController")
  public static void injectMFaqController(PrimeFaqFragment instance,
      PrimeFaqController mFaqController) {
    instance.mFaqController = mFaqController;
  }

  // Plain direct assignment. A value built by PrimeFaqModule_ProvideFaqItemDecorationFactory has
  // already passed a non-null check before it gets here.
  @InjectedFieldSignature("tech.valteno.tops.prime.fragment.faq.PrimeFaqFragment.mFaqItemDecoration")
  public static void injectMFaqItemDecoration(PrimeFaqFragment instance,
      PrimeFaqItemDecoration mFaqItemDecoration) {
    instance.mFaqItemDecoration = mFaqItemDecoration;
  }

  // Stores the Provider itself rather than a LinearLayoutManager, so the fragment decides when and
  // how often to call get(). This matters because a LinearLayoutManager can be attached to only
  // one RecyclerView at a time. If the fragment's view is rebuilt, a new get() can supply another
  // manager, assuming the binding is unscoped.
  @InjectedFieldSignature("tech.valteno.tops.prime.fragment.faq.PrimeFaqFragment.mFaqLayoutManagerProvider")
  public static void injectMFaqLayoutManagerProvider(PrimeFaqFragment instance,
      Provider<LinearLayoutManager> mFaqLayoutManagerProvider) {
    instance.mFaqLayoutManagerProvider = mFaqLayoutManagerProvider;
  }

  // Calls get() once per provider for each fragment passed in, so two fragments get separate
  // values unless a binding is scoped. Base-class fields are set before the FAQ fields. If any
  // get() throws, injection stops there and every later field stays unset.
  @Override
  public void injectMembers(PrimeFaqFragment instance) {
    // The base fragment's twelve fields are set through BaseFragment_MembersInjector's static
    // setters, one provider each. Their order follows that class's parameter list.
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
    // The controller and the item decoration are resolved now, once per injection. The layout
    // manager is not resolved here.
    injectMFaqController(instance, faqControllerProvider.get());
    // Passes faqLayoutManagerProvider without calling get(), so no LinearLayoutManager is created
    // during injection.
    injectMFaqLayoutManagerProvider(instance, faqLayoutManagerProvider);
    injectMFaqItemDecoration(instance, faqItemDecorationProvider.get());
  }
}
