/*
 * Wraps the recent-keyword DAO's cleanUp call as an injectable use case and returns its
 * Completable unchanged.
 */
package tech.valteno.tops.search_suggestion.usecase

import io.reactivex.rxjava3.core.Completable

import javax.inject.Inject

import tech.valteno.tops.base.database.dao.TopsRecentKeywordDao

class CleanUpRecentlySearchKeywordsUseCase @Inject constructor(
    private val topsRecentKeywordDao: TopsRecentKeywordDao
) {
    fun execute(): Completable {
        return topsRecentKeywordDao.cleanUp()
    }
}
