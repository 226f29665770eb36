/*
 * Builds a DolfinPaymentProvider from two use cases, one retrieving a Dolfin payment token and one
 * retrieving a Dolfin payment status. Each is resolved from its Provider when get() runs. The
 * scope is recorded as singleton but applied outside this factory, so each get() here constructs a
 * new object.
 */
package tech.valteno.paymentnetworking.provider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import tech.valteno.paymentnetworking.usecase.RetrievePaymentDolfinStatusUseCase;
import tech.valteno.paymentnetworking.usecase.RetrievePaymentDolfinTokenUseCase;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DolfinPaymentProvider_Factory implements Factory<DolfinPaymentProvider> {
  // Token use case comes first, matching the constructor's first parameter; status comes second.
  private final Provider<RetrievePaymentDolfinTokenUseCase> retrievePaymentDolfinTokenUseCaseProvider;

  private final Provider<RetrievePaymentDolfinStatusUseCase> retrievePaymentDolfinStatusUseCaseProvider;

  public DolfinPaymentProvider_Factory(
      Provider<RetrievePaymentDolfinTokenUseCase> retrievePaymentDolfinTokenUseCaseProvider,
      Provider<RetrievePaymentDolfinStatusUseCase> retrievePaymentDolfinStatusUseCaseProvider) {
    this.retrievePaymentDolfinTokenUseCaseProvider = retrievePaymentDolfinTokenUseCaseProvider;
    this.retrievePaymentDolfinStatusUseCaseProvider = retrievePaymentDolfinStatusUseCaseProvider;
  }

  @Override
  public DolfinPaymentProvider get() {
    // The token provider is resolved before the status provider on each call.
    return newInstance(retrievePaymentDolfinTokenUseCaseProvider.get(), retrievePaymentDolfinStatusUseCaseProvider.get());
  }

  public static DolfinPaymentProvider_Factory create(
      Provider<RetrievePaymentDolfinTokenUseCase> retrievePaymentDolfinTokenUseCaseProvider,
      Provider<RetrievePaymentDolfinStatusUseCase> retrievePaymentDolfinStatusUseCaseProvider) {
    return new DolfinPaymentProvider_Factory(retrievePaymentDolfinTokenUseCaseProvider, retrievePaymentDolfinStatusUseCaseProvider);
  }

  // Direct construction path for callers that already hold both use cases.
  public static DolfinPaymentProvider newInstance(
      RetrievePaymentDolfinTokenUseCase retrievePaymentDolfinTokenUseCase,
      RetrievePaymentDolfinStatusUseCase retrievePaymentDolfinStatusUseCase) {
    return new DolfinPaymentProvider(retrievePaymentDolfinTokenUseCase, retrievePaymentDolfinStatusUseCase);
  }
}
