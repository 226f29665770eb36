/*
 * Carries a file's name, type and base64 content as JSON and as an Android Parcelable, each field
 * defaulting to an empty string.
 */
package tech.valteno.mmonetworking.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class FileInfo(
    @Json(name = "name")
    val name: String = "",
    @Json(name = "base64_encoded_data")
    val base64EncodedData: String = "",
    @Json(name = "type")
    val type: String = ""
): Parcelable
