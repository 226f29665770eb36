package tech.valteno.mmonetworking.model.request

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

/**
 * Points-redemption payload.
 *
 * @property points number of loyalty points to redeem.
 */
@JsonClass(generateAdapter = true)
@Parcelize
data class RedeemPointsRequest(
    @Json(name = "points") val points: Int = 0
) : Parcelable
