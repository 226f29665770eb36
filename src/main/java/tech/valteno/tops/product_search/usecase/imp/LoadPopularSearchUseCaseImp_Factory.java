/*
 * Builds LoadPopularSearchUseCaseImp objects for Dagger. The factory keeps one Provider of
 * SearchCriteriaProvider, and each get pulls a value from it and hands that value to the
 * constructor through newInstance.
 */
package tech.valteno.tops.product_search.usecase.imp;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import tech.valteno.tops.base.provider.SearchCriteriaProvider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class LoadPopularSearchUseCaseImp_Factory implements Factory<LoadPopularSearchUseCaseImp> {
  private final Provider<SearchCriteriaProvider> searchCriteriaProvider;

  public LoadPopularSearchUseCaseImp_Factory(
      Provider<SearchCriteriaProvider> searchCriteriaProvider) {
    this.searchCriteriaProvider = searchCriteriaProvider;
  }

  @Override
  public LoadPopularSearchUseCaseImp get() {
    // Every call builds a new use case, because nothing here caches the result; whether two use
    // cases share one SearchCriteriaProvider depends only on what the Provider returns.
    return newInstance(searchCriteriaProvider.get());
  }

  public static LoadPopularSearchUseCaseImp_Factory create(
      Provider<SearchCriteriaProvider> searchCriteriaProvider) {
    return new LoadPopularSearchUseCaseImp_Factory(searchCriteriaProvider);
  }

  public static LoadPopularSearchUseCaseImp newInstance(
      SearchCriteriaProvider searchCriteriaProvider) {
    return new LoadPopularSearchUseCaseImp(searchCriteriaProvider);
  }
}
