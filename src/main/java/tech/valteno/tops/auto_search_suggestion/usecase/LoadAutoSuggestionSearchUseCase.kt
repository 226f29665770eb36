/*
 * Loads the catalog search page of suggestions for a typed term.
 */
package tech.valteno.tops.auto_search_suggestion.usecase

import tech.valteno.mmonetworking.model.CatalogSearchPage

interface LoadAutoSuggestionSearchUseCase {
  suspend fun execute(searchTerm: String): CatalogSearchPage
}
