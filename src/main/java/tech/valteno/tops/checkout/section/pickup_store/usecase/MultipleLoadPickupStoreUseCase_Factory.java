/*
 * Supplies MultipleLoadPickupStoreUseCase instances from two providers, one for
 * StoreServiceProvider and one for SchedulersFacade. create stores them in final fields. get
 * resolves both again on every call, and newInstance passes them in constructor order, service
 * first and schedulers second.
 */
package tech.valteno.tops.checkout.section.pickup_store.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import tech.valteno.tops.base.SchedulersFacade;
import tech.valteno.tops.base.provider.StoreServiceProvider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MultipleLoadPickupStoreUseCase_Factory implements Factory<MultipleLoadPickupStoreUseCase> {
  private final Provider<StoreServiceProvider> storeServiceProvider;

  private final Provider<SchedulersFacade> schedulersFacadeProvider;

  public MultipleLoadPickupStoreUseCase_Factory(
      Provider<StoreServiceProvider> storeServiceProvider,
      Provider<SchedulersFacade> schedulersFacadeProvider) {
    this.storeServiceProvider = storeServiceProvider;
    this.schedulersFacadeProvider = schedulersFacadeProvider;
  }

  @Override
  public MultipleLoadPickupStoreUseCase get() {
    // Both providers are resolved before construction; if the service provider throws, the
    // schedulers provider is never asked.
    return newInstance(storeServiceProvider.get(), schedulersFacadeProvider.get());
  }

  public static MultipleLoadPickupStoreUseCase_Factory create(
      Provider<StoreServiceProvider> storeServiceProvider,
      Provider<SchedulersFacade> schedulersFacadeProvider) {
    return new MultipleLoadPickupStoreUseCase_Factory(storeServiceProvider, schedulersFacadeProvider);
  }

  // Static, so callers that already hold both dependencies can build the use case without going
  // through a provider.
  public static MultipleLoadPickupStoreUseCase newInstance(StoreServiceProvider storeServiceProvider,
      SchedulersFacade schedulersFacade) {
    return new MultipleLoadPickupStoreUseCase(storeServiceProvider, schedulersFacade);
  }
}
