/*
 * Reconciles cart items with current catalog data and pushes corrected quantities back to the
 * cart. execute loads catalog products for the cart SKUs, then the child products of any bundles.
 * It groups cart items by the product whose stock they draw from and shares that stock out across
 * each group in order. Each item becomes a TopsProductDiff, and the diffs whose isQuantityChange
 * is true are sent one at a time through UpdateItemUseCase. An unsuccessful or failed update is
 * reported with an end quantity of zero.
 */
package tech.valteno.tops.cart.usecase

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.kotlin.toObservable
import javax.inject.Inject
import tech.valteno.tops.base.SchedulersFacade
import tech.valteno.tops.base.extension.getMaxQuantity
import tech.valteno.tops.base.model.constant.TopsUpdateCartItemResult
import tech.valteno.tops.base.provider.CatalogServiceProvider
import tech.valteno.tops.base.provider.StoreConfigProvider
import tech.valteno.tops.cart.model.TopsCartCurrentItemInfo
import tech.valteno.tops.cart.model.TopsUpdateCartItem
import tech.valteno.tops.productlist.model.TopsCoreProduct
import tech.valteno.tops.productlist.usecase.LoadAndComputeTopsProductBySkuUseCase
import tech.valteno.tops.productlist.usecase.ProcessCatalogSearchPageUseCase
import tech.valteno.tops.store_change.model.TopsProductDiff

class AutoUpdateCartUseCase @Inject constructor(
    private val catalogService: CatalogServiceProvider,
    private val searchPageUseCase: ProcessCatalogSearchPageUseCase,
    private val productBySkuUseCase: LoadAndComputeTopsProductBySkuUseCase,
    private val storeConfig: StoreConfigProvider,
    private val schedulers: SchedulersFacade,
    private val updateItemUseCase: UpdateItemUseCase,
) {

    // A bundle cart item matches the child product of the catalog bundle with the same options;
    // any other cart item matches by SKU
    private fun matchesCartItem(
        itemInfo: TopsCartCurrentItemInfo,
        topsCatalogProducts: List<TopsCoreProduct>,
        topsCatalogProduct: TopsCoreProduct,
    ): Boolean {
        // Falls back to a SKU match when no catalog bundle has the bundle's own SKU and options.
        return if (itemInfo.isBundle && topsCatalogProducts.any {
                it.sku == itemInfo.sku && it is TopsCoreProduct.Bundle && itemInfo.bundleOptions == it.bundleOptions
            }) {
            // The any check above uses the same predicate as this firstOrNull, so a Bundle is
            // found and the cast succeeds; the cart item then matches the bundle's child SKU.
            topsCatalogProduct.sku == (topsCatalogProducts.firstOrNull {
                itemInfo.sku == it.sku && it is TopsCoreProduct.Bundle && itemInfo.bundleOptions == it.bundleOptions
            } as TopsCoreProduct.Bundle).childSku
        } else {
            itemInfo.sku == topsCatalogProduct.sku
        }
    }

    /**
     * Cart SKUs are fetched in one request and bundle child SKUs in a second.
     */
    fun execute(topsCartCurrentItemInfo: List<TopsCartCurrentItemInfo>): Single<List<TopsProductDiff>> =
        catalogService.productListBySku(topsCartCurrentItemInfo.map { it.sku }, false)
            .flatMap { searchPageUseCase.execute(it) }.map { topsPage -> topsPage.items }
            .flatMap { topsCatalogProducts ->
                val bundleProducts = topsCatalogProducts.filterIsInstance<TopsCoreProduct.Bundle>()
                productBySkuUseCase.execute(bundleProducts.map { it.childSku }, true).map { childTopsCatalogProducts ->
                    val combinedProductList =
                        (topsCatalogProducts + childTopsCatalogProducts).distinctBy { it.sku }
                    // Group cart items by product
                    topsCartCurrentItemInfo.groupBy {
                        // A bundle cart item falls into its child product's group, so a bundle and
                        // a plain cart line of that child share one stock pool; an unmatched item
                        // is grouped under an empty placeholder for its own SKU.
                        combinedProductList.find { product ->
                            matchesCartItem(it, topsCatalogProducts, product)
                        } ?: TopsCoreProduct.empty(it.sku)
                    }.mapValues {
                        // Inside a group, each cart item is keyed by the catalog product with its
                        // own SKU (the bundle, not its child). Only the first request's products
                        // are searched, and items with equal keys collapse to the last one, as
                        // associateBy keeps the last value.
                        it.value.associateBy { cartItem ->
                            topsCatalogProducts.find { product ->
                                product.sku == cartItem.sku
                            } ?: TopsCoreProduct.empty(cartItem.sku)
                        }
                    }
                }
            }.map {

                val mapDiff = mutableMapOf<TopsCoreProduct, List<TopsProductDiff>>()
                it.forEach { (product, mapItem) ->
                    val allSkuEquals = mapItem.all { item -> item.value.sku == product.sku }
                    // When every item in the group is the product itself, the pool is
                    // getMaxQuantity; once a bundle draws on a child, the raw stock qty is the
                    // pool instead.
                    var currentStock = if (allSkuEquals) {
                        product.stock.getMaxQuantity
                    } else {
                        product.stock.qty.toInt()
                    }

                    mapDiff[product] = mapItem.map { item ->
                        var quantityChange: Int
                        var finalQty: Int
                        // An item with no catalog product ends at zero and leaves the pool
                        // untouched.
                        if (item.key.isEmpty) {
                            finalQty = 0
                        } else {
                            // Bundles are counted in child units: qty times optionQty, capped by
                            // the pool and by the bundle's own max in units. Example: qty 3,
                            // optionQty 2, pool 5, bundle max 10 gives min(6, min(5, 20)) = 5.
                            quantityChange = if (item.value.isBundle) {
                                minOf(
                                    item.value.qty
                                            * item.value.optionQty, minOf(currentStock, item.key.stock.getMaxQuantity
                                            * item.value.optionQty)
                                )
                            } else {
                                minOf(item.value.qty, currentStock)
                            }
                            // Units that don't fill a whole bundle go back to the pool; in the
                            // example, 5 - 5 + 5 % 2 leaves 1 unit for later items in the group.
                            currentStock = (currentStock - quantityChange) + if (item.value.isBundle) {
                                (quantityChange % item.value.optionQty)
                            } else {
                                0
                            }
                            if (currentStock < 0) {
                                currentStock = 0
                            }

                            // Only status 1 keeps a quantity. Any other status gives zero, while
                            // the units taken above stay deducted. Bundles convert units back to
                            // whole bundles, so 5 / 2 = 2.
                            finalQty = if (item.key.status == 1) {
                                if (item.value.isBundle) {
                                    quantityChange / item.value.optionQty
                                } else {
                                    quantityChange
                                }
                            } else {
                                0
                            }
                        }

                        // Name, image and unit fall back to the cart item's values for an empty
                        // placeholder, and weight items use sellingUnit. Both price fields carry
                        // the cart price unchanged.
                        TopsProductDiff(
                            sku = item.value.sku,
                            name = if (item.key.isEmpty) item.value.name else item.key.name,
                            imageUrl = if (item.key.isEmpty) topsCartCurrentItemInfo.find { it.sku == item.value.sku }?.imageUrl
                                .orEmpty() else storeConfig.completeProductImageUrl(item.key.imagePath),
                            originQuantity = item.value.qty,
                            endQuantity = finalQty,
                            originPrice = item.value.price,
                            endPrice = item.value.price,
                            unit = if (item.key.isEmpty) item.value.unit else if (item.key.isWeightItem) item.key.sellingUnit else item.key.unit,
                            brand = item.value.brand,
                            category = item.value.category,
                            isAlcohol = item.key.isAlcohol,
                            bundleOption = item.value.bundleOptions,
                            gtmData = item.key.extensionAttributes.gtmData,
                        )
                    }
                }
                mapDiff
            }.map {
                // Diffs from all groups are flattened into one list in group order.
                it.values.flatten()
            }.map { listDiff ->
                listDiff.partition { it.isQuantityChange }
            }.flatMap { (listChangeQty, listNoChange) ->
                listChangeQty.map {
                    // Each changed diff becomes an update request carrying its end quantity and
                    // its original price.
                    TopsUpdateCartItem(
                        sku = it.sku,
                        name = it.name,
                        quantity = it.endQuantity,
                        price = it.originPrice,
                        unit = it.unit,
                        brand = it.brand,
                        category = it.category,
                        imageUrlList = listOf(it.imageUrl),
                        cloudinaryUrlList = listOf(it.cloudinaryUrl),
                        false,
                        isAlcohol = it.isAlcohol,
                        bundleOptions = it.bundleOption,
                        gtmData = it.gtmData
                    )
                }.toObservable()
                    .concatMapSingle { dataToUpdate ->
                        updateItemUseCase.execute(dataToUpdate).subscribeOn(schedulers.single)
                            .map { result ->
                                when (result) {
                                    is TopsUpdateCartItemResult.Success -> {
                                        // concatMapSingle runs the updates one after another on
                                        // schedulers.single and keeps their input order. A success
                                        // reports the diff whose SKU the result names.
                                        listChangeQty.first { it.sku == result.topsUpdateCartItem.sku }
                                    }
                                    else -> {
                                        // Any other result, and any error caught by onErrorReturn
                                        // below, reports this item's diff with endQuantity 0, so
                                        // one failure doesn't end the stream.
                                        listChangeQty.first { it.sku == dataToUpdate.sku }
                                            .copy(endQuantity = 0)
                                    }
                                }
                            }.onErrorReturn { throwable ->
                                listChangeQty.first { it.sku == dataToUpdate.sku }
                                    .copy(endQuantity = 0)
                            }
                    }.toList()
            }
}
