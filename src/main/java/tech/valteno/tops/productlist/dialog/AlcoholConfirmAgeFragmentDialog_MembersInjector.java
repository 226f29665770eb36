/*
 * Fills the injected fields of an AlcoholConfirmAgeFragmentDialog that already exists.
 * injectMembers resolves five providers in a fixed order. The first three values go to base dialog
 * fragment fields through BaseDialogFragment_MembersInjector. The view model factory and the store
 * config are then written by the static setters in this class. The fields are assigned directly,
 * so they must be reachable from this package.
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

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AlcoholConfirmAgeFragmentDialog_MembersInjector implements MembersInjector<AlcoholConfirmAgeFragmentDialog> {
  // These fields keep the providers themselves, so values are resolved fresh each time
  // injectMembers runs.
  private final Provider<SchedulersFacade> schedulersFacadeProvider;

  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private final Provider<EpoxyModelPreloader<EpoxyBaseModel, ViewMetadata, GlidePreloadRequestHolder>> epoxyModelPreloaderProvider;

  private final Provider<ViewModelProvider.Factory> mViewModelFactoryProvider;

  private final Provider<StoreConfigProvider> storeConfigProvider;

  public AlcoholConfirmAgeFragmentDialog_MembersInjector(
      Provider<SchedulersFacade> schedulersFacadeProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<EpoxyModelPreloader<EpoxyBaseModel, ViewMetadata, GlidePreloadRequestHolder>> epoxyModelPreloaderProvider,
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider,
      Provider<StoreConfigProvider> storeConfigProvider) {
    this.schedulersFacadeProvider = schedulersFacadeProvider;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.epoxyModelPreloaderProvider = epoxyModelPreloaderProvider;
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
    this.storeConfigProvider = storeConfigProvider;
  }

  public static MembersInjector<AlcoholConfirmAgeFragmentDialog> create(
      Provider<SchedulersFacade> schedulersFacadeProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<EpoxyModelPreloader<EpoxyBaseModel, ViewMetadata, GlidePreloadRequestHolder>> epoxyModelPreloaderProvider,
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider,
      Provider<StoreConfigProvider> storeConfigProvider) {
    return new AlcoholConfirmAgeFragmentDialog_MembersInjector(schedulersFacadeProvider, firebaseAnalyticsProvider, epoxyModelPreloaderProvider, mViewModelFactoryProvider, storeConfigProvider);
  }

  @Override
  public void injectMembers(AlcoholConfirmAgeFragmentDialog instance) {
    // Fields of the base class are filled first, then the two fields that only this dialog
    // declares.
    BaseDialogFragment_MembersInjector.injectSchedulersFacade(instance, schedulersFacadeProvider.get());
    BaseDialogFragment_MembersInjector.injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
    BaseDialogFragment_MembersInjector.injectEpoxyModelPreloader(instance, epoxyModelPreloaderProvider.get());
    injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
    injectStoreConfigProvider(instance, storeConfigProvider.get());
  }

  // The annotation names the exact field that is written. The setter is static and takes a value
  // that is already resolved, so it can be called without a provider.
  @InjectedFieldSignature("tech.valteno.tops.productlist.dialog.AlcoholConfirmAgeFragmentDialog.mViewModelFactory")
  public static void injectMViewModelFactory(AlcoholConfirmAgeFragmentDialog instance,
      ViewModelProvider.Factory mViewModelFactory) {
    instance.mViewModelFactory = mViewModelFactory;
  }

  @InjectedFieldSignature("tech.valteno.tops.productlist.dialog.AlcoholConfirmAgeFragmentDialog.storeConfigProvider")
  public static void injectStoreConfigProvider(AlcoholConfirmAgeFragmentDialog instance,
      StoreConfigProvider storeConfigProvider) {
    instance.storeConfigProvider = storeConfigProvider;
  }
}
