/*
 * Holds one consent record for a user. Moshi's generated adapter decodes it from JSON, and it can
 * be passed between Android components as a Parcelable. Each property is read from the JSON key
 * named in its @Json annotation, and the marketing and privacy statuses are PDPAStatusType values.
 */
package tech.valteno.pdpanetworking.model.response

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize
import org.threeten.bp.ZonedDateTime
import tech.valteno.pdpanetworking.model.constant.PDPAStatusType

/**
 * Every property has a default, so a key missing from the JSON takes that default: an empty
 * string, UNKNOWN for a status, or, for both timestamps, the moment the object is built through
 * ZonedDateTime.now() rather than a server time. Decoding ZonedDateTime needs an adapter for that
 * type registered with Moshi.
 */
@JsonClass(generateAdapter = true)
@Parcelize
data class ConsentInfoResponse(
        @Json(name = "brand") val brand: String = "",
        @Json(name = "channel") val channel: String = "",
        @Json(name = "consent_marketing_status") val consentMarketingStatus: PDPAStatusType = PDPAStatusType.UNKNOWN,
        @Json(name = "consent_privacy_status") val consentPrivacyStatus: PDPAStatusType = PDPAStatusType.UNKNOWN,
        @Json(name = "consent_privacy_version") val consentPrivacyVersion: String = "",
        @Json(name = "created_at") val createdAt: ZonedDateTime = ZonedDateTime.now(),
        @Json(name = "event_version") val eventVersion: String = "",
        @Json(name = "hash_username") val hashUsername: String = "",
        @Json(name = "id") val id: String = "",
        @Json(name = "partner") val partner: String = "",
        @Json(name = "ref_id") val refId: String = "",
        @Json(name = "the1_number") val the1Number: String = "",
        @Json(name = "type") val type: String = "",
        @Json(name = "updated_at") val updatedAt: ZonedDateTime = ZonedDateTime.now(),
        @Json(name = "username") val username: String = "",
        @Json(name = "uuid") val uuid: String = ""
) : Parcelable
