/*
 * Builds an InstallmentPaymentProvider from three installment use cases: plain payment, payment
 * with status retrieval, and a perform-and-retrieve save variant. Each get() resolves the three
 * Providers in order and passes the results to newInstance, which calls the constructor. The
 * factory keeps no built instance, so the singleton scope in @ScopeMetadata is left to the
 * component.
 */
package tech.valteno.paymentnetworking.provider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import tech.valteno.paymentnetworking.usecase.PerformAndRetrieveSaveInstallmentPaymentUseCase;
import tech.valteno.paymentnetworking.usecase.PerformAndRetrieveStatusInstallmentPaymentUseCase;
import tech.valteno.paymentnetworking.usecase.PerformInstallmentPaymentUseCase;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InstallmentPaymentProvider_Factory implements Factory<InstallmentPaymentProvider> {
  // Providers defer creating each use case until get(); a use case with no scope of its own is
  // built afresh for every get().
  private final Provider<PerformInstallmentPaymentUseCase> performInstallmentPaymentUseCaseProvider;

  private final Provider<PerformAndRetrieveStatusInstallmentPaymentUseCase> performAndRetrieveStatusInstallmentPaymentUseCaseProvider;

  private final Provider<PerformAndRetrieveSaveInstallmentPaymentUseCase> performAndRetrieveSaveInstallmentPaymentUseCaseProvider;

  public InstallmentPaymentProvider_Factory(
      Provider<PerformInstallmentPaymentUseCase> performInstallmentPaymentUseCaseProvider,
      Provider<PerformAndRetrieveStatusInstallmentPaymentUseCase> performAndRetrieveStatusInstallmentPaymentUseCaseProvider,
      Provider<PerformAndRetrieveSaveInstallmentPaymentUseCase> performAndRetrieveSaveInstallmentPaymentUseCaseProvider) {
    this.performInstallmentPaymentUseCaseProvider = performInstallmentPaymentUseCaseProvider;
    this.performAndRetrieveStatusInstallmentPaymentUseCaseProvider = performAndRetrieveStatusInstallmentPaymentUseCaseProvider;
    this.performAndRetrieveSaveInstallmentPaymentUseCaseProvider = performAndRetrieveSaveInstallmentPaymentUseCaseProvider;
  }

  @Override
  public InstallmentPaymentProvider get() {
    // Arguments go in constructor order; the three types differ, so a swap would not compile.
    return newInstance(performInstallmentPaymentUseCaseProvider.get(), performAndRetrieveStatusInstallmentPaymentUseCaseProvider.get(), performAndRetrieveSaveInstallmentPaymentUseCaseProvider.get());
  }

  // Static entry point that just calls the constructor with the same three providers.
  public static InstallmentPaymentProvider_Factory create(
      Provider<PerformInstallmentPaymentUseCase> performInstallmentPaymentUseCaseProvider,
      Provider<PerformAndRetrieveStatusInstallmentPaymentUseCase> performAndRetrieveStatusInstallmentPaymentUseCaseProvider,
      Provider<PerformAndRetrieveSaveInstallmentPaymentUseCase> performAndRetrieveSaveInstallmentPaymentUseCaseProvider) {
    return new InstallmentPaymentProvider_Factory(performInstallmentPaymentUseCaseProvider, performAndRetrieveStatusInstallmentPaymentUseCaseProvider, performAndRetrieveSaveInstallmentPaymentUseCaseProvider);
  }

  // Skips the providers entirely and constructs from use cases the caller already has.
  public static InstallmentPaymentProvider newInstance(
      PerformInstallmentPaymentUseCase performInstallmentPaymentUseCase,
      PerformAndRetrieveStatusInstallmentPaymentUseCase performAndRetrieveStatusInstallmentPaymentUseCase,
      PerformAndRetrieveSaveInstallmentPaymentUseCase performAndRetrieveSaveInstallmentPaymentUseCase) {
    return new InstallmentPaymentProvider(performInstallmentPaymentUseCase, performAndRetrieveStatusInstallmentPaymentUseCase, performAndRetrieveSaveInstallmentPaymentUseCase);
  }
}
