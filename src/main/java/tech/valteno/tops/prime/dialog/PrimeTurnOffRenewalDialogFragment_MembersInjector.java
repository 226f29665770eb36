/*
 * Writes the injected fields of a PrimeTurnOffRenewalDialogFragment into an instance that already
 * exists. injectMembers pulls one value from each of the five providers and assigns them in a
 * fixed order. The schedulers facade, analytics and epoxy preloader go into the dialog base class
 * through BaseDialogFragment_MembersInjector. The view model factory and preference provider go in
 * through the two static setters here. Those setters are public and static, so
 * PrimeTurnOffRenewalDialogFragment_Factory reuses them after constructing its own instance.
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
import tech.valteno.tops.base.provider.PreferenceProvider;

@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PrimeTurnOffRenewalDialogFragment_MembersInjector implements MembersInjector<PrimeTurnOffRenewalDialogFragment> {
  private final Provider<SchedulersFacade> schedulersFacadeProvider;

  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private final Provider<EpoxyModelPreloader<EpoxyBaseModel, ViewMetadata, GlidePreloadRequestHolder>> epoxyModelPreloaderProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<PreferenceProvider> preferenceProviderProvider;

  public PrimeTurnOffRenewalDialogFragment_MembersInjector(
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

  // Returns the MembersInjector interface, so callers see only injectMembers; the providers must
  // be passed in the constructor's order.
  public static MembersInjector<PrimeTurnOffRenewalDialogFragment> create(
      Provider<SchedulersFacade> schedulersFacadeProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<EpoxyModelPreloader<EpoxyBaseModel, ViewMetadata, GlidePreloadRequestHolder>> epoxyModelPreloaderProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<PreferenceProvider> preferenceProviderProvider) {
    return new PrimeTurnOffRenewalDialogFragment_MembersInjector(schedulersFacadeProvider, firebaseAnalyticsProvider, epoxyModelPreloaderProvider, viewModelFactoryProvider, preferenceProviderProvider);
  }

  @Override
  public void injectMembers(PrimeTurnOffRenewalDialogFragment instance) {
    BaseDialogFragment_MembersInjector.injectSchedulersFacade(instance, schedulersFacadeProvider.get());
    BaseDialogFragment_MembersInjector.injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
    BaseDialogFragment_MembersInjector.injectEpoxyModelPreloader(instance, epoxyModelPreloaderProvider.get());
    injectMViewModelFactory(instance, viewModelFactoryProvider.get());
    injectPreferenceProvider(instance, preferenceProviderProvider.get());
  }

  // Assigns the field directly, so mViewModelFactory must stay visible to this package; making it
  // private would stop this line from compiling.
  @InjectedFieldSignature("tech.valteno.tops.prime.dialog.PrimeTurnOffRenewalDialogFragment.mViewModelFactory")
  public static void injectMViewModelFactory(PrimeTurnOffRenewalDialogFragment instance,
      ViewModelProvider.Factory mViewModelFactory) {
    instance.mViewModelFactory = mViewModelFactory;
  }

  // Same direct write for preferenceProvider; no null check is made, so a null argument is stored
  // as is.
  @InjectedFieldSignature("tech.valteno.tops.prime.dialog.PrimeTurnOffRenewalDialogFragment.preferenceProvider")
  public static void injectPreferenceProvider(PrimeTurnOffRenewalDialogFragment instance,
      PreferenceProvider preferenceProvider) {
    instance.preferenceProvider = preferenceProvider;
  }
}
