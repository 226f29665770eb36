/*
 * Supplies VerifyExistingViewModel_AssistedFactory instances to the dependency graph. It holds the
 * same four providers the assisted factory needs and forwards them unchanged, so no dependency is
 * resolved at this level. The actual values are obtained only when the resulting factory's create
 * builds a view model.
 */
package tech.valteno.t1p_sdk.verify_member_existing;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import tech.valteno.t1p_sdk.base.T1PSchedulersFacade;
import tech.valteno.t1p_sdk.base.provider.T1PAPIErrorProvider;
import tech.valteno.t1p_sdk.verify_member_existing.usecase.SelectAuthenticationUseCase;

public final class VerifyExistingViewModel_AssistedFactory_Factory implements Factory<VerifyExistingViewModel_AssistedFactory> {
  private final Provider<Application> applicationProvider;

  private final Provider<SelectAuthenticationUseCase> selectAuthenticationUseCaseProvider;

  private final Provider<T1PAPIErrorProvider> apiErrorProvider;

  private final Provider<T1PSchedulersFacade> schedulersFacadeProvider;

  /**
   * The argument order here is the order that create and newInstance use as well, so all three
   * must change together.
   */
  public VerifyExistingViewModel_AssistedFactory_Factory(Provider<Application> applicationProvider,
      Provider<SelectAuthenticationUseCase> selectAuthenticationUseCaseProvider,
      Provider<T1PAPIErrorProvider> apiErrorProvider,
      Provider<T1PSchedulersFacade> schedulersFacadeProvider) {
    this.applicationProvider = applicationProvider;
    this.selectAuthenticationUseCaseProvider = selectAuthenticationUseCaseProvider;
    this.apiErrorProvider = apiErrorProvider;
    this.schedulersFacadeProvider = schedulersFacadeProvider;
  }

  @Override
  public VerifyExistingViewModel_AssistedFactory get() {
    // A new assisted factory is built on every get, since this class caches nothing.
    return newInstance(applicationProvider, selectAuthenticationUseCaseProvider, apiErrorProvider, schedulersFacadeProvider);
  }

  /**
   * Static counterpart of the constructor, taking the four providers in the same order.
   */
  public static VerifyExistingViewModel_AssistedFactory_Factory create(
      Provider<Application> applicationProvider,
      Provider<SelectAuthenticationUseCase> selectAuthenticationUseCaseProvider,
      Provider<T1PAPIErrorProvider> apiErrorProvider,
      Provider<T1PSchedulersFacade> schedulersFacadeProvider) {
    return new VerifyExistingViewModel_AssistedFactory_Factory(applicationProvider, selectAuthenticationUseCaseProvider, apiErrorProvider, schedulersFacadeProvider);
  }

  /**
   * Static path that builds the assisted factory directly from providers the caller already holds,
   * without an instance of this class.
   */
  public static VerifyExistingViewModel_AssistedFactory newInstance(
      Provider<Application> applicationProvider,
      Provider<SelectAuthenticationUseCase> selectAuthenticationUseCaseProvider,
      Provider<T1PAPIErrorProvider> apiErrorProvider,
      Provider<T1PSchedulersFacade> schedulersFacadeProvider) {
    return new VerifyExistingViewModel_AssistedFactory(applicationProvider, selectAuthenticationUseCaseProvider, apiErrorProvider, schedulersFacadeProvider);
  }
}
