/*
 * Stores a province as a row of the Room "province" table, keyed by region id alone, and converts
 * it to and from the network Province model. Two provinces with the same region id share one
 * primary key even if their region codes differ.
 */
package tech.valteno.tops.base.database.entity

import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import kotlinx.parcelize.Parcelize
import tech.valteno.mmonetworking.model.Province

/**
 * Database Entity for [Province].
 */
@Entity(tableName = "province", primaryKeys = ["region_id"])
@Parcelize
data class TopsProvinceEntity(
    @ColumnInfo(name = "region_code")
    val regionCode: String = "",
    @ColumnInfo(name = "region_id")
    val regionId: String = "",
    val name: String = "",
    @ColumnInfo(name = "default_name")
    val defaultName: String = ""
) : Parcelable {
    /**
     * fromProvince copies the model's code into regionCode. toProvince passes its fields by
     * position, so their order must match Province's constructor.
     */
    companion object {

        /**
         * Maps a [Province] to a [TopsProvinceEntity].
         */
        fun fromProvince(province: Province) = TopsProvinceEntity(
            regionCode = province.code,
            regionId = province.regionId,
            name = province.name,
            defaultName = province.defaultName
        )
    }

    /**
     * Maps a [TopsProvinceEntity] to a [Province].
     */
    val toProvince: Province
        get() = Province(defaultName, regionCode, regionId, name)
}
