/*
 * Wraps a line's shipping information under the key shipping_information, defaulting to an empty
 * ShippingLineShippingInformation, and is Parcelable.
 */
package tech.valteno.mmonetworking.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize
import android.os.Parcelable

@JsonClass(generateAdapter = true)
@Parcelize
data class ShippingLineExtensionAttributes(
    @Json(name = "shipping_information")
    val shippingInformation: ShippingLineShippingInformation = ShippingLineShippingInformation()
) : Parcelable
