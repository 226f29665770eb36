package tech.valteno.mmonetworking.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

/**
 * Object specification of an application supported payment method.
 *
 * @property code  payment method code
 * @property title user friendly text representation of the payment method
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class PaymentMethod(
        @Json(name = "code")
        val code: String = "",
        @Json(name = "title")
        val title: String = ""
) : Parcelable
