/*
 * Wraps the tax rate list under the JSON key rates, defaulting to an empty list when absent.
 */
package tech.valteno.mmonetworking.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class AppliedTaxExtensionAttributes(
    @Json(name = "rates") val applyTaxRate: List<ApplyTaxRate> = emptyList()
) : Parcelable
