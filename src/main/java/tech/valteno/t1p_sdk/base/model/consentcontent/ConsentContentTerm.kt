/*
 * Holds a terms URL and a numeric version, mapped to JSON under the same key names and Parcelable
 * for Android.
 */
package tech.valteno.t1p_sdk.base.model.consentcontent

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class ConsentContentTerm(
	@Json(name = "url") val url: String,
	@Json(name = "version") val version: Double
) : Parcelable
