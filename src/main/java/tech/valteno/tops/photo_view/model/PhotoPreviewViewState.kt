/*
 * Carries a list of image strings and a selected position, both defaulted, as Parcelable state.
 */
package tech.valteno.tops.photo_view.model

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@Parcelize
data class PhotoPreviewViewState(
    val images: List<String> = emptyList(),
    val position : Int = 0
) : Parcelable
