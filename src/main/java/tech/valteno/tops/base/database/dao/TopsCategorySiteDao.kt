/*
 * Room DAO for category_site rows keyed by store_code with RxJava results: bulk insert with
 * replace, active categories per level, the level 1 category alone or loaded with its children,
 * and deletes per store or for all.
 */
package tech.valteno.tops.base.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Single

import tech.valteno.tops.base.database.entity.TopsCategorySiteEntity
import tech.valteno.tops.base.database.entity.query.TopsCategorySiteEntityWithChild

@Dao
interface TopsCategorySiteDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun addCategorySiteEntity(categorySiteEntities: List<TopsCategorySiteEntity>): Completable

    /**
     * is_active = 1 keeps only active rows; loadMainCategory and categorySiteEntityWithChild apply
     * no such filter.
     */
    @Query("SELECT * FROM category_site WHERE store_code = :storeCode AND level == :level AND is_active = 1")
    fun loadCategoryByLevel(
        storeCode: String,
        level: Int
    ): Single<List<TopsCategorySiteEntity>>

    @Query("SELECT * FROM category_site WHERE level == 1 AND store_code = :storeCode LIMIT 1")
    fun loadMainCategory(storeCode: String): Single<TopsCategorySiteEntity>

    @Query("SELECT * FROM category_site WHERE level = 1 AND store_code = :storeCode")
    @Transaction
    fun categorySiteEntityWithChild(storeCode: String): Maybe<TopsCategorySiteEntityWithChild>

    /**
     * Deletes by store_code, not by a parent id.
     */
    @Query("DELETE from category_site WHERE store_code = :storeCode")
    fun deleteCategorySiteEntityByParentId(storeCode: String): Completable

    @Query("DELETE from category_site")
    fun deleteAll(): Completable
}
