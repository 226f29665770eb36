/*
 * Describes upload settings read from JSON: the maximum file count and size, the allowed
 * extensions and the target folder. Each defaults to zero, an empty list or a blank string when
 * missing, and the class is Parcelable.
 */
package tech.valteno.mmonetworking.model

import android.os.Parcelable

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import kotlinx.android.parcel.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class ReviewImageUpload(
    @Json(name = "max_number_of_file_upload")
    val maxNumberOfFileUpload: Int = 0,
    @Json(name = "max_size_upload")
    val maxSizeUpload: Double = 0.0,
    @Json(name = "allow_extensions")
    val allowExtensions: List<String> = listOf(),
    @Json(name = "folder_upload")
    val folderUpload: String = ""
): Parcelable
