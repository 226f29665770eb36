/*
 * Room DAO for recent search keywords: addKeyword inserts, loadKeywords streams the five distinct
 * keywords with the highest ids, cleanUp trims the table to those rows, and deletes remove one
 * keyword or all.
 */
package tech.valteno.tops.base.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable

import tech.valteno.tops.base.database.entity.TopsRecentKeywordEntity

@Dao
abstract class TopsRecentKeywordDao {

    /**
     * GROUP BY keyword collapses repeated keywords to one row, ORDER BY id DESC puts the highest
     * ids first, and LIMIT 5 keeps five; the Flowable emits again whenever the table changes.
     */
    @Query("SELECT * FROM keywords GROUP BY keyword ORDER BY id DESC LIMIT 5")
    abstract fun loadKeywords(): Flowable<List<TopsRecentKeywordEntity>>

    /**
     * Same grouping and order with no limit, returned directly rather than as a stream.
     */
    @Query("SELECT * FROM keywords GROUP BY keyword ORDER BY id DESC")
    abstract fun loadAllKeywords(): List<TopsRecentKeywordEntity>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun addKeyword(keywordEntity: TopsRecentKeywordEntity): Completable

    @Query("DELETE FROM keywords WHERE keywords.keyword == :keyword")
    abstract fun deleteKeyword(keyword: String): Completable

    /**
     * Keeps only the ids picked by the same grouping, ordering and limit as loadKeywords and
     * deletes every other row.
     */
    @Query("DELETE FROM keywords WHERE keywords.id NOT IN (SELECT id FROM keywords GROUP BY keyword ORDER BY id DESC LIMIT 5)")
    abstract fun cleanUp(): Completable

    @Query("DELETE FROM keywords")
    abstract fun clearAllKeywords(): Completable
}
