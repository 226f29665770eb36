/*
 * Builds NewLoginViewModel instances from six providers of use cases and schedulers. The
 * constructor or create stores the providers; get() draws one value from each and hands them to
 * newInstance, which calls the view model constructor in the same argument order. Every get() call
 * returns a new view model, so any reuse has to come from the caller.
 */
package tech.valteno.tops.presentation.login.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import tech.valteno.tops.analytics.usecase.LoginAnalyticEventUseCase;
import tech.valteno.tops.authentication.usecase.UpdateUserProfileUseCase;
import tech.valteno.tops.base.SchedulersFacade;
import tech.valteno.tops.domain.user.usecase.GetCustomerDetailsUseCase;
import tech.valteno.tops.launcher.usecase.LoadConsentUseCase;
import tech.valteno.tops.pdpa.usecase.ComputeUrlConsentDetailUseCase;

/**
 * Implements Dagger's Factory, whose get() is how the dependency graph asks for a
 * NewLoginViewModel.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NewLoginViewModel_Factory implements Factory<NewLoginViewModel> {
  /**
   * Each provider is read once per get() call and never in the constructor, so building the
   * factory does not build any use case.
   */
  private final Provider<GetCustomerDetailsUseCase> getCustomerDetailsUseCaseProvider;

  private final Provider<ComputeUrlConsentDetailUseCase> computeUrlConsentDetailUseCaseProvider;

  private final Provider<UpdateUserProfileUseCase> updateUserProfileUseCaseProvider;

  private final Provider<LoginAnalyticEventUseCase> loginAnalyticEventUseCaseProvider;

  private final Provider<LoadConsentUseCase> loadConsentUseCaseProvider;

  private final Provider<SchedulersFacade> schedulersFacadeProvider;

  public NewLoginViewModel_Factory(
      Provider<GetCustomerDetailsUseCase> getCustomerDetailsUseCaseProvider,
      Provider<ComputeUrlConsentDetailUseCase> computeUrlConsentDetailUseCaseProvider,
      Provider<UpdateUserProfileUseCase> updateUserProfileUseCaseProvider,
      Provider<LoginAnalyticEventUseCase> loginAnalyticEventUseCaseProvider,
      Provider<LoadConsentUseCase> loadConsentUseCaseProvider,
      Provider<SchedulersFacade> schedulersFacadeProvider) {
    this.getCustomerDetailsUseCaseProvider = getCustomerDetailsUseCaseProvider;
    this.computeUrlConsentDetailUseCaseProvider = computeUrlConsentDetailUseCaseProvider;
    this.updateUserProfileUseCaseProvider = updateUserProfileUseCaseProvider;
    this.loginAnalyticEventUseCaseProvider = loginAnalyticEventUseCaseProvider;
    this.loadConsentUseCaseProvider = loadConsentUseCaseProvider;
    this.schedulersFacadeProvider = schedulersFacadeProvider;
  }

  /**
   * Arguments are fetched left to right in newInstance's parameter order; if one provider throws,
   * the ones after it are never called and no view model is made.
   */
  @Override
  public NewLoginViewModel get() {
    return newInstance(getCustomerDetailsUseCaseProvider.get(), computeUrlConsentDetailUseCaseProvider.get(), updateUserProfileUseCaseProvider.get(), loginAnalyticEventUseCaseProvider.get(), loadConsentUseCaseProvider.get(), schedulersFacadeProvider.get());
  }

  /**
   * Takes the providers in constructor order and returns a new factory each time.
   */
  public static NewLoginViewModel_Factory create(
      Provider<GetCustomerDetailsUseCase> getCustomerDetailsUseCaseProvider,
      Provider<ComputeUrlConsentDetailUseCase> computeUrlConsentDetailUseCaseProvider,
      Provider<UpdateUserProfileUseCase> updateUserProfileUseCaseProvider,
      Provider<LoginAnalyticEventUseCase> loginAnalyticEventUseCaseProvider,
      Provider<LoadConsentUseCase> loadConsentUseCaseProvider,
      Provider<SchedulersFacade> schedulersFacadeProvider) {
    return new NewLoginViewModel_Factory(getCustomerDetailsUseCaseProvider, computeUrlConsentDetailUseCaseProvider, updateUserProfileUseCaseProvider, loginAnalyticEventUseCaseProvider, loadConsentUseCaseProvider, schedulersFacadeProvider);
  }

  /**
   * Builds the view model from values already in hand, bypassing the providers; the parameter
   * order must match the NewLoginViewModel constructor.
   */
  public static NewLoginViewModel newInstance(GetCustomerDetailsUseCase getCustomerDetailsUseCase,
      ComputeUrlConsentDetailUseCase computeUrlConsentDetailUseCase,
      UpdateUserProfileUseCase updateUserProfileUseCase,
      LoginAnalyticEventUseCase loginAnalyticEventUseCase, LoadConsentUseCase loadConsentUseCase,
      SchedulersFacade schedulersFacade) {
    return new NewLoginViewModel(getCustomerDetailsUseCase, computeUrlConsentDetailUseCase, updateUserProfileUseCase, loginAnalyticEventUseCase, loadConsentUseCase, schedulersFacade);
  }
}
