/*
 * Builds RemoveCreditCardUseCase objects for Dagger from three dependencies: an
 * UpdateDefaultCreditCardUseCase, a CardManagementProvider and a TopsPrimeProvider. The
 * constructor only stores the three providers. Each get() call pulls one value from every provider
 * and passes them to newInstance, which calls the use case constructor.
 */
package tech.valteno.tops.checkout.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import tech.valteno.paymentnetworking.provider.CardManagementProvider;
import tech.valteno.tops.prime.provider.TopsPrimeProvider;

/**
 * The empty ScopeMetadata marks this binding as unscoped, so this factory keeps no instance
 * between calls.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RemoveCreditCardUseCase_Factory implements Factory<RemoveCreditCardUseCase> {
  private final Provider<UpdateDefaultCreditCardUseCase> updateDefaultCreditCardUseCaseProvider;

  private final Provider<CardManagementProvider> cardManagementProvider;

  private final Provider<TopsPrimeProvider> topsPrimeProvider;

  public RemoveCreditCardUseCase_Factory(
      Provider<UpdateDefaultCreditCardUseCase> updateDefaultCreditCardUseCaseProvider,
      Provider<CardManagementProvider> cardManagementProvider,
      Provider<TopsPrimeProvider> topsPrimeProvider) {
    this.updateDefaultCreditCardUseCaseProvider = updateDefaultCreditCardUseCaseProvider;
    this.cardManagementProvider = cardManagementProvider;
    this.topsPrimeProvider = topsPrimeProvider;
  }

  @Override
  public RemoveCreditCardUseCase get() {
    // The providers are read on every call, left to right, and a new use case is returned each
    // time. Whether the dependencies themselves are shared depends on what each provider returns.
    return newInstance(updateDefaultCreditCardUseCaseProvider.get(), cardManagementProvider.get(), topsPrimeProvider.get());
  }

  public static RemoveCreditCardUseCase_Factory create(
      Provider<UpdateDefaultCreditCardUseCase> updateDefaultCreditCardUseCaseProvider,
      Provider<CardManagementProvider> cardManagementProvider,
      Provider<TopsPrimeProvider> topsPrimeProvider) {
    return new RemoveCreditCardUseCase_Factory(updateDefaultCreditCardUseCaseProvider, cardManagementProvider, topsPrimeProvider);
  }

  // Static so callers already holding the three values can build the use case without a factory
  // instance. The argument order here matches the use case constructor.
  public static RemoveCreditCardUseCase newInstance(
      UpdateDefaultCreditCardUseCase updateDefaultCreditCardUseCase,
      CardManagementProvider cardManagementProvider, TopsPrimeProvider topsPrimeProvider) {
    return new RemoveCreditCardUseCase(updateDefaultCreditCardUseCase, cardManagementProvider, topsPrimeProvider);
  }
}
