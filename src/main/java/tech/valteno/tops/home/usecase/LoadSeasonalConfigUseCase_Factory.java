/*
 * Produces LoadSeasonalConfigUseCase objects from three dependencies: a FirebaseDatabaseProvider,
 * LoadAndComputeTopsProductBySkuUseCase and the SchedulersFacade. Each is held as a Provider and
 * resolved only when get() is called. The values are then passed positionally through newInstance
 * to the use case constructor.
 */
package tech.valteno.tops.home.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import tech.valteno.tops.base.SchedulersFacade;
import tech.valteno.tops.base.provider.FirebaseDatabaseProvider;
import tech.valteno.tops.productlist.usecase.LoadAndComputeTopsProductBySkuUseCase;

public final class LoadSeasonalConfigUseCase_Factory implements Factory<LoadSeasonalConfigUseCase> {
  private final Provider<FirebaseDatabaseProvider> firebaseDatabaseProvider;

  private final Provider<LoadAndComputeTopsProductBySkuUseCase> loadAndComputeTopsProductBySkuUseCase;

  private final Provider<SchedulersFacade> schedulersFacade;

  /**
   * Only stores the three providers; no dependency is created here, so building the factory
   * triggers no work in them.
   */
  public LoadSeasonalConfigUseCase_Factory(
      Provider<FirebaseDatabaseProvider> firebaseDatabaseProvider,
      Provider<LoadAndComputeTopsProductBySkuUseCase> loadAndComputeTopsProductBySkuUseCase,
      Provider<SchedulersFacade> schedulersFacade) {
    this.firebaseDatabaseProvider = firebaseDatabaseProvider;
    this.loadAndComputeTopsProductBySkuUseCase = loadAndComputeTopsProductBySkuUseCase;
    this.schedulersFacade = schedulersFacade;
  }

  @Override
  public LoadSeasonalConfigUseCase get() {
    // A new use case is created per call, with the database provider resolved first and the
    // schedulers facade last.
    return newInstance(firebaseDatabaseProvider.get(), loadAndComputeTopsProductBySkuUseCase.get(), schedulersFacade.get());
  }

  public static LoadSeasonalConfigUseCase_Factory create(
      Provider<FirebaseDatabaseProvider> firebaseDatabaseProvider,
      Provider<LoadAndComputeTopsProductBySkuUseCase> loadAndComputeTopsProductBySkuUseCase,
      Provider<SchedulersFacade> schedulersFacade) {
    return new LoadSeasonalConfigUseCase_Factory(firebaseDatabaseProvider, loadAndComputeTopsProductBySkuUseCase, schedulersFacade);
  }

  /**
   * facade is the SchedulersFacade, forwarded as the third constructor argument.
   */
  public static LoadSeasonalConfigUseCase newInstance(
      FirebaseDatabaseProvider firebaseDatabaseProvider,
      LoadAndComputeTopsProductBySkuUseCase loadAndComputeTopsProductBySkuUseCase, SchedulersFacade facade) {
    return new LoadSeasonalConfigUseCase(firebaseDatabaseProvider, loadAndComputeTopsProductBySkuUseCase, facade);
  }
}
