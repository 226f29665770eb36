/*
 * Supplies VerifyExistingPasswordViewModel_AssistedFactory objects to the dependency graph. Its
 * four stored Providers are passed unchanged into the assisted factory's @Inject constructor, so
 * no Application, use case, error provider or schedulers facade is created here. They are pulled
 * only later, inside the assisted factory's create(SavedStateHandle).
 */
package tech.valteno.t1p_sdk.verify_member_password;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import tech.valteno.t1p_sdk.base.T1PSchedulersFacade;
import tech.valteno.t1p_sdk.base.provider.T1PAPIErrorProvider;
import tech.valteno.t1p_sdk.verify_member_password.usecase.AuthenticatePasswordUseCase;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VerifyExistingPasswordViewModel_AssistedFactory_Factory implements Factory<VerifyExistingPasswordViewModel_AssistedFactory> {
  private final Provider<Application> applicationProvider;

  private final Provider<AuthenticatePasswordUseCase> authenticatePasswordUseCaseProvider;

  private final Provider<T1PAPIErrorProvider> apiErrorProvider;

  private final Provider<T1PSchedulersFacade> schedulersFacadeProvider;

  // Parameter order matches the assisted factory's constructor: application, password
  // authentication use case, API error provider, schedulers facade.
  public VerifyExistingPasswordViewModel_AssistedFactory_Factory(
      Provider<Application> applicationProvider,
      Provider<AuthenticatePasswordUseCase> authenticatePasswordUseCaseProvider,
      Provider<T1PAPIErrorProvider> apiErrorProvider,
      Provider<T1PSchedulersFacade> schedulersFacadeProvider) {
    this.applicationProvider = applicationProvider;
    this.authenticatePasswordUseCaseProvider = authenticatePasswordUseCaseProvider;
    this.apiErrorProvider = apiErrorProvider;
    this.schedulersFacadeProvider = schedulersFacadeProvider;
  }

  @Override
  public VerifyExistingPasswordViewModel_AssistedFactory get() {
    // Each call returns a new assisted factory, but all of them share these same four Provider
    // objects.
    return newInstance(applicationProvider, authenticatePasswordUseCaseProvider, apiErrorProvider, schedulersFacadeProvider);
  }

  // Only wraps the Providers in a new factory object.
  public static VerifyExistingPasswordViewModel_AssistedFactory_Factory create(
      Provider<Application> applicationProvider,
      Provider<AuthenticatePasswordUseCase> authenticatePasswordUseCaseProvider,
      Provider<T1PAPIErrorProvider> apiErrorProvider,
      Provider<T1PSchedulersFacade> schedulersFacadeProvider) {
    return new VerifyExistingPasswordViewModel_AssistedFactory_Factory(applicationProvider, authenticatePasswordUseCaseProvider, apiErrorProvider, schedulersFacadeProvider);
  }

  // A static path for callers that already hold the four Providers. It calls new on the assisted
  // factory and resolves nothing.
  public static VerifyExistingPasswordViewModel_AssistedFactory newInstance(
      Provider<Application> applicationProvider,
      Provider<AuthenticatePasswordUseCase> authenticatePasswordUseCaseProvider,
      Provider<T1PAPIErrorProvider> apiErrorProvider,
      Provider<T1PSchedulersFacade> schedulersFacadeProvider) {
    return new VerifyExistingPasswordViewModel_AssistedFactory(applicationProvider, authenticatePasswordUseCaseProvider, apiErrorProvider, schedulersFacadeProvider);
  }
}
