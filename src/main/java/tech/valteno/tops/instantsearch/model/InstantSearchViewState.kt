/*
 * Parcelable state holding one keyword, empty by default; @Parcelize generates the parceling code.
 */
package tech.valteno.tops.instantsearch.model

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@Parcelize
data class InstantSearchViewState(val keyword: String = ""): Parcelable
