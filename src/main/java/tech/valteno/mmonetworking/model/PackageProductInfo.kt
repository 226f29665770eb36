/*
 * Product info holding only the SKU from JSON key "sku"; it is Parcelable and the SKU defaults to
 * an empty string.
 */
package tech.valteno.mmonetworking.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class PackageProductInfo(
    @Json(name = "sku") val sku: String = "",
) : Parcelable
