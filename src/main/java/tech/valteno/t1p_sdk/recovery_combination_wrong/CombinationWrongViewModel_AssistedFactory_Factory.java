/*
 * Produces the CombinationWrongViewModel_AssistedFactory for the dependency graph. Unlike the
 * use-case factories, get() resolves no dependency: it passes the six Provider objects themselves
 * to newInstance, which forwards them unchanged to the assisted factory's constructor. Resolution
 * of the application, error provider, use cases and schedulers is therefore left to the assisted
 * factory.
 */
package tech.valteno.t1p_sdk.recovery_combination_wrong;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import tech.valteno.t1p_sdk.base.T1PSchedulersFacade;
import tech.valteno.t1p_sdk.base.provider.T1PAPIErrorProvider;
import tech.valteno.t1p_sdk.base.usecase.LoadNationalityListUseCase;
import tech.valteno.t1p_sdk.recovery_combination_wrong.usecase.IdentityCitizenIdUseCase;
import tech.valteno.t1p_sdk.recovery_combination_wrong.usecase.IdentityPassportNumberUseCase;

public final class CombinationWrongViewModel_AssistedFactory_Factory implements Factory<CombinationWrongViewModel_AssistedFactory> {
  /**
   * Six Providers kept in the order the assisted factory's constructor takes them: application,
   * API error provider, citizen ID use case, passport number use case, nationality list use case,
   * schedulers facade.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<T1PAPIErrorProvider> apiErrorProviderProvider;

  private final Provider<IdentityCitizenIdUseCase> citizenIdUseCaseProvider;

  private final Provider<IdentityPassportNumberUseCase> passportNumberUseCaseProvider;

  private final Provider<LoadNationalityListUseCase> nationalityListUseCaseProvider;

  private final Provider<T1PSchedulersFacade> schedulersFacadeProvider;

  public CombinationWrongViewModel_AssistedFactory_Factory(
      Provider<Application> applicationProvider,
      Provider<T1PAPIErrorProvider> apiErrorProviderProvider,
      Provider<IdentityCitizenIdUseCase> citizenIdUseCaseProvider,
      Provider<IdentityPassportNumberUseCase> passportNumberUseCaseProvider,
      Provider<LoadNationalityListUseCase> nationalityListUseCaseProvider,
      Provider<T1PSchedulersFacade> schedulersFacadeProvider) {
    this.applicationProvider = applicationProvider;
    this.apiErrorProviderProvider = apiErrorProviderProvider;
    this.citizenIdUseCaseProvider = citizenIdUseCaseProvider;
    this.passportNumberUseCaseProvider = passportNumberUseCaseProvider;
    this.nationalityListUseCaseProvider = nationalityListUseCaseProvider;
    this.schedulersFacadeProvider = schedulersFacadeProvider;
  }

  @Override
  public CombinationWrongViewModel_AssistedFactory get() {
    // Passing Providers rather than their values defers resolution, so building this object forces
    // none of the six dependencies to be created.
    return newInstance(applicationProvider, apiErrorProviderProvider, citizenIdUseCaseProvider, passportNumberUseCaseProvider, nationalityListUseCaseProvider, schedulersFacadeProvider);
  }

  /**
   * Static counterpart to the constructor, returning a factory that holds the same six Providers.
   */
  public static CombinationWrongViewModel_AssistedFactory_Factory create(
      Provider<Application> applicationProvider,
      Provider<T1PAPIErrorProvider> apiErrorProviderProvider,
      Provider<IdentityCitizenIdUseCase> citizenIdUseCaseProvider,
      Provider<IdentityPassportNumberUseCase> passportNumberUseCaseProvider,
      Provider<LoadNationalityListUseCase> nationalityListUseCaseProvider,
      Provider<T1PSchedulersFacade> schedulersFacadeProvider) {
    return new CombinationWrongViewModel_AssistedFactory_Factory(applicationProvider, apiErrorProviderProvider, citizenIdUseCaseProvider, passportNumberUseCaseProvider, nationalityListUseCaseProvider, schedulersFacadeProvider);
  }

  /**
   * Callers that already hold the Providers can use this to skip the factory wrapper; every
   * argument is forwarded in the same position to the assisted factory constructor.
   */
  public static CombinationWrongViewModel_AssistedFactory newInstance(
      Provider<Application> applicationProvider,
      Provider<T1PAPIErrorProvider> apiErrorProviderProvider,
      Provider<IdentityCitizenIdUseCase> citizenIdUseCaseProvider,
      Provider<IdentityPassportNumberUseCase> passportNumberUseCaseProvider,
      Provider<LoadNationalityListUseCase> nationalityListUseCaseProvider,
      Provider<T1PSchedulersFacade> schedulersFacadeProvider) {
    return new CombinationWrongViewModel_AssistedFactory(applicationProvider, apiErrorProviderProvider, citizenIdUseCaseProvider, passportNumberUseCaseProvider, nationalityListUseCaseProvider, schedulersFacadeProvider);
  }
}
