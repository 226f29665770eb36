/*
 * Supplies AlcoholCmsDialogViewModel_AssistedFactory objects to Dagger. Unlike the other factories
 * here, get passes the Provider objects themselves rather than resolved values. The use case and
 * schedulers are therefore resolved later, once for each create call on the assisted factory, and
 * not when that factory is built.
 */
package tech.valteno.tops.productlist.dialog;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import tech.valteno.tops.base.SchedulersFacade;
import tech.valteno.tops.productlist.usecase.LoadAlcoholCmsUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AlcoholCmsDialogViewModel_AssistedFactory_Factory implements Factory<AlcoholCmsDialogViewModel_AssistedFactory> {
  private final Provider<LoadAlcoholCmsUseCase> loadAlcoholCmsUseCaseProvider;

  private final Provider<SchedulersFacade> schedulersFacadeProvider;

  public AlcoholCmsDialogViewModel_AssistedFactory_Factory(
      Provider<LoadAlcoholCmsUseCase> loadAlcoholCmsUseCaseProvider,
      Provider<SchedulersFacade> schedulersFacadeProvider) {
    this.loadAlcoholCmsUseCaseProvider = loadAlcoholCmsUseCaseProvider;
    this.schedulersFacadeProvider = schedulersFacadeProvider;
  }

  @Override
  public AlcoholCmsDialogViewModel_AssistedFactory get() {
    // The providers are handed over without being resolved. Calling get on them here would freeze
    // a single use case and schedulers instance into every view model that the factory creates.
    return newInstance(loadAlcoholCmsUseCaseProvider, schedulersFacadeProvider);
  }

  public static AlcoholCmsDialogViewModel_AssistedFactory_Factory create(
      Provider<LoadAlcoholCmsUseCase> loadAlcoholCmsUseCaseProvider,
      Provider<SchedulersFacade> schedulersFacadeProvider) {
    return new AlcoholCmsDialogViewModel_AssistedFactory_Factory(loadAlcoholCmsUseCaseProvider, schedulersFacadeProvider);
  }

  public static AlcoholCmsDialogViewModel_AssistedFactory newInstance(
      Provider<LoadAlcoholCmsUseCase> loadAlcoholCmsUseCaseProvider,
      Provider<SchedulersFacade> schedulersFacadeProvider) {
    return new AlcoholCmsDialogViewModel_AssistedFactory(loadAlcoholCmsUseCaseProvider, schedulersFacadeProvider);
  }
}
