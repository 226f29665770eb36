/*
 * Carries two token strings and an optional profile, read by Moshi from JSON with absent keys
 * taking defaults, and passed on as a Parcelable.
 */
package com.valteno.department.authentication.sdk.presentation.model

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class CTOCustomerResponse(
    val mdcToken: String = "",
    val accessToken: String = "",
    val ctoCoreT1CustomerProfile: CTOCoreT1CustomerProfile? = null
): Parcelable
