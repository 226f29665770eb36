/*
 * Maps sub-district rows of the Room table "sub_district" to and from the networking SubDistrict
 * model. fromSubDistrict builds a row from a District and SubDistrict pair, and toSubDistrict
 * turns a stored row back into a model.
 */
package tech.valteno.tops.base.database.entity

import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import kotlinx.parcelize.Parcelize
import tech.valteno.mmonetworking.model.District
import tech.valteno.mmonetworking.model.SubDistrict

@Parcelize
@Entity(tableName = "sub_district", primaryKeys = ["district_id", "subdistrict_id", "zip_code"])
data class TopsSubDistrictEntity(
    @ColumnInfo(name = "district_id")
    val districtId: String = "",
    @ColumnInfo(name = "subdistrict_id")
    val subDistrictId: String = "",
    @ColumnInfo(name = "zip_code")
    val zipCode: String = "",
    val name: String = "",
    @ColumnInfo(name = "default_name")
    val defaultName: String = ""
) : Parcelable {

    /**
     * A new SubDistrict is built on each read.
     */
    val toSubDistrict: SubDistrict
        get() = SubDistrict(
            subdistrictId = subDistrictId,
            defaultName = defaultName,
            name = name,
            districtId = districtId,
            zipCode = zipCode
        )

    companion object {
        // The district id comes from the District argument, not from the subDistrict's own
        // districtId field.
        fun fromSubDistrict(district: District, subDistrict: SubDistrict): TopsSubDistrictEntity {
            return TopsSubDistrictEntity(
                districtId = district.districtId,
                subDistrictId = subDistrict.subdistrictId,
                zipCode = subDistrict.zipCode,
                name = subDistrict.name,
                defaultName = subDistrict.defaultName
            )
        }
    }
}
