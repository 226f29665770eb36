/*
 * Builds a PrimeTurnOffRenewalDialogFragment and fills its injected fields in one step. get()
 * creates the fragment with its no-argument constructor. It then asks each of the five held
 * providers for a value and writes it into the fragment. The three fields declared on the dialog
 * base class go in through BaseDialogFragment_MembersInjector, and the view model factory and
 * preference provider go in through the fragment's own injector. The sequence matches
 * PrimeTurnOffRenewalDialogFragment_MembersInjector.injectMembers, so both must change together
 * when the fragment's injected fields change.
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
import tech.valteno.tops.base.provider.PreferenceProvider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PrimeTurnOffRenewalDialogFragment_Factory implements Factory<PrimeTurnOffRenewalDialogFragment> {
  // Holds a provider rather than a value, so every get() call fetches its own value at that
  // moment; whether that value is a shared or a fresh object is decided by the binding behind the
  // provider.
  private final Provider<SchedulersFacade> schedulersFacadeProvider;

  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private final Provider<EpoxyModelPreloader<EpoxyBaseModel, ViewMetadata, GlidePreloadRequestHolder>> epoxyModelPreloaderProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<PreferenceProvider> preferenceProviderProvider;

  public PrimeTurnOffRenewalDialogFragment_Factory(
      Provider<SchedulersFacade> schedulersFacadeProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<EpoxyModelPreloader<EpoxyBaseModel, ViewMetadata, GlidePreloadRequestHolder>> epoxyModelPreloaderProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<PreferenceProvider> preferenceProviderProvider) {
    this.schedulersFacadeProvider = schedulersFacadeProvider;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.epoxyModelPreloaderProvider = epoxyModelPreloaderProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.preferenceProviderProvider = preferenceProviderProvider;
  }

  @Override
  public PrimeTurnOffRenewalDialogFragment get() {
    // The fragment exists before any field is set, so its constructor cannot rely on injected
    // fields.
    PrimeTurnOffRenewalDialogFragment instance = newInstance();
    // Base-class fields are written before the subclass's own, the same order the members injector
    // uses.
    BaseDialogFragment_MembersInjector.injectSchedulersFacade(instance, schedulersFacadeProvider.get());
    BaseDialogFragment_MembersInjector.injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
    BaseDialogFragment_MembersInjector.injectEpoxyModelPreloader(instance, epoxyModelPreloaderProvider.get());
    PrimeTurnOffRenewalDialogFragment_MembersInjector.injectMViewModelFactory(instance, viewModelFactoryProvider.get());
    PrimeTurnOffRenewalDialogFragment_MembersInjector.injectPreferenceProvider(instance, preferenceProviderProvider.get());
    return instance;
  }

  // Static entry point that takes the providers in the same positional order as the constructor;
  // it stores them and calls none of them.
  public static PrimeTurnOffRenewalDialogFragment_Factory create(
      Provider<SchedulersFacade> schedulersFacadeProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<EpoxyModelPreloader<EpoxyBaseModel, ViewMetadata, GlidePreloadRequestHolder>> epoxyModelPreloaderProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<PreferenceProvider> preferenceProviderProvider) {
    return new PrimeTurnOffRenewalDialogFragment_Factory(schedulersFacadeProvider, firebaseAnalyticsProvider, epoxyModelPreloaderProvider, viewModelFactoryProvider, preferenceProviderProvider);
  }

  public static PrimeTurnOffRenewalDialogFragment newInstance() {
    return new PrimeTurnOffRenewalDialogFragment();
  }
}
