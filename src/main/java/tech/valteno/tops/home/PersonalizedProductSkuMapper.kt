/*
 * Maps a product to its sku field, returned unchanged as a CharSequence.
 */
package tech.valteno.tops.home

import tech.valteno.tops.productlist.model.TopsCoreProduct

internal object PersonalizedProductSkuMapper : (TopsCoreProduct) -> CharSequence {
    override fun invoke(topsCoreProduct: TopsCoreProduct): CharSequence = topsCoreProduct.sku
}
