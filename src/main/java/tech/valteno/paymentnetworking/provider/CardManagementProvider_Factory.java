/*
 * Assembles a CardManagementProvider from four card use cases (add, load, update default, remove),
 * each taken from its own Provider when get() runs. The factory holds no result, so repeated get()
 * calls construct new objects. The singleton scope recorded in @ScopeMetadata is applied by the
 * enclosing component, not here.
 */
package tech.valteno.paymentnetworking.provider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import tech.valteno.paymentnetworking.usecase.AddCustomerCardUseCase;
import tech.valteno.paymentnetworking.usecase.LoadCustomerCardUseCase;
import tech.valteno.paymentnetworking.usecase.RemoveCustomerCardUseCase;
import tech.valteno.paymentnetworking.usecase.UpdateCustomerCardDefaultUseCase;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CardManagementProvider_Factory implements Factory<CardManagementProvider> {
  // Held as Providers rather than instances, so each use case is resolved only when get() is
  // called, never at construction.
  private final Provider<AddCustomerCardUseCase> addCardUseCaseProvider;

  private final Provider<LoadCustomerCardUseCase> loadCardUseCaseProvider;

  private final Provider<UpdateCustomerCardDefaultUseCase> updateCardDefaultUseCaseProvider;

  private final Provider<RemoveCustomerCardUseCase> removeCardUseCaseProvider;

  public CardManagementProvider_Factory(
      Provider<AddCustomerCardUseCase> addCardUseCaseProvider,
      Provider<LoadCustomerCardUseCase> loadCardUseCaseProvider,
      Provider<UpdateCustomerCardDefaultUseCase> updateCardDefaultUseCaseProvider,
      Provider<RemoveCustomerCardUseCase> removeCardUseCaseProvider) {
    this.addCardUseCaseProvider = addCardUseCaseProvider;
    this.loadCardUseCaseProvider = loadCardUseCaseProvider;
    this.updateCardDefaultUseCaseProvider = updateCardDefaultUseCaseProvider;
    this.removeCardUseCaseProvider = removeCardUseCaseProvider;
  }

  @Override
  public CardManagementProvider get() {
    // Arguments follow the CardManagementProvider constructor order: add, load, update default,
    // remove.
    return newInstance(addCardUseCaseProvider.get(), loadCardUseCaseProvider.get(), updateCardDefaultUseCaseProvider.get(), removeCardUseCaseProvider.get());
  }

  // Only stores the four providers; nothing is resolved until get().
  public static CardManagementProvider_Factory create(
      Provider<AddCustomerCardUseCase> addCardUseCaseProvider,
      Provider<LoadCustomerCardUseCase> loadCardUseCaseProvider,
      Provider<UpdateCustomerCardDefaultUseCase> updateCardDefaultUseCaseProvider,
      Provider<RemoveCustomerCardUseCase> removeCardUseCaseProvider) {
    return new CardManagementProvider_Factory(addCardUseCaseProvider, loadCardUseCaseProvider, updateCardDefaultUseCaseProvider, removeCardUseCaseProvider);
  }

  // Bypasses the providers for callers that already hold the four use cases.
  public static CardManagementProvider newInstance(AddCustomerCardUseCase addCardUseCase,
      LoadCustomerCardUseCase loadCardUseCase,
      UpdateCustomerCardDefaultUseCase updateCardDefaultUseCase,
      RemoveCustomerCardUseCase removeCardUseCase) {
    return new CardManagementProvider(addCardUseCase, loadCardUseCase, updateCardDefaultUseCase, removeCardUseCase);
  }
}
