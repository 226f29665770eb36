/*
 * Lets Dagger produce VerifyExistingPinViewModel_AssistedFactory objects. It keeps four providers
 * and, on get(), passes the providers themselves, not values taken from them, to the assisted
 * factory's constructor. Resolving the application, use case, error provider and schedulers is
 * therefore put off until the assisted factory's create runs.
 */
package tech.valteno.t1p_sdk.verify_member_pin;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import tech.valteno.t1p_sdk.base.T1PSchedulersFacade;
import tech.valteno.t1p_sdk.base.provider.T1PAPIErrorProvider;
import tech.valteno.t1p_sdk.verify_member_pin.usecase.AuthenticatePinUseCase;

public final class VerifyExistingPinViewModel_AssistedFactory_Factory implements Factory<VerifyExistingPinViewModel_AssistedFactory> {
  private final Provider<Application> applicationProvider;

  private final Provider<AuthenticatePinUseCase> authenticatePinUseCaseProvider;

  private final Provider<T1PAPIErrorProvider> apiErrorProvider;

  private final Provider<T1PSchedulersFacade> schedulersFacadeProvider;

  public VerifyExistingPinViewModel_AssistedFactory_Factory(Provider<Application> applicationProvider,
      Provider<AuthenticatePinUseCase> authenticatePinUseCaseProvider,
      Provider<T1PAPIErrorProvider> apiErrorProvider,
      Provider<T1PSchedulersFacade> schedulersFacadeProvider) {
    this.applicationProvider = applicationProvider;
    this.authenticatePinUseCaseProvider = authenticatePinUseCaseProvider;
    this.apiErrorProvider = apiErrorProvider;
    this.schedulersFacadeProvider = schedulersFacadeProvider;
  }

  /**
   * No provider is read here; a failure while resolving any of the four dependencies shows up
   * later, when create is called on the returned factory.
   */
  @Override
  public VerifyExistingPinViewModel_AssistedFactory get() {
    return newInstance(applicationProvider, authenticatePinUseCaseProvider, apiErrorProvider, schedulersFacadeProvider);
  }

  public static VerifyExistingPinViewModel_AssistedFactory_Factory create(
      Provider<Application> applicationProvider,
      Provider<AuthenticatePinUseCase> authenticatePinUseCaseProvider,
      Provider<T1PAPIErrorProvider> apiErrorProvider,
      Provider<T1PSchedulersFacade> schedulersFacadeProvider) {
    return new VerifyExistingPinViewModel_AssistedFactory_Factory(applicationProvider, authenticatePinUseCaseProvider, apiErrorProvider, schedulersFacadeProvider);
  }

  /**
   * Constructs a new assisted factory on every call; static so callers that already hold the
   * providers can skip building this factory object.
   */
  public static VerifyExistingPinViewModel_AssistedFactory newInstance(
      Provider<Application> applicationProvider,
      Provider<AuthenticatePinUseCase> authenticatePinUseCaseProvider,
      Provider<T1PAPIErrorProvider> apiErrorProvider,
      Provider<T1PSchedulersFacade> schedulersFacadeProvider) {
    return new VerifyExistingPinViewModel_AssistedFactory(applicationProvider, authenticatePinUseCaseProvider, apiErrorProvider, schedulersFacadeProvider);
  }
}
