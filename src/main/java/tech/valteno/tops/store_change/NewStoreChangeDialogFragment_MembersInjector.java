/*
 * Fills the injectable fields of a NewStoreChangeDialogFragment that already exists. injectMembers
 * first sets three fields declared by the base dialog fragment, through
 * BaseDialogFragment_MembersInjector. It then sets the four fields of this fragment through the
 * static inject methods below, and each of those methods is a plain field assignment. Every
 * dependency is resolved during injection except the layout manager. For that one, the Provider
 * itself is stored, so the fragment can ask it for a LinearLayoutManager when it needs one.
 */
package tech.valteno.tops.store_change;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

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
import tech.valteno.tops.base.decoration.DividerItemDecoration;
import tech.valteno.tops.base.epoxy.EpoxyBaseModel;
import tech.valteno.tops.store_change.controller.StoreChangeController;

/**
 * The QualifierMetadata is empty because none of the injected fields carries a qualifier.
 */
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NewStoreChangeDialogFragment_MembersInjector implements MembersInjector<NewStoreChangeDialogFragment> {
  private final Provider<SchedulersFacade> schedulersFacadeProvider;

  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private final Provider<EpoxyModelPreloader<EpoxyBaseModel, ViewMetadata, GlidePreloadRequestHolder>> epoxyModelPreloaderProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<StoreChangeController> controllerProvider;

  // Unlike the other providers, injectMembers never calls get on this one. It hands the Provider
  // object itself to the fragment.
  private final Provider<LinearLayoutManager> provideLayoutManagerProvider;

  private final Provider<DividerItemDecoration> itemDecorationProvider;

  public NewStoreChangeDialogFragment_MembersInjector(
      Provider<SchedulersFacade> schedulersFacadeProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<EpoxyModelPreloader<EpoxyBaseModel, ViewMetadata, GlidePreloadRequestHolder>> epoxyModelPreloaderProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<StoreChangeController> controllerProvider,
      Provider<LinearLayoutManager> provideLayoutManagerProvider,
      Provider<DividerItemDecoration> itemDecorationProvider) {
    this.schedulersFacadeProvider = schedulersFacadeProvider;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.epoxyModelPreloaderProvider = epoxyModelPreloaderProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.controllerProvider = controllerProvider;
    this.provideLayoutManagerProvider = provideLayoutManagerProvider;
    this.itemDecorationProvider = itemDecorationProvider;
  }

  public static MembersInjector<NewStoreChangeDialogFragment> create(
      Provider<SchedulersFacade> schedulersFacadeProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<EpoxyModelPreloader<EpoxyBaseModel, ViewMetadata, GlidePreloadRequestHolder>> epoxyModelPreloaderProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<StoreChangeController> controllerProvider,
      Provider<LinearLayoutManager> provideLayoutManagerProvider,
      Provider<DividerItemDecoration> itemDecorationProvider) {
    return new NewStoreChangeDialogFragment_MembersInjector(schedulersFacadeProvider, firebaseAnalyticsProvider, epoxyModelPreloaderProvider, viewModelFactoryProvider, controllerProvider, provideLayoutManagerProvider, itemDecorationProvider);
  }

  // Base-class fields are assigned before this fragment's own fields. A second call to
  // injectMembers queries every provider again and overwrites all seven fields.
  @Override
  public void injectMembers(NewStoreChangeDialogFragment instance) {
    BaseDialogFragment_MembersInjector.injectSchedulersFacade(instance, schedulersFacadeProvider.get());
    BaseDialogFragment_MembersInjector.injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
    BaseDialogFragment_MembersInjector.injectEpoxyModelPreloader(instance, epoxyModelPreloaderProvider.get());
    injectMViewModelFactory(instance, viewModelFactoryProvider.get());
    injectMController(instance, controllerProvider.get());
    // Passes the provider rather than a resolved value. No LinearLayoutManager is created at
    // injection time.
    injectMLayoutManagerProvider(instance, provideLayoutManagerProvider);
    injectMItemDecoration(instance, itemDecorationProvider.get());
  }

  // The annotation records which field this method writes. The direct assignment needs that field
  // to be visible from this package, so it cannot be private.
  @InjectedFieldSignature("tech.valteno.tops.store_change.NewStoreChangeDialogFragment.mViewModelFactory")
  public static void injectMViewModelFactory(NewStoreChangeDialogFragment instance,
      ViewModelProvider.Factory mViewModelFactory) {
    instance.mViewModelFactory = mViewModelFactory;
  }

  @InjectedFieldSignature("tech.valteno.tops.store_change.NewStoreChangeDialogFragment.mController")
  public static void injectMController(NewStoreChangeDialogFragment instance,
      StoreChangeController mController) {
    instance.mController = mController;
  }

  // Stores a Provider, not a layout manager. Each later get on it yields whatever the bound
  // provider returns, which may be a new LinearLayoutManager each time.
  @InjectedFieldSignature("tech.valteno.tops.store_change.NewStoreChangeDialogFragment.mLayoutManagerProvider")
  public static void injectMLayoutManagerProvider(NewStoreChangeDialogFragment instance,
      Provider<LinearLayoutManager> mLayoutManagerProvider) {
    instance.mLayoutManagerProvider = mLayoutManagerProvider;
  }

  @InjectedFieldSignature("tech.valteno.tops.store_change.NewStoreChangeDialogFragment.mItemDecoration")
  public static void injectMItemDecoration(NewStoreChangeDialogFragment instance,
      DividerItemDecoration mItemDecoration) {
    instance.mItemDecoration = mItemDecoration;
  }
}
