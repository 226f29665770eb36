/*
 * Holds a list of integer download links, empty by default, for JSON mapping under
 * downloadable_links and for Android parceling.
 */
package tech.valteno.mmonetworking.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class DownloadOption(
    @Json(name = "downloadable_links") val downloadableLinks: List<Int> = listOf()
) : Parcelable
