/*
 * Holds an item id and five discount amounts, each paired with a tax-inclusive amount. The fields
 * map from snake_case JSON keys through Moshi and can be passed between Android components as a
 * Parcelable.
 */
package tech.valteno.mmonetworking.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class CartItemSummary (
    @Json(name ="item_id" ) val itemId:Int = 0,
    @Json(name = "other_discount") val  otherDiscount: Double = 0.0,
    @Json(name ="other_discount_incl_tax" ) val  otherDiscountInclTax: Double = 0.0,
    @Json(name ="coupon_discount" ) val  couponDiscount: Double = 0.0,
    @Json(name ="coupon_discount_incl_tax" ) val  couponDiscountInclTax: Double = 0.0,
    @Json(name ="customer_discount" ) val  customerDiscount: Double = 0.0,
    @Json(name ="customer_discount_incl_tax" ) val  customerDiscountInclTax: Double = 0.0,
    @Json(name ="on_top_discount" ) val  onTopDiscount: Double = 0.0,
    @Json(name ="on_top_discount_incl_tax" ) val  onTopDiscountInclTax: Double = 0.0,
    @Json(name ="t1c_discount" ) val  t1cDiscount: Double = 0.0,
    @Json(name ="t1c_discount_incl_tax" ) val  t1cDiscountInclTax: Double = 0.0
): Parcelable
