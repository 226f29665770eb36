/*
 * Holds four string fields and a redirect flag as a Moshi-mapped, parcelable value.
 */
package tech.valteno.mmonetworking.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

/**
 * The strings default to empty and useRedirect to true, which the adapter relies on when keys are
 * absent from the JSON.
 */
@JsonClass(generateAdapter = true)
@Parcelize
data class CheckoutPaymentMethodAdditionalData(
    @Json(name = "cc_number_enc")
    val ccNumberEnc: String = "",
    @Json(name = "cc_exp_month")
    val ccExpMonth: String = "",
    @Json(name = "cc_secure_verify")
    val ccSecureVerify: String = "",
    @Json(name = "cc_exp_year")
    val ccExpYear: String = "",
    @Json(name = "use_redirect")
    val useRedirect: Boolean = true
) : Parcelable
