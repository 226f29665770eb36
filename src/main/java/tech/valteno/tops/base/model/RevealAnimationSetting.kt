/*
 * Parcelable record of a reveal animation's centre point and size, all integers, with a
 * Moshi-generated JSON adapter.
 */
package tech.valteno.tops.base.model

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class RevealAnimationSetting(
    val centerX: Int,
    val centerY: Int,
    val width: Int,
    val height: Int
) : Parcelable
