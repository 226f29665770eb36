/*
 * Holds consent and privacy URLs plus a numeric version, mapped to JSON under the same key names
 * and Parcelable for Android.
 */
package tech.valteno.t1p_sdk.base.model.consentcontent

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class ConsentContentPrivacy(
	@Json(name = "consentURL") val consentURL: String,
	@Json(name = "privacyURL") val privacyURL: String,
	@Json(name = "version") val version: Double
) : Parcelable
