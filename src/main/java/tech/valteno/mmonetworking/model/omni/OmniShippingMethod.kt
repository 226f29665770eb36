/*
 * Holds one shipping option read from JSON: amounts, availability, carrier and method codes,
 * display texts and extension attributes. Every property has a default, so keys absent from the
 * JSON keep those values.
 */
package tech.valteno.mmonetworking.model.omni

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

/**
 * Parcelize lets instances travel in Android Bundles and Intents, which requires
 * extensionAttributes to be Parcelable as well.
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class OmniShippingMethod(
  @Json(name = "amount")
	val amount: Double = 0.0,
  @Json(name = "available")
	val available: Boolean = false,
  @Json(name = "base_amount")
	val baseAmount: Double = 0.0,
  @Json(name = "caption")
	val caption: String = "",
  @Json(name = "carrier_code")
	val carrierCode: String = "",
  @Json(name = "carrier_title")
	val carrierTitle: String = "",
  @Json(name = "error_message")
	val errorMessage: String = "",
  @Json(name = "extension_attributes")
	val extensionAttributes: OmniShippingMethodExtensionAttributes =
		OmniShippingMethodExtensionAttributes(),
  @Json(name = "method_code")
	val methodCode: String = "",
  @Json(name = "method_title")
	val methodTitle: String = "",
  @Json(name = "price_excl_tax")
	val priceExclTax: Double = 0.0,
  @Json(name = "price_incl_tax")
	val priceInclTax: Double = 0.0
) : Parcelable
