/*
 * Wraps one SuggestionItem in a data class that compares by value.
 */
package tech.valteno.tops.instantsearch.model

import tech.valteno.tops.instantsearch.content.SuggestionItem

data class SuggestionRelay(val suggestionItem: SuggestionItem)
