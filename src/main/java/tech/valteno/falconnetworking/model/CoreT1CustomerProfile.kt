/*
 * Pairs a CoreT1Profile with a CoreCustomer and an mdcMatch flag that defaults to false. Moshi
 * generates its adapter, and it can be parcelled.
 */
package tech.valteno.falconnetworking.model

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class CoreT1CustomerProfile(
    val mdcMatch: Boolean = false,
    val t1Profile: CoreT1Profile,
    val mdcProfile: CoreCustomer
) : Parcelable
