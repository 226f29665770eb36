/*
 * Holds a shipping method, its caption and a list of OmniShippingMethod entries. The class is
 * Parcelable and read by Moshi, and each field defaults to empty when its key is absent.
 */
package tech.valteno.mmonetworking.model.omni

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize
import android.os.Parcelable

@Parcelize
@JsonClass(generateAdapter = true)
data class OmniShippingMethodType(
    @Json(name = "method") val method: String = "",
    @Json(name = "method_caption") val methodCaption: String = "",
    @Json(name = "shipping_method") val shippingMethod: List<OmniShippingMethod> = emptyList()
) : Parcelable
