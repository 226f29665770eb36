/*
 * Builds PickupStoreDataSourceFactory objects from two providers, one for LoadPickupStoreUseCase
 * and one for SchedulersFacade. The static create method only wraps the providers. Each get call
 * pulls a value from each provider and hands both to newInstance, which calls the constructor
 * directly.
 */
package tech.valteno.tops.checkout.section.pickup_store.datasource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import tech.valteno.tops.base.SchedulersFacade;
import tech.valteno.tops.checkout.section.pickup_store.usecase.LoadPickupStoreUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PickupStoreDataSourceFactory_Factory implements Factory<PickupStoreDataSourceFactory> {
  // Held unresolved, so whether successive get calls share dependencies depends on how these
  // providers are scoped, not on this factory.
  private final Provider<LoadPickupStoreUseCase> loadPickupStoreUseCaseProvider;

  private final Provider<SchedulersFacade> schedulersFacadeProvider;

  public PickupStoreDataSourceFactory_Factory(
      Provider<LoadPickupStoreUseCase> loadPickupStoreUseCaseProvider,
      Provider<SchedulersFacade> schedulersFacadeProvider) {
    this.loadPickupStoreUseCaseProvider = loadPickupStoreUseCaseProvider;
    this.schedulersFacadeProvider = schedulersFacadeProvider;
  }

  @Override
  public PickupStoreDataSourceFactory get() {
    // Arguments are evaluated left to right, so the use case provider is asked before the
    // schedulers provider; if either throws, no instance is built.
    return newInstance(loadPickupStoreUseCaseProvider.get(), schedulersFacadeProvider.get());
  }

  public static PickupStoreDataSourceFactory_Factory create(
      Provider<LoadPickupStoreUseCase> loadPickupStoreUseCaseProvider,
      Provider<SchedulersFacade> schedulersFacadeProvider) {
    return new PickupStoreDataSourceFactory_Factory(loadPickupStoreUseCaseProvider, schedulersFacadeProvider);
  }

  public static PickupStoreDataSourceFactory newInstance(
      LoadPickupStoreUseCase loadPickupStoreUseCase, SchedulersFacade schedulersFacade) {
    return new PickupStoreDataSourceFactory(loadPickupStoreUseCase, schedulersFacade);
  }
}
