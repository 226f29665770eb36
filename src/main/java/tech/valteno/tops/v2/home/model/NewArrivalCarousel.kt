/*
 * Carries a product carousel: a required products list plus six string fields that default to
 * empty when absent. Moshi generates a JSON adapter for it, and Parcelize lets instances be
 * written to an Android Parcel.
 */
package tech.valteno.tops.v2.home.model

import android.os.Parcelable


import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import kotlinx.android.parcel.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class NewArrivalCarousel(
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
        val expiryTime: String = "",
) : Parcelable
