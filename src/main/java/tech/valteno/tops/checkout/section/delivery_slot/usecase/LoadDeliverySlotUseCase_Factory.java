/*
 * Makes LoadDeliverySlotUseCase instances available for injection. It holds providers for the
 * store service, the user profile and the schedulers, and each get() call reads one value from
 * each and passes them to a new use case. create builds the factory from the providers, and
 * newInstance builds a use case directly from values that are already resolved.
 */
package tech.valteno.tops.checkout.section.delivery_slot.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import tech.valteno.tops.base.SchedulersFacade;
import tech.valteno.tops.base.provider.StoreServiceProvider;
import tech.valteno.tops.base.provider.UserProfileProvider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LoadDeliverySlotUseCase_Factory implements Factory<LoadDeliverySlotUseCase> {
  private final Provider<StoreServiceProvider> storeServiceProvider;

  private final Provider<UserProfileProvider> userProfileProvider;

  private final Provider<SchedulersFacade> schedulersFacadeProvider;

  public LoadDeliverySlotUseCase_Factory(Provider<StoreServiceProvider> storeServiceProvider,
      Provider<UserProfileProvider> userProfileProvider,
      Provider<SchedulersFacade> schedulersFacadeProvider) {
    this.storeServiceProvider = storeServiceProvider;
    this.userProfileProvider = userProfileProvider;
    this.schedulersFacadeProvider = schedulersFacadeProvider;
  }

  @Override
  public LoadDeliverySlotUseCase get() {
    // Each call builds a new use case and asks every provider again, in constructor-argument
    // order; whether those dependencies are shared depends on the providers.
    return newInstance(storeServiceProvider.get(), userProfileProvider.get(), schedulersFacadeProvider.get());
  }

  public static LoadDeliverySlotUseCase_Factory create(
      Provider<StoreServiceProvider> storeServiceProvider,
      Provider<UserProfileProvider> userProfileProvider,
      Provider<SchedulersFacade> schedulersFacadeProvider) {
    return new LoadDeliverySlotUseCase_Factory(storeServiceProvider, userProfileProvider, schedulersFacadeProvider);
  }

  // Lets callers that already hold the three dependencies build the use case without providers.
  public static LoadDeliverySlotUseCase newInstance(StoreServiceProvider storeServiceProvider,
      UserProfileProvider userProfileProvider, SchedulersFacade schedulersFacade) {
    return new LoadDeliverySlotUseCase(storeServiceProvider, userProfileProvider, schedulersFacade);
  }
}
