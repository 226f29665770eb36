package tech.valteno.tops.home

import tech.valteno.tops.productlist.model.TopsCoreProduct

internal object PersonalizedProductSkuMapper : (TopsCoreProduct) -> CharSequence {
    /**
     * Returns the sku unchanged, with no trimming or formatting.
     */
    override fun invoke(it: TopsCoreProduct): CharSequence = it.sku
}
