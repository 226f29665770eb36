/*
 * Produces the ResetPasswordViewModel_AssistedFactory for the dependency graph. Unlike the other
 * factories here, it passes its three providers through unresolved, because the assisted factory
 * resolves them itself each time it creates a view model.
 */
package tech.valteno.tops.authentication.reset_password;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import tech.valteno.tops.authentication.reset_password.usecase.ResetPasswordUseCase;
import tech.valteno.tops.base.SchedulersFacade;
import tech.valteno.tops.base.provider.APIErrorProvider;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ResetPasswordViewModel_AssistedFactory_Factory implements Factory<ResetPasswordViewModel_AssistedFactory> {
  private final Provider<ResetPasswordUseCase> useCaseProvider;

  private final Provider<APIErrorProvider> apiErrorProvider;

  private final Provider<SchedulersFacade> schedulersFacadeProvider;

  public ResetPasswordViewModel_AssistedFactory_Factory(Provider<ResetPasswordUseCase> useCaseProvider,
      Provider<APIErrorProvider> apiErrorProvider,
      Provider<SchedulersFacade> schedulersFacadeProvider) {
    this.useCaseProvider = useCaseProvider;
    this.apiErrorProvider = apiErrorProvider;
    this.schedulersFacadeProvider = schedulersFacadeProvider;
  }

  // No get calls happen here. Calling get at this point would fix one use case, one error provider
  // and one schedulers facade into every view model this assisted factory later makes.
  @Override
  public ResetPasswordViewModel_AssistedFactory get() {
    return newInstance(useCaseProvider, apiErrorProvider, schedulersFacadeProvider);
  }

  // Used when wiring the graph; it only stores the providers.
  public static ResetPasswordViewModel_AssistedFactory_Factory create(
      Provider<ResetPasswordUseCase> useCaseProvider, Provider<APIErrorProvider> apiErrorProvider,
      Provider<SchedulersFacade> schedulersFacadeProvider) {
    return new ResetPasswordViewModel_AssistedFactory_Factory(useCaseProvider, apiErrorProvider, schedulersFacadeProvider);
  }

  // Constructs directly from providers rather than values, matching the assisted factory's @Inject
  // constructor.
  public static ResetPasswordViewModel_AssistedFactory newInstance(
      Provider<ResetPasswordUseCase> useCase, Provider<APIErrorProvider> apiErrorProvider,
      Provider<SchedulersFacade> schedulersFacade) {
    return new ResetPasswordViewModel_AssistedFactory(useCase, apiErrorProvider, schedulersFacade);
  }
}
