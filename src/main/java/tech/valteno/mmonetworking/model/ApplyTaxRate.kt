/*
 * Holds one tax rate for Parcelable and Moshi use. Each parameter's default fills in when its JSON
 * key is absent.
 */
package tech.valteno.mmonetworking.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class ApplyTaxRate(
    @Json(name = "code") val code: String = "",
    @Json(name ="title") val title: String = "",
    @Json(name ="percent") val percent: Int = 0
) : Parcelable
