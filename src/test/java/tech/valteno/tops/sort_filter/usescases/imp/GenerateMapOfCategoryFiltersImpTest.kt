/*
 * Feeds GenerateMapOfCategoryFiltersImp.execute a flat list of filter items, each tagged with a
 * catalog level and a parent uid. It checks which items become rows one level below the level
 * given, and which children are grouped under each row. labels flattens the resulting map into
 * value pairs, so that order and grouping are compared in a single assertion.
 */
package tech.valteno.tops.sort_filter.usescases.imp

import org.junit.Assert.assertEquals
import org.junit.Test
import tech.valteno.mmonetworking.model.CatalogSearchCustomAttribute
import tech.valteno.tops.productlist.model.TopsProductFilterItem

/** The sort and filter sheet's category rows: the categories one level down, each with its children. */
class GenerateMapOfCategoryFiltersImpTest {

    private fun item(value: String, level: Int, parent: String) =
        TopsProductFilterItem(label = value, value = value, catalogSearchCustomAttribute = CatalogSearchCustomAttribute(level = level, parentUid = parent))

    private val items = listOf(
        item("fruits", 3, "fresh"), item("vegetables", 3, "fresh"), item("water", 3, "drinks"),
        item("apples", 4, "fruits"), item("bananas", 4, "fruits"), item("still", 4, "water"), item("fresh", 2, "all")
    )

    private fun labels(map: Map<TopsProductFilterItem, List<TopsProductFilterItem>>) =
        map.map { (parent, children) -> parent.value to children.map { it.value } }

    @Test
    fun aParentIdKeepsOnlyItsCategoriesEachWithItsChildren() {
        // Level 2 picks the level-3 items. With parent "fresh", water (whose parent is drinks) is
        // left out, and vegetables, which has no level-4 children, maps to an empty list.
        val map = GenerateMapOfCategoryFiltersImp().execute(2, items, "fresh")
        assertEquals(listOf("fruits" to listOf("apples", "bananas"), "vegetables" to emptyList()), labels(map))
    }

    @Test
    fun withoutAParentIdEveryCategoryOfTheNextLevelIsARow() {
        // An empty parent id drops the parentUid filter, so all three level-3 items become rows in
        // their input order, and water gains its child still.
        val map = GenerateMapOfCategoryFiltersImp().execute(2, items, "")
        assertEquals(
            listOf("fruits" to listOf("apples", "bananas"), "vegetables" to emptyList(), "water" to listOf("still")),
            labels(map)
        )
    }
}
