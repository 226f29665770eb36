/*
 * Holds an initiate response (a request ID, the next process name and the nested data) mapped from
 * JSON by Moshi and passable as a Parcelable.
 */
package tech.valteno.t1p_sdk.verify_member.model.initiate.reponse

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize
import android.os.Parcelable

@JsonClass(generateAdapter = true)
@Parcelize
data class Initiate(

    @Json(name = "requestID")
    val requestID: String,

    @Json(name = "nextProcess")
    val nextProcess: String,

    @Json(name = "data")
    val initiateData: InitiateData

) : Parcelable
