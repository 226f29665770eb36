/*
 * Pairs a T1 profile with a core customer profile and a match flag. It can be passed as a parcel
 * and converted to JSON through a Moshi-generated adapter.
 */
package com.valteno.department.authentication.sdk.presentation.model

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import tech.valteno.falconnetworking.model.CoreCustomer
import tech.valteno.falconnetworking.model.CoreT1Profile

/**
 * Only mdcMatch has a default, so both profiles must be supplied, and parcelizing needs their
 * types to be parcelable as well.
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class CTOCoreT1CustomerProfile(
    val mdcMatch: Boolean = false,
    val t1Profile: CoreT1Profile,
    val mdcProfile: CoreCustomer
) : Parcelable
