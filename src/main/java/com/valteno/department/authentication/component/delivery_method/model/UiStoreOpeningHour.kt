/*
 * Parcelable model pairing a date string with opening and closing hour strings, all defaulting to
 * empty.
 */
package com.valteno.department.authentication.component.delivery_method.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class UiStoreOpeningHour(
    val date: String = "",
    val openHour: String = "",
    val closeHour: String = ""
) : Parcelable
