/*
 * Room DAO for the sub_district table with suspend calls: bulk insert that replaces conflicting
 * rows, and listing by district_id or by zip_code.
 */
package tech.valteno.tops.base.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import tech.valteno.tops.base.database.entity.TopsSubDistrictEntity

@Dao interface SubDistrictDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(subDistricts: List<TopsSubDistrictEntity>)

    /**
     * Neither filter is limited to one row, so both queries can return several sub-districts.
     */
    @Query("SELECT * FROM sub_district WHERE district_id = :districtId")
    suspend fun getSubDistricts(districtId: String): List<TopsSubDistrictEntity>?

    @Query("SELECT * FROM sub_district WHERE zip_code = :zipCode")
    suspend fun getSubDistrictsByZipCode(zipCode: String): List<TopsSubDistrictEntity>?
}
