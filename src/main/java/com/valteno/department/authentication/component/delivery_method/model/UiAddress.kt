/*
 * Parcelable address record; every field has a default, so UiAddress() yields an empty one with id
 * 0.
 */
package com.valteno.department.authentication.component.delivery_method.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class UiAddress(
    val id : Int = 0,
    val detailText : String = "",
    val addressName : String = "",
    val name : String = "",
    val telephone : String = ""
) : Parcelable
