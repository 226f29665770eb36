/*
 * Declares a suspending contract that returns the stored recent-keyword entities.
 */
package tech.valteno.tops.search_suggestion.usecase

import tech.valteno.tops.base.database.entity.TopsRecentKeywordEntity

interface LoadAllRecentSearchKeywordsUseCase {
    suspend fun execute(): List<TopsRecentKeywordEntity>
}
