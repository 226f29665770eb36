package tech.valteno.tops.instantsearch.content

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * model of totalCount
 */
@Parcelize
data class TotalCountItem(
  val totalCount: Int = 0,
  var queryData: String? = ""
) : Parcelable
