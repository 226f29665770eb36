/*
 * Holds one quantity price tier with its customer group, value and extension attributes; every
 * field has a default, so a partial JSON object still builds and the result is parcelable.
 */
package tech.valteno.mmonetworking.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class ProductPriceTier(
    @Json(name = "qty") val qty: Int = 0,
    @Json(name = "extension_attributes") val productExtensionAttributes: ProductExtensionAttributes = ProductExtensionAttributes(),
    @Json(name = "customer_group_id") val customerGroupId: Int = 0,
    @Json(name = "value") val value: Double = 0.0
) : Parcelable
