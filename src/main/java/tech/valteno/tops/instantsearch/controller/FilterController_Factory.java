/*
 * Creates FilterController objects for Dagger. The factory keeps a Provider of
 * GenerateMapOfCategoryFilters. On each get() call it takes one value from that provider and hands
 * it to newInstance, which calls the controller's constructor.
 */
package tech.valteno.tops.instantsearch.controller;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import tech.valteno.tops.sort_filter.usescases.GenerateMapOfCategoryFilters;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FilterController_Factory implements Factory<FilterController> {
  private final Provider<GenerateMapOfCategoryFilters> filtersProvider;

  public FilterController_Factory(Provider<GenerateMapOfCategoryFilters> filtersProvider) {
    this.filtersProvider = filtersProvider;
  }

  @Override
  public FilterController get() {
    // No instance is cached here, so two get() calls give two separate controllers.
    return newInstance(filtersProvider.get());
  }

  public static FilterController_Factory create(
      Provider<GenerateMapOfCategoryFilters> filtersProvider) {
    return new FilterController_Factory(filtersProvider);
  }

  // Lets callers build a controller from a use case they already hold, with no Provider involved.
  public static FilterController newInstance(GenerateMapOfCategoryFilters filters) {
    return new FilterController(filters);
  }
}
