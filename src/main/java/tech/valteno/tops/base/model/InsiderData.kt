/*
 * Holds the source and tops strings of a deep link, both required, for Parcelable and Moshi JSON.
 */
package tech.valteno.tops.base.model

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class InsiderData(val source: String, val tops: String) : Parcelable
