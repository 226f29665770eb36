/*
 * Carries an address id or inline address data, a shipping method and a store code, serialized
 * under snake_case JSON keys.
 */
package tech.valteno.mmonetworking.model.request

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize
import tech.valteno.mmonetworking.model.AddressData

/**
 * When a key is absent from JSON, both ints default to 0 and both nullable fields default to null.
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class ReviewShippingChangeRequest(
        @Json(name = "address_id")
        val addressId: Int = 0,
        @Json(name = "address_data")
        val addressData: AddressData? = null,
        @Json(name = "shipping_method")
        val shippingMethod: Int = 0,
        @Json(name = "store_code")
        val storeCode: String? = null
) : Parcelable
