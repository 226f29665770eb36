/*
 * Exposes the recent-keyword DAO's loadKeywords stream as an injectable use case, handing
 * subscribers the DAO's Flowable of keyword entity lists without transformation.
 */
package tech.valteno.tops.search_suggestion.usecase

import io.reactivex.rxjava3.core.Flowable

import javax.inject.Inject

import tech.valteno.tops.base.database.dao.TopsRecentKeywordDao
import tech.valteno.tops.base.database.entity.TopsRecentKeywordEntity

class LoadRecentlySearchKeywordsUseCase @Inject constructor(
    private val topsRecentKeywordDao: TopsRecentKeywordDao
) {
    fun execute(): Flowable<List<TopsRecentKeywordEntity>> {
        return topsRecentKeywordDao.loadKeywords()
    }
}
