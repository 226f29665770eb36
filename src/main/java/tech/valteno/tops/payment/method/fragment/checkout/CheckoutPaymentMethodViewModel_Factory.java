/*
 * Builds CheckoutPaymentMethodViewModel instances for Dagger from three providers: a credit card
 * removal use case, analytics and schedulers. get() resolves all three and passes them to
 * newInstance, which calls the view model constructor. create is the static way to build the
 * factory itself.
 */
package tech.valteno.tops.payment.method.fragment.checkout;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import tech.valteno.tops.analytics.AnalyticsProvider;
import tech.valteno.tops.base.SchedulersFacade;
import tech.valteno.tops.checkout.usecase.RemoveCreditCardUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CheckoutPaymentMethodViewModel_Factory implements Factory<CheckoutPaymentMethodViewModel> {
  private final Provider<RemoveCreditCardUseCase> removeCreditCardUseCaseProvider;

  private final Provider<AnalyticsProvider> analyticsProvider;

  private final Provider<SchedulersFacade> schedulersFacadeProvider;

  // Only stores the three providers; none of them is called until get() runs.
  public CheckoutPaymentMethodViewModel_Factory(
      Provider<RemoveCreditCardUseCase> removeCreditCardUseCaseProvider,
      Provider<AnalyticsProvider> analyticsProvider,
      Provider<SchedulersFacade> schedulersFacadeProvider) {
    this.removeCreditCardUseCaseProvider = removeCreditCardUseCaseProvider;
    this.analyticsProvider = analyticsProvider;
    this.schedulersFacadeProvider = schedulersFacadeProvider;
  }

  // Each call resolves the three providers again and returns a new view model. This class keeps no
  // instance, so any reuse across calls has to come from outside it.
  @Override
  public CheckoutPaymentMethodViewModel get() {
    return newInstance(removeCreditCardUseCaseProvider.get(), analyticsProvider.get(), schedulersFacadeProvider.get());
  }

  public static CheckoutPaymentMethodViewModel_Factory create(
      Provider<RemoveCreditCardUseCase> removeCreditCardUseCaseProvider,
      Provider<AnalyticsProvider> analyticsProvider,
      Provider<SchedulersFacade> schedulersFacadeProvider) {
    return new CheckoutPaymentMethodViewModel_Factory(removeCreditCardUseCaseProvider, analyticsProvider, schedulersFacadeProvider);
  }

  // Argument order matches the view model constructor. Because the three dependency types differ,
  // a mismatched order fails to compile rather than passing the wrong object.
  public static CheckoutPaymentMethodViewModel newInstance(
      RemoveCreditCardUseCase removeCreditCardUseCase, AnalyticsProvider analyticsProvider,
      SchedulersFacade schedulersFacade) {
    return new CheckoutPaymentMethodViewModel(removeCreditCardUseCase, analyticsProvider, schedulersFacade);
  }
}
