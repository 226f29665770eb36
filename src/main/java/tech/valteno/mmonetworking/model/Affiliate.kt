/*
 * Holds an affiliate id, an offer id and a transaction id, each with a default, mapped to
 * snake_case JSON keys and parcelable.
 */
package tech.valteno.mmonetworking.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class Affiliate (
        @Json(name = "affiliate_id")
        val affiliateId: Int = 0,

        @Json(name = "offer_id")
        val offerId: Int = 0,

        @Json(name = "transaction_id")
        val transactionId: String = ""
): Parcelable
