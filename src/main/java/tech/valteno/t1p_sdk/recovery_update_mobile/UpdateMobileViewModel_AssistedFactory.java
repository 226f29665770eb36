/*
 * Creates UpdateMobileViewModel instances from a SavedStateHandle given by the caller plus four
 * injected dependencies. Dagger builds the factory through its @Inject constructor, passing
 * providers only. Each create call resolves the application, the update-mobile use case, the
 * country-list use case and the schedulers facade again. It then passes them, together with the
 * handle, into the view model's constructor.
 */
package tech.valteno.t1p_sdk.recovery_update_mobile;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import javax.inject.Inject;
import javax.inject.Provider;

import tech.valteno.t1p_sdk.base.T1PSchedulersFacade;
import tech.valteno.t1p_sdk.recovery_update_mobile.usecase.LoadMobileCountryListUseCase;
import tech.valteno.t1p_sdk.recovery_update_mobile.usecase.UpdateMobileUseCase;

public final class UpdateMobileViewModel_AssistedFactory implements UpdateMobileViewModel.Factory {
  private final Provider<Application> applicationProvider;

  private final Provider<UpdateMobileUseCase> updateMobileUseCaseProvider;

  private final Provider<LoadMobileCountryListUseCase> loadMobileCountryListUseCaseProvider;

  private final Provider<T1PSchedulersFacade> schedulersFacadeProvider;

  @Inject
  public UpdateMobileViewModel_AssistedFactory(Provider<Application> applicationProvider,
      Provider<UpdateMobileUseCase> updateMobileUseCaseProvider,
      Provider<LoadMobileCountryListUseCase> loadMobileCountryListUseCaseProvider,
      Provider<T1PSchedulersFacade> schedulersFacadeProvider) {
    this.applicationProvider = applicationProvider;
    this.updateMobileUseCaseProvider = updateMobileUseCaseProvider;
    this.loadMobileCountryListUseCaseProvider = loadMobileCountryListUseCaseProvider;
    this.schedulersFacadeProvider = schedulersFacadeProvider;
  }

  /**
   * The argument order follows the view model's constructor: application, then handle, then
   * update-mobile use case, then country-list use case, then schedulers facade.
   */
  @Override
  public UpdateMobileViewModel create(SavedStateHandle handle) {
    return new UpdateMobileViewModel(applicationProvider.get(), handle, updateMobileUseCaseProvider.get(), loadMobileCountryListUseCaseProvider.get(), schedulersFacadeProvider.get());
  }
}
