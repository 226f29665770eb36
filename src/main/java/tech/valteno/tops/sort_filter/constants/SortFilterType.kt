/*
 * Each constant carries a string id, and a lookup map built once from those ids turns a string
 * back into its constant.
 */
package tech.valteno.tops.sort_filter.constants

enum class SortFilterType(val id: String) {
    CATEGORY("category_uid"),
    BRAND("brand_name"),
    COUNTRY("country_of_product"),
    PROMOTION("promotion_type"),
    LIFESTYLE_BENEFIT("lifestyle_and_benefit"),
    ALL("all");

    companion object {
        private val mapOfSortFilterTypes = SortFilterType.values().associateBy { it.id }

        fun getId(id: String): SortFilterType{
            val type = mapOfSortFilterTypes[id]
            // An id with no match, such as "price", falls back to ALL instead of null.
            return if (type != null){
                type
            }else{
                ALL
            }
        }
    }
}
