/*
 * Wraps a list of TopsProductDiff entries so the list can be parsed from JSON and passed around as
 * a Parcelable.
 */
package tech.valteno.tops.order_detail.model

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize
import tech.valteno.tops.store_change.model.TopsProductDiff

@Parcelize
@JsonClass(generateAdapter = true)
data class TopsProductDiffList(
    val topsProductDiff: List<TopsProductDiff> = listOf()
) : Parcelable
