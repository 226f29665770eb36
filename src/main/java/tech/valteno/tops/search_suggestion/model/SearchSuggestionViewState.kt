/*
 * Holds suggestions, recent keyword entities and the keyword as one Parcelable value. Every field
 * defaults to empty, so the no-argument constructor gives a blank state.
 */
package tech.valteno.tops.search_suggestion.model

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

import tech.valteno.tops.base.database.entity.TopsRecentKeywordEntity
import tech.valteno.tops.base.model.TopsSearchSuggestion

@Parcelize
data class SearchSuggestionViewState(
    val topsSearchSuggestions: List<TopsSearchSuggestion> = listOf(),
    val topsRecentKeywordEntities: List<TopsRecentKeywordEntity> = listOf(),
    val keyword: String = ""
) : Parcelable
