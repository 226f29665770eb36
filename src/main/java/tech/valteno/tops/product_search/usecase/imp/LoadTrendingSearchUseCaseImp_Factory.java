/*
 * Builds LoadTrendingSearchUseCaseImp objects for Dagger. create wraps a Provider of
 * SearchCriteriaProvider in a factory, and each get resolves that Provider and passes the value to
 * newInstance, which calls the constructor directly.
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
public final class LoadTrendingSearchUseCaseImp_Factory implements Factory<LoadTrendingSearchUseCaseImp> {
  private final Provider<SearchCriteriaProvider> searchCriteriaProvider;

  public LoadTrendingSearchUseCaseImp_Factory(
      Provider<SearchCriteriaProvider> searchCriteriaProvider) {
    this.searchCriteriaProvider = searchCriteriaProvider;
  }

  @Override
  public LoadTrendingSearchUseCaseImp get() {
    // No instance is kept between calls, so two get calls yield two use cases; any shared state
    // can only come from the SearchCriteriaProvider the Provider returns.
    return newInstance(searchCriteriaProvider.get());
  }

  public static LoadTrendingSearchUseCaseImp_Factory create(
      Provider<SearchCriteriaProvider> searchCriteriaProvider) {
    return new LoadTrendingSearchUseCaseImp_Factory(searchCriteriaProvider);
  }

  public static LoadTrendingSearchUseCaseImp newInstance(
      SearchCriteriaProvider searchCriteriaProvider) {
    return new LoadTrendingSearchUseCaseImp(searchCriteriaProvider);
  }
}
