/*
 * Holds one negotiable quote item's id and its original price, discount and tax as integers that
 * map to JSON and can be parcelled, each defaulting to zero.
 */
package tech.valteno.mmonetworking.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class NegotiableQuoteItem(

	@Json(name = "original_price")
	val originalPrice: Int = 0,

	@Json(name = "item_id")
	val itemId: Int = 0,

	@Json(name = "original_discount_amount")
	val originalDiscountAmount: Int = 0,

	@Json(name = "original_tax_amount")
	val originalTaxAmount: Int = 0
): Parcelable
