/*
 * Supplies ConfirmEmailViewModel_AssistedFactory to the dependency graph. get() resolves none of
 * its four dependencies; it hands the Provider objects themselves to newInstance, which passes
 * them straight to the assisted factory's constructor. The assisted factory then resolves them
 * each time it creates a ConfirmEmailViewModel, so application, error provider, verify use case
 * and schedulers values are requested once per ViewModel.
 */
package tech.valteno.t1p_sdk.recovery_confirm_email;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import tech.valteno.t1p_sdk.base.T1PSchedulersFacade;
import tech.valteno.t1p_sdk.base.provider.T1PAPIErrorProvider;
import tech.valteno.t1p_sdk.recovery_confirm_email.usecase.ConfirmEmailVerifyUseCase;

public final class ConfirmEmailViewModel_AssistedFactory_Factory implements Factory<ConfirmEmailViewModel_AssistedFactory> {
  /**
   * Stored in the same order as the assisted factory's constructor parameters: application, API
   * error provider, verify use case, schedulers facade.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<T1PAPIErrorProvider> apiErrorProviderProvider;

  private final Provider<ConfirmEmailVerifyUseCase> verifyUseCaseProvider;

  private final Provider<T1PSchedulersFacade> schedulersFacadeProvider;

  public ConfirmEmailViewModel_AssistedFactory_Factory(Provider<Application> applicationProvider,
      Provider<T1PAPIErrorProvider> apiErrorProviderProvider,
      Provider<ConfirmEmailVerifyUseCase> verifyUseCaseProvider,
      Provider<T1PSchedulersFacade> schedulersFacadeProvider) {
    this.applicationProvider = applicationProvider;
    this.apiErrorProviderProvider = apiErrorProviderProvider;
    this.verifyUseCaseProvider = verifyUseCaseProvider;
    this.schedulersFacadeProvider = schedulersFacadeProvider;
  }

  @Override
  public ConfirmEmailViewModel_AssistedFactory get() {
    // Forwarding Providers keeps this call cheap: no dependency is created here, and each get()
    // returns a distinct assisted factory.
    return newInstance(applicationProvider, apiErrorProviderProvider, verifyUseCaseProvider, schedulersFacadeProvider);
  }

  public static ConfirmEmailViewModel_AssistedFactory_Factory create(
      Provider<Application> applicationProvider,
      Provider<T1PAPIErrorProvider> apiErrorProviderProvider,
      Provider<ConfirmEmailVerifyUseCase> verifyUseCaseProvider,
      Provider<T1PSchedulersFacade> schedulersFacadeProvider) {
    return new ConfirmEmailViewModel_AssistedFactory_Factory(applicationProvider, apiErrorProviderProvider, verifyUseCaseProvider, schedulersFacadeProvider);
  }

  /**
   * Lets callers holding the Providers build the assisted factory without this wrapper; arguments
   * keep their positions.
   */
  public static ConfirmEmailViewModel_AssistedFactory newInstance(
      Provider<Application> applicationProvider,
      Provider<T1PAPIErrorProvider> apiErrorProviderProvider,
      Provider<ConfirmEmailVerifyUseCase> verifyUseCaseProvider,
      Provider<T1PSchedulersFacade> schedulersFacadeProvider) {
    return new ConfirmEmailViewModel_AssistedFactory(applicationProvider, apiErrorProviderProvider, verifyUseCaseProvider, schedulersFacadeProvider);
  }
}
