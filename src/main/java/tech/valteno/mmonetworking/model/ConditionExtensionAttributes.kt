/*
 * Extra data attached to a Condition: a reward points change, read from reward_points_delta, which
 * defaults to 0.
 */
package tech.valteno.mmonetworking.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

@JsonClass(
    generateAdapter = true
)
@Parcelize
data class ConditionExtensionAttributes constructor(
    @Json(name = "reward_points_delta")
    val rewardPointsDelta: Int = 0
) : Parcelable
