/*
 * Carries out the suggestion load by asking SearchCriteriaProvider for the term's auto-suggestion
 * search page.
 */
package tech.valteno.tops.auto_search_suggestion.usecase.imp

import javax.inject.Inject
import tech.valteno.mmonetworking.model.CatalogSearchPage
import tech.valteno.tops.auto_search_suggestion.usecase.LoadAutoSuggestionSearchUseCase
import tech.valteno.tops.base.provider.SearchCriteriaProvider

class LoadAutoSuggestionSearchUseCaseImp @Inject constructor(
  private val searchCriteriaProvider: SearchCriteriaProvider,
) : LoadAutoSuggestionSearchUseCase {
  override suspend fun execute(
    searchTerm: String
  ): CatalogSearchPage {
    // A null result from the provider becomes a default-constructed CatalogSearchPage, so callers
    // never receive null.
    return searchCriteriaProvider.provideAutoSuggestionSearch(searchTerm) ?: CatalogSearchPage()
  }
}
