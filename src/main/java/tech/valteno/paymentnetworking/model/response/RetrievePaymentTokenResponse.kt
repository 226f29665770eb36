/*
 * Holds the top-level token response: a success flag, the nested payment information, and a fail
 * message and code. Every field has a default, so a missing nested object yields one with empty
 * strings.
 */
package tech.valteno.paymentnetworking.model.response

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class RetrievePaymentTokenResponse(
  @Json(name = "isSuccess")
  val isSuccess: Boolean = false,
  @Json(name = "paymentInformation")
  val paymentInformation: RetrievePaymentTokenPaymentInformation = RetrievePaymentTokenPaymentInformation(),
  @Json(name = "paymentTokenFailMessage")
  val paymentTokenFailMessage: String = "",
  @Json(name = "paymentTokenFailReason")
  val paymentTokenFailReason: Int = 0
) : Parcelable
