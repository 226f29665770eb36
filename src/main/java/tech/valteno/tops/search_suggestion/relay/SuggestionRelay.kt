/*
 * Pairs a search suggestion with an optional section name and the mutable image and item views
 * tied to it.
 */
package tech.valteno.tops.search_suggestion.relay

import android.view.View
import android.widget.ImageView

import tech.valteno.tops.base.model.TopsSearchSuggestion

data class SuggestionRelay(
    val topsSearchSuggestion: TopsSearchSuggestion,
    val sectionName: String = "",
    var imageView: ImageView? = null,
    var itemView: View? = null
)
