/*
 * Best-seller entry mapped from the JSON keys product_id, sku and qty, defaulting to 0 or an empty
 * string, and parcelable for Android bundles.
 */
package tech.valteno.mmonetworking.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class ProductBestSeller(
    @Json(name = "product_id")
    val productId: Int = 0,
    @Json(name = "sku")
    val sku: String = "",
    @Json(name = "qty")
    val qty: Int = 0
) : Parcelable
