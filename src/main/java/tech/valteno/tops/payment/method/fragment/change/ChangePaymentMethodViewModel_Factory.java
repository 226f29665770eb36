/*
 * Creates a ChangePaymentMethodViewModel from three use cases and a SchedulersFacade. The
 * constructor and create only store providers. get() resolves all four in the order cart, payment
 * caption, payment method, schedulers, and hands them to newInstance. newInstance calls the view
 * model constructor with new, so every get() returns a fresh view model rather than a shared one.
 */
package tech.valteno.tops.payment.method.fragment.change;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import tech.valteno.tops.base.SchedulersFacade;
import tech.valteno.tops.cart.usecase.LoadCartUseCase;
import tech.valteno.tops.checkout.usecase.LoadPaymentCaptionUseCase;
import tech.valteno.tops.checkout.usecase.LoadPaymentMethodUseCase;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ChangePaymentMethodViewModel_Factory implements Factory<ChangePaymentMethodViewModel> {
  /**
   * One provider per constructor argument; none of them is read before get() is called.
   */
  private final Provider<LoadCartUseCase> loadCartUseCaseProvider;

  private final Provider<LoadPaymentCaptionUseCase> loadPaymentCaptionUseCaseProvider;

  private final Provider<LoadPaymentMethodUseCase> loadPaymentMethodUseCaseProvider;

  private final Provider<SchedulersFacade> schedulersFacadeProvider;

  public ChangePaymentMethodViewModel_Factory(Provider<LoadCartUseCase> loadCartUseCaseProvider,
      Provider<LoadPaymentCaptionUseCase> loadPaymentCaptionUseCaseProvider,
      Provider<LoadPaymentMethodUseCase> loadPaymentMethodUseCaseProvider,
      Provider<SchedulersFacade> schedulersFacadeProvider) {
    this.loadCartUseCaseProvider = loadCartUseCaseProvider;
    this.loadPaymentCaptionUseCaseProvider = loadPaymentCaptionUseCaseProvider;
    this.loadPaymentMethodUseCaseProvider = loadPaymentMethodUseCaseProvider;
    this.schedulersFacadeProvider = schedulersFacadeProvider;
  }

  @Override
  public ChangePaymentMethodViewModel get() {
    // Arguments must stay in the constructor's order. The four parameters have distinct types, so
    // a swap fails to compile rather than misbehaving at runtime.
    return newInstance(loadCartUseCaseProvider.get(), loadPaymentCaptionUseCaseProvider.get(), loadPaymentMethodUseCaseProvider.get(), schedulersFacadeProvider.get());
  }

  public static ChangePaymentMethodViewModel_Factory create(
      Provider<LoadCartUseCase> loadCartUseCaseProvider,
      Provider<LoadPaymentCaptionUseCase> loadPaymentCaptionUseCaseProvider,
      Provider<LoadPaymentMethodUseCase> loadPaymentMethodUseCaseProvider,
      Provider<SchedulersFacade> schedulersFacadeProvider) {
    return new ChangePaymentMethodViewModel_Factory(loadCartUseCaseProvider, loadPaymentCaptionUseCaseProvider, loadPaymentMethodUseCaseProvider, schedulersFacadeProvider);
  }

  /**
   * Builds the view model from values that are already resolved, for callers that hold the
   * dependencies rather than providers. It does no null checks of its own.
   */
  public static ChangePaymentMethodViewModel newInstance(LoadCartUseCase loadCartUseCase,
      LoadPaymentCaptionUseCase loadPaymentCaptionUseCase,
      LoadPaymentMethodUseCase loadPaymentMethodUseCase, SchedulersFacade schedulersFacade) {
    return new ChangePaymentMethodViewModel(loadCartUseCase, loadPaymentCaptionUseCase, loadPaymentMethodUseCase, schedulersFacade);
  }
}
