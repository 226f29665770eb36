/*
 * Holds card details exchanged as JSON under the listed names and passed between Android
 * components as a Parcelable.
 */
package tech.valteno.tops.checkout.model

import android.os.Parcelable

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import kotlinx.android.parcel.Parcelize

/**
 * Each field defaults to an empty string, so JSON missing a name still builds an instance with
 * that field empty.
 */
@JsonClass(generateAdapter = true)
@Parcelize
data class TopsEncryptedCardInfo(
    @Json(name = "encryptedCardInfo")
    val encryptedCardInfo: String = "",
    @Json(name = "expYearCardInfo")
    val expYearCardInfo: String = "",
    @Json(name = "customerEmail")
    val customerEmail: String = "",
    @Json(name = "maskedCardInfo")
    val maskedCardInfo: String = "",
    @Json(name = "customerName")
    val customerName: String = "",
    @Json(name = "expMonthCardInfo")
    val expMonthCardInfo: String = "",
    @Json(name = "errorDescription")
    val errorDescription: String = ""
) : Parcelable
