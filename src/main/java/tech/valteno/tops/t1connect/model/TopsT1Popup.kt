/*
 * Parcelable holder for an optional date, phone and card number, each defaulting to null.
 */
package tech.valteno.tops.t1connect.model

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

import org.threeten.bp.LocalDate

@Parcelize
data class TopsT1Popup(
    val lastT1Date: LocalDate? = null,
    val t1Phone: String? = null,
    val t1CardNo: String? = null
) : Parcelable
