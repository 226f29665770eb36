/*
 * Holds the instant-search filter screen state as a parcelable. The filter, sort and suggestion
 * lists default to null, and the category map defaults to empty, mapping each filter item to a
 * list of filter items.
 */
package tech.valteno.tops.instantsearch.content

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize
import tech.valteno.tops.productlist.model.TopsProductFilter
import tech.valteno.tops.productlist.model.TopsProductFilterItem
import tech.valteno.tops.productlist.model.TopsProductSort

@Parcelize
data class InstantSearchFilterViewState(
  val filterTypes: List<TopsProductFilter>? = null,
  val sortTypes: List<TopsProductSort>? = null,
  val suggestions: List<SuggestionItem>? = null,
  val mapOfCategories: Map<TopsProductFilterItem, List<TopsProductFilterItem>> = mapOf()
) : Parcelable
