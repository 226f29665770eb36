/*
 * Holds one tier price (quantity, customer group, price value and extension attributes) read from
 * snake_case JSON keys. It is Parcelable, and every field has a default, so JSON may omit any key.
 */
package tech.valteno.mmonetworking.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class TierPrice(
    @Json(name = "qty")
    val qty: Int = 0,
    @Json(name = "extension_attributes")
    val extensionAttributes: ProductExtensionAttributes = ProductExtensionAttributes(),
    @Json(name = "customer_group_id")
    val customerGroupId: Int = 0,
    @Json(name = "value")
    val value: Double = 0.0
) : Parcelable
