/*
 * Builds an OfflinePaymentProvider from a use case that performs an offline payment and one that
 * loads offline payment info, both resolved from Providers when get() runs. The singleton scope is
 * kept by the component, not by this factory.
 */
package tech.valteno.paymentnetworking.provider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import tech.valteno.paymentnetworking.usecase.LoadOfflinePaymentInfoUseCase;
import tech.valteno.paymentnetworking.usecase.PerformOfflinePaymentUseCase;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OfflinePaymentProvider_Factory implements Factory<OfflinePaymentProvider> {
  // The perform use case is the first constructor argument and the load use case the second; get()
  // and newInstance keep that order.
  private final Provider<PerformOfflinePaymentUseCase> performOfflinePaymentUseCaseProvider;

  private final Provider<LoadOfflinePaymentInfoUseCase> loadOfflinePaymentInfoUseCaseProvider;

  public OfflinePaymentProvider_Factory(
      Provider<PerformOfflinePaymentUseCase> performOfflinePaymentUseCaseProvider,
      Provider<LoadOfflinePaymentInfoUseCase> loadOfflinePaymentInfoUseCaseProvider) {
    this.performOfflinePaymentUseCaseProvider = performOfflinePaymentUseCaseProvider;
    this.loadOfflinePaymentInfoUseCaseProvider = loadOfflinePaymentInfoUseCaseProvider;
  }

  @Override
  public OfflinePaymentProvider get() {
    // Both providers are resolved on every call, perform before load.
    return newInstance(performOfflinePaymentUseCaseProvider.get(), loadOfflinePaymentInfoUseCaseProvider.get());
  }

  public static OfflinePaymentProvider_Factory create(
      Provider<PerformOfflinePaymentUseCase> performOfflinePaymentUseCaseProvider,
      Provider<LoadOfflinePaymentInfoUseCase> loadOfflinePaymentInfoUseCaseProvider) {
    return new OfflinePaymentProvider_Factory(performOfflinePaymentUseCaseProvider, loadOfflinePaymentInfoUseCaseProvider);
  }

  // Builds directly from use cases the caller already holds.
  public static OfflinePaymentProvider newInstance(
      PerformOfflinePaymentUseCase performOfflinePaymentUseCase,
      LoadOfflinePaymentInfoUseCase loadOfflinePaymentInfoUseCase) {
    return new OfflinePaymentProvider(performOfflinePaymentUseCase, loadOfflinePaymentInfoUseCase);
  }
}
