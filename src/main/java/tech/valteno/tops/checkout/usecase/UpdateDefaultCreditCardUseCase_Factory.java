/*
 * Produces UpdateDefaultCreditCardUseCase objects, each wrapping a CardManagementProvider resolved
 * at get() time. The same use case type is a dependency of RemoveCreditCardUseCase. That
 * dependency reaches RemoveCreditCardUseCase_Factory through a provider, not through a direct call
 * to this class.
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
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UpdateDefaultCreditCardUseCase_Factory implements Factory<UpdateDefaultCreditCardUseCase> {
  private final Provider<CardManagementProvider> cardManagementProvider;

  public UpdateDefaultCreditCardUseCase_Factory(
      Provider<CardManagementProvider> cardManagementProvider) {
    this.cardManagementProvider = cardManagementProvider;
  }

  @Override
  public UpdateDefaultCreditCardUseCase get() {
    // No instance is kept, so each call builds a fresh use case around whatever the card
    // management provider returns at that moment.
    return newInstance(cardManagementProvider.get());
  }

  public static UpdateDefaultCreditCardUseCase_Factory create(
      Provider<CardManagementProvider> cardManagementProvider) {
    return new UpdateDefaultCreditCardUseCase_Factory(cardManagementProvider);
  }

  public static UpdateDefaultCreditCardUseCase newInstance(
      CardManagementProvider cardManagementProvider) {
    return new UpdateDefaultCreditCardUseCase(cardManagementProvider);
  }
}
