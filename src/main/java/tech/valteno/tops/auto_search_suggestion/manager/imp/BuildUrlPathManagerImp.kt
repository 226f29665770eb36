package tech.valteno.tops.auto_search_suggestion.manager.imp

import android.net.Uri

import java.net.URLEncoder
import java.nio.charset.Charset

import javax.inject.Inject

import tech.valteno.tops.auto_search_suggestion.manager.BuildUrlPathManager

class BuildUrlPathManagerImp
@Inject constructor() : BuildUrlPathManager {

    override fun <T> buildUrlPath(autoSuggestionType: Triple<String, String, T>): Uri {
        // The query and the brand name are URL-encoded, so a space becomes '+'.
        val encodedQuery: String = URLEncoder.encode(autoSuggestionType.first, Charset.defaultCharset().displayName())
        return StringBuilder().apply {
            append("tops://")
            append("search?query=$encodedQuery")
        }.run {
            when (autoSuggestionType.second) {
                "category_id" -> {
                    // T is erased at runtime, so this check decides the type. A category id passed
                    // as a String falls through to Uri.EMPTY.
                    if (autoSuggestionType.third is Int) {
                        // append returns the same builder, so the interpolation produces the whole
                        // accumulated URL and not just the new parameter.
                        Uri.parse("${append("&category_id=${autoSuggestionType.third}")}")
                    } else {
                        Uri.EMPTY
                    }
                }
                "brand_name" -> {
                    if (autoSuggestionType.third is String) {
                        Uri.parse("${append("&brand_name=${URLEncoder.encode(autoSuggestionType.third as String, Charset.defaultCharset().displayName())}")}")
                    } else {
                        Uri.EMPTY
                    }
                }
                else -> {
                    Uri.EMPTY
                }
            }
        }
    }

}
