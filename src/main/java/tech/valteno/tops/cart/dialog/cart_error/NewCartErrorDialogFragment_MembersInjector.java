/*
 * Injects a NewCartErrorDialogFragment's fields from seven providers captured at construction.
 * injectMembers sets the three fields inherited from the base dialog fragment through
 * BaseDialogFragment_MembersInjector. It then sets the view model factory, controller, layout
 * manager provider and item decoration through this class's static methods. Those methods are
 * public, so code outside this class can call them, just as this class calls the base injector's.
 * Every value except the layout manager is pulled from its provider during the injection call. The
 * layout manager provider is stored whole for the fragment to query later.
 */
package tech.valteno.tops.cart.dialog.cart_error;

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
import tech.valteno.tops.cart.dialog.cart_error.controller.CartErrorController;
import tech.valteno.tops.di.factory.assisted.SavedStateViewModelFactory;

@QualifierMetadata
@DaggerGenerated
public final class NewCartErrorDialogFragment_MembersInjector implements MembersInjector<NewCartErrorDialogFragment> {
  private final Provider<SchedulersFacade> schedulersFacadeProvider;

  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private final Provider<EpoxyModelPreloader<EpoxyBaseModel, ViewMetadata, GlidePreloadRequestHolder>> epoxyModelPreloaderProvider;

  /**
   * Supplies a SavedStateViewModelFactory; this fragment receives that type rather than a
   * ViewModelProvider.Factory.
   */
  private final Provider<SavedStateViewModelFactory> savedStateViewModelFactoryProvider;

  /**
   * Each injection calls get() on this provider once, so whether fragments share a
   * CartErrorController depends on how that binding is scoped.
   */
  private final Provider<CartErrorController> controllerProvider;

  private final Provider<LinearLayoutManager> layoutManagerProvider;

  private final Provider<DividerItemDecoration> itemDecorationProvider;

  public NewCartErrorDialogFragment_MembersInjector(
      Provider<SchedulersFacade> schedulersFacadeProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<EpoxyModelPreloader<EpoxyBaseModel, ViewMetadata, GlidePreloadRequestHolder>> epoxyModelPreloaderProvider,
      Provider<SavedStateViewModelFactory> savedStateViewModelFactoryProvider,
      Provider<CartErrorController> controllerProvider,
      Provider<LinearLayoutManager> layoutManagerProvider,
      Provider<DividerItemDecoration> itemDecorationProvider) {
    this.schedulersFacadeProvider = schedulersFacadeProvider;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.epoxyModelPreloaderProvider = epoxyModelPreloaderProvider;
    this.savedStateViewModelFactoryProvider = savedStateViewModelFactoryProvider;
    this.controllerProvider = controllerProvider;
    this.layoutManagerProvider = layoutManagerProvider;
    this.itemDecorationProvider = itemDecorationProvider;
  }

  /**
   * Wraps the constructor so callers building the object graph obtain the injector typed as a
   * MembersInjector.
   */
  public static MembersInjector<NewCartErrorDialogFragment> create(
      Provider<SchedulersFacade> schedulersFacadeProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<EpoxyModelPreloader<EpoxyBaseModel, ViewMetadata, GlidePreloadRequestHolder>> epoxyModelPreloaderProvider,
      Provider<SavedStateViewModelFactory> savedStateViewModelFactoryProvider,
      Provider<CartErrorController> controllerProvider,
      Provider<LinearLayoutManager> layoutManagerProvider,
      Provider<DividerItemDecoration> itemDecorationProvider) {
    return new NewCartErrorDialogFragment_MembersInjector(schedulersFacadeProvider, firebaseAnalyticsProvider, epoxyModelPreloaderProvider, savedStateViewModelFactoryProvider, controllerProvider, layoutManagerProvider, itemDecorationProvider);
  }

  /**
   * Runs in a fixed order: base fields, then view model factory, controller, layout manager
   * provider and decoration. If any get() throws, the fields after it stay unset.
   */
  @Override
  public void injectMembers(NewCartErrorDialogFragment instance) {
    BaseDialogFragment_MembersInjector.injectSchedulersFacade(instance, schedulersFacadeProvider.get());
    BaseDialogFragment_MembersInjector.injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
    BaseDialogFragment_MembersInjector.injectEpoxyModelPreloader(instance, epoxyModelPreloaderProvider.get());
    injectMSavedStateViewModelFactory(instance, savedStateViewModelFactoryProvider.get());
    injectMController(instance, controllerProvider.get());
    // The only step that passes a provider instead of a resolved value, which defers creating the
    // LinearLayoutManager until the fragment requests it.
    injectMLayoutManagerProvider(instance, layoutManagerProvider);
    injectMItemDecoration(instance, itemDecorationProvider.get());
  }

  @InjectedFieldSignature("tech.valteno.tops.cart.dialog.cart_error.NewCartErrorDialogFragment.mSavedStateViewModelFactory")
  public static void injectMSavedStateViewModelFactory(NewCartErrorDialogFragment instance,
      SavedStateViewModelFactory mSavedStateViewModelFactory) {
    instance.mSavedStateViewModelFactory = mSavedStateViewModelFactory;
  }

  @InjectedFieldSignature("tech.valteno.tops.cart.dialog.cart_error.NewCartErrorDialogFragment.mController")
  public static void injectMController(NewCartErrorDialogFragment instance,
      CartErrorController mController) {
    instance.mController = mController;
  }

  /**
   * The field receives the Provider object itself, so each later get() on it asks the binding
   * again.
   */
  @InjectedFieldSignature("tech.valteno.tops.cart.dialog.cart_error.NewCartErrorDialogFragment.mLayoutManagerProvider")
  public static void injectMLayoutManagerProvider(NewCartErrorDialogFragment instance,
      Provider<LinearLayoutManager> mLayoutManagerProvider) {
    instance.mLayoutManagerProvider = mLayoutManagerProvider;
  }

  /**
   * Can be called on its own to set only the decoration field, as injectMembers does for its last
   * step.
   */
  @InjectedFieldSignature("tech.valteno.tops.cart.dialog.cart_error.NewCartErrorDialogFragment.mItemDecoration")
  public static void injectMItemDecoration(NewCartErrorDialogFragment instance,
      DividerItemDecoration mItemDecoration) {
    instance.mItemDecoration = mItemDecoration;
  }
}
