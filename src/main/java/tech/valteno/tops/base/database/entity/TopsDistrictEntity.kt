/*
 * Stores a district as a row of the Room "district" table and converts it to and from the network
 * District model. A row is identified by its region id together with its district id, so the same
 * district id can appear once for each region.
 */
package tech.valteno.tops.base.database.entity

import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import kotlinx.parcelize.Parcelize
import tech.valteno.mmonetworking.model.District
import tech.valteno.mmonetworking.model.Province

/**
 * Database Entity for [District].
 */
@Entity(tableName = "district", primaryKeys = ["region_id", "district_id"])
@Parcelize
data class TopsDistrictEntity(
    @ColumnInfo(name = "region_id")
    val regionId: String = "",
    @ColumnInfo(name = "district_id")
    val districtId: String = "",
    val name: String = "",
    @ColumnInfo(name = "default_name")
    val defaultName: String = ""
) : Parcelable {
    /**
     * fromDistrict reads regionId from the province rather than the district, so callers must pair
     * each district with the province it belongs to.
     */
    companion object {

        /**
         * Maps a [Province] and a [District] to a [TopsDistrictEntity].
         */
        fun fromDistrict(province: Province, district: District) = TopsDistrictEntity(
            regionId = province.regionId,
            districtId = district.districtId,
            name = district.name,
            defaultName = district.defaultName
        )
    }

    /**
     * Maps a [TopsDistrictEntity] to a [District].
     */
    val toDistrict: District
        get() = District(defaultName, regionId = regionId, districtId = districtId, name = name)
}
