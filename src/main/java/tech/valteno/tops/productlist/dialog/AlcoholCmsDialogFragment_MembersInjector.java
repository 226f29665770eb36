/*
 * Fills the injected fields of an AlcoholCmsDialogFragment that already exists. injectMembers
 * resolves six providers in a fixed order. The first three values go to fields declared on the
 * base dialog fragment through BaseDialogFragment_MembersInjector. The last three are written by
 * the static setters in this class. The fields are assigned directly, so the fragment's target
 * fields must be reachable from this package.
 */
package tech.valteno.tops.productlist.dialog;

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
import tech.valteno.tops.di.factory.assisted.SavedStateViewModelFactory;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AlcoholCmsDialogFragment_MembersInjector implements MembersInjector<AlcoholCmsDialogFragment> {
  // Each field holds a Provider, not a value, so every injectMembers call resolves new values for
  // the fragment being injected.
  private final Provider<SchedulersFacade> schedulersFacadeProvider;

  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private final Provider<EpoxyModelPreloader<EpoxyBaseModel, ViewMetadata, GlidePreloadRequestHolder>> epoxyModelPreloaderProvider;

  private final Provider<SavedStateViewModelFactory> mSavedStateViewModelFactoryProvider;

  private final Provider<ViewModelProvider.Factory> mViewModelFactoryProvider;

  private final Provider<StoreConfigProvider> storeConfigProvider;

  public AlcoholCmsDialogFragment_MembersInjector(
      Provider<SchedulersFacade> schedulersFacadeProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<EpoxyModelPreloader<EpoxyBaseModel, ViewMetadata, GlidePreloadRequestHolder>> epoxyModelPreloaderProvider,
      Provider<SavedStateViewModelFactory> mSavedStateViewModelFactoryProvider,
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider,
      Provider<StoreConfigProvider> storeConfigProvider) {
    this.schedulersFacadeProvider = schedulersFacadeProvider;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.epoxyModelPreloaderProvider = epoxyModelPreloaderProvider;
    this.mSavedStateViewModelFactoryProvider = mSavedStateViewModelFactoryProvider;
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
    this.storeConfigProvider = storeConfigProvider;
  }

  public static MembersInjector<AlcoholCmsDialogFragment> create(
      Provider<SchedulersFacade> schedulersFacadeProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<EpoxyModelPreloader<EpoxyBaseModel, ViewMetadata, GlidePreloadRequestHolder>> epoxyModelPreloaderProvider,
      Provider<SavedStateViewModelFactory> mSavedStateViewModelFactoryProvider,
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider,
      Provider<StoreConfigProvider> storeConfigProvider) {
    return new AlcoholCmsDialogFragment_MembersInjector(schedulersFacadeProvider, firebaseAnalyticsProvider, epoxyModelPreloaderProvider, mSavedStateViewModelFactoryProvider, mViewModelFactoryProvider, storeConfigProvider);
  }

  @Override
  public void injectMembers(AlcoholCmsDialogFragment instance) {
    // Fields declared on the base class are filled before the fields of this class. Three
    // base-class setters are reused instead of being written again.
    BaseDialogFragment_MembersInjector.injectSchedulersFacade(instance, schedulersFacadeProvider.get());
    BaseDialogFragment_MembersInjector.injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
    BaseDialogFragment_MembersInjector.injectEpoxyModelPreloader(instance, epoxyModelPreloaderProvider.get());
    // These three assignments cover the fields that only this fragment declares: the saved-state
    // view model factory, the plain view model factory and the store config.
    injectMSavedStateViewModelFactory(instance, mSavedStateViewModelFactoryProvider.get());
    injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
    injectStoreConfigProvider(instance, storeConfigProvider.get());
  }

  // The annotation names the exact field that is written. Each setter is static and takes a value
  // that is already resolved, so other code can call it directly without holding a provider.
  @InjectedFieldSignature("tech.valteno.tops.productlist.dialog.AlcoholCmsDialogFragment.mSavedStateViewModelFactory")
  public static void injectMSavedStateViewModelFactory(AlcoholCmsDialogFragment instance,
      SavedStateViewModelFactory mSavedStateViewModelFactory) {
    instance.mSavedStateViewModelFactory = mSavedStateViewModelFactory;
  }

  @InjectedFieldSignature("tech.valteno.tops.productlist.dialog.AlcoholCmsDialogFragment.mViewModelFactory")
  public static void injectMViewModelFactory(AlcoholCmsDialogFragment instance,
      ViewModelProvider.Factory mViewModelFactory) {
    instance.mViewModelFactory = mViewModelFactory;
  }

  @InjectedFieldSignature("tech.valteno.tops.productlist.dialog.AlcoholCmsDialogFragment.storeConfigProvider")
  public static void injectStoreConfigProvider(AlcoholCmsDialogFragment instance,
      StoreConfigProvider storeConfigProvider) {
    instance.storeConfigProvider = storeConfigProvider;
  }
}
