/*
 * Holds an API error: a nested body read from the JSON key "error", plus an HTTP status code and
 * message.
 */
package tech.valteno.t1p_sdk.base.model.apierror

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class T1PAPIError(

		@Json(name = "error")
		val errorBody: T1PAPIErrorBody = T1PAPIErrorBody(),
		val httpCode: Int = 0,
		val httpError: String = ""

): Parcelable
