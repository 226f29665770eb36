/*
 * Creates ComputeTopsProductAttributeUseCase objects from a DateProvider, a StoreConfigProvider
 * and the SchedulersFacade. Each is supplied through a Provider, resolved only when get() runs,
 * and forwarded by newInstance to the use case constructor.
 */
package tech.valteno.tops.productlist.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import tech.valteno.tops.base.SchedulersFacade;
import tech.valteno.tops.base.provider.DateProvider;
import tech.valteno.tops.base.provider.StoreConfigProvider;

public final class ComputeTopsProductAttributeUseCase_Factory implements Factory<ComputeTopsProductAttributeUseCase> {
  private final Provider<DateProvider> dateProvider;

  private final Provider<StoreConfigProvider> storeConfigProvider;

  private final Provider<SchedulersFacade> schedulersFacade;

  public ComputeTopsProductAttributeUseCase_Factory(Provider<DateProvider> dateProvider,
      Provider<StoreConfigProvider> storeConfigProvider,
      Provider<SchedulersFacade> schedulersFacade) {
    this.dateProvider = dateProvider;
    this.storeConfigProvider = storeConfigProvider;
    this.schedulersFacade = schedulersFacade;
  }

  @Override
  public ComputeTopsProductAttributeUseCase get() {
    // Dependencies are resolved in constructor-parameter order and a new use case is returned on
    // every call; this factory holds no cached instance.
    return newInstance(dateProvider.get(), storeConfigProvider.get(), schedulersFacade.get());
  }

  public static ComputeTopsProductAttributeUseCase_Factory create(
      Provider<DateProvider> dateProvider,
      Provider<StoreConfigProvider> storeConfigProvider,
      Provider<SchedulersFacade> schedulersFacade) {
    return new ComputeTopsProductAttributeUseCase_Factory(dateProvider, storeConfigProvider, schedulersFacade);
  }

  /**
   * facade carries the SchedulersFacade; the three arguments must stay in this order to match the
   * use case constructor.
   */
  public static ComputeTopsProductAttributeUseCase newInstance(DateProvider dateProvider,
      StoreConfigProvider storeConfigProvider, SchedulersFacade facade) {
    return new ComputeTopsProductAttributeUseCase(dateProvider, storeConfigProvider, facade);
  }
}
