/*
 * A payment agent's code, id, name, channel and type, read from JSON with agentId taken from
 * "agent_id"; every field defaults to an empty string and the class is Parcelable.
 */
package tech.valteno.mmonetworking.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class PaymentAgent(
    @Json(name = "code") val code: String = "",
    @Json(name = "agent_id") val agentId: String = "",
    @Json(name = "name") val name: String = "",
    @Json(name = "channel") val channel: String = "",
    @Json(name = "type") val type: String = "",
) : Parcelable
