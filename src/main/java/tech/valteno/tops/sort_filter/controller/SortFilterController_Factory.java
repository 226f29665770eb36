/*
 * Builds a SortFilterController for Dagger from a SchedulersFacade and a
 * GenerateMapOfCategoryFilters. The injecting component hands over two providers through create or
 * the constructor. Each get call takes one value from each provider and passes both to
 * newInstance, which calls the controller's constructor directly. The factory stores only the
 * providers, so whether two controllers share dependencies depends on how those providers are
 * scoped.
 */
package tech.valteno.tops.sort_filter.controller;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import tech.valteno.tops.base.SchedulersFacade;
import tech.valteno.tops.sort_filter.usescases.GenerateMapOfCategoryFilters;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SortFilterController_Factory implements Factory<SortFilterController> {
  private final Provider<SchedulersFacade> schedulersFacadeProvider;

  private final Provider<GenerateMapOfCategoryFilters> generateMapOfCategoryFiltersProvider;

  public SortFilterController_Factory(
      Provider<SchedulersFacade> schedulersFacadeProvider,
      Provider<GenerateMapOfCategoryFilters> generateMapOfCategoryFiltersProvider) {
    this.schedulersFacadeProvider = schedulersFacadeProvider;
    this.generateMapOfCategoryFiltersProvider = generateMapOfCategoryFiltersProvider;
  }

  @Override
  public SortFilterController get() {
    // Both providers are asked again on every call, and a new controller is returned each time; no
    // instance is cached here.
    return newInstance(schedulersFacadeProvider.get(), generateMapOfCategoryFiltersProvider.get());
  }

  public static SortFilterController_Factory create(
      Provider<SchedulersFacade> schedulersFacadeProvider,
      Provider<GenerateMapOfCategoryFilters> generateMapOfCategoryFiltersProvider) {
    return new SortFilterController_Factory(schedulersFacadeProvider, generateMapOfCategoryFiltersProvider);
  }

  // Static path for callers that already hold both dependencies and need no providers.
  public static SortFilterController newInstance(SchedulersFacade schedulersFacade,
      GenerateMapOfCategoryFilters generateMapOfCategoryFilters) {
    return new SortFilterController(schedulersFacade, generateMapOfCategoryFilters);
  }
}
