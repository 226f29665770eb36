/*
 * Request body that pairs an email with a payment method; both have defaults, so either can be
 * left out when building it.
 */
package tech.valteno.mmonetworking.model.request

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize
import tech.valteno.mmonetworking.model.CheckoutPaymentMethod

@JsonClass(generateAdapter = true)
@Parcelize
data class UpdatePaymentInformationRequest(
  @Json(name = "email")
  val email: String = "",
  @Json(name = "paymentMethod")
  val paymentMethod: CheckoutPaymentMethod = CheckoutPaymentMethod()
): Parcelable
