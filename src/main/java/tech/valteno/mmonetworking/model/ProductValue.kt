/*
 * Holds one priced option value, read from JSON through a Moshi-generated adapter and passable
 * between Android components as a Parcelable.
 */
package tech.valteno.mmonetworking.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

/**
 * Every field has a default, so JSON keys that are absent become zero or empty values.
 */
@JsonClass(generateAdapter = true)
@Parcelize
data class ProductValue(
        @Json(name = "price")
        val price: Int = 0,
        @Json(name = "price_type")
        val priceType: String = "",
        @Json(name = "option_type_id")
        val optionTypeId: Int = 0,
        @Json(name = "title")
        val title: String = "",
        @Json(name = "sku")
        val sku: String = "",
        @Json(name = "sort_order")
        val sortOrder: Int = 0
) : Parcelable
