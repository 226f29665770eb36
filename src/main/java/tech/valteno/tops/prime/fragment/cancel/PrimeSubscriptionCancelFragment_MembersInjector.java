/*
 * Fills every injected field of a PrimeSubscriptionCancelFragment that already exists. The class
 * keeps sixteen providers. injectMembers first hands twelve of their values to
 * BaseFragment_MembersInjector, which sets fields declared on the fragment's base class. It then
 * sets the four fields the fragment declares itself through the static setters below. Three of
 * those four receive a value fetched at injection time. The quiz layout manager slot instead
 * receives its provider object unchanged, so the fragment itself decides when to obtain a layout
 * manager. The setters are public and static, so other code can set a single field without running
 * the whole injection.
 */
package tech.valteno.tops.prime.fragment.cancel;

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
import tech.valteno.tops.prime.fragment.cancel.controller.PrimeSubscriptionCancelQuizController;
import tech.valteno.tops.prime.fragment.cancel.controller.decoration.PrimeSubscriptionCancelQuizItemDecoration;

@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PrimeSubscriptionCancelFragment_MembersInjector implements MembersInjector<PrimeSubscriptionCancelFragment> {
  // Supplies the injector the base class uses for child fragments; like most providers here it is
  // read only during injectMembers.
  private final Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider;

  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private final Provider<AnalyticsProvider> analyticsProviderProvider;

  private final Provider<SchedulersFacade> schedulersFacadeProvider;

  private final Provider<EpoxyModelPreloader<EpoxyBaseModel, ViewMetadata, GlidePreloadRequestHolder>> epoxyModelPreloaderProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<UserProfileProvider> userProfileProviderProvider;

  private final Provider<StoreConfigProvider> storeConfigProviderProvider;

  private final Provider<RemoteConfigProvider> remoteConfigProviderProvider;

  private final Provider<FusedLocationProviderClient> fusedLocationProviderClientProvider;

  private final Provider<SettingsClient> settingsClientProvider;

  private final Provider<LocationSettingsRequest> locationSettingsRequestProvider;

  private final Provider<PreferenceProvider> preferenceProviderProvider;

  // Read once per injectMembers call, so the fragment keeps the same controller object until it is
  // injected again.
  private final Provider<PrimeSubscriptionCancelQuizController> quizControllerProvider;

  // Unlike its neighbours, this provider is itself handed to the fragment rather than being read
  // here.
  private final Provider<LinearLayoutManager> quizLayoutManagerProvider;

  private final Provider<PrimeSubscriptionCancelQuizItemDecoration> quizItemDecorationProvider;

  // Parameters are positional and mirror the field list. Every provider type here differs, so a
  // swapped argument fails to compile rather than silently mixing bindings.
  public PrimeSubscriptionCancelFragment_MembersInjector(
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
      Provider<PreferenceProvider> preferenceProviderProvider,
      Provider<PrimeSubscriptionCancelQuizController> quizControllerProvider,
      Provider<LinearLayoutManager> quizLayoutManagerProvider,
      Provider<PrimeSubscriptionCancelQuizItemDecoration> quizItemDecorationProvider) {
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
    this.preferenceProviderProvider = preferenceProviderProvider;
    this.quizControllerProvider = quizControllerProvider;
    this.quizLayoutManagerProvider = quizLayoutManagerProvider;
    this.quizItemDecorationProvider = quizItemDecorationProvider;
  }

  // Wraps the constructor and returns the MembersInjector interface, so callers only see
  // injectMembers.
  public static MembersInjector<PrimeSubscriptionCancelFragment> create(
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
      Provider<PreferenceProvider> preferenceProviderProvider,
      Provider<PrimeSubscriptionCancelQuizController> quizControllerProvider,
      Provider<LinearLayoutManager> quizLayoutManagerProvider,
      Provider<PrimeSubscriptionCancelQuizItemDecoration> quizItemDecorationProvider) {
    return new PrimeSubscriptionCancelFragment_MembersInjector(childFragmentInjectorProvider, firebaseAnalyticsProvider, analyticsProviderProvider, schedulersFacadeProvider, epoxyModelPreloaderProvider, viewModelFactoryProvider, userProfileProviderProvider, storeConfigProviderProvider, remoteConfigProviderProvider, fusedLocationProviderClientProvider, settingsClientProvider, locationSettingsRequestProvider, preferenceProviderProvider, quizControllerProvider, quizLayoutManagerProvider, quizItemDecorationProvider);
  }

  @Override
  public void injectMembers(PrimeSubscriptionCancelFragment instance) {
    // Base-class fields are set first, in the base injector's order, before any field the fragment
    // declares.
    BaseFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    BaseFragment_MembersInjector.injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
    BaseFragment_MembersInjector.injectAnalyticsProvider(instance, analyticsProviderProvider.get());
    BaseFragment_MembersInjector.injectSchedulersFacade(instance, schedulersFacadeProvider.get());
    BaseFragment_MembersInjector.injectEpoxyModelPreloader(instance, epoxyModelPreloaderProvider.get());
    BaseFragment_MembersInjector.injectMViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseFragment_MembersInjector.injectMUserProfileProvider(instance, userProfileProviderProvider.get());
    BaseFragment_MembersInjector.injectStoreConfigProvider(instance, storeConfigProviderProvider.get());
    BaseFragment_MembersInjector.injectRemoteConfigProvider(instance, remoteConfigProviderProvider.get());
    // Each of the three location values is read from its provider here on every injection, so any
    // cost of building them is paid when the fragment is injected.
    BaseFragment_MembersInjector.injectFusedLocationProviderClient(instance, fusedLocationProviderClientProvider.get());
    BaseFragment_MembersInjector.injectSettingsClient(instance, settingsClientProvider.get());
    BaseFragment_MembersInjector.injectLocationSettingsRequest(instance, locationSettingsRequestProvider.get());
    // From here on the setters write fields declared on PrimeSubscriptionCancelFragment itself.
    injectPreferenceProvider(instance, preferenceProviderProvider.get());
    injectMQuizController(instance, quizControllerProvider.get());
    // Passes the Provider, not a LinearLayoutManager. The fragment can call get() whenever it
    // needs a layout manager, and each call goes back to the binding instead of reusing one object
    // fixed at injection time. Whether that produces a new instance depends on the binding, not on
    // this class.
    injectMQuizLayoutManagerProvider(instance, quizLayoutManagerProvider);
    injectMQuizItemDecoration(instance, quizItemDecorationProvider.get());
  }

  // Writes the field directly, so preferenceProvider must remain accessible from this package; the
  // annotation records which field the method targets.
  @InjectedFieldSignature("tech.valteno.tops.prime.fragment.cancel.PrimeSubscriptionCancelFragment.preferenceProvider")
  public static void injectPreferenceProvider(PrimeSubscriptionCancelFragment instance,
      PreferenceProvider preferenceProvider) {
    instance.preferenceProvider = preferenceProvider;
  }

  // The controller is stored as passed, including null, because no check is made here.
  @InjectedFieldSignature("tech.valteno.tops.prime.fragment.cancel.PrimeSubscriptionCancelFragment.mQuizController")
  public static void injectMQuizController(PrimeSubscriptionCancelFragment instance,
      PrimeSubscriptionCancelQuizController mQuizController) {
    instance.mQuizController = mQuizController;
  }

  // The stored value is the provider object itself; the fragment reads a layout manager from it
  // later.
  @InjectedFieldSignature("tech.valteno.tops.prime.fragment.cancel.PrimeSubscriptionCancelFragment.mQuizLayoutManagerProvider")
  public static void injectMQuizLayoutManagerProvider(PrimeSubscriptionCancelFragment instance,
      Provider<LinearLayoutManager> mQuizLayoutManagerProvider) {
    instance.mQuizLayoutManagerProvider = mQuizLayoutManagerProvider;
  }

  // Writes the item decoration straight into mQuizItemDecoration. Like the other setters, it is
  // usable on its own without running injectMembers.
  @InjectedFieldSignature("tech.valteno.tops.prime.fragment.cancel.PrimeSubscriptionCancelFragment.mQuizItemDecoration")
  public static void injectMQuizItemDecoration(PrimeSubscriptionCancelFragment instance,
      PrimeSubscriptionCancelQuizItemDecoration mQuizItemDecoration) {
    instance.mQuizItemDecoration = mQuizItemDecoration;
  }
}
