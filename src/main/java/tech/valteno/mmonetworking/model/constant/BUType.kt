/*
 * Maps BU slug strings to enum values; fromSlug is case-sensitive, so "TOPS" returns OTHER.
 */
package tech.valteno.mmonetworking.model.constant

enum class BUType(val slug: String) {
    TOPS("tops"),
    OFM("ofm"),
    CDS("cds"),
    OTHER("other");

    companion object {
        private val slugMap = values().associateBy { it.slug }

        fun fromSlug(slug: String) = slugMap[slug] ?: OTHER
    }
}
