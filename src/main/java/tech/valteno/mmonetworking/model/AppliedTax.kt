/*
 * Holds one applied tax entry, read from JSON by a Moshi-generated adapter and passed between
 * Android components as a Parcelable.
 */
package tech.valteno.mmonetworking.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

/**
 * Every property has a default, so a JSON object missing any key still yields an instance.
 */
@JsonClass(generateAdapter = true)
@Parcelize
data class AppliedTax(
    @Json(name = "amount") val amount: Double = 0.0,
    @Json(name = "code") val code: String = "",
    @Json(name = "base_amount") val baseAmount: Double = 0.0,
    @Json(name = "extension_attributes") val extensionAttributes: AppliedTaxExtensionAttributes = AppliedTaxExtensionAttributes(),
    @Json(name = "title") val title: String = "",
    @Json(name = "percent") val percent: Int = 0
) : Parcelable
