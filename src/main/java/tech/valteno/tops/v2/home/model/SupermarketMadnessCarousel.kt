/*
 * Holds one carousel's products and its display strings, read from JSON through Moshi's generated
 * adapter and passed between Android components as a Parcelable.
 */
package tech.valteno.tops.v2.home.model

import android.os.Parcelable

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import kotlinx.android.parcel.Parcelize

/**
 * Only products is required; every other field defaults to an empty string when it is absent.
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class SupermarketMadnessCarousel(
    @Json(name = "products")
    val products: List<ProductDetails>,
    @Json(name = "variant")
    val variant: String = "",
    @Json(name = "id")
    val id: String = "",
    @Json(name = "title")
    val title: String = "",
    @Json(name = "description")
    val description: String = "",
    @Json(name = "bgColor")
    val bgColor: String = "",
    @Json(name = "expiryTime")
    val expiryTime: String = ""
) : Parcelable
