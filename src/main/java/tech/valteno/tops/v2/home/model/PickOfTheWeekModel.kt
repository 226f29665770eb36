/*
 * Holds one product's display data, price and identifiers, parsed by Moshi and passed as a
 * Parcelable; every field has a default, so absent JSON keys fall back to empty strings or zero,
 * and flag_image maps to flagImage.
 */
package tech.valteno.tops.v2.home.model

import android.os.Parcelable

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import kotlinx.android.parcel.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class PickOfTheWeekModel(
    @Json(name = "brand")
    val brand: String = "",
    @Json(name = "description")
    val description: String = "",
    @Json(name = "thumbnail")
    val thumbnail: String = "",
    @Json(name = "country")
    val country: String = "",
    @Json(name = "flag_image")
    val flagImage: String = "",
    @Json(name = "price")
    val price: Double = 0.0,
    @Json(name = "sku")
    val sku: String = "",
    @Json(name = "productId")
    val productId: Int = 0
): Parcelable
