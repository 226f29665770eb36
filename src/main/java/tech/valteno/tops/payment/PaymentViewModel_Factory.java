/*
 * Builds PaymentViewModel objects. get fetches a credit-card payment use case, a failed-order
 * analytics use case and a SchedulersFacade from three stored providers, then passes them through
 * newInstance to the constructor in that order.
 */
package tech.valteno.tops.payment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import tech.valteno.tops.analytics.usecase.FailedOrderAnalyticUseCase;
import tech.valteno.tops.base.SchedulersFacade;
import tech.valteno.tops.checkout.usecase.PerformCreditCard2c2pPaymentUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PaymentViewModel_Factory implements Factory<PaymentViewModel> {
  /**
   * Each get call asks this provider again, so a new PaymentViewModel shares the use case with
   * earlier ones only if the provider itself returns a shared instance.
   */
  private final Provider<PerformCreditCard2c2pPaymentUseCase> performCreditCard2c2pPaymentUseCaseProvider;

  private final Provider<FailedOrderAnalyticUseCase> failedOrderAnalyticUseCaseProvider;

  private final Provider<SchedulersFacade> schedulersFacadeProvider;

  public PaymentViewModel_Factory(
      Provider<PerformCreditCard2c2pPaymentUseCase> performCreditCard2c2pPaymentUseCaseProvider,
      Provider<FailedOrderAnalyticUseCase> failedOrderAnalyticUseCaseProvider,
      Provider<SchedulersFacade> schedulersFacadeProvider) {
    this.performCreditCard2c2pPaymentUseCaseProvider = performCreditCard2c2pPaymentUseCaseProvider;
    this.failedOrderAnalyticUseCaseProvider = failedOrderAnalyticUseCaseProvider;
    this.schedulersFacadeProvider = schedulersFacadeProvider;
  }

  /**
   * Nothing is cached, so two calls give two distinct PaymentViewModel objects, because
   * newInstance always runs the constructor.
   */
  @Override
  public PaymentViewModel get() {
    return newInstance(performCreditCard2c2pPaymentUseCaseProvider.get(), failedOrderAnalyticUseCaseProvider.get(), schedulersFacadeProvider.get());
  }

  public static PaymentViewModel_Factory create(
      Provider<PerformCreditCard2c2pPaymentUseCase> performCreditCard2c2pPaymentUseCaseProvider,
      Provider<FailedOrderAnalyticUseCase> failedOrderAnalyticUseCaseProvider,
      Provider<SchedulersFacade> schedulersFacadeProvider) {
    return new PaymentViewModel_Factory(performCreditCard2c2pPaymentUseCaseProvider, failedOrderAnalyticUseCaseProvider, schedulersFacadeProvider);
  }

  /**
   * The argument order mirrors the PaymentViewModel constructor: payment use case, failed-order
   * analytics use case, then schedulers. The three types differ, so a mismatch fails to compile
   * rather than miswiring.
   */
  public static PaymentViewModel newInstance(
      PerformCreditCard2c2pPaymentUseCase performCreditCard2c2pPaymentUseCase,
      FailedOrderAnalyticUseCase failedOrderAnalyticUseCase, SchedulersFacade schedulersFacade) {
    return new PaymentViewModel(performCreditCard2c2pPaymentUseCase, failedOrderAnalyticUseCase, schedulersFacade);
  }
}
