/*
 * Produces PerformCreditCardPaymentUseCase objects for Dagger around a single CardPaymentProvider
 * dependency. create stores a provider of it, get() resolves it once per call, and newInstance
 * passes it to the constructor, giving a new use case each time.
 */
package tech.valteno.tops.checkout.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import tech.valteno.paymentnetworking.provider.CardPaymentProvider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PerformCreditCardPaymentUseCase_Factory implements Factory<PerformCreditCardPaymentUseCase> {
  /**
   * Dereferenced only inside get(), so a null provider here surfaces as a NullPointerException on
   * the first get(), not at construction.
   */
  private final Provider<CardPaymentProvider> cardPaymentProvider;

  public PerformCreditCardPaymentUseCase_Factory(
      Provider<CardPaymentProvider> cardPaymentProvider) {
    this.cardPaymentProvider = cardPaymentProvider;
  }

  @Override
  public PerformCreditCardPaymentUseCase get() {
    return newInstance(cardPaymentProvider.get());
  }

  public static PerformCreditCardPaymentUseCase_Factory create(
      Provider<CardPaymentProvider> cardPaymentProvider) {
    return new PerformCreditCardPaymentUseCase_Factory(cardPaymentProvider);
  }

  public static PerformCreditCardPaymentUseCase newInstance(CardPaymentProvider cardPaymentProvider) {
    return new PerformCreditCardPaymentUseCase(cardPaymentProvider);
  }
}
