/*
 * Top-level deep link payload that pairs a type string with its InsiderData, parcelable and
 * serializable with Moshi.
 */
package tech.valteno.tops.base.model

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class InsiderDeeplink(val type: String, val data: InsiderData) : Parcelable
