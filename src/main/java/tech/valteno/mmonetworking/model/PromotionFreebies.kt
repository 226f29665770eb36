/*
 * Pairs a SKU with a quantity, read from JSON by Moshi and passable as a Parcelable; absent keys
 * default to empty and zero.
 */
package tech.valteno.mmonetworking.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class PromotionFreebies(
        @Json(name = "sku")
        val sku: String = "",
        @Json(name = "qty")
        val qty: Int = 0
) : Parcelable
