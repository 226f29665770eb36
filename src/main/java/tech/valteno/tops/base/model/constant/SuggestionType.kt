/*
 * Classifies search suggestion kinds by slug and flags which kinds are suggestable; TERM and
 * UNKNOWN are not.
 */
package tech.valteno.tops.base.model.constant

enum class SuggestionType(val slug: String, val isSuggestable: Boolean) {
    PRODUCT("product", true),
    PRODUCT_ATTRIBUTE("product_attribute", true),
    CATEGORY("category", true),
    TERM("term", false),
    UNKNOWN("", false);

    companion object {
        private val slugMap = values().associateBy(SuggestionType::slug)
        /**
         * The lookup is exact and case-sensitive, and unmatched slugs give UNKNOWN, which is not
         * suggestable.
         */
        fun fromSuggestionTypeSlug(suggestionTypeSlug: String) = slugMap[suggestionTypeSlug] ?: UNKNOWN
    }
}
