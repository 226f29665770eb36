/*
 * Orders products by where their sku appears in a given list.
 */
package tech.valteno.tops.base.helper

import java.util.Comparator
import tech.valteno.tops.productlist.model.TopsCoreProduct

class TopCoreProductsComparatorBySkus(private val skus: List<String>): Comparator<TopsCoreProduct> {
    override fun compare(topsCoreProduct1: TopsCoreProduct, topsCoreProduct2: TopsCoreProduct): Int {
        // A sku missing from the list gets index -1, so such products sort before every listed
        // one.
        return skus.indexOf(topsCoreProduct1.sku).compareTo(skus.indexOf(topsCoreProduct2.sku))
    }
}
