/*
 * Builds AddCreditCardUseCase objects for Dagger. The factory holds a provider of
 * CardManagementProvider, and each get() asks that provider for a value and passes it to
 * newInstance, which calls the constructor.
 */
package tech.valteno.tops.checkout.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import tech.valteno.paymentnetworking.provider.CardManagementProvider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AddCreditCardUseCase_Factory implements Factory<AddCreditCardUseCase> {
  /**
   * This provider is read on every get(), so each use case receives whatever
   * CardManagementProvider the provider hands out at that moment.
   */
  private final Provider<CardManagementProvider> cardManagementProvider;

  public AddCreditCardUseCase_Factory(Provider<CardManagementProvider> cardManagementProvider) {
    this.cardManagementProvider = cardManagementProvider;
  }

  @Override
  public AddCreditCardUseCase get() {
    return newInstance(cardManagementProvider.get());
  }

  public static AddCreditCardUseCase_Factory create(
      Provider<CardManagementProvider> cardManagementProvider) {
    return new AddCreditCardUseCase_Factory(cardManagementProvider);
  }

  public static AddCreditCardUseCase newInstance(CardManagementProvider cardManagementProvider) {
    return new AddCreditCardUseCase(cardManagementProvider);
  }
}
