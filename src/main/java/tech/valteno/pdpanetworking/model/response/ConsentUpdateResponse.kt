/*
 * Parcelable response carrying a single uuid string, which defaults to empty when constructed
 * without one.
 */
package tech.valteno.pdpanetworking.model.response

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class ConsentUpdateResponse(

    @Json(name = "uuid")
    val uuid: String = ""

): Parcelable
