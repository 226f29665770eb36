/*
 * Wraps the recent-keyword DAO's clearAllKeywords call as an injectable use case; callers get the
 * DAO's Completable with no added scheduling or error handling.
 */
package tech.valteno.tops.search_suggestion.usecase

import io.reactivex.rxjava3.core.Completable

import javax.inject.Inject

import tech.valteno.tops.base.database.dao.TopsRecentKeywordDao

class ClearAllRecentSearchKeywordsUseCase @Inject constructor(
    private val topsRecentKeywordDao: TopsRecentKeywordDao
) {
    fun execute(): Completable {
        return topsRecentKeywordDao.clearAllKeywords()
    }
}
