/*
 * Holds the data sent for a checkout: a required email plus a payment method, billing address,
 * remark and substitution, which default to a new CheckoutPaymentMethod, null and empty strings.
 * The JSON key "remark" fills orderRemark.
 */
package tech.valteno.mmonetworking.model.request

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize
import tech.valteno.mmonetworking.model.BillingAddress
import tech.valteno.mmonetworking.model.CheckoutPaymentMethod

@Parcelize
@JsonClass(generateAdapter = true)
public data class CheckoutRequest(
   @Json(name = "email")
   public val email: String,
   @Json(name = "paymentMethod") public val paymentMethod: CheckoutPaymentMethod =
      CheckoutPaymentMethod(),
   @Json(name = "billingAddress") public val billingAddress: BillingAddress? = null,
   @Json(name = "remark") public val orderRemark: String = "",
   @Json(name = "substitution") public val substitution: String = "",
): Parcelable
