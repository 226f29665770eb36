/*
 * Holds the outcome of adding a customer card, decoded from JSON and passable between Android
 * components as a Parcelable.
 */
package tech.valteno.paymentnetworking.model.response

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import tech.valteno.paymentnetworking.model.SavedCard

/**
 * Every property has a default, so a JSON object missing a key still builds.
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class AddCustomerCardResponse(

	@Json(name = "isSuccess")
	val isSuccess: Boolean = false,

	@Json(name = "paymentFailReason")
	val paymentFailReason: Int = 0,

	@Json(name = "Card")
	val card: SavedCard = SavedCard()
) : Parcelable
