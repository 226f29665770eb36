/*
 * Lets Dagger build UpdateMobileViewModel_AssistedFactory on demand. It keeps the four providers
 * it was created with. On each get it wraps them in a new assisted factory without resolving any
 * of them, so the application, both use cases and the schedulers facade are fetched only when that
 * assisted factory's create runs. create and newInstance are static shortcuts: the first wraps the
 * providers in this class, and the second builds the assisted factory directly.
 */
package tech.valteno.t1p_sdk.recovery_update_mobile;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import tech.valteno.t1p_sdk.base.T1PSchedulersFacade;
import tech.valteno.t1p_sdk.recovery_update_mobile.usecase.LoadMobileCountryListUseCase;
import tech.valteno.t1p_sdk.recovery_update_mobile.usecase.UpdateMobileUseCase;

public final class UpdateMobileViewModel_AssistedFactory_Factory implements Factory<UpdateMobileViewModel_AssistedFactory> {
  /**
   * Kept as providers because the assisted factory's constructor takes providers, not resolved
   * values.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<UpdateMobileUseCase> updateMobileUseCaseProvider;

  private final Provider<LoadMobileCountryListUseCase> loadMobileCountryListUseCaseProvider;

  private final Provider<T1PSchedulersFacade> schedulersFacadeProvider;

  public UpdateMobileViewModel_AssistedFactory_Factory(Provider<Application> applicationProvider,
      Provider<UpdateMobileUseCase> updateMobileUseCaseProvider,
      Provider<LoadMobileCountryListUseCase> loadMobileCountryListUseCaseProvider,
      Provider<T1PSchedulersFacade> schedulersFacadeProvider) {
    this.applicationProvider = applicationProvider;
    this.updateMobileUseCaseProvider = updateMobileUseCaseProvider;
    this.loadMobileCountryListUseCaseProvider = loadMobileCountryListUseCaseProvider;
    this.schedulersFacadeProvider = schedulersFacadeProvider;
  }

  /**
   * Each call returns a new assisted factory, but all of them share the same four provider
   * objects.
   */
  @Override
  public UpdateMobileViewModel_AssistedFactory get() {
    return newInstance(applicationProvider, updateMobileUseCaseProvider, loadMobileCountryListUseCaseProvider, schedulersFacadeProvider);
  }

  public static UpdateMobileViewModel_AssistedFactory_Factory create(
      Provider<Application> applicationProvider,
      Provider<UpdateMobileUseCase> updateMobileUseCaseProvider,
      Provider<LoadMobileCountryListUseCase> loadMobileCountryListUseCaseProvider,
      Provider<T1PSchedulersFacade> schedulersFacadeProvider) {
    return new UpdateMobileViewModel_AssistedFactory_Factory(applicationProvider, updateMobileUseCaseProvider, loadMobileCountryListUseCaseProvider, schedulersFacadeProvider);
  }

  /**
   * Can be used without an instance of this class. The four providers go straight into the
   * assisted factory's constructor in the same order.
   */
  public static UpdateMobileViewModel_AssistedFactory newInstance(
      Provider<Application> applicationProvider,
      Provider<UpdateMobileUseCase> updateMobileUseCaseProvider,
      Provider<LoadMobileCountryListUseCase> loadMobileCountryListUseCaseProvider,
      Provider<T1PSchedulersFacade> schedulersFacadeProvider) {
    return new UpdateMobileViewModel_AssistedFactory(applicationProvider, updateMobileUseCaseProvider, loadMobileCountryListUseCaseProvider, schedulersFacadeProvider);
  }
}
