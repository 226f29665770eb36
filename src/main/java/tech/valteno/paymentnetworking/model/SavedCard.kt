/*
 * Describes a saved payment card that Moshi reads from and writes to JSON through a generated
 * adapter, and that Android can pass between components as a Parcelable. Every field has a
 * default, so JSON with missing keys still yields an object.
 */
package tech.valteno.paymentnetworking.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import org.threeten.bp.ZoneOffset
import org.threeten.bp.ZonedDateTime

/**
 * JSON keys are case-sensitive, so "MaskPan" fills maskPan while "maskPan" fills cardNumber.
 * createdDateTime defaults to the current UTC time, and expiryMonth and expiryYear default to 0.
 */
@JsonClass(generateAdapter = true)
@Parcelize
data class SavedCard(
    @Json(name = "id") val id: String = "",
    @Json(name = "cardType") val cardType: String = "",
    @Json(name = "last4Digits") val last4Digits: String = "",
    @Json(name = "createdDateTime") val createdDateTime: ZonedDateTime = ZonedDateTime.now(ZoneOffset.UTC),
    @Json(name = "expiryMonth") val expiryMonth: Int = 0,
    @Json(name = "expiryYear") val expiryYear: Int = 0,
    @Json(name = "isDefault") val isDefault: Boolean = false,
    @Json(name = "bankId") val bankId: String = "",
    @Json(name = "bankName") val bankName: String = "",
    @Json(name = "promoCodes") val promoCodes: List<String> = emptyList(),
    @Json(name = "MaskPan") val maskPan: String = "",
    @Json(name = "maskPan") val cardNumber: String = "",
                     ) : Parcelable
