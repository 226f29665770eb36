/*
 * A Parcelable payment information model holding payment methods, cart totals and extension
 * attributes, read from payment_methods, totals and extension_attributes, each with a default when
 * missing.
 */
package tech.valteno.mmonetworking.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class PaymentInformation(
    @Json(name = "payment_methods") val paymentMethod: List<PaymentMethod> = emptyList(),
    @Json(name = "totals") val cartTotal: CartTotal = CartTotal(),
    @Json(name = "extension_attributes") val extensionAttributes: PaymentInformationExtensionAttributes = PaymentInformationExtensionAttributes()
) : Parcelable
