/*
 * Builds MaintenanceViewModel objects from four dependencies: a page use case, a version-check use
 * case, preference access and the schedulers facade. The constructor stores their providers. get()
 * resolves them and calls newInstance, which invokes the view model constructor. create builds the
 * factory itself.
 */
package tech.valteno.tops.maintenance;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import tech.valteno.tops.base.SchedulersFacade;
import tech.valteno.tops.base.provider.PreferenceProvider;
import tech.valteno.tops.maintenance.usecase.CheckMaintenanceVersionUseCase;
import tech.valteno.tops.maintenance.usecase.MaintenancePageUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MaintenanceViewModel_Factory implements Factory<MaintenanceViewModel> {
  /**
   * Each provider is held unresolved until get(), so building the factory does not create either
   * use case.
   */
  private final Provider<MaintenancePageUseCase> maintenancePageUseCaseProvider;

  private final Provider<CheckMaintenanceVersionUseCase> checkMaintenanceVersionUseCaseProvider;

  private final Provider<PreferenceProvider> preferenceProvider;

  private final Provider<SchedulersFacade> schedulersFacadeProvider;

  public MaintenanceViewModel_Factory(
      Provider<MaintenancePageUseCase> maintenancePageUseCaseProvider,
      Provider<CheckMaintenanceVersionUseCase> checkMaintenanceVersionUseCaseProvider,
      Provider<PreferenceProvider> preferenceProvider,
      Provider<SchedulersFacade> schedulersFacadeProvider) {
    this.maintenancePageUseCaseProvider = maintenancePageUseCaseProvider;
    this.checkMaintenanceVersionUseCaseProvider = checkMaintenanceVersionUseCaseProvider;
    this.preferenceProvider = preferenceProvider;
    this.schedulersFacadeProvider = schedulersFacadeProvider;
  }

  @Override
  public MaintenanceViewModel get() {
    // Every call resolves all four providers again and returns a new view model. Any reuse of an
    // instance is left to whatever holds the result.
    return newInstance(maintenancePageUseCaseProvider.get(), checkMaintenanceVersionUseCaseProvider.get(), preferenceProvider.get(), schedulersFacadeProvider.get());
  }

  public static MaintenanceViewModel_Factory create(
      Provider<MaintenancePageUseCase> maintenancePageUseCaseProvider,
      Provider<CheckMaintenanceVersionUseCase> checkMaintenanceVersionUseCaseProvider,
      Provider<PreferenceProvider> preferenceProvider,
      Provider<SchedulersFacade> schedulersFacadeProvider) {
    return new MaintenanceViewModel_Factory(maintenancePageUseCaseProvider, checkMaintenanceVersionUseCaseProvider, preferenceProvider, schedulersFacadeProvider);
  }

  /**
   * Arguments pass straight through in constructor order, so a change to MaintenanceViewModel's
   * constructor needs matching edits here, in get() and in create.
   */
  public static MaintenanceViewModel newInstance(
      MaintenancePageUseCase maintenancePageUseCase,
      CheckMaintenanceVersionUseCase checkMaintenanceVersionUseCase,
      PreferenceProvider preferenceProvider, SchedulersFacade schedulersFacade) {
    return new MaintenanceViewModel(maintenancePageUseCase, checkMaintenanceVersionUseCase, preferenceProvider, schedulersFacade);
  }
}
