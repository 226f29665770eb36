/*
 * Holds extra plan data from the extension_attributes object; the monthly amount stays a raw
 * string, empty when absent.
 */
package tech.valteno.mmonetworking.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class PaymentInstallmentPlanExtensionAttributes(
    @Json(name = "p2c2p_ipp_amount_per_month") val amountPerMonth: String = ""
) : Parcelable
