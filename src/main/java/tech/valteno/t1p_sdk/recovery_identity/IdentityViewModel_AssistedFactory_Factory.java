/*
 * Lets Dagger build IdentityViewModel_AssistedFactory. It passes on the Provider objects
 * themselves, not their values, so nothing is resolved when the assisted factory is built.
 * Resolution waits until that factory's create runs. create wraps the providers in this class, and
 * each get makes a new assisted factory around the same three provider objects.
 */
package tech.valteno.t1p_sdk.recovery_identity;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import tech.valteno.t1p_sdk.base.T1PSchedulersFacade;
import tech.valteno.t1p_sdk.recovery_identity.usecase.SelectVerifyUseCase;

public final class IdentityViewModel_AssistedFactory_Factory implements Factory<IdentityViewModel_AssistedFactory> {
  private final Provider<Application> applicationProvider;

  private final Provider<SelectVerifyUseCase> selectVerifyUseCaseProvider;

  private final Provider<T1PSchedulersFacade> schedulersFacadeProvider;

  public IdentityViewModel_AssistedFactory_Factory(Provider<Application> applicationProvider,
      Provider<SelectVerifyUseCase> selectVerifyUseCaseProvider,
      Provider<T1PSchedulersFacade> schedulersFacadeProvider) {
    this.applicationProvider = applicationProvider;
    this.selectVerifyUseCaseProvider = selectVerifyUseCaseProvider;
    this.schedulersFacadeProvider = schedulersFacadeProvider;
  }

  /**
   * No provider's get is called here; all three providers are handed on as they are.
   */
  @Override
  public IdentityViewModel_AssistedFactory get() {
    return newInstance(applicationProvider, selectVerifyUseCaseProvider, schedulersFacadeProvider);
  }

  public static IdentityViewModel_AssistedFactory_Factory create(
      Provider<Application> applicationProvider,
      Provider<SelectVerifyUseCase> selectVerifyUseCaseProvider,
      Provider<T1PSchedulersFacade> schedulersFacadeProvider) {
    return new IdentityViewModel_AssistedFactory_Factory(applicationProvider, selectVerifyUseCaseProvider, schedulersFacadeProvider);
  }

  /**
   * Takes providers rather than instances, because the assisted factory's constructor expects
   * them.
   */
  public static IdentityViewModel_AssistedFactory newInstance(
      Provider<Application> applicationProvider,
      Provider<SelectVerifyUseCase> selectVerifyUseCaseProvider,
      Provider<T1PSchedulersFacade> schedulersFacadeProvider) {
    return new IdentityViewModel_AssistedFactory(applicationProvider, selectVerifyUseCaseProvider, schedulersFacadeProvider);
  }
}
