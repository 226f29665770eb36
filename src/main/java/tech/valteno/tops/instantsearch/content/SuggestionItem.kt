/*
 * A parcelable suggestion entry whose mutable isTracked flag starts false and can be set later.
 */
package tech.valteno.tops.instantsearch.content

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class SuggestionItem(
  val suggestionName: String,
  val suggestionIndex: Int,
  var isTracked: Boolean = false
) : Parcelable
