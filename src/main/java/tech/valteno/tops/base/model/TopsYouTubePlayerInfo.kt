/*
 * A parcelable pair of a video id and a start time, both with defaults.
 */
package tech.valteno.tops.base.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class TopsYouTubePlayerInfo(
    val id: String = "",
    val timeToStart: Float = 0f
) : Parcelable
