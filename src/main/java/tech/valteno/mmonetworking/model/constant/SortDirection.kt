/*
 * Maps sort direction strings to enum values; fromSlug uppercases first, so "desc" gives DESC, and
 * anything unmatched gives ASC.
 */
package tech.valteno.mmonetworking.model.constant

enum class SortDirection(val slug: String) {
    ASC("ASC"), // Ascending sort direction
    DESC("DESC"); // Descending sort direction

    companion object {
        private val slugMap = values().associateBy(SortDirection::slug)
        fun fromSlug(slug: String) = slugMap[slug.uppercase()] ?: ASC
    }
}
