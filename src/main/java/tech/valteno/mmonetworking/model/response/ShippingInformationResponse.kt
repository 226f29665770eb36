/*
 * Holds the payment methods and cart totals from a shipping-information reply; both fields default
 * to empty values, and the object can be passed through Android parcels.
 */
package tech.valteno.mmonetworking.model.response

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize
import tech.valteno.mmonetworking.model.CartTotal
import tech.valteno.mmonetworking.model.PaymentMethod

@Parcelize
@JsonClass(generateAdapter = true)
data class ShippingInformationResponse(
    @Json(name = "payment_methods")
    val paymentMethod: List<PaymentMethod> = listOf(),
    @Json(name = "totals")
    val cartTotal: CartTotal = CartTotal()
) : Parcelable
