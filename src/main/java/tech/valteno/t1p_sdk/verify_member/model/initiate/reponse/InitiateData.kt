/*
 * Groups the prefilled and fulfilled parts of the response's "data" object; both are required, and
 * the group travels as a Parcelable.
 */
package tech.valteno.t1p_sdk.verify_member.model.initiate.reponse

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize
import android.os.Parcelable

@JsonClass(generateAdapter = true)
@Parcelize
data class InitiateData(

    @Json(name = "prefilled")
    val initiatePrefilled: InitiatePrefilled,

    @Json(name = "fulfilled")
    val initiateFulfilled: InitiateFulfilled

) : Parcelable
