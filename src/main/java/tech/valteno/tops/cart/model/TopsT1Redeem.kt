package tech.valteno.tops.cart.model

import android.os.Parcelable

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import kotlinx.android.parcel.Parcelize

/**
 * Holds a points count, a rate and an optional amount. It is Parcelable and JSON-mapped, and every
 * field has a default.
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class TopsT1Redeem(@Json(name="points") val points: Int = 0,
                        @Json(name="rate") val rate: Int = 0,
                        @Json(name="amount") val amount: Double? = null) : Parcelable
