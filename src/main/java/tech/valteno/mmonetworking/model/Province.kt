/*
 * Describes one province exchanged as JSON and passed between Android components as a Parcelable,
 * with each property bound to its @Json key.
 */
package tech.valteno.mmonetworking.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

/**
 * Every property has a default, so a missing key yields an empty string or empty list; only
 * regions may also hold null.
 */
@JsonClass(generateAdapter = true)
@Parcelize
data class Province(@Json(name = "default_name")
                    val defaultName: String = "",
                    @Json(name = "code")
                    val code: String = "",
                    @Json(name = "region_id")
                    val regionId: String = "",
                    @Json(name = "name")
                    val name: String = "",
                    @Json(name = "sort_order")
                    val sortOrder: String = "",
                    @Json(name = "country_id")
                    val countryId: String = "",
                    @Json(name = "district")
                    val districts: List<District> = listOf(),
                    @Json(name = "regions")
                    val regions: List<PostcodeRegion>? = listOf()) : Parcelable
