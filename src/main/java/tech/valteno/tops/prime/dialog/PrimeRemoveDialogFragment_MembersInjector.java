/*
 * Fills the injected fields of a PrimeRemoveDialogFragment that already exists, rather than
 * constructing one. injectMembers takes one value from each of five providers: three are written
 * through BaseDialogFragment_MembersInjector, and the view-model factory and store config provider
 * through the two static helpers below. PrimeRemoveDialogFragment_Factory calls the same helpers
 * after constructing a fragment, so both paths set these fields identically.
 */
package tech.valteno.tops.prime.dialog;

import androidx.lifecycle.ViewModelProvider;

import com.airbnb.epoxy.GlidePreloadRequestHolder;
import com.airbnb.epoxy.preload.EpoxyModelPreloader;
import com.airbnb.epoxy.preload.ViewMetadata;
import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import tech.valteno.tops.base.BaseDialogFragment_MembersInjector;
import tech.valteno.tops.base.SchedulersFacade;
import tech.valteno.tops.base.epoxy.EpoxyBaseModel;
import tech.valteno.tops.base.provider.StoreConfigProvider;

@DaggerGenerated
@QualifierMetadata
public final class PrimeRemoveDialogFragment_MembersInjector implements MembersInjector<PrimeRemoveDialogFragment> {
  private final Provider<SchedulersFacade> schedulersFacadeProvider;

  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private final Provider<EpoxyModelPreloader<EpoxyBaseModel, ViewMetadata, GlidePreloadRequestHolder>> epoxyModelPreloaderProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  /**
   * Holds the source of the StoreConfigProvider written by injectStoreConfigProvider; it is asked
   * for a value on every injectMembers call.
   */
  private final Provider<StoreConfigProvider> storeConfigProviderProvider;

  public PrimeRemoveDialogFragment_MembersInjector(
      Provider<SchedulersFacade> schedulersFacadeProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<EpoxyModelPreloader<EpoxyBaseModel, ViewMetadata, GlidePreloadRequestHolder>> epoxyModelPreloaderProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<StoreConfigProvider> storeConfigProviderProvider) {
    this.schedulersFacadeProvider = schedulersFacadeProvider;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.epoxyModelPreloaderProvider = epoxyModelPreloaderProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.storeConfigProviderProvider = storeConfigProviderProvider;
  }

  /**
   * Returns the injector as the MembersInjector interface, so callers depend only on
   * injectMembers.
   */
  public static MembersInjector<PrimeRemoveDialogFragment> create(
      Provider<SchedulersFacade> schedulersFacadeProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<EpoxyModelPreloader<EpoxyBaseModel, ViewMetadata, GlidePreloadRequestHolder>> epoxyModelPreloaderProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<StoreConfigProvider> storeConfigProviderProvider) {
    return new PrimeRemoveDialogFragment_MembersInjector(schedulersFacadeProvider, firebaseAnalyticsProvider, epoxyModelPreloaderProvider, viewModelFactoryProvider, storeConfigProviderProvider);
  }

  @Override
  public void injectMembers(PrimeRemoveDialogFragment instance) {
    // Base-class fields come first, then the two fields declared on this fragment; a second call
    // overwrites all five with fresh provider results.
    BaseDialogFragment_MembersInjector.injectSchedulersFacade(instance, schedulersFacadeProvider.get());
    BaseDialogFragment_MembersInjector.injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
    BaseDialogFragment_MembersInjector.injectEpoxyModelPreloader(instance, epoxyModelPreloaderProvider.get());
    injectMViewModelFactory(instance, viewModelFactoryProvider.get());
    injectStoreConfigProvider(instance, storeConfigProviderProvider.get());
  }

  /**
   * Assigns mViewModelFactory directly, so that field must be accessible from this package; a null
   * argument is stored as given.
   */
  @InjectedFieldSignature("tech.valteno.tops.prime.dialog.PrimeRemoveDialogFragment.mViewModelFactory")
  public static void injectMViewModelFactory(PrimeRemoveDialogFragment instance,
      ViewModelProvider.Factory mViewModelFactory) {
    instance.mViewModelFactory = mViewModelFactory;
  }

  /**
   * Assigns storeConfigProvider directly, with the same access requirement as the view-model field
   * above; the annotation records which field of PrimeRemoveDialogFragment this helper fills.
   */
  @InjectedFieldSignature("tech.valteno.tops.prime.dialog.PrimeRemoveDialogFragment.storeConfigProvider")
  public static void injectStoreConfigProvider(PrimeRemoveDialogFragment instance,
      StoreConfigProvider storeConfigProvider) {
    instance.storeConfigProvider = storeConfigProvider;
  }
}
