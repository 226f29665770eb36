/*
 * Room DAO for category_info rows keyed by store_code with RxJava results: delete one store's
 * rows, query them by level and flags, bulk insert with replace, or clear the table.
 */
package tech.valteno.tops.base.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Maybe

import tech.valteno.tops.base.database.entity.TopsCategoryInfoEntity

@Dao
interface TopsCategoryInfoDao {
    @Query("DELETE from category_info WHERE store_code = :storeCode")
    fun deleteCategoryInfoEntityByStoreCode(storeCode: String): Completable

    /**
     * All four conditions must match; Room stores Booleans as 0 or 1, so isActive and
     * includeInMenu are bound as those integers.
     */
    @Query("SELECT * FROM category_info WHERE store_code = :storeCode AND level = :level AND is_active = :isActive AND include_in_menu = :includeInMenu")
    fun categoryInfoEntityWithChild(
        storeCode: String,
        level: Int,
        isActive: Boolean,
        includeInMenu: Boolean
    ): Maybe<List<TopsCategoryInfoEntity>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun addCategoryInfoEntity(categoryInfoEntities: List<TopsCategoryInfoEntity>): Completable

    /**
     * Unlike the store-scoped delete, this removes rows for every store.
     */
    @Query("DELETE from category_info")
    fun deleteAll(): Completable
}
