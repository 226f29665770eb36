/*
 * Pairs a cart id with shipping information for JSON and Parcel transport.
 */
package tech.valteno.mmonetworking.model.request

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

/**
 * cartId falls back to an empty string when absent, while shippingInformation has no default.
 */
@JsonClass(generateAdapter = true)
@Parcelize
public data class ShippingInformationRequest(
    @Json(name = "cart_id") val cartId:String = "",
    @Json(name = "addressInformation") val shippingInformation: ShippingInformation
):Parcelable
