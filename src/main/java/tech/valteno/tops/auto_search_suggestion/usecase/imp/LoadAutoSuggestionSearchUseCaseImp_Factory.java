/*
 * Supplies LoadAutoSuggestionSearchUseCaseImp to Dagger: get() reads one SearchCriteriaProvider
 * from the held Provider and passes it to newInstance, which calls the constructor.
 */
package tech.valteno.tops.auto_search_suggestion.usecase.imp;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import tech.valteno.tops.base.provider.SearchCriteriaProvider;

/**
 * The empty scope metadata marks the binding unscoped, and get() reaches the constructor every
 * time, so two calls give two separate use cases.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LoadAutoSuggestionSearchUseCaseImp_Factory implements Factory<LoadAutoSuggestionSearchUseCaseImp> {
  private final Provider<SearchCriteriaProvider> searchCriteriaProvider;

  public LoadAutoSuggestionSearchUseCaseImp_Factory(
      Provider<SearchCriteriaProvider> searchCriteriaProvider) {
    this.searchCriteriaProvider = searchCriteriaProvider;
  }

  @Override
  public LoadAutoSuggestionSearchUseCaseImp get() {
    return newInstance(searchCriteriaProvider.get());
  }

  public static LoadAutoSuggestionSearchUseCaseImp_Factory create(
      Provider<SearchCriteriaProvider> searchCriteriaProvider) {
    return new LoadAutoSuggestionSearchUseCaseImp_Factory(searchCriteriaProvider);
  }

  /**
   * Lets code that already has a SearchCriteriaProvider build the use case without wrapping it in
   * a Provider.
   */
  public static LoadAutoSuggestionSearchUseCaseImp newInstance(
      SearchCriteriaProvider searchCriteriaProvider) {
    return new LoadAutoSuggestionSearchUseCaseImp(searchCriteriaProvider);
  }
}
