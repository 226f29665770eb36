/*
 * Holds one exclusive-campaign product that Moshi reads from JSON keys and Android passes as a
 * Parcelable; every property falls back to 0 or an empty string when its key is missing.
 */
package tech.valteno.tops.v2.home.model

import android.os.Parcelable


import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class ExclusiveCampaignProduct(
    @Json(name = "id")
    val id: Int = 0,

    @Json(name = "image")
    val image: String = "",

    @Json(name = "name")
    val name: String = "",

    @Json(name = "subTitle")
    val subTitle: String = "",

    @Json(name = "price")
    val price: Int = 0,

    @Json(name = "price_discount")
    val priceDiscount: Int = 0,

    @Json(name = "sku")
    val sku: String = "",
) : Parcelable
