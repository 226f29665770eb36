/*
 * Describes one credit-card promotion as ten string fields that Moshi reads from JSON through a
 * generated adapter and that Android can pass between components as a Parcelable.
 */
package tech.valteno.mmonetworking.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

/**
 * Every property defaults to an empty string, so any JSON key that is absent still yields a
 * complete instance.
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class CreditCardPromotion(

	@Json(name = "promotion_id")
	val promotionId: String = "",

	@Json(name = "bank")
	val bank: String = "",

	@Json(name = "description")
	val description: String = "",

	@Json(name = "card_image")
	val cardImage: String = "",

	@Json(name = "card_type")
	val cardType: String = "",

	@Json(name = "card_name")
	val cardName: String = "",

	@Json(name = "banner")
	val banner: String = "",

	@Json(name = "promotion_code")
	val promotionCode: String = "",

	@Json(name = "payment_method")
	val paymentMethod: String = "",

	@Json(name = "ipp_plan")
	val ippPlan: String = ""
) : Parcelable
