/*
 * Holds a rule's fields as read by a Moshi-generated adapter, which maps snake_case or lowercase
 * JSON keys to the properties; Parcelize makes it Parcelable.
 */
package tech.valteno.mmonetworking.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize
import tech.valteno.mmonetworking.adapter.qualifier.PromotionSku

/**
 * Every property has a default, so a missing JSON key gives an empty string, zero or an empty
 * list.
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class AmRule(
        @Json(name="eachm")val eachM : String = "",
        @Json(name = "priceselector")val priceSelector : Int = 0,
        @Json(name = "skip_rule")val skipRule : Int = 0,
        @Json(name = "apply_discount_to")val applyDiscountTo : String = "",
        @Json(name = "promo_skus") @PromotionSku val promoSku : List<String> = listOf(),
        @Json(name = "max_discount")val maxDiscount : String = "",
        @Json(name = "promo_cats") val promoCats : String = "",
        @Json(name = "nqty")val nQty : String = ""
) : Parcelable
