/*
 * Fills the injectable fields of the reorder item update dialog fragment from a fixed set of
 * providers. injectMembers first hands three values to the base dialog fragment's injector. It
 * then sets the fragment's own view model factories, item decoration, layout manager provider and
 * controller through this class's static inject methods. Every provider except the layout manager
 * provider is resolved once per injection; that one is stored as it is. The static methods can
 * also set single fields without an injector instance.
 */
package tech.valteno.tops.order_detail.dialog;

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
import tech.valteno.tops.base.decoration.SpacesItemDecoration;
import tech.valteno.tops.base.epoxy.EpoxyBaseModel;
import tech.valteno.tops.di.factory.assisted.SavedStateViewModelFactory;
import tech.valteno.tops.order_detail.controller.ReorderItemUpdateDialogController;

@QualifierMetadata
@DaggerGenerated
public final class ReorderItemUpdateDialogFragment_MembersInjector implements MembersInjector<ReorderItemUpdateDialogFragment> {
  /**
   * There is one provider per injected dependency. Each is held for the life of the injector and
   * queried again each time injectMembers runs.
   */
  private final Provider<SchedulersFacade> schedulersFacadeProvider;

  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private final Provider<EpoxyModelPreloader<EpoxyBaseModel, ViewMetadata, GlidePreloadRequestHolder>> epoxyModelPreloaderProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<SavedStateViewModelFactory> savedStateViewModelFactoryProvider;

  private final Provider<SpacesItemDecoration> itemDecorationProvider;

  private final Provider<LinearLayoutManager> layoutManagerProvider;

  private final Provider<ReorderItemUpdateDialogController> controllerProvider;

  /**
   * The arguments must stay in this order; create passes them through unchanged.
   */
  public ReorderItemUpdateDialogFragment_MembersInjector(
      Provider<SchedulersFacade> schedulersFacadeProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<EpoxyModelPreloader<EpoxyBaseModel, ViewMetadata, GlidePreloadRequestHolder>> epoxyModelPreloaderProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<SavedStateViewModelFactory> savedStateViewModelFactoryProvider,
      Provider<SpacesItemDecoration> itemDecorationProvider,
      Provider<LinearLayoutManager> layoutManagerProvider,
      Provider<ReorderItemUpdateDialogController> controllerProvider) {
    this.schedulersFacadeProvider = schedulersFacadeProvider;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.epoxyModelPreloaderProvider = epoxyModelPreloaderProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.savedStateViewModelFactoryProvider = savedStateViewModelFactoryProvider;
    this.itemDecorationProvider = itemDecorationProvider;
    this.layoutManagerProvider = layoutManagerProvider;
    this.controllerProvider = controllerProvider;
  }

  /**
   * A static entry point equivalent to the constructor, returning the injector through the
   * MembersInjector interface.
   */
  public static MembersInjector<ReorderItemUpdateDialogFragment> create(
      Provider<SchedulersFacade> schedulersFacadeProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<EpoxyModelPreloader<EpoxyBaseModel, ViewMetadata, GlidePreloadRequestHolder>> epoxyModelPreloaderProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<SavedStateViewModelFactory> savedStateViewModelFactoryProvider,
      Provider<SpacesItemDecoration> itemDecorationProvider,
      Provider<LinearLayoutManager> layoutManagerProvider,
      Provider<ReorderItemUpdateDialogController> controllerProvider) {
    return new ReorderItemUpdateDialogFragment_MembersInjector(schedulersFacadeProvider, firebaseAnalyticsProvider, epoxyModelPreloaderProvider, viewModelFactoryProvider, savedStateViewModelFactoryProvider, itemDecorationProvider, layoutManagerProvider, controllerProvider);
  }

  /**
   * The base-class fields are set first, so by the time the fragment's own fields are set, the
   * scheduler facade, analytics and preloader are already in place. Every call asks each provider
   * again, so whether the same objects come back depends on how those providers are scoped.
   */
  @Override
  public void injectMembers(ReorderItemUpdateDialogFragment instance) {
    BaseDialogFragment_MembersInjector.injectSchedulersFacade(instance, schedulersFacadeProvider.get());
    BaseDialogFragment_MembersInjector.injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
    BaseDialogFragment_MembersInjector.injectEpoxyModelPreloader(instance, epoxyModelPreloaderProvider.get());
    injectMViewModelFactory(instance, viewModelFactoryProvider.get());
    injectMSavedStateViewModelFactory(instance, savedStateViewModelFactoryProvider.get());
    injectMItemDecoration(instance, itemDecorationProvider.get());
    // Passes the provider itself rather than a LinearLayoutManager, so the fragment gets a layout
    // manager by calling get() when it needs one, instead of receiving one fixed instance at
    // injection time.
    injectMLayoutManagerProvider(instance, layoutManagerProvider);
    injectMController(instance, controllerProvider.get());
  }

  /**
   * Writes the field named in the annotation directly, so that field must be accessible from this
   * package; the other inject methods below follow the same pattern.
   */
  @InjectedFieldSignature("tech.valteno.tops.order_detail.dialog.ReorderItemUpdateDialogFragment.mViewModelFactory")
  public static void injectMViewModelFactory(ReorderItemUpdateDialogFragment instance,
      ViewModelProvider.Factory mViewModelFactory) {
    instance.mViewModelFactory = mViewModelFactory;
  }

  @InjectedFieldSignature("tech.valteno.tops.order_detail.dialog.ReorderItemUpdateDialogFragment.mSavedStateViewModelFactory")
  public static void injectMSavedStateViewModelFactory(ReorderItemUpdateDialogFragment instance,
      SavedStateViewModelFactory mSavedStateViewModelFactory) {
    instance.mSavedStateViewModelFactory = mSavedStateViewModelFactory;
  }

  @InjectedFieldSignature("tech.valteno.tops.order_detail.dialog.ReorderItemUpdateDialogFragment.mItemDecoration")
  public static void injectMItemDecoration(ReorderItemUpdateDialogFragment instance,
      SpacesItemDecoration mItemDecoration) {
    instance.mItemDecoration = mItemDecoration;
  }

  @InjectedFieldSignature("tech.valteno.tops.order_detail.dialog.ReorderItemUpdateDialogFragment.mLayoutManagerProvider")
  public static void injectMLayoutManagerProvider(ReorderItemUpdateDialogFragment instance,
      Provider<LinearLayoutManager> mLayoutManagerProvider) {
    instance.mLayoutManagerProvider = mLayoutManagerProvider;
  }

  @InjectedFieldSignature("tech.valteno.tops.order_detail.dialog.ReorderItemUpdateDialogFragment.mController")
  public static void injectMController(ReorderItemUpdateDialogFragment instance,
      ReorderItemUpdateDialogController mController) {
    instance.mController = mController;
  }
}
