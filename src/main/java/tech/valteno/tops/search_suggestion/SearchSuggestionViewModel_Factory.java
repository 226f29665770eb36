/*
 * Builds SearchSuggestionViewModel objects from five injected providers: the Application, the
 * keyword-updating use case, the suggestion and recent-keyword loaders, and the schedulers facade.
 * The constructor only stores the providers, and nothing is resolved until get() runs. get() then
 * pulls one value from each provider and hands them to newInstance in constructor order. create is
 * the static way to obtain a factory, and newInstance lets a caller that already holds the five
 * dependencies build the view model directly.
 */
package tech.valteno.tops.search_suggestion;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import tech.valteno.tops.base.SchedulersFacade;
import tech.valteno.tops.search_suggestion.usecase.LoadRecentlySearchKeywordsUseCase;
import tech.valteno.tops.search_suggestion.usecase.LoadSuggestionUseCase;
import tech.valteno.tops.search_suggestion.usecase.UpdateRecentlySearchKeyword;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SearchSuggestionViewModel_Factory implements Factory<SearchSuggestionViewModel> {
  // Each provider is kept instead of its value, so get() asks it again on every call and receives
  // whatever instance that provider's binding supplies.
  private final Provider<Application> applicationProvider;

  private final Provider<UpdateRecentlySearchKeyword> updateRecentlySearchKeywordProvider;

  private final Provider<LoadSuggestionUseCase> loadSuggestionUseCaseProvider;

  private final Provider<LoadRecentlySearchKeywordsUseCase> loadRecentlySearchKeywordsUseCaseProvider;

  private final Provider<SchedulersFacade> schedulersFacadeProvider;

  public SearchSuggestionViewModel_Factory(Provider<Application> applicationProvider,
      Provider<UpdateRecentlySearchKeyword> updateRecentlySearchKeywordProvider,
      Provider<LoadSuggestionUseCase> loadSuggestionUseCaseProvider,
      Provider<LoadRecentlySearchKeywordsUseCase> loadRecentlySearchKeywordsUseCaseProvider,
      Provider<SchedulersFacade> schedulersFacadeProvider) {
    this.applicationProvider = applicationProvider;
    this.updateRecentlySearchKeywordProvider = updateRecentlySearchKeywordProvider;
    this.loadSuggestionUseCaseProvider = loadSuggestionUseCaseProvider;
    this.loadRecentlySearchKeywordsUseCaseProvider = loadRecentlySearchKeywordsUseCaseProvider;
    this.schedulersFacadeProvider = schedulersFacadeProvider;
  }

  @Override
  public SearchSuggestionViewModel get() {
    // Every call builds a new view model. The five get() calls run left to right, so an exception
    // from an earlier provider stops the later ones from being asked.
    return newInstance(applicationProvider.get(), updateRecentlySearchKeywordProvider.get(), loadSuggestionUseCaseProvider.get(), loadRecentlySearchKeywordsUseCaseProvider.get(), schedulersFacadeProvider.get());
  }

  public static SearchSuggestionViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<UpdateRecentlySearchKeyword> updateRecentlySearchKeywordProvider,
      Provider<LoadSuggestionUseCase> loadSuggestionUseCaseProvider,
      Provider<LoadRecentlySearchKeywordsUseCase> loadRecentlySearchKeywordsUseCaseProvider,
      Provider<SchedulersFacade> schedulersFacadeProvider) {
    return new SearchSuggestionViewModel_Factory(applicationProvider, updateRecentlySearchKeywordProvider, loadSuggestionUseCaseProvider, loadRecentlySearchKeywordsUseCaseProvider, schedulersFacadeProvider);
  }

  // Performs no null checks, so a null argument reaches the view model constructor as is.
  public static SearchSuggestionViewModel newInstance(Application app,
      UpdateRecentlySearchKeyword updateRecentlySearchKeyword, LoadSuggestionUseCase loadSuggestionUseCase,
      LoadRecentlySearchKeywordsUseCase loadRecentlySearchKeywordsUseCase,
      SchedulersFacade schedulersFacade) {
    return new SearchSuggestionViewModel(app, updateRecentlySearchKeyword, loadSuggestionUseCase, loadRecentlySearchKeywordsUseCase, schedulersFacade);
  }
}
