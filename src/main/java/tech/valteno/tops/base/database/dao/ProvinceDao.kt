/*
 * Room DAO for the province table with suspend calls: bulk insert that replaces conflicting rows,
 * one province by region_id, and every province.
 */
package tech.valteno.tops.base.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import tech.valteno.tops.base.database.entity.TopsProvinceEntity

@Dao interface ProvinceDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(provinces: List<TopsProvinceEntity>)

    /**
     * LIMIT 1 returns only the first match if region_id repeats, and null when none matches.
     */
    @Query("SELECT * FROM province WHERE region_id = :regionId LIMIT 1")
    suspend fun getProvince(regionId: String): TopsProvinceEntity?

    @Query("SELECT * FROM province")
    suspend fun getProvinces(): List<TopsProvinceEntity>?
}
