/*
 * Holds six address strings for a store, each mapped to a snake_case JSON key and defaulting to
 * empty, so it builds with no arguments and can be parcelled between Android components.
 */
package tech.valteno.mmonetworking.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class StoreLocationAdditionalAddressInfo(
    @Json(name = "subdistrict_id")
    val subDistrictId: String = "",
    @Json(name = "subdistrict")
    val subDistrict: String = "",
    @Json(name = "district")
    val district: String = "",
    @Json(name = "region_id")
    val regionId: String = "",
    @Json(name = "region_name")
    val regionName: String = "",
    @Json(name = "district_id")
    val districtId: String = ""
) : Parcelable
