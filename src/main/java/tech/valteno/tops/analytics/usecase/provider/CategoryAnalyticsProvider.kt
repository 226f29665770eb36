/*
 * Keeps an ordered trail of category names and renders it as one analytics list name. setStart
 * resets the trail to one name, addCategoryName appends after cutting back to any earlier
 * occurrence, and removeLastCategory drops the tail.
 */
package tech.valteno.tops.analytics.usecase.provider

import javax.inject.Inject
import javax.inject.Singleton
import tech.valteno.tops.analytics.interfaces.CategoryAnalyticsProviderType

@Singleton
class CategoryAnalyticsProvider @Inject constructor() : CategoryAnalyticsProviderType {

    private var categoryNames: MutableList<String> = mutableListOf()

    private fun clearCategoryNames() = this.categoryNames.clear()

    private fun trimCategoriesFrom(categoryName: String) {
        val indexOfCategory = this.categoryNames.indexOf(categoryName)
        if (indexOfCategory != -1) {
            // Keeps only the entries before the match, so [Food, Dairy, Milk] trimmed at Dairy
            // becomes [Food].
            this.categoryNames = this.categoryNames.subList(0, indexOfCategory).toMutableList()
        }
    }

    /**
     * An existing entry drops itself and every entry after it, then the name is appended at the end.
     */
    override fun addCategoryName(categoryName: String) {
        trimCategoriesFrom(categoryName = categoryName)
        this.categoryNames.add(element = categoryName)
    }

    /**
     * A trail of [Food & Drink, Milk] renders as ProductList_Category|food-and-drink/milk, and an
     * empty trail leaves nothing after the bar.
     */
    override val listNameCategory get() = "$CONTENT_GROUP_PRODUCT_LIST_CATEGORY|${categoryNames.joinToString(separator = "/").replace("""\s""".toRegex(), "-").replace("&", "and").lowercase()}"

    fun removeLastCategory() {
        this.categoryNames = this.categoryNames.dropLast(n = 1).toMutableList()
    }

    override fun setStart(categoryName: String) {
        this.clearCategoryNames()
        this.categoryNames.add(element = categoryName)
    }

    companion object {
        const val CONTENT_GROUP_PRODUCT_LIST_CATEGORY = "ProductList_Category"
    }
}
