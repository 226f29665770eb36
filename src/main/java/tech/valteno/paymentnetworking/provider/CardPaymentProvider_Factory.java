/*
 * Assembles a CardPaymentProvider from seven use cases. They cover credit-card payment, payment
 * with status retrieval, promotion lookup by BIN number, saved-card payment with and without
 * retrieval, payment status retrieval and clearing the 2C2P trusted certificate. get() resolves
 * each Provider in turn and passes the results by position to newInstance, which calls the
 * constructor. The singleton scope in @ScopeMetadata is not enforced here: repeated get() calls on
 * this factory build new CardPaymentProvider objects, and keeping one is the component's job.
 */
package tech.valteno.paymentnetworking.provider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import tech.valteno.paymentnetworking.usecase.Clear2C2PTrustedCertUseCase;
import tech.valteno.paymentnetworking.usecase.LookupPromotionByBINNoUseCase;
import tech.valteno.paymentnetworking.usecase.PerformAndRetrieveSaveCardPaymentUseCase;
import tech.valteno.paymentnetworking.usecase.PerformAndRetrieveStatusCreditCardPaymentUseCase;
import tech.valteno.paymentnetworking.usecase.PerformCreditCardPaymentUseCase;
import tech.valteno.paymentnetworking.usecase.PerformSaveCardPaymentUseCase;
import tech.valteno.paymentnetworking.usecase.RetrievePaymentStatusUseCase;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CardPaymentProvider_Factory implements Factory<CardPaymentProvider> {
  // One provider per constructor parameter; the field order mirrors the constructor, so the
  // positional calls below line up.
  private final Provider<PerformCreditCardPaymentUseCase> performCreditCardPaymentUseCaseProvider;

  private final Provider<PerformAndRetrieveStatusCreditCardPaymentUseCase> performAndRetrieveStatusCreditCardPaymentUseCaseProvider;

  private final Provider<LookupPromotionByBINNoUseCase> lookupPromotionByBinNoUseCaseProvider;

  private final Provider<PerformSaveCardPaymentUseCase> performSaveCardPaymentUseCaseProvider;

  private final Provider<PerformAndRetrieveSaveCardPaymentUseCase> performAndRetrieveSaveCardPaymentUseCaseProvider;

  private final Provider<RetrievePaymentStatusUseCase> retrievePaymentStatusUseCaseProvider;

  // Resolved together with the other six on every get(), not only when a certificate is cleared.
  private final Provider<Clear2C2PTrustedCertUseCase> clear2C2PTrustedCertUseCaseProvider;

  public CardPaymentProvider_Factory(
      Provider<PerformCreditCardPaymentUseCase> performCreditCardPaymentUseCaseProvider,
      Provider<PerformAndRetrieveStatusCreditCardPaymentUseCase> performAndRetrieveStatusCreditCardPaymentUseCaseProvider,
      Provider<LookupPromotionByBINNoUseCase> lookupPromotionByBinNoUseCaseProvider,
      Provider<PerformSaveCardPaymentUseCase> performSaveCardPaymentUseCaseProvider,
      Provider<PerformAndRetrieveSaveCardPaymentUseCase> performAndRetrieveSaveCardPaymentUseCaseProvider,
      Provider<RetrievePaymentStatusUseCase> retrievePaymentStatusUseCaseProvider,
      Provider<Clear2C2PTrustedCertUseCase> clear2C2PTrustedCertUseCaseProvider) {
    this.performCreditCardPaymentUseCaseProvider = performCreditCardPaymentUseCaseProvider;
    this.performAndRetrieveStatusCreditCardPaymentUseCaseProvider = performAndRetrieveStatusCreditCardPaymentUseCaseProvider;
    this.lookupPromotionByBinNoUseCaseProvider = lookupPromotionByBinNoUseCaseProvider;
    this.performSaveCardPaymentUseCaseProvider = performSaveCardPaymentUseCaseProvider;
    this.performAndRetrieveSaveCardPaymentUseCaseProvider = performAndRetrieveSaveCardPaymentUseCaseProvider;
    this.retrievePaymentStatusUseCaseProvider = retrievePaymentStatusUseCaseProvider;
    this.clear2C2PTrustedCertUseCaseProvider = clear2C2PTrustedCertUseCaseProvider;
  }

  @Override
  public CardPaymentProvider get() {
    // Resolution runs left to right; if any provider throws, the later ones are not called and no
    // CardPaymentProvider is built.
    return newInstance(performCreditCardPaymentUseCaseProvider.get(), performAndRetrieveStatusCreditCardPaymentUseCaseProvider.get(), lookupPromotionByBinNoUseCaseProvider.get(), performSaveCardPaymentUseCaseProvider.get(), performAndRetrieveSaveCardPaymentUseCaseProvider.get(), retrievePaymentStatusUseCaseProvider.get(), clear2C2PTrustedCertUseCaseProvider.get());
  }

  // Takes the same seven providers in the same order as the constructor, so adding a dependency to
  // CardPaymentProvider means changing this list, the constructor, newInstance and the get() call
  // together.
  public static CardPaymentProvider_Factory create(
      Provider<PerformCreditCardPaymentUseCase> performCreditCardPaymentUseCaseProvider,
      Provider<PerformAndRetrieveStatusCreditCardPaymentUseCase> performAndRetrieveStatusCreditCardPaymentUseCaseProvider,
      Provider<LookupPromotionByBINNoUseCase> lookupPromotionByBinNoUseCaseProvider,
      Provider<PerformSaveCardPaymentUseCase> performSaveCardPaymentUseCaseProvider,
      Provider<PerformAndRetrieveSaveCardPaymentUseCase> performAndRetrieveSaveCardPaymentUseCaseProvider,
      Provider<RetrievePaymentStatusUseCase> retrievePaymentStatusUseCaseProvider,
      Provider<Clear2C2PTrustedCertUseCase> clear2C2PTrustedCertUseCaseProvider) {
    return new CardPaymentProvider_Factory(performCreditCardPaymentUseCaseProvider, performAndRetrieveStatusCreditCardPaymentUseCaseProvider, lookupPromotionByBinNoUseCaseProvider, performSaveCardPaymentUseCaseProvider, performAndRetrieveSaveCardPaymentUseCaseProvider, retrievePaymentStatusUseCaseProvider, clear2C2PTrustedCertUseCaseProvider);
  }

  // All seven parameter types differ, so a misordered argument fails to compile instead of
  // silently mixing dependencies.
  public static CardPaymentProvider newInstance(
      PerformCreditCardPaymentUseCase performCreditCardPaymentUseCase,
      PerformAndRetrieveStatusCreditCardPaymentUseCase performAndRetrieveStatusCreditCardPaymentUseCase,
      LookupPromotionByBINNoUseCase lookupPromotionByBinNoUseCase,
      PerformSaveCardPaymentUseCase performSaveCardPaymentUseCase,
      PerformAndRetrieveSaveCardPaymentUseCase performAndRetrieveSaveCardPaymentUseCase,
      RetrievePaymentStatusUseCase retrievePaymentStatusUseCase,
      Clear2C2PTrustedCertUseCase clear2C2PTrustedCertUseCase) {
    return new CardPaymentProvider(performCreditCardPaymentUseCase, performAndRetrieveStatusCreditCardPaymentUseCase, lookupPromotionByBinNoUseCase, performSaveCardPaymentUseCase, performAndRetrieveSaveCardPaymentUseCase, retrievePaymentStatusUseCase, clear2C2PTrustedCertUseCase);
  }
}
