/*
 * Holds the messages and available products carried in an API error's parameters, read from
 * snake_case keys. Every property defaults to empty.
 */
package tech.valteno.tops.base.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize
import tech.valteno.tops.cart.model.TopsAvailableProducts

@Parcelize
@JsonClass(generateAdapter = true)
data class APIErrorParameter(
  @Json(name = "coupon_message_error") val couponMessageError:String ="",
  @Json(name = "delivery_slot_message_error") val deliverySlotMessageError: String ="",
  @Json(name = "product_group_error") val productGroupError: String ="",
  @Json(name = "available_products") val availableProducts: List<TopsAvailableProducts> = emptyList()
) : Parcelable {
  /**
   * Returns the first non-empty message, checked in the order coupon, delivery slot, product
   * group. For example, coupon "" and slot "Slot full" yield "Slot full"; if all three are empty,
   * it returns "".
   */
  val firstAvailableError : String
    get() = listOf(couponMessageError, deliverySlotMessageError, productGroupError)
        .firstOrNull { it.isNotEmpty() } ?: ""
}
