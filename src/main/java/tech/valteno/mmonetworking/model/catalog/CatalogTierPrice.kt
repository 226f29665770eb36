/*
 * Tier price of a catalog item: original and current price, customer group id and a discount flag,
 * mapped to snake_case JSON keys and Parcelable; absent keys default to zero or false.
 */
package tech.valteno.mmonetworking.model.catalog

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class CatalogTierPrice (

    @Json(name = "original_price")
    val originalPrice: Double = 0.0,

    @Json(name = "price")
    val price: Double = 0.0,

    @Json(name = "customer_group_id")
    val customerGroupId: Int = 0,

    @Json(name = "is_discount")
    val isDiscount: Boolean = false
) : Parcelable
