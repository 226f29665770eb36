/*
 * Carries the four string identifiers of a checkout order, mapped to snake_case JSON keys and
 * Parcelable for Android; any key absent from the JSON becomes an empty string.
 */
package tech.valteno.mmonetworking.model.response

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class CheckoutOrderResponse(
    @Json(name = "order_entity_id")
    val orderEntityId: String = "",

    @Json(name = "order_number")
    val orderNumber: String = "",

    @Json(name = "order_id")
    val orderId: String = "",

    @Json(name = "real_order_id")
    val realOrderId: String = ""
) : Parcelable
