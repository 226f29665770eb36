/*
 * Wraps the file_info object of a custom option, using a default FileInfo() when the key is
 * absent.
 */
package tech.valteno.mmonetworking.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class CustomOptionExtensionAttributes(
    @Json(name = "file_info")
    val fileInfo: FileInfo = FileInfo()
) : Parcelable
