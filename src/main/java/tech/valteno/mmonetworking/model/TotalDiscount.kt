/*
 * Parcelable JSON model of a total_discount amount and a discounts list; absent keys give 0.0 and
 * an empty list.
 */
package tech.valteno.mmonetworking.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class TotalDiscount(
    @Json(name = "total_discount")
    val totalDiscount: Double = 0.0,
    @Json(name = "discounts")
    val discounts: List<Discount> = listOf()
) : Parcelable
