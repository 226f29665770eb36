/*
 * Produces CreatePinViewModel_AssistedFactory objects from six providers: the application, the API
 * error provider, the create-PIN use case, the PIN sign-in use case, the token-update use case and
 * the schedulers facade. Unlike a plain factory, get() does not call get() on these providers. It
 * passes the Provider objects themselves into newInstance. None of these dependencies is therefore
 * resolved when the assisted factory is built.
 */
package tech.valteno.t1p_sdk.recovery_create_pin;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import tech.valteno.t1p_sdk.base.T1PSchedulersFacade;
import tech.valteno.t1p_sdk.base.provider.T1PAPIErrorProvider;
import tech.valteno.t1p_sdk.base.usecase.SignInPinUseCase;
import tech.valteno.t1p_sdk.base.usecase.UpdateTokenUseCase;
import tech.valteno.t1p_sdk.recovery_create_pin.usecase.CreatePinUseCase;

public final class CreatePinViewModel_AssistedFactory_Factory implements Factory<CreatePinViewModel_AssistedFactory> {
  private final Provider<Application> applicationProvider;

  private final Provider<T1PAPIErrorProvider> apiErrorProvider;

  private final Provider<CreatePinUseCase> createPinUseCaseProvider;

  private final Provider<SignInPinUseCase> signInPinUseCaseProvider;

  private final Provider<UpdateTokenUseCase> updateTokenUseCaseProvider;

  private final Provider<T1PSchedulersFacade> schedulersFacadeProvider;

  /**
   * Holds the six providers for the lifetime of this factory, and every get() call reuses them.
   */
  public CreatePinViewModel_AssistedFactory_Factory(Provider<Application> applicationProvider,
      Provider<T1PAPIErrorProvider> apiErrorProvider,
      Provider<CreatePinUseCase> createPinUseCaseProvider,
      Provider<SignInPinUseCase> signInPinUseCaseProvider,
      Provider<UpdateTokenUseCase> updateTokenUseCaseProvider,
      Provider<T1PSchedulersFacade> schedulersFacadeProvider) {
    this.applicationProvider = applicationProvider;
    this.apiErrorProvider = apiErrorProvider;
    this.createPinUseCaseProvider = createPinUseCaseProvider;
    this.signInPinUseCaseProvider = signInPinUseCaseProvider;
    this.updateTokenUseCaseProvider = updateTokenUseCaseProvider;
    this.schedulersFacadeProvider = schedulersFacadeProvider;
  }

  @Override
  public CreatePinViewModel_AssistedFactory get() {
    // Passes the providers, not their values. Each call returns a new assisted factory, and the
    // underlying dependencies are fetched only if that factory calls get() on them.
    return newInstance(applicationProvider, apiErrorProvider, createPinUseCaseProvider, signInPinUseCaseProvider, updateTokenUseCaseProvider, schedulersFacadeProvider);
  }

  public static CreatePinViewModel_AssistedFactory_Factory create(
      Provider<Application> applicationProvider, Provider<T1PAPIErrorProvider> apiErrorProvider,
      Provider<CreatePinUseCase> createPinUseCaseProvider,
      Provider<SignInPinUseCase> signInPinUseCaseProvider,
      Provider<UpdateTokenUseCase> updateTokenUseCaseProvider,
      Provider<T1PSchedulersFacade> schedulersFacadeProvider) {
    // Static entry point for wiring that returns this wrapper. newInstance skips the wrapper and
    // builds the assisted factory directly.
    return new CreatePinViewModel_AssistedFactory_Factory(applicationProvider, apiErrorProvider, createPinUseCaseProvider, signInPinUseCaseProvider, updateTokenUseCaseProvider, schedulersFacadeProvider);
  }

  public static CreatePinViewModel_AssistedFactory newInstance(
      Provider<Application> applicationProvider, Provider<T1PAPIErrorProvider> apiErrorProvider,
      Provider<CreatePinUseCase> createPinUseCaseProvider,
      Provider<SignInPinUseCase> signInPinUseCaseProvider,
      Provider<UpdateTokenUseCase> updateTokenUseCaseProvider,
      Provider<T1PSchedulersFacade> schedulersFacadeProvider) {
    // Hands over the same Provider references it received, so every assisted factory built here
    // shares the providers held by the caller.
    return new CreatePinViewModel_AssistedFactory(applicationProvider, apiErrorProvider, createPinUseCaseProvider, signInPinUseCaseProvider, updateTokenUseCaseProvider, schedulersFacadeProvider);
  }
}
