/*
 * Declares the conversion of a (query, filter key, filter value) triple into a Uri.
 */
package tech.valteno.tops.auto_search_suggestion.manager

import android.net.Uri

interface BuildUrlPathManager {

    fun <T> buildUrlPath(autoSuggestionType: Triple<String, String, T>): Uri

}
