/*
 * Records a keyword as recent by first deleting stored rows with the same keyword text, then
 * adding the given entity.
 */
package tech.valteno.tops.search_suggestion.usecase

import io.reactivex.rxjava3.core.Completable

import javax.inject.Inject

import tech.valteno.tops.base.database.dao.TopsRecentKeywordDao
import tech.valteno.tops.base.database.entity.TopsRecentKeywordEntity

class UpdateRecentlySearchKeyword @Inject constructor(
    private val topsRecentKeywordDao: TopsRecentKeywordDao
) {

    fun execute(
        topsRecentKeywordEntity: TopsRecentKeywordEntity
    ): Completable {
        // andThen subscribes to the insert only after the delete completes; if the delete errors,
        // the insert never runs.
        return topsRecentKeywordDao.deleteKeyword(topsRecentKeywordEntity.keyword)
            .andThen(topsRecentKeywordDao.addKeyword(topsRecentKeywordEntity))
    }
}
