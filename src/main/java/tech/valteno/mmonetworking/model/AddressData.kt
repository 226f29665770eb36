/*
 * Holds an address's region, district and subdistrict ids and its postcode. The object can be
 * passed as an Android Parcelable and mapped to JSON under snake_case keys.
 */
package tech.valteno.mmonetworking.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class AddressData(
  @Json(name = "region_id")
  val regionId: Int = 0,
  @Json(name = "district_id")
  val districtId: Int = 0,
  @Json(name = "subdistrict_id")
  val subdistrictId: Int = 0,
  @Json(name = "postcode")
  val postcode: String = "",
) : Parcelable
