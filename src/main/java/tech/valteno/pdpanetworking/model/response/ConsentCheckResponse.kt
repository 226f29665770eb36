/*
 * Holds the result of a consent check, read from JSON through Moshi and passable between Android
 * components as a Parcelable. Every property has a default, so a JSON body that lacks a key still
 * produces an object.
 */
package tech.valteno.pdpanetworking.model.response

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize
import org.threeten.bp.ZonedDateTime
import tech.valteno.pdpanetworking.model.ConsentContent
import tech.valteno.pdpanetworking.model.constant.PDPAStatusType

/**
 * Because lastUpdate defaults to ZonedDateTime.now(), a response without last_update records the
 * time this object was built, not a time sent by the server.
 */
@JsonClass(generateAdapter = true)
@Parcelize
data class ConsentCheckResponse(
    @Json(name = "consent_marketing_status")
    val consentMarketingStatus: PDPAStatusType = PDPAStatusType.UNKNOWN,

    @Json(name = "consent_privacy_status")
    val consentPrivacyStatus: PDPAStatusType = PDPAStatusType.UNKNOWN,

    @Json(name = "consent_privacy_version")
    val consentPrivacyVersion: String = "",

    @Json(name = "content")
    val consentContent: ConsentContent = ConsentContent(),

    @Json(name = "last_update")
    val lastUpdate: ZonedDateTime = ZonedDateTime.now()

) : Parcelable
