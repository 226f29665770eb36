/*
 * Holds one store address that can be read from and written to JSON under snake_case keys, and
 * passed between Android components as a Parcelable.
 */
package tech.valteno.mmonetworking.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

/**
 * Every property has a default (empty string, zero, empty list or StoreCoordinates()), so JSON
 * that omits any key still builds an instance.
 */
@JsonClass(generateAdapter = true)
@Parcelize
data class StoreAddress(

    @Json(name = "city")
    val city: String = "",
    @Json(name = "coordinates")
    val coordinates: StoreCoordinates = StoreCoordinates(),
    @Json(name = "country_id")
    val countryId: String = "",
    @Json(name = "district")
    val district: String = "",
    @Json(name = "district_id")
    val districtId: Int = 0,
    @Json(name = "id")
    val id: Int = 0,
    @Json(name = "postcode")
    val postcode: String = "",
    @Json(name = "region")
    val region: String = "",
    @Json(name = "region_id")
    val regionId: Int = 0,
    @Json(name = "retailer_id")
    val retailerId: Int = 0,
    @Json(name = "street")
    val street: List<String> = emptyList(),
    @Json(name = "subdistrict")
    val subDistrict: String = "",
    @Json(name = "subdistrict_id")
    val subDistrictId: Int = 0
) : Parcelable
