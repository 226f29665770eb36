/*
 * Works out how the cart would change if it moved to another store site. It fetches the prime item
 * sku, loads the cart, searches the destination site for every cart sku and runs the result
 * through the site diff use case. Cart lines the destination lacks are reported with an end
 * quantity of 0. Matching lines are grouped so that they share one stock pool, each gets a new
 * quantity within that pool, and a line is reported only if its quantity drops or its price
 * differs. The prime sku is never reported.
 */
package tech.valteno.tops.store_change.usecase

import io.reactivex.rxjava3.core.Single
import javax.inject.Inject
import tech.valteno.tops.base.extension.getMaxQuantity
import tech.valteno.tops.base.extension.isInStockExt
import tech.valteno.tops.base.provider.CatalogServiceProvider
import tech.valteno.tops.cart.model.TopsCartTotalItem
import tech.valteno.tops.cart.usecase.LoadCartUseCase
import tech.valteno.tops.prime.provider.TopsPrimeProvider
import tech.valteno.tops.productlist.model.TopsCoreProduct
import tech.valteno.tops.store_change.model.TopsProductDiff

class CalculateDiffProductUseCase @Inject constructor(
    private val loadCartUseCase: LoadCartUseCase,
    private val topsPrimeProvider: TopsPrimeProvider,
    private val catalogServiceProvider: CatalogServiceProvider,
    private val processSiteDiffUseCase: ProcessCatalogSearchPageDiffSiteUseCase
) {

    /**
     * Emits one list of diffs. The steps run in sequence, so an error from the prime, cart or
     * catalog call fails the whole Single.
     */
    fun execute(
        destinationSite: String
    ): Single<List<TopsProductDiff>> {
        // The prime sku is fetched first so that it is in scope when the final map leaves it out
        // of both the removed and the changed results.
        return topsPrimeProvider.getPrimeItemSkuResult()
            .flatMap { topsPrimeSku ->
                loadCartUseCase.execute()
                    .map { it.items }
                    .flatMap { originTopsCartTotalItems ->
                        // Search the destination site for every sku
                        // currently in the cart
                        catalogServiceProvider.productListBySkuWithSite(
                            destinationSite,
                            originTopsCartTotalItems.map { it.sku }
                        ).flatMap { sitesCatalogSearchProduct ->
                            processSiteDiffUseCase.execute(
                                sitesCatalogSearchProduct,
                                destinationSite
                            )
                        }.map { sitesCatalogSearchProductData ->
                            Pair(
                                originTopsCartTotalItems,
                                sitesCatalogSearchProductData.items
                            )
                        }
                    }
                    .map {
                        val originStoreTopsCartTotalItem = it.first
                        val destinationStoreProducts = it.second
                        // The map is keyed by sku, so a later write for the same sku replaces an
                        // earlier one. Its insertion order makes removed items come before changed
                        // ones in the result.
                        val changeList = mutableMapOf<String, TopsProductDiff>()

                        // products those not available on destination store
                        val removedItems = originStoreTopsCartTotalItem.map { it.sku }
                            .subtract(destinationStoreProducts.map { it.sku })

                        // The set difference drops duplicate skus, so each missing sku yields at
                        // most one diff. The end price stays equal to the origin price.
                        removedItems.forEach { originItemSku ->
                            if (originItemSku != topsPrimeSku) {
                                // If the cart holds several lines with this sku, only the first
                                // one is reported.
                                val originItem =
                                    originStoreTopsCartTotalItem.first { it.sku == originItemSku }
                                changeList[originItemSku] = TopsProductDiff(
                                    sku = originItemSku,
                                    name = originItem.name,
                                    originPrice = originItem.basePriceInclTax,
                                    endPrice = originItem.basePriceInclTax,
                                    imageUrl = originItem.coreProduct.imageUrl,
                                    cloudinaryUrl = originItem.coreProduct.cloudinaryUrl,
                                    originQuantity = originItem.qty,
                                    endQuantity = 0,
                                    unit = ""
                                )
                            }
                        }

                        // products those available on destination store
                        val commonItems = originStoreTopsCartTotalItem.map { it.sku }
                            .intersect(destinationStoreProducts.map { it.sku })

                        // Takes the first destination product for each common sku. A bundle is
                        // grouped under its childSku and a simple product under its own sku, so a
                        // bundle and the simple product it wraps (bundle B with childSku A, and
                        // simple A) fall into group A and share stock.
                        val destinationStoreMatchingSku = commonItems.mapNotNull { commonItem ->
                            destinationStoreProducts.find { commonItem == it.sku }
                        }.groupBy {
                            when (it) {
                                is TopsCoreProduct.Bundle -> it.childSku
                                is TopsCoreProduct.Simple -> it.sku
                            }
                        }
                        destinationStoreMatchingSku.forEach { oldDestinationStoreMatchingSku ->
                            val normalProduct = oldDestinationStoreMatchingSku.value.firstOrNull {
                                it.sku == oldDestinationStoreMatchingSku.key
                            } ?: oldDestinationStoreMatchingSku.value.first()

                            // stock shared by all products of the group
                            var leftOverStock = if (
                                oldDestinationStoreMatchingSku.value.any { it is TopsCoreProduct.Bundle }
                            ) {
                                // Stock is counted in units. If the reference product is a bundle,
                                // stock is multiplied by its first option quantity: a stock qty of
                                // 5 with an optionQty of 6 gives 30 units.
                                normalProduct.stock.qty.toInt().let { stockQty ->
                                    if (normalProduct is TopsCoreProduct.Bundle) {
                                        val firstOption = normalProduct.bundleOptions.firstOrNull()
                                        stockQty * (firstOption?.optionQty ?: 1)
                                    } else {
                                        stockQty
                                    }
                                }
                            } else {
                                // Without bundles in the group, the product's max quantity serves
                                // as the pool.
                                normalProduct.stock.getMaxQuantity
                            }

                            // Members run in cart order, so earlier lines use up the shared pool
                            // first.
                            oldDestinationStoreMatchingSku.value.forEach { newDestinationStoreProduct ->
                                val originStoreProduct = originStoreTopsCartTotalItem.first {
                                    newDestinationStoreProduct.sku == it.sku
                                }

                                val bundleOption = originStoreProduct.bundleOptions.firstOrNull()
                                // The option quantity comes from the cart line's first bundle
                                // option and defaults to 1 for non-bundles.
                                val optionQty: Int = bundleOption?.optionQty ?: 1

                                // For a bundle the quantity is in units: with a leftover of 30, a
                                // stock qty of 4, an optionQty of 6 and a max of 10, it is min(30,
                                // min(24, 60)) = 24. Out of stock gives 0.
                                var newCartQty = if (newDestinationStoreProduct.stock.isInStockExt()) {
                                    if (originStoreProduct.isBundle) {
                                        leftOverStock.coerceAtMost(
                                            (newDestinationStoreProduct.stock.qty.toInt() * optionQty).coerceAtMost(
                                                (newDestinationStoreProduct.stock.getMaxQuantity * optionQty)
                                            )
                                        )
                                    } else {
                                        leftOverStock.coerceAtMost(
                                            newDestinationStoreProduct.stock.qty.toInt()
                                                .coerceAtMost(newDestinationStoreProduct.stock.getMaxQuantity)
                                        )
                                    }
                                } else {
                                    0
                                }

                                leftOverStock -= newCartQty
                                if (originStoreProduct.isBundle) {
                                    // Units that don't make a whole bundle go back to the pool:
                                    // taking 26 units with an optionQty of 6 returns 26 % 6 = 2.
                                    leftOverStock += newCartQty % optionQty
                                }

                                // Clamping keeps a later group member from starting with a
                                // negative limit.
                                if (leftOverStock < 0)
                                    leftOverStock = 0

                                if (originStoreProduct.isBundle) {
                                    // Integer division turns units into a count of bundles and
                                    // drops the remainder, so 26 units become 4 bundles.
                                    newCartQty = newCartQty / optionQty
                                }

                                // Uses the special price when the destination product has it
                                // flagged for display, and the regular price otherwise.
                                val finalPrice =
                                    if (newDestinationStoreProduct.shouldShowSpecialPrice)
                                        newDestinationStoreProduct.specialPrice
                                    else
                                        newDestinationStoreProduct.price

                                // A line is skipped when the new quantity still covers the cart
                                // quantity and the price is unchanged, or when it is the prime
                                // item. A lower quantity or any price change is reported.
                                if ((originStoreProduct.qty <= newCartQty && originStoreProduct.basePriceInclTax == finalPrice)
                                    || newDestinationStoreProduct.sku == topsPrimeSku
                                ) {
                                    // unchanged quantity and price, or the prime item: nothing to report
                                } else {
                                    // The diff takes its price, quantity and unit from the
                                    // destination side, and its name, images and origin values
                                    // from the cart line.
                                    changeList[newDestinationStoreProduct.sku] = TopsProductDiff(
                                        sku = newDestinationStoreProduct.sku,
                                        name = originStoreProduct.name,
                                        originPrice = originStoreProduct.basePriceInclTax,
                                        endPrice = finalPrice,
                                        imageUrl = originStoreProduct.coreProduct.imageUrl,
                                        cloudinaryUrl = originStoreProduct.coreProduct.cloudinaryUrl,
                                        originQuantity = originStoreProduct.qty,
                                        endQuantity = newCartQty,
                                        unit = newDestinationStoreProduct.unit
                                    )
                                }
                            }
                        }
                        // The list follows the map's insertion order: removed skus first, then
                        // changed common skus in group order.
                        changeList.values.toList()
                    }
            }
    }
}
