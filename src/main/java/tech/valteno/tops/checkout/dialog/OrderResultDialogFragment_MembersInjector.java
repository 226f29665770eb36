/*
 * Fills the dependency fields of an OrderResultDialogFragment once the fragment instance already
 * exists. The seven providers are stored when the injector is built. injectMembers then resolves
 * them and writes each result straight into a fragment field. It sets the three base-class fields
 * first, through BaseDialogFragment_MembersInjector, and then the fragment's own four fields. The
 * static inject methods each hold a single assignment, so another caller can set one field without
 * going through the whole injector.
 */
package tech.valteno.tops.checkout.dialog;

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
import tech.valteno.tops.base.epoxy.EpoxyBaseModel;
import tech.valteno.tops.checkout.controller.OrderResultController;

@DaggerGenerated
@QualifierMetadata
public final class OrderResultDialogFragment_MembersInjector implements MembersInjector<OrderResultDialogFragment> {
  /**
   * Each field keeps a Provider rather than a value, so nothing is resolved until injectMembers
   * runs. Every injectMembers call asks the providers again, and whatever scoping the providers
   * have decides whether the values are shared.
   */
  private final Provider<SchedulersFacade> schedulersFacadeProvider;

  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private final Provider<EpoxyModelPreloader<EpoxyBaseModel, ViewMetadata, GlidePreloadRequestHolder>> epoxyModelPreloaderProvider;

  private final Provider<OrderResultViewModelFactory> orderResultViewModelFactoryProvider;

  /**
   * This provider is the one exception: it is handed to the fragment as a Provider and is never
   * resolved inside this class.
   */
  private final Provider<LinearLayoutManager> layoutManagerProvider;

  private final Provider<OrderResultController> controllerProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  /**
   * All seven providers are stored unchanged and none is called here. The argument order must
   * match create() and the order of the fields.
   */
  public OrderResultDialogFragment_MembersInjector(
      Provider<SchedulersFacade> schedulersFacadeProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<EpoxyModelPreloader<EpoxyBaseModel, ViewMetadata, GlidePreloadRequestHolder>> epoxyModelPreloaderProvider,
      Provider<OrderResultViewModelFactory> orderResultViewModelFactoryProvider,
      Provider<LinearLayoutManager> layoutManagerProvider,
      Provider<OrderResultController> controllerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.schedulersFacadeProvider = schedulersFacadeProvider;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.epoxyModelPreloaderProvider = epoxyModelPreloaderProvider;
    this.orderResultViewModelFactoryProvider = orderResultViewModelFactoryProvider;
    this.layoutManagerProvider = layoutManagerProvider;
    this.controllerProvider = controllerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Static entry point that builds a new injector on every call from the same seven providers. It
   * adds no caching of its own.
   */
  public static MembersInjector<OrderResultDialogFragment> create(
      Provider<SchedulersFacade> schedulersFacadeProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<EpoxyModelPreloader<EpoxyBaseModel, ViewMetadata, GlidePreloadRequestHolder>> epoxyModelPreloaderProvider,
      Provider<OrderResultViewModelFactory> orderResultViewModelFactoryProvider,
      Provider<LinearLayoutManager> layoutManagerProvider,
      Provider<OrderResultController> controllerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new OrderResultDialogFragment_MembersInjector(schedulersFacadeProvider, firebaseAnalyticsProvider, epoxyModelPreloaderProvider, orderResultViewModelFactoryProvider, layoutManagerProvider, controllerProvider, viewModelFactoryProvider);
  }

  /**
   * The annotation names the target field. The assignment is direct, so mController must be
   * visible from this package and not private.
   */
  @InjectedFieldSignature("tech.valteno.tops.checkout.dialog.OrderResultDialogFragment.mController")
  public static void injectMController(OrderResultDialogFragment instance,
      OrderResultController mController) {
    instance.mController = mController;
  }

  @InjectedFieldSignature("tech.valteno.tops.checkout.dialog.OrderResultDialogFragment.mLayoutManagerProvider")
  public static void injectMLayoutManagerProvider(OrderResultDialogFragment instance,
      Provider<LinearLayoutManager> mLayoutManagerProvider) {
    instance.mLayoutManagerProvider = mLayoutManagerProvider;
  }

  @InjectedFieldSignature("tech.valteno.tops.checkout.dialog.OrderResultDialogFragment.mOrderResultViewModelFactory")
  public static void injectMOrderResultViewModelFactory(OrderResultDialogFragment instance,
      OrderResultViewModelFactory mOrderResultViewModelFactory) {
    instance.mOrderResultViewModelFactory = mOrderResultViewModelFactory;
  }

  /**
   * This is set alongside mOrderResultViewModelFactory, so the fragment ends up holding both a
   * general ViewModelProvider.Factory and the dialog-specific factory as separate fields.
   */
  @InjectedFieldSignature("tech.valteno.tops.checkout.dialog.OrderResultDialogFragment.mViewModelFactory")
  public static void injectMViewModelFactory(OrderResultDialogFragment instance,
      ViewModelProvider.Factory mViewModelFactory) {
    instance.mViewModelFactory = mViewModelFactory;
  }

  @Override
  public void injectMembers(OrderResultDialogFragment instance) {
    // Base-class fields are set before the subclass fields. Each get() runs once per injection,
    // and if a provider throws, the fields after it stay unset.
    BaseDialogFragment_MembersInjector.injectSchedulersFacade(instance, schedulersFacadeProvider.get());
    BaseDialogFragment_MembersInjector.injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
    BaseDialogFragment_MembersInjector.injectEpoxyModelPreloader(instance, epoxyModelPreloaderProvider.get());
    injectMOrderResultViewModelFactory(instance, orderResultViewModelFactoryProvider.get());
    // The Provider itself is passed, not a LinearLayoutManager. The fragment calls get() when it
    // needs a manager, so creation waits until that point instead of happening at injection.
    injectMLayoutManagerProvider(instance, layoutManagerProvider);
    injectMController(instance, controllerProvider.get());
    injectMViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
