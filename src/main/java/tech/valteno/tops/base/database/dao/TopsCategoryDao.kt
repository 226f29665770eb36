/*
 * Room DAO for the categories table exposing RxJava types: Single for reads and Completable for
 * writes, so each query runs only when the caller subscribes.
 */
package tech.valteno.tops.base.database.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

import tech.valteno.tops.base.database.entity.TopsCategoryEntity

@Dao
abstract class TopsCategoryDao {
    @Query("SELECT * FROM categories")
    abstract fun loadCategories(): Single<List<TopsCategoryEntity>>

    @Query("DELETE FROM categories")
    abstract fun deleteAll(): Completable

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun addCategories(categoriesEntities: List<TopsCategoryEntity>): Completable

    @Delete
    abstract fun deleteCategories(categoriesEntities: List<TopsCategoryEntity>): Completable

    /**
     * Returns every category at the given level; with no match the list is empty.
     */
    @Query("SELECT * FROM categories WHERE level == :level")
    abstract fun loadCategoryByLevel(level: Int): Single<List<TopsCategoryEntity>>

    /**
     * Because the result is a Single of one entity, Room signals an error rather than emitting
     * null when no level 1 row exists.
     */
    @Query("SELECT * FROM categories WHERE level == 1 LIMIT 1")
    abstract fun loadMainCategory(): Single<TopsCategoryEntity>
}
