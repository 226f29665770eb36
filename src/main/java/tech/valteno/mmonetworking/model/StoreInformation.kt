/*
 * Holds a store's address, regional ids, contact and tax details under snake_case JSON keys, and
 * can be passed between Android components as a Parcelable; every property has a default, so JSON
 * missing some keys still yields an instance.
 */
package tech.valteno.mmonetworking.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class StoreInformation(
    @Json(name="subdistrict_id")
    val subdistrictId: Int = 0,
    @Json(name="country_code")
    val countryCode: String = "",
    @Json(name="address")
    val address: String = "",
    @Json(name="subdistrict")
    val subDistrict: String = "",
    @Json(name="district")
    val district: String = "",
    @Json(name="region_id")
    val regionId: Int = 0,
    @Json(name="postcode")
    val postcode: String = "",
    @Json(name="store_name")
    val storeName: String = "",
    @Json(name="phone_number")
    val phoneNumber: String = "",
    @Json(name="district_id")
    val districtId: Int = 0,
    @Json(name="region")
    val region: String = "",
    @Json(name="tax_id")
    val taxId: String = ""
) : Parcelable
