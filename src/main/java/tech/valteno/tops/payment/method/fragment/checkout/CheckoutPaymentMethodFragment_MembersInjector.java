/*
 * Fills the dependency fields of a CheckoutPaymentMethodFragment with Dagger. The constructor
 * holds sixteen providers, and injectMembers resolves them and writes the results into the
 * fragment. The fields the fragment inherits from its base class are set first through
 * BaseFragment_MembersInjector, then the fragment's own four fields through the static inject
 * methods below. Fifteen providers are resolved with get() during injection, while the layout
 * manager provider is stored on the fragment unresolved. Nothing is cached here, so each
 * injectMembers call asks every provider again, and any scoping comes from the providers
 * themselves.
 */
package tech.valteno.tops.payment.method.fragment.checkout;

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
import tech.valteno.tops.base.decoration.DividerItemDecoration;
import tech.valteno.tops.base.epoxy.EpoxyBaseModel;
import tech.valteno.tops.base.provider.RemoteConfigProvider;
import tech.valteno.tops.base.provider.StoreConfigProvider;
import tech.valteno.tops.base.provider.UserProfileProvider;
import tech.valteno.tops.di.factory.ViewModelProviderFactory;
import tech.valteno.tops.payment.method.controller.PaymentMethodController;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CheckoutPaymentMethodFragment_MembersInjector implements MembersInjector<CheckoutPaymentMethodFragment> {
  // The providers from here through locationSettingsRequestProvider feed fields inherited from the
  // base class; the four after them feed fields declared on the checkout fragment.
  private final Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider;

  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private final Provider<AnalyticsProvider> analyticsProvider;

  private final Provider<SchedulersFacade> schedulersFacadeProvider;

  private final Provider<EpoxyModelPreloader<EpoxyBaseModel, ViewMetadata, GlidePreloadRequestHolder>> epoxyModelPreloaderProvider;

  // Feeds the base class's view model factory field. It is separate from
  // viewModelProviderFactoryProvider, which is bound by the type ViewModelProviderFactory and sets
  // the fragment's own field.
  private final Provider<ViewModelProvider.Factory> baseViewModelFactoryProvider;

  private final Provider<UserProfileProvider> userProfileProviderProvider;

  private final Provider<StoreConfigProvider> storeConfigProvider;

  private final Provider<RemoteConfigProvider> remoteConfigProvider;

  private final Provider<FusedLocationProviderClient> fusedLocationProviderClientProvider;

  private final Provider<SettingsClient> settingsClientProvider;

  private final Provider<LocationSettingsRequest> locationSettingsRequestProvider;

  private final Provider<ViewModelProviderFactory> viewModelProviderFactoryProvider;

  private final Provider<PaymentMethodController> paymentMethodControllerProvider;

  // Kept as a provider and handed to the fragment unresolved, so the fragment decides when to ask
  // it for a LinearLayoutManager.
  private final Provider<LinearLayoutManager> layoutManagerProvider;

  private final Provider<DividerItemDecoration> itemDecorationProvider;

  // Only stores the providers and calls none of them, so no dependency is built until
  // injectMembers runs. The parameter order must match create, which passes its arguments by
  // position.
  public CheckoutPaymentMethodFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<AnalyticsProvider> analyticsProvider,
      Provider<SchedulersFacade> schedulersFacadeProvider,
      Provider<EpoxyModelPreloader<EpoxyBaseModel, ViewMetadata, GlidePreloadRequestHolder>> epoxyModelPreloaderProvider,
      Provider<ViewModelProvider.Factory> baseViewModelFactoryProvider,
      Provider<UserProfileProvider> userProfileProviderProvider,
      Provider<StoreConfigProvider> storeConfigProvider,
      Provider<RemoteConfigProvider> remoteConfigProvider,
      Provider<FusedLocationProviderClient> fusedLocationProviderClientProvider,
      Provider<SettingsClient> settingsClientProvider,
      Provider<LocationSettingsRequest> locationSettingsRequestProvider,
      Provider<ViewModelProviderFactory> viewModelProviderFactoryProvider,
      Provider<PaymentMethodController> paymentMethodControllerProvider,
      Provider<LinearLayoutManager> layoutManagerProvider,
      Provider<DividerItemDecoration> itemDecorationProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.analyticsProvider = analyticsProvider;
    this.schedulersFacadeProvider = schedulersFacadeProvider;
    this.epoxyModelPreloaderProvider = epoxyModelPreloaderProvider;
    this.baseViewModelFactoryProvider = baseViewModelFactoryProvider;
    this.userProfileProviderProvider = userProfileProviderProvider;
    this.storeConfigProvider = storeConfigProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.fusedLocationProviderClientProvider = fusedLocationProviderClientProvider;
    this.settingsClientProvider = settingsClientProvider;
    this.locationSettingsRequestProvider = locationSettingsRequestProvider;
    this.viewModelProviderFactoryProvider = viewModelProviderFactoryProvider;
    this.paymentMethodControllerProvider = paymentMethodControllerProvider;
    this.layoutManagerProvider = layoutManagerProvider;
    this.itemDecorationProvider = itemDecorationProvider;
  }

  // Static entry point a Dagger component uses to build this injector; it forwards its sixteen
  // arguments to the constructor in the same order.
  public static MembersInjector<CheckoutPaymentMethodFragment> create(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<AnalyticsProvider> analyticsProvider,
      Provider<SchedulersFacade> schedulersFacadeProvider,
      Provider<EpoxyModelPreloader<EpoxyBaseModel, ViewMetadata, GlidePreloadRequestHolder>> epoxyModelPreloaderProvider,
      Provider<ViewModelProvider.Factory> baseViewModelFactoryProvider,
      Provider<UserProfileProvider> userProfileProviderProvider,
      Provider<StoreConfigProvider> storeConfigProvider,
      Provider<RemoteConfigProvider> remoteConfigProvider,
      Provider<FusedLocationProviderClient> fusedLocationProviderClientProvider,
      Provider<SettingsClient> settingsClientProvider,
      Provider<LocationSettingsRequest> locationSettingsRequestProvider,
      Provider<ViewModelProviderFactory> viewModelProviderFactoryProvider,
      Provider<PaymentMethodController> paymentMethodControllerProvider,
      Provider<LinearLayoutManager> layoutManagerProvider,
      Provider<DividerItemDecoration> itemDecorationProvider) {
    return new CheckoutPaymentMethodFragment_MembersInjector(childFragmentInjectorProvider, firebaseAnalyticsProvider, analyticsProvider, schedulersFacadeProvider, epoxyModelPreloaderProvider, baseViewModelFactoryProvider, userProfileProviderProvider, storeConfigProvider, remoteConfigProvider, fusedLocationProviderClientProvider, settingsClientProvider, locationSettingsRequestProvider, viewModelProviderFactoryProvider, paymentMethodControllerProvider, layoutManagerProvider, itemDecorationProvider);
  }

  // Writes every dependency into the given fragment. Neither instance nor the resolved values are
  // checked for null here, so whatever a provider returns is stored as is.
  @Override
  public void injectMembers(CheckoutPaymentMethodFragment instance) {
    // Inherited fields are set first, so the base-class state is already filled when the
    // fragment's own fields are written.
    BaseFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    BaseFragment_MembersInjector.injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
    BaseFragment_MembersInjector.injectAnalyticsProvider(instance, analyticsProvider.get());
    BaseFragment_MembersInjector.injectSchedulersFacade(instance, schedulersFacadeProvider.get());
    BaseFragment_MembersInjector.injectEpoxyModelPreloader(instance, epoxyModelPreloaderProvider.get());
    BaseFragment_MembersInjector.injectMViewModelFactory(instance, baseViewModelFactoryProvider.get());
    BaseFragment_MembersInjector.injectMUserProfileProvider(instance, userProfileProviderProvider.get());
    BaseFragment_MembersInjector.injectStoreConfigProvider(instance, storeConfigProvider.get());
    BaseFragment_MembersInjector.injectRemoteConfigProvider(instance, remoteConfigProvider.get());
    BaseFragment_MembersInjector.injectFusedLocationProviderClient(instance, fusedLocationProviderClientProvider.get());
    BaseFragment_MembersInjector.injectSettingsClient(instance, settingsClientProvider.get());
    BaseFragment_MembersInjector.injectLocationSettingsRequest(instance, locationSettingsRequestProvider.get());
    // From here on the targets are fields of CheckoutPaymentMethodFragment itself, set through the
    // static methods of this class.
    injectViewModelProviderFactory(instance, viewModelProviderFactoryProvider.get());
    injectMController(instance, paymentMethodControllerProvider.get());
    // Passes the provider object instead of calling get(), which is why the target field has the
    // type Provider<LinearLayoutManager>.
    injectMLayoutManagerProvider(instance, layoutManagerProvider);
    injectMItemDecoration(instance, itemDecorationProvider.get());
  }

  // Assigns the field directly, so that field cannot be private. The annotation records the fully
  // qualified field this method writes. It can also be called on its own, for example in a test,
  // to set just this field.
  @InjectedFieldSignature("tech.valteno.tops.payment.method.fragment.checkout.CheckoutPaymentMethodFragment.viewModelProviderFactory")
  public static void injectViewModelProviderFactory(CheckoutPaymentMethodFragment instance,
      ViewModelProviderFactory viewModelProviderFactory) {
    instance.viewModelProviderFactory = viewModelProviderFactory;
  }

  // A direct field write like the one above. A later injectMembers call replaces the controller
  // with whatever the provider returns at that time.
  @InjectedFieldSignature("tech.valteno.tops.payment.method.fragment.checkout.CheckoutPaymentMethodFragment.mController")
  public static void injectMController(CheckoutPaymentMethodFragment instance,
      PaymentMethodController mController) {
    instance.mController = mController;
  }

  // Stores the provider itself; each later get() on it is answered by the binding behind it, not
  // by this class.
  @InjectedFieldSignature("tech.valteno.tops.payment.method.fragment.checkout.CheckoutPaymentMethodFragment.mLayoutManagerProvider")
  public static void injectMLayoutManagerProvider(CheckoutPaymentMethodFragment instance,
      Provider<LinearLayoutManager> mLayoutManagerProvider) {
    instance.mLayoutManagerProvider = mLayoutManagerProvider;
  }

  // Sets the divider decoration that injectMembers resolved once for this injection.
  @InjectedFieldSignature("tech.valteno.tops.payment.method.fragment.checkout.CheckoutPaymentMethodFragment.mItemDecoration")
  public static void injectMItemDecoration(CheckoutPaymentMethodFragment instance,
      DividerItemDecoration mItemDecoration) {
    instance.mItemDecoration = mItemDecoration;
  }
}
