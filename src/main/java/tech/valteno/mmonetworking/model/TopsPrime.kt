/*
 * Parcelable model of three JSON fields. Every property has a default, so an absent key yields
 * false, or -1 for the order id.
 */
package tech.valteno.mmonetworking.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class TopsPrime(
    @Json(name = "is_tops_prime_renew_fail_message")
    val isTopsPrimeRenewFailMessage: Boolean = false,
    @Json(name = "tops_prime_order_id")
    val topsPrimeOrderId: Int = -1,
    @Json(name = "tops_prime_status")
    val topsPrimeState: Boolean = false
) : Parcelable
