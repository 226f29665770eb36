/*
 * Room DAO for the district table with suspend calls: bulk insert that replaces conflicting rows,
 * lookup by one id or a list of ids, and listing by region.
 */
package tech.valteno.tops.base.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import tech.valteno.tops.base.database.entity.TopsDistrictEntity

@Dao interface DistrictDao {

    /**
     * With REPLACE, a row that clashes with an existing key overwrites it instead of failing the
     * insert.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(districts: List<TopsDistrictEntity>)

    /**
     * Returns null when no district has this id.
     */
    @Query("SELECT * FROM district WHERE district_id = :districtId LIMIT 1")
    suspend fun getDistrictById(districtId: String): TopsDistrictEntity?

    @Query("SELECT * FROM district WHERE district_id IN(:districtIds)")
    suspend fun getDistrictByIds(districtIds: List<String>): List<TopsDistrictEntity>?

    @Query("SELECT * FROM district WHERE region_id = :regionId")
    suspend fun getDistrictsByProvinceId(regionId: String): List<TopsDistrictEntity>?
}
