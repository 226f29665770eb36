/*
 * Parcelable pair of Long counts read from keys mpop and mvop, each 0 when not given.
 */
package tech.valteno.tops.v2.home.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class InsiderType(
    @Json(name = "mpop")
    val mpop: Long = 0,
    @Json(name = "mvop")
    val mvop: Long = 0
): Parcelable
