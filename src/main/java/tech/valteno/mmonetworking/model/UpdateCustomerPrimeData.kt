/*
 * Request body that nests a customer's prime-status fields under the JSON key topsPrime. Both
 * classes get generated Moshi adapters and are Parcelable, so they can be passed between Android
 * components.
 */
package tech.valteno.mmonetworking.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class UpdateCustomerPrimeData(
  @Json(name = "topsPrime")
  val customerPrimeData: CustomerPrimeData
) : Parcelable {

  /**
   * Builds the nested object from flat arguments; the three flags default to null.
   */
  constructor(
    customerId: Int,
    status: Boolean?=null,
    isAutoRenewal: Boolean?=null,
    isTopsPrimeRenewFailMessage: Boolean?=null
  ) : this(
    CustomerPrimeData(customerId, status, isAutoRenewal, isTopsPrimeRenewFailMessage)
  )


  /**
   * customerId falls back to 0 when it is not given.
   */
  @JsonClass(generateAdapter = true)
  @Parcelize
  data class CustomerPrimeData(

    @Json(name = "customer_id")
    val customerId: Int = 0,

    @Json(name = "tops_prime_status")
    val status: Boolean?=null,

    @Json(name = "tops_prime_auto_renew")
    val isAutoRenewal: Boolean?=null,

    @Json(name = "is_tops_prime_renew_fail_message")
    val isTopsPrimeRenewFailMessage: Boolean?=null
  ) : Parcelable
}
