/*
 * Groups an activation link hash, email and user token; each defaults to an empty string, so Moshi
 * fills absent JSON fields that way.
 */
package com.valteno.department.authentication.sdk.presentation.model

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class CTOValidateEmail(
    val activationLinkHash: String="",
    val email: String="",
    val userToken : String="",
): Parcelable
