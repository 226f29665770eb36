/*
 * Holds a percentage value and a website id read from snake_case JSON keys, both defaulting to 0,
 * and can travel in Android Parcels.
 */
package tech.valteno.mmonetworking.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class ProductExtensionAttributes(
    @Json(name = "percentage_value")
    val percentageValue: Int = 0,
    @Json(name = "website_id")
    val websiteId: Int = 0
): Parcelable
