/*
 * Carries the card token, merchant id and payment token from a token response; each becomes an
 * empty string when omitted, and the class can be stored in a Parcel.
 */
package tech.valteno.paymentnetworking.model.response

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class RetrievePaymentTokenPaymentInformation(
  @Json(name = "cardToken")
  val cardToken: String = "",
  @Json(name = "merchantId")
  val merchantId: String = "",
  @Json(name = "paymentToken")
  val paymentToken: String = ""
) : Parcelable
