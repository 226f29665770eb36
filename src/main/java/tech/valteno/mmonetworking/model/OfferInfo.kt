/*
 * Carries one offer line, with Int identifiers and quantity, Double prices and weight and String
 * codes, parcelable on Android and read from JSON by a Moshi adapter requested through @JsonClass.
 */
package tech.valteno.mmonetworking.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

/**
 * Every property has a default, so a JSON object missing any of these keys still decodes.
 */
@JsonClass(generateAdapter = true)
@Parcelize
data class OfferInfo(
  @Json(name = "offer_id")
  val offerId: Int = 0,
  @Json(name = "order_line_id")
  val orderLineId: Int = 0,
  @Json(name = "quantity")
  val quantity: Int = 0,
  @Json(name = "shipping_price")
  val shippingPrice: Double = 0.0,
  @Json(name = "shipping_type_code")
  val shippingTypeCode: String = "",
  @Json(name = "currency_iso_code")
  val currencyIsoCode: String = "",
  @Json(name = "price")
  val price: Double = 0.0,
  @Json(name = "offer_price")
  val offerPrice: Double = 0.0,
  @Json(name = "package_weight")
  val packageWeight: Double = 0.0
) : Parcelable
