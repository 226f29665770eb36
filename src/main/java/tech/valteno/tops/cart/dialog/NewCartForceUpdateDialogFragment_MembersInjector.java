/*
 * Fills the injectable fields of an existing NewCartForceUpdateDialogFragment from seven Dagger
 * providers held since construction. injectMembers first passes three values to
 * BaseDialogFragment_MembersInjector for the fields the fragment inherits. It then writes four of
 * the fragment's own fields through the static inject methods below. Each of those methods is a
 * plain field assignment, so the target fields must be reachable from this package. All providers
 * except the layout manager one are resolved with get() during the call. That one is stored as a
 * provider, so the fragment decides when to ask for a LinearLayoutManager.
 */
package tech.valteno.tops.cart.dialog;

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

@QualifierMetadata
@DaggerGenerated
public final class NewCartForceUpdateDialogFragment_MembersInjector implements MembersInjector<NewCartForceUpdateDialogFragment> {
  /**
   * Each provider is kept for the life of this injector and queried again on every injectMembers
   * call, so one injector can serve many fragment instances.
   */
  private final Provider<SchedulersFacade> schedulersFacadeProvider;

  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private final Provider<EpoxyModelPreloader<EpoxyBaseModel, ViewMetadata, GlidePreloadRequestHolder>> epoxyModelPreloaderProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<DividerItemDecoration> itemDecorationProvider;

  /**
   * Unlike the other fields, this provider is passed on unresolved rather than asked for a value
   * here.
   */
  private final Provider<LinearLayoutManager> layoutManagerProvider;

  private final Provider<StoreChangeController> storeChangeControllerProvider;

  public NewCartForceUpdateDialogFragment_MembersInjector(
      Provider<SchedulersFacade> schedulersFacadeProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<EpoxyModelPreloader<EpoxyBaseModel, ViewMetadata, GlidePreloadRequestHolder>> epoxyModelPreloaderProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<DividerItemDecoration> itemDecorationProvider,
      Provider<LinearLayoutManager> layoutManagerProvider,
      Provider<StoreChangeController> storeChangeControllerProvider) {
    this.schedulersFacadeProvider = schedulersFacadeProvider;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.epoxyModelPreloaderProvider = epoxyModelPreloaderProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.itemDecorationProvider = itemDecorationProvider;
    this.layoutManagerProvider = layoutManagerProvider;
    this.storeChangeControllerProvider = storeChangeControllerProvider;
  }

  /**
   * Static equivalent of the constructor; it forwards the seven providers in the same order the
   * constructor takes them.
   */
  public static MembersInjector<NewCartForceUpdateDialogFragment> create(
      Provider<SchedulersFacade> schedulersFacadeProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<EpoxyModelPreloader<EpoxyBaseModel, ViewMetadata, GlidePreloadRequestHolder>> epoxyModelPreloaderProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<DividerItemDecoration> itemDecorationProvider,
      Provider<LinearLayoutManager> layoutManagerProvider,
      Provider<StoreChangeController> storeChangeControllerProvider) {
    return new NewCartForceUpdateDialogFragment_MembersInjector(schedulersFacadeProvider, firebaseAnalyticsProvider, epoxyModelPreloaderProvider, viewModelFactoryProvider, itemDecorationProvider, layoutManagerProvider, storeChangeControllerProvider);
  }

  /**
   * Inherited fields are written before the fragment's own ones. A provider whose get() throws
   * stops the sequence, leaving every later field unset.
   */
  @Override
  public void injectMembers(NewCartForceUpdateDialogFragment instance) {
    BaseDialogFragment_MembersInjector.injectSchedulersFacade(instance, schedulersFacadeProvider.get());
    BaseDialogFragment_MembersInjector.injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
    BaseDialogFragment_MembersInjector.injectEpoxyModelPreloader(instance, epoxyModelPreloaderProvider.get());
    injectMViewModelFactory(instance, viewModelFactoryProvider.get());
    injectMItemDecoration(instance, itemDecorationProvider.get());
    // Hands over the provider itself, so each later get() by the fragment yields whatever the
    // binding supplies at that moment; whether that is a fresh LinearLayoutManager depends on how
    // the binding is scoped.
    injectMLayoutManagerProvider(instance, layoutManagerProvider);
    injectMController(instance, storeChangeControllerProvider.get());
  }

  /**
   * The annotation records the fully qualified field this method writes. The body assigns the
   * value with no check, so the field receives exactly what the provider returned.
   */
  @InjectedFieldSignature("tech.valteno.tops.cart.dialog.NewCartForceUpdateDialogFragment.mViewModelFactory")
  public static void injectMViewModelFactory(NewCartForceUpdateDialogFragment instance,
      ViewModelProvider.Factory mViewModelFactory) {
    instance.mViewModelFactory = mViewModelFactory;
  }

  @InjectedFieldSignature("tech.valteno.tops.cart.dialog.NewCartForceUpdateDialogFragment.mItemDecoration")
  public static void injectMItemDecoration(NewCartForceUpdateDialogFragment instance,
      DividerItemDecoration mItemDecoration) {
    instance.mItemDecoration = mItemDecoration;
  }

  /**
   * Stores a Provider, not a LinearLayoutManager, so the fragment field must be declared with the
   * Provider type.
   */
  @InjectedFieldSignature("tech.valteno.tops.cart.dialog.NewCartForceUpdateDialogFragment.mLayoutManagerProvider")
  public static void injectMLayoutManagerProvider(NewCartForceUpdateDialogFragment instance,
      Provider<LinearLayoutManager> mLayoutManagerProvider) {
    instance.mLayoutManagerProvider = mLayoutManagerProvider;
  }

  @InjectedFieldSignature("tech.valteno.tops.cart.dialog.NewCartForceUpdateDialogFragment.mController")
  public static void injectMController(NewCartForceUpdateDialogFragment instance,
      StoreChangeController mController) {
    instance.mController = mController;
  }
}
