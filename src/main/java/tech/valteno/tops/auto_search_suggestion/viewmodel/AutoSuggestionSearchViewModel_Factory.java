/*
 * Supplies AutoSuggestionSearchViewModel to Dagger by taking a LoadAutoSuggestionSearchUseCase
 * from the held Provider on each get() and passing it through newInstance to the constructor.
 */
package tech.valteno.tops.auto_search_suggestion.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import tech.valteno.tops.auto_search_suggestion.usecase.LoadAutoSuggestionSearchUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AutoSuggestionSearchViewModel_Factory implements Factory<AutoSuggestionSearchViewModel> {
  /**
   * Typed on the use case interface rather than an implementation, so the view model receives
   * whatever the component binds to that interface.
   */
  private final Provider<LoadAutoSuggestionSearchUseCase> loadAutoSuggestionSearchUseCaseProvider;

  public AutoSuggestionSearchViewModel_Factory(
      Provider<LoadAutoSuggestionSearchUseCase> loadAutoSuggestionSearchUseCaseProvider) {
    this.loadAutoSuggestionSearchUseCaseProvider = loadAutoSuggestionSearchUseCaseProvider;
  }

  @Override
  public AutoSuggestionSearchViewModel get() {
    // Builds a new view model on every call; with unscoped metadata above, any reuse of one
    // instance is left to the caller.
    return newInstance(loadAutoSuggestionSearchUseCaseProvider.get());
  }

  public static AutoSuggestionSearchViewModel_Factory create(
      Provider<LoadAutoSuggestionSearchUseCase> loadAutoSuggestionSearchUseCaseProvider) {
    return new AutoSuggestionSearchViewModel_Factory(loadAutoSuggestionSearchUseCaseProvider);
  }

  public static AutoSuggestionSearchViewModel newInstance(
      LoadAutoSuggestionSearchUseCase loadAutoSuggestionSearchUseCase) {
    return new AutoSuggestionSearchViewModel(loadAutoSuggestionSearchUseCase);
  }
}
