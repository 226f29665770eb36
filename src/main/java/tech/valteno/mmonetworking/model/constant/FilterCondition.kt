package tech.valteno.mmonetworking.model.constant

enum class FilterCondition(val slug: String) {
    EQ("eq"), // Equals
    FINSET("finset"), // In set
    FROM("from"), // From Date/Time
    GT("gt"), // Greater Than
    GTEQ("gteq"), // Greater than or Equals
    IN("in"), // In range
    LIKE("like"),
    LT("lt"), // Less than
    LTEQ("lteq"), // Less than or Equals
    MOREQ("moreq"), 
    NEQ("neq"), // Not Equals
    NIN("nin"), // Not in range
    NOTNULL("notnull"), // Not Null value
    NULL("null"), // Null value
    TO("to"); // To Date/Time

    companion object {
        private val slugMap = values().associateBy(FilterCondition::slug)
        /**
         * Input is lowercased before lookup, so "GTEQ" matches GTEQ; unknown slugs fall back to EQ
         * rather than failing.
         */
        fun fromSlug(slug: String) = slugMap[slug.lowercase()] ?: EQ
    }
}
