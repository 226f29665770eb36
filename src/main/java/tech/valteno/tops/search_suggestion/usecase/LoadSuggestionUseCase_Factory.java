/*
 * Assembles LoadSuggestionUseCase from two dependencies, a SearchServiceProvider and a
 * StoreConfigProvider, each reached through its own javax.inject Provider. get resolves both and
 * feeds them to newInstance in constructor order, while create and the constructor only store the
 * providers.
 */
package tech.valteno.tops.search_suggestion.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import tech.valteno.tops.base.provider.SearchServiceProvider;
import tech.valteno.tops.base.provider.StoreConfigProvider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LoadSuggestionUseCase_Factory implements Factory<LoadSuggestionUseCase> {
  private final Provider<SearchServiceProvider> searchServiceProvider;

  private final Provider<StoreConfigProvider> storeConfigProvider;

  public LoadSuggestionUseCase_Factory(Provider<SearchServiceProvider> searchServiceProvider,
      Provider<StoreConfigProvider> storeConfigProvider) {
    this.searchServiceProvider = searchServiceProvider;
    this.storeConfigProvider = storeConfigProvider;
  }

  @Override
  public LoadSuggestionUseCase get() {
    // Both providers are resolved on every call, search service first and then store config, and a
    // fresh use case is returned each time with no caching.
    return newInstance(searchServiceProvider.get(), storeConfigProvider.get());
  }

  public static LoadSuggestionUseCase_Factory create(
      Provider<SearchServiceProvider> searchServiceProvider,
      Provider<StoreConfigProvider> storeConfigProvider) {
    return new LoadSuggestionUseCase_Factory(searchServiceProvider, storeConfigProvider);
  }

  // Argument order must match the LoadSuggestionUseCase constructor: search service first, store
  // config second.
  public static LoadSuggestionUseCase newInstance(SearchServiceProvider searchServiceProvider,
      StoreConfigProvider storeConfigProvider) {
    return new LoadSuggestionUseCase(searchServiceProvider, storeConfigProvider);
  }
}
