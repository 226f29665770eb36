/*
 * Declares suspending lookups for trending searches and search-term suggestions, each returning a
 * nullable catalog search page.
 */
package tech.valteno.tops.base.provider

import tech.valteno.mmonetworking.model.CatalogSearchPage

interface SearchCriteriaProvider {
    suspend fun provideTrendingSearch(): CatalogSearchPage?
    suspend fun provideAutoSuggestionSearch(searchTerm: String): CatalogSearchPage?
}
