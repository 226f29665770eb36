/*
 * Builds InstantSearchDataSourceFactory objects for Dagger from three providers: a category search
 * product use case, a search analytic event use case and the schedulers facade. Each get() asks
 * all three providers for a value and passes them to newInstance, which calls the constructor
 * directly. Nothing is cached here, so every call returns a new factory object.
 */
package tech.valteno.tops.instantsearch.datasource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import tech.valteno.tops.analytics.usecase.SearchAnalyticEventUseCase;
import tech.valteno.tops.base.SchedulersFacade;
import tech.valteno.tops.productlist.usecase.LoadCategorySearchProductUseCase;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InstantSearchDataSourceFactory_Factory implements Factory<InstantSearchDataSourceFactory> {
  // Providers are stored rather than resolved, so each get() fetches its dependencies at that
  // moment instead of at construction.
  private final Provider<LoadCategorySearchProductUseCase> loadCategorySearchProductUseCaseProvider;

  private final Provider<SearchAnalyticEventUseCase> searchAnalyticEventUseCaseProvider;

  private final Provider<SchedulersFacade> schedulersFacadeProvider;

  public InstantSearchDataSourceFactory_Factory(
      Provider<LoadCategorySearchProductUseCase> loadCategorySearchProductUseCaseProvider,
      Provider<SearchAnalyticEventUseCase> searchAnalyticEventUseCaseProvider,
      Provider<SchedulersFacade> schedulersFacadeProvider) {
    this.loadCategorySearchProductUseCaseProvider = loadCategorySearchProductUseCaseProvider;
    this.searchAnalyticEventUseCaseProvider = searchAnalyticEventUseCaseProvider;
    this.schedulersFacadeProvider = schedulersFacadeProvider;
  }

  @Override
  public InstantSearchDataSourceFactory get() {
    // Arguments go in the constructor's parameter order, and the providers are read left to right
    // on every call.
    return newInstance(loadCategorySearchProductUseCaseProvider.get(), searchAnalyticEventUseCaseProvider.get(), schedulersFacadeProvider.get());
  }

  // Static entry point that wraps the providers without reading any of them.
  public static InstantSearchDataSourceFactory_Factory create(
      Provider<LoadCategorySearchProductUseCase> loadCategorySearchProductUseCaseProvider,
      Provider<SearchAnalyticEventUseCase> searchAnalyticEventUseCaseProvider,
      Provider<SchedulersFacade> schedulersFacadeProvider) {
    return new InstantSearchDataSourceFactory_Factory(loadCategorySearchProductUseCaseProvider, searchAnalyticEventUseCaseProvider, schedulersFacadeProvider);
  }

  // Builds the object from values already in hand, with no providers involved.
  public static InstantSearchDataSourceFactory newInstance(
      LoadCategorySearchProductUseCase loadCategorySearchProductUseCase,
      SearchAnalyticEventUseCase searchAnalyticEventUseCase, SchedulersFacade schedulersFacade) {
    return new InstantSearchDataSourceFactory(loadCategorySearchProductUseCase, searchAnalyticEventUseCase, schedulersFacade);
  }
}
