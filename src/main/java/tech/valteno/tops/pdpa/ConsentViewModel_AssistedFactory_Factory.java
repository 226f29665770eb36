/*
 * Makes ConsentViewModel_AssistedFactory objects for Dagger, passing along the providers for the
 * compute-URL use case and the SchedulersFacade. Every get builds a new assisted factory, and no
 * instance is kept here.
 */
package tech.valteno.tops.pdpa;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import tech.valteno.tops.base.SchedulersFacade;
import tech.valteno.tops.pdpa.usecase.ComputeUrlConsentDetailUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ConsentViewModel_AssistedFactory_Factory implements Factory<ConsentViewModel_AssistedFactory> {
  private final Provider<ComputeUrlConsentDetailUseCase> computeUrlConsentDetailUseCaseProvider;

  private final Provider<SchedulersFacade> schedulersFacadeProvider;

  public ConsentViewModel_AssistedFactory_Factory(
      Provider<ComputeUrlConsentDetailUseCase> computeUrlConsentDetailUseCaseProvider,
      Provider<SchedulersFacade> schedulersFacadeProvider) {
    this.computeUrlConsentDetailUseCaseProvider = computeUrlConsentDetailUseCaseProvider;
    this.schedulersFacadeProvider = schedulersFacadeProvider;
  }

  // Passes the Provider objects themselves rather than their values, so neither the use case nor
  // the schedulers is resolved here; resolution waits until the assisted factory's create runs.
  @Override
  public ConsentViewModel_AssistedFactory get() {
    return newInstance(computeUrlConsentDetailUseCaseProvider, schedulersFacadeProvider);
  }

  public static ConsentViewModel_AssistedFactory_Factory create(
      Provider<ComputeUrlConsentDetailUseCase> computeUrlConsentDetailUseCaseProvider,
      Provider<SchedulersFacade> schedulersFacadeProvider) {
    return new ConsentViewModel_AssistedFactory_Factory(computeUrlConsentDetailUseCaseProvider, schedulersFacadeProvider);
  }

  // Static path that builds the assisted factory straight from the providers, with no Factory
  // wrapper needed.
  public static ConsentViewModel_AssistedFactory newInstance(
      Provider<ComputeUrlConsentDetailUseCase> computeUrlConsentDetailUseCaseProvider,
      Provider<SchedulersFacade> schedulersFacadeProvider) {
    return new ConsentViewModel_AssistedFactory(computeUrlConsentDetailUseCaseProvider, schedulersFacadeProvider);
  }
}
