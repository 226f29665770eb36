/*
 * Fills the injectable fields of an AddressBookFragment from fifteen providers kept from
 * construction onward. injectMembers first sets the same twelve base-fragment members as the
 * credit-card injector. It then sets three of the address book's own: a saved-state view-model
 * factory, the list controller and a layout-manager source. The first fourteen members each get a
 * value fetched with get() at injection time. The layout manager is handed over as the provider
 * itself, so the fragment decides when, and how often, to obtain one.
 */
package tech.valteno.tops.checkout.section.address_book;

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
import tech.valteno.tops.checkout.section.address_book.controller.AddressBookController;
import tech.valteno.tops.di.factory.assisted.SavedStateViewModelFactory;

/**
 * Holds only final providers, so one injector can fill many fragments and nothing carries over
 * between calls.
 */
@QualifierMetadata
@DaggerGenerated
public final class AddressBookFragment_MembersInjector implements MembersInjector<AddressBookFragment> {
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
   * This is separate from viewModelFactoryProvider above. It yields a SavedStateViewModelFactory
   * for the subclass field, while the plain factory goes to the base fragment.
   */
  private final Provider<SavedStateViewModelFactory> savedStateViewModelFactoryProvider;

  private final Provider<AddressBookController> addressBookControllerProvider;

  /**
   * get() is never called on this provider inside this class; it is passed on unchanged to the
   * fragment.
   */
  private final Provider<LinearLayoutManager> layoutManagerProvider;

  /**
   * Stores the fifteen providers with no null checks. A null provider makes injectMembers throw
   * when it calls get(), except layoutManagerProvider, which would simply be stored in the
   * fragment as null.
   */
  public AddressBookFragment_MembersInjector(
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
      Provider<SavedStateViewModelFactory> savedStateViewModelFactoryProvider,
      Provider<AddressBookController> addressBookControllerProvider,
      Provider<LinearLayoutManager> layoutManagerProvider) {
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
    this.savedStateViewModelFactoryProvider = savedStateViewModelFactoryProvider;
    this.addressBookControllerProvider = addressBookControllerProvider;
    this.layoutManagerProvider = layoutManagerProvider;
  }

  /**
   * Forwards to the constructor in the same parameter order, so callers need no existing instance
   * to build an injector.
   */
  public static MembersInjector<AddressBookFragment> create(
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
      Provider<SavedStateViewModelFactory> savedStateViewModelFactoryProvider,
      Provider<AddressBookController> addressBookControllerProvider,
      Provider<LinearLayoutManager> layoutManagerProvider) {
    return new AddressBookFragment_MembersInjector(childFragmentInjectorProvider, firebaseAnalyticsProvider, analyticsProvider, schedulersFacadeProvider, epoxyModelPreloaderProvider, viewModelFactoryProvider, userProfileProvider, storeConfigProvider, remoteConfigProvider, fusedLocationProviderClientProvider, settingsClientProvider, locationSettingsRequestProvider, savedStateViewModelFactoryProvider, addressBookControllerProvider, layoutManagerProvider);
  }

  /**
   * Runs the twelve base setters, then the three subclass setters, in a fixed order, with
   * supertype fields first as in JSR-330 field injection. A provider that throws stops the pass,
   * leaving the earlier fields set and the later ones untouched.
   */
  @Override
  public void injectMembers(AddressBookFragment instance) {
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
    // Subclass members start here. The saved-state factory and the controller are each resolved
    // once per injection through get().
    injectMSavedStateViewModelFactory(instance, savedStateViewModelFactoryProvider.get());
    injectMController(instance, addressBookControllerProvider.get());
    // Passes the provider rather than calling get(), so no LinearLayoutManager is built during
    // injection. Each later get() by the fragment asks the binding again, and whether that yields
    // a new manager depends on how the binding is scoped.
    injectMLayoutManagerProvider(instance, layoutManagerProvider);
  }

  /**
   * Each of these setters writes one field directly and replaces any earlier value. Being public
   * static, they can set a single field without an injector instance.
   */
  @InjectedFieldSignature("tech.valteno.tops.checkout.section.address_book.AddressBookFragment.mSavedStateViewModelFactory")
  public static void injectMSavedStateViewModelFactory(AddressBookFragment instance,
      SavedStateViewModelFactory mSavedStateViewModelFactory) {
    instance.mSavedStateViewModelFactory = mSavedStateViewModelFactory;
  }

  @InjectedFieldSignature("tech.valteno.tops.checkout.section.address_book.AddressBookFragment.mController")
  public static void injectMController(AddressBookFragment instance,
      AddressBookController mController) {
    instance.mController = mController;
  }

  /**
   * Takes a Provider rather than a LinearLayoutManager, matching the field's type, and stores a
   * null argument as is.
   */
  @InjectedFieldSignature("tech.valteno.tops.checkout.section.address_book.AddressBookFragment.mLayoutManagerProvider")
  public static void injectMLayoutManagerProvider(AddressBookFragment instance,
      Provider<LinearLayoutManager> mLayoutManagerProvider) {
    instance.mLayoutManagerProvider = mLayoutManagerProvider;
  }
}
