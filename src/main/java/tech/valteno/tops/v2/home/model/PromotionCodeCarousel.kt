/*
 * Holds one promotion-code carousel row as an immutable value that Moshi builds from JSON and that
 * Android can pass between components as a Parcelable. Every property has a default, so a key
 * missing from the JSON yields an empty list, an empty string or zero rather than failing.
 */
package tech.valteno.tops.v2.home.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class PromotionCodeCarousel(
    @Json(name = "items")
    val items: List<PromotionCodeCategory> = listOf(),

    @Json(name = "allCoupons", ignore = true)
    val allCoupons: List<ProductDetails> = listOf(),

    @Json(name = "coupons")
    val coupons: List<ProductDetails> = listOf(),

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

    @Json(name = "fromDate")
    val fromDate: String = "",

    @Json(name = "toDate")
    val toDate: String = "",

    @Json(name = "viewAllPath")
    val viewAllPath: String = "",

    @Json(name = "rowId")
    val rowId: String = "",

    @Json(name = "hideViewAll")
    val hideViewAll: String = "",

    @Json(name = "timerStartDate")
    val timerStartDate: String = "",

    @Json(name = "timerEndDate")
    val timerEndDate: String = "",

    @Json(name = "deepLink")
    val deepLink: String = "",

    val promotionLabel: String = "",

    val productLabelOverlay: String = "",

    val selectedFilterIndex: Int = 0,



    ) : Parcelable
