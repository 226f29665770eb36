package tech.valteno.tops.analytics.interfaces

/**
 * Tracks the category path the user has browsed, for the item list name of category lists.
 */
interface CategoryAnalyticsProviderType {
    fun addCategoryName(categoryName: String)

    val listNameCategory: String

    fun setStart(categoryName: String)
}
