/*
 * Implements IdentityViewModel.Factory by combining a SavedStateHandle from the caller with three
 * dependencies injected as providers. Dagger builds this factory through its @Inject constructor.
 * Each call to create then resolves the application, the select-verify use case and the schedulers
 * facade at that moment.
 */
package tech.valteno.t1p_sdk.recovery_identity;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import javax.inject.Inject;
import javax.inject.Provider;

import tech.valteno.t1p_sdk.base.T1PSchedulersFacade;
import tech.valteno.t1p_sdk.recovery_identity.usecase.SelectVerifyUseCase;

public final class IdentityViewModel_AssistedFactory implements IdentityViewModel.Factory {
  private final Provider<Application> applicationProvider;

  private final Provider<SelectVerifyUseCase> selectVerifyUseCaseProvider;

  private final Provider<T1PSchedulersFacade> schedulersFacadeProvider;

  @Inject
  public IdentityViewModel_AssistedFactory(Provider<Application> applicationProvider,
      Provider<SelectVerifyUseCase> selectVerifyUseCaseProvider,
      Provider<T1PSchedulersFacade> schedulersFacadeProvider) {
    this.applicationProvider = applicationProvider;
    this.selectVerifyUseCaseProvider = selectVerifyUseCaseProvider;
    this.schedulersFacadeProvider = schedulersFacadeProvider;
  }

  /**
   * Only the handle changes from call to call. It is passed unchanged as the second constructor
   * argument.
   */
  @Override
  public IdentityViewModel create(SavedStateHandle handle) {
    return new IdentityViewModel(applicationProvider.get(), handle, selectVerifyUseCaseProvider.get(), schedulersFacadeProvider.get());
  }
}
