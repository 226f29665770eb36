/*
 * Groups a method string with additional-data and extension-attributes objects, each mapped by
 * Moshi to a snake_case JSON key and passed between Android components as a Parcelable.
 */
package tech.valteno.mmonetworking.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

/**
 * Every property has a default, so the no-argument constructor yields an empty method and default
 * nested objects.
 */
@JsonClass(generateAdapter = true)
@Parcelize
data class CheckoutPaymentMethod(
    @Json(name = "additional_data")
    val additionalData: CheckoutPaymentMethodAdditionalData = CheckoutPaymentMethodAdditionalData(),
    @Json(name = "method")
    val method: String = "",
    @Json(name = "extension_attributes")
    val extensionAttributes: CheckoutPaymentMethodExtensionAttributes = CheckoutPaymentMethodExtensionAttributes()
) : Parcelable
