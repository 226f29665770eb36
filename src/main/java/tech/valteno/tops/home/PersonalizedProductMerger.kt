package tech.valteno.tops.home

import tech.valteno.tops.productlist.model.TopsCatalogProductPage
import tech.valteno.tops.productlist.model.TopsCoreProduct

/**
 * The first page must hold at most 30 items, or take gets a negative count and throws.
 */
internal class PersonalizedProductMerger(private val topsCatalogProductPages: TopsCatalogProductPage) :
    (TopsCatalogProductPage) -> List<TopsCoreProduct> {
    // Tops up the first page's items with the second page's, up to 30 products in total
    override fun invoke(catalogProductPages: TopsCatalogProductPage) =
        topsCatalogProductPages.items + catalogProductPages.items
            .take(30 - topsCatalogProductPages.items.size)
}
