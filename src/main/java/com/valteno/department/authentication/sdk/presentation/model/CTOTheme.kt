/*
 * Carries a Long primary color and three font reference ids; it can be passed as a Parcelable and
 * read or written as JSON by a Moshi-generated adapter.
 */
package com.valteno.department.authentication.sdk.presentation.model

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class CTOTheme(
    val primaryColor: Long,
    val fontNormalRefId: Int,
    val fontMediumRefId: Int,
    val fontBoldRefId: Int
) : Parcelable
