/*
 * Builds RegistrationViewModel instances from five providers: the constructor or create stores
 * them, and get() draws one value from each and passes them through newInstance to the view model
 * constructor. Unlike the login view model factory, it takes a sign-up analytics use case and no
 * consent-URL use case. Every get() call yields a new view model.
 */
package tech.valteno.tops.presentation.login.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import tech.valteno.tops.analytics.usecase.NewSignUpAnalyticEventUseCase;
import tech.valteno.tops.authentication.usecase.UpdateUserProfileUseCase;
import tech.valteno.tops.base.SchedulersFacade;
import tech.valteno.tops.domain.user.usecase.GetCustomerDetailsUseCase;
import tech.valteno.tops.launcher.usecase.LoadConsentUseCase;

/**
 * Dagger's Factory contract: the graph calls get() whenever it needs a RegistrationViewModel.
 */
@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
public final class RegistrationViewModel_Factory implements Factory<RegistrationViewModel> {
  /**
   * Providers are only read inside get(), with one get() call on each per view model built.
   */
  private final Provider<GetCustomerDetailsUseCase> getCustomerDetailsUseCaseProvider;

  private final Provider<UpdateUserProfileUseCase> updateUserProfileUseCaseProvider;

  private final Provider<LoadConsentUseCase> loadConsentUseCaseProvider;

  private final Provider<NewSignUpAnalyticEventUseCase> newSignUpAnalyticEventUseCaseProvider;

  private final Provider<SchedulersFacade> schedulersFacadeProvider;

  public RegistrationViewModel_Factory(
      Provider<GetCustomerDetailsUseCase> getCustomerDetailsUseCaseProvider,
      Provider<UpdateUserProfileUseCase> updateUserProfileUseCaseProvider,
      Provider<LoadConsentUseCase> loadConsentUseCaseProvider,
      Provider<NewSignUpAnalyticEventUseCase> newSignUpAnalyticEventUseCaseProvider,
      Provider<SchedulersFacade> schedulersFacadeProvider) {
    this.getCustomerDetailsUseCaseProvider = getCustomerDetailsUseCaseProvider;
    this.updateUserProfileUseCaseProvider = updateUserProfileUseCaseProvider;
    this.loadConsentUseCaseProvider = loadConsentUseCaseProvider;
    this.newSignUpAnalyticEventUseCaseProvider = newSignUpAnalyticEventUseCaseProvider;
    this.schedulersFacadeProvider = schedulersFacadeProvider;
  }

  /**
   * Values are fetched in parameter order; a provider that throws stops the rest, and no view
   * model is returned.
   */
  @Override
  public RegistrationViewModel get() {
    return newInstance(getCustomerDetailsUseCaseProvider.get(), updateUserProfileUseCaseProvider.get(), loadConsentUseCaseProvider.get(), newSignUpAnalyticEventUseCaseProvider.get(), schedulersFacadeProvider.get());
  }

  /**
   * Static entry point with the constructor's parameter order; it returns a fresh factory on each
   * call.
   */
  public static RegistrationViewModel_Factory create(
      Provider<GetCustomerDetailsUseCase> getCustomerDetailsUseCaseProvider,
      Provider<UpdateUserProfileUseCase> updateUserProfileUseCaseProvider,
      Provider<LoadConsentUseCase> loadConsentUseCaseProvider,
      Provider<NewSignUpAnalyticEventUseCase> newSignUpAnalyticEventUseCaseProvider,
      Provider<SchedulersFacade> schedulersFacadeProvider) {
    return new RegistrationViewModel_Factory(getCustomerDetailsUseCaseProvider, updateUserProfileUseCaseProvider, loadConsentUseCaseProvider, newSignUpAnalyticEventUseCaseProvider, schedulersFacadeProvider);
  }

  /**
   * Direct constructor call for callers that already hold all five values; no provider is
   * involved.
   */
  public static RegistrationViewModel newInstance(
      GetCustomerDetailsUseCase getCustomerDetailsUseCase,
      UpdateUserProfileUseCase updateUserProfileUseCase, LoadConsentUseCase loadConsentUseCase,
      NewSignUpAnalyticEventUseCase newSignUpAnalyticEventUseCase, SchedulersFacade schedulersFacade) {
    return new RegistrationViewModel(getCustomerDetailsUseCase, updateUserProfileUseCase, loadConsentUseCase, newSignUpAnalyticEventUseCase, schedulersFacade);
  }
}
