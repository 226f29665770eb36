/*
 * Creates PrimeRemoveDialogFragment instances with their dependencies filled in. The factory holds
 * five providers; get() builds an empty fragment through newInstance, then asks each provider for
 * a value and writes it in. The three base-dialog fields go through
 * BaseDialogFragment_MembersInjector, and the view-model factory and store config provider go
 * through PrimeRemoveDialogFragment_MembersInjector. A fragment from newInstance alone has none of
 * these fields set.
 */
package tech.valteno.tops.prime.dialog;

import androidx.lifecycle.ViewModelProvider;

import com.airbnb.epoxy.GlidePreloadRequestHolder;
import com.airbnb.epoxy.preload.EpoxyModelPreloader;
import com.airbnb.epoxy.preload.ViewMetadata;
import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import tech.valteno.tops.base.BaseDialogFragment_MembersInjector;
import tech.valteno.tops.base.SchedulersFacade;
import tech.valteno.tops.base.epoxy.EpoxyBaseModel;
import tech.valteno.tops.base.provider.StoreConfigProvider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class PrimeRemoveDialogFragment_Factory implements Factory<PrimeRemoveDialogFragment> {
  private final Provider<SchedulersFacade> schedulersFacadeProvider;

  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private final Provider<EpoxyModelPreloader<EpoxyBaseModel, ViewMetadata, GlidePreloadRequestHolder>> epoxyModelPreloaderProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  /**
   * Supplies the StoreConfigProvider that get() writes into the fragment's storeConfigProvider
   * field; of the two dialog factories here, only this one has it.
   */
  private final Provider<StoreConfigProvider> storeConfigProviderProvider;

  /**
   * Only stores the providers; none is called until get() runs.
   */
  public PrimeRemoveDialogFragment_Factory(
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

  public static PrimeRemoveDialogFragment_Factory create(
      Provider<SchedulersFacade> schedulersFacadeProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<EpoxyModelPreloader<EpoxyBaseModel, ViewMetadata, GlidePreloadRequestHolder>> epoxyModelPreloaderProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<StoreConfigProvider> storeConfigProviderProvider) {
    return new PrimeRemoveDialogFragment_Factory(schedulersFacadeProvider, firebaseAnalyticsProvider, epoxyModelPreloaderProvider, viewModelFactoryProvider, storeConfigProviderProvider);
  }

  /**
   * Uses the no-argument constructor and injects nothing; callers must fill the fields themselves.
   */
  public static PrimeRemoveDialogFragment newInstance() {
    return new PrimeRemoveDialogFragment();
  }

  @Override
  public PrimeRemoveDialogFragment get() {
    // The fragment has to exist before any field can be written; the base-class fields are set
    // first, then mViewModelFactory and storeConfigProvider, the same order the members injector
    // uses.
    PrimeRemoveDialogFragment instance = newInstance();
    BaseDialogFragment_MembersInjector.injectSchedulersFacade(instance, schedulersFacadeProvider.get());
    BaseDialogFragment_MembersInjector.injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
    BaseDialogFragment_MembersInjector.injectEpoxyModelPreloader(instance, epoxyModelPreloaderProvider.get());
    PrimeRemoveDialogFragment_MembersInjector.injectMViewModelFactory(instance, viewModelFactoryProvider.get());
    PrimeRemoveDialogFragment_MembersInjector.injectStoreConfigProvider(instance, storeConfigProviderProvider.get());
    return instance;
  }
}
