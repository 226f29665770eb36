/*
 * Rebuilds a cart from a past order. It loads the current cart and the products for the ordered
 * SKUs in parallel, then caps each item's quantity by the shared stock and the maximum sale
 * quantity. Each item becomes an add, increase, decrease or no-op operation, and all but the
 * no-ops are applied to the cart one at a time. Products with the same child SKU draw from one
 * stock pool, in list order. The result lists update outcomes first, then no-op items whose
 * quantity or price differs from the order, then order items with no loaded product; the whole
 * Single fails before any update if the summed quantities would exceed 199.
 */
package tech.valteno.tops.order_detail.usecase

import arrow.core.extensions.list.functor.map
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.kotlin.Singles
import io.reactivex.rxjava3.kotlin.toObservable
import tech.valteno.tops.base.SchedulersFacade
import tech.valteno.tops.base.model.constant.TopsUpdateCartItemResult
import tech.valteno.tops.base.provider.APIErrorProvider
import tech.valteno.tops.cart.model.TopsCartTotalItem
import tech.valteno.tops.cart.usecase.LoadCartUseCase
import tech.valteno.tops.cart.usecase.UpdateItemUseCase
import tech.valteno.tops.checkout.model.TopsCart
import tech.valteno.tops.checkout.model.TopsOrderItem
import tech.valteno.tops.order_detail.model.TopsProcessReorderItemType
import tech.valteno.tops.order_detail.model.TopsReorderItemOperationResult
import tech.valteno.tops.productlist.model.TopsCoreProduct
import tech.valteno.tops.productlist.usecase.LoadAndComputeTopsProductBySkuUseCase
import tech.valteno.tops.store_change.model.TopsProductDiff
import javax.inject.Inject

/**
 * Holds no mutable state beyond the injected collaborators; execute is the only public entry
 * point, and each call works on its own fetched snapshot of cart and products.
 */
class ReorderItemsUseCase @Inject constructor(
    private val loadCartUseCase: LoadCartUseCase,

    private val loadAndComputeTopsProductBySkuUseCase: LoadAndComputeTopsProductBySkuUseCase,
    private val updateItemUseCase: UpdateItemUseCase,

    private val apiErrorProvider: APIErrorProvider,

    private val schedulersFacade: SchedulersFacade,
) {

    /**
     * Gives the grouping key used in execute, so a bundle whose childSku equals a simple product's
     * sku lands in the same group and shares its stock pool.
     */
    private fun resolveChildSku(product: TopsCoreProduct) = when (product) {
        is TopsCoreProduct.Bundle -> product.childSku
        is TopsCoreProduct.Simple -> product.sku
    }

    /**
     * cartItemQty is the target count in sellable units (raw stock quantity divided by the bundle
     * multiplier), changeQty is the raw stock quantity; for a simple product the two are equal
     * because its multiplier is 1.
     */
    private fun buildReorderType(
        product: TopsCoreProduct,
        cartItem: TopsCartTotalItem?,
        cartItemQty: Int,
        changeQty: Int,
    ): TopsProcessReorderItemType {
        // A simple product carries no bundle options, so an empty list is passed on.
        val bundleOption = (product as? TopsCoreProduct.Bundle)?.bundleOptions
            ?: listOf()

        // The price recorded on the operation is the special price whenever the product says to
        // show it, otherwise the regular price.
        val priceToUse =
            if (product.shouldShowSpecialPrice) product.specialPrice else product.price

        // Keeps quantity in sellable units for both kinds. Example: a bundle of 6 with 12 stock
        // units reserved gives cartItemQty 2, changeQty 12, and quantity 2; for a simple product
        // changeQty already equals the unit count.
        val totalQtyToAdd = if (product is TopsCoreProduct.Bundle) {
            cartItemQty
        } else {
            changeQty
        }

        // The operation is chosen by comparing the cart with the target. No cart line means add.
        // Fewer in the cart means increase by the difference, more means decrease by the
        // difference, and equal does nothing with a change quantity of 0. Example: cart 2,
        // target 5 gives an increase with changeQty 3.
        return when {
            // With no cart line the full target is the change; a target of 0 (no stock left) still
            // yields a Post, with quantity 0.
            cartItem == null -> {
                //Add item operation
                TopsProcessReorderItemType.Post(
                    sku = product.sku,
                    name = product.name,
                    realQty = cartItemQty,
                    price = priceToUse,
                    unit = product.unit,
                    brand = product.brand,
                    category = product.trackingCategory,
                    imageUrlList = listOf(product.imageUrl),
                    cloudinaryUrlList = listOf(product.cloudinaryUrl),
                    shouldAnimation = false,
                    isAlcohol = product.isAlcohol,
                    bundleOptions = bundleOption,
                    quantity = totalQtyToAdd,
                    changeQty = cartItemQty,
                    gtmData = product.extensionAttributes.gtmData,
                )
            }
            (cartItem.qty < cartItemQty) -> {
                //Update qty operation
                TopsProcessReorderItemType.PutForIncrease(
                    sku = product.sku,
                    name = product.name,
                    realQty = cartItemQty,
                    price = priceToUse,
                    unit = product.unit,
                    brand = product.brand,
                    category = product.trackingCategory,
                    imageUrlList = listOf(product.imageUrl),
                    cloudinaryUrlList = listOf(product.cloudinaryUrl),
                    shouldAnimation = false,
                    isAlcohol = product.isAlcohol,
                    bundleOptions = bundleOption,
                    quantity = totalQtyToAdd,
                    changeQty = cartItemQty - cartItem.qty,
                    gtmData = product.extensionAttributes.gtmData,
                )
            }
            (cartItem.qty > cartItemQty) -> {
                //Update qty operation
                TopsProcessReorderItemType.PutForDecrease(
                    sku = product.sku,
                    name = product.name,
                    realQty = cartItemQty,
                    price = priceToUse,
                    unit = product.unit,
                    brand = product.brand,
                    category = product.trackingCategory,
                    imageUrlList = listOf(product.imageUrl),
                    cloudinaryUrlList = listOf(product.cloudinaryUrl),
                    shouldAnimation = false,
                    isAlcohol = product.isAlcohol,
                    bundleOptions = bundleOption,
                    quantity = totalQtyToAdd,
                    changeQty = cartItem.qty - cartItemQty,
                    gtmData = product.extensionAttributes.gtmData,
                )
            }
            else -> {
                TopsProcessReorderItemType.DoNothing(
                    sku = product.sku,
                    name = product.name,
                    realQty = cartItemQty,
                    price = priceToUse,
                    unit = product.unit,
                    brand = product.brand,
                    category = product.trackingCategory,
                    imageUrlList = listOf(product.imageUrl),
                    cloudinaryUrlList = listOf(product.cloudinaryUrl),
                    shouldAnimation = false,
                    isAlcohol = product.isAlcohol,
                    bundleOptions = bundleOption,
                    quantity = totalQtyToAdd,
                    changeQty = 0,
                    gtmData = product.extensionAttributes.gtmData,
                )
            }
        }
    }

    /**
     * Turns one cart update result into an outcome for the caller. isFullyReorder is true when the
     * cart ended with the ordered quantity. catalogPrice is the price taken from the order line by
     * the caller, and originQty is the ordered quantity; both are copied into any diff.
     */
    private fun toOperationResult(
        topsUpdatedCartItemResult: TopsUpdateCartItemResult?,
        isFullyReorder: Boolean,
        catalogPrice: Double,
        topsReorderType: TopsProcessReorderItemType,
        originQty: Int,
    ): TopsReorderItemOperationResult {
        // The origin fields are read once from the operation and reused by every branch's diff; a
        // missing image URL becomes an empty string.
        val originSku = topsReorderType.originSku
        val originName = topsReorderType.originName
        val originImageUrl = topsReorderType.originImageUrlList.firstOrNull() ?: ""
        val originCloudinaryUrl = topsReorderType.originCloudinaryUrlList.firstOrNull() ?: ""
        val originUnit = topsReorderType.originUnit
        val originBrand = topsReorderType.originBrand
        val originCategory = topsReorderType.originCategory
        val originIsAlcohol = topsReorderType.originIsAlcohol
        val originBundleOptions = topsReorderType.originBundleOptions

        val result: TopsReorderItemOperationResult =
            when (topsUpdatedCartItemResult) {
                is TopsUpdateCartItemResult.Success -> {
                    if (isFullyReorder) {
                        // Compared with ==, so any difference between the cart price and the order
                        // price, however small, is reported as a price change with unchanged
                        // quantities.
                        if (topsUpdatedCartItemResult.topsUpdateCartItem.price == catalogPrice) {
                            TopsReorderItemOperationResult.Success(topsReorderType)
                        } else {
                            //Price change
                            val diff = TopsProductDiff(
                                sku = originSku,
                                name = originName,
                                imageUrl = originImageUrl,
                                cloudinaryUrl = originCloudinaryUrl,
                                originQuantity = originQty,
                                endQuantity = originQty,
                                originPrice = catalogPrice,
                                endPrice = topsUpdatedCartItemResult.topsUpdateCartItem.price,
                                unit = originUnit,
                                brand = originBrand,
                                category = originCategory,
                                isAlcohol = originIsAlcohol,
                                bundleOption = originBundleOptions,
                            )
                            TopsReorderItemOperationResult.SuccessWithReason(
                                topsReorderType,
                                diff
                            )
                        }
                    } else {
                        // Partial fill: the cart holds fewer than ordered. Example: ordered 3,
                        // cart ended with 2 gives SuccessWithReason with originQuantity 3 and
                        // endQuantity 2, while ending with 0 gives Failure.
                        when (topsUpdatedCartItemResult.topsUpdateCartItem.quantity) {
                            0 -> {
                                val diff = TopsProductDiff(
                                    sku = originSku,
                                    name = originName,
                                    imageUrl = originImageUrl,
                                    cloudinaryUrl = originCloudinaryUrl,
                                    originQuantity = originQty,
                                    endQuantity = topsUpdatedCartItemResult.topsUpdateCartItem.quantity,
                                    originPrice = catalogPrice,
                                    endPrice = topsUpdatedCartItemResult.topsUpdateCartItem.price,
                                    unit = originUnit,
                                    brand = originBrand,
                                    category = originCategory,
                                    isAlcohol = originIsAlcohol,
                                    bundleOption = originBundleOptions,
                                )
                                TopsReorderItemOperationResult.Failure(diff)
                            }
                            else -> {
                                val diff = TopsProductDiff(
                                    sku = originSku,
                                    name = originName,
                                    imageUrl = originImageUrl,
                                    cloudinaryUrl = originCloudinaryUrl,
                                    originQuantity = originQty,
                                    endQuantity = topsUpdatedCartItemResult.topsUpdateCartItem.quantity,
                                    originPrice = catalogPrice,
                                    endPrice = topsUpdatedCartItemResult.topsUpdateCartItem.price,
                                    unit = originUnit,
                                    brand = originBrand,
                                    category = originCategory,
                                    isAlcohol = originIsAlcohol,
                                    bundleOption = originBundleOptions,
                                )
                                TopsReorderItemOperationResult.SuccessWithReason(
                                    topsReorderType,
                                    diff
                                )
                            }
                        }
                    }
                }
                is TopsUpdateCartItemResult.Error -> {
                    // The Error branch keeps the API error carried by the result in the diff; the
                    // Unknown branch below builds the same diff without one.
                    val errorDiff = TopsProductDiff(
                        sku = originSku,
                        name = originName,
                        imageUrl = originImageUrl,
                        cloudinaryUrl = originCloudinaryUrl,
                        originQuantity = originQty,
                        endQuantity = topsUpdatedCartItemResult.topsUpdateCartItem.quantity,
                        originPrice = catalogPrice,
                        endPrice = topsUpdatedCartItemResult.topsUpdateCartItem.price,
                        unit = originUnit,
                        brand = originBrand,
                        category = originCategory,
                        isAlcohol = originIsAlcohol,
                        bundleOption = originBundleOptions,
                        apiError = topsUpdatedCartItemResult.apiError
                    )
                    TopsReorderItemOperationResult.Failure(errorDiff)
                }
                is TopsUpdateCartItemResult.Unknown -> {
                    val errorDiff = TopsProductDiff(
                        sku = originSku,
                        name = originName,
                        imageUrl = originImageUrl,
                        cloudinaryUrl = originCloudinaryUrl,
                        originQuantity = originQty,
                        endQuantity = topsUpdatedCartItemResult.topsUpdateCartItem.quantity,
                        originPrice = catalogPrice,
                        endPrice = topsUpdatedCartItemResult.topsUpdateCartItem.price,
                        unit = originUnit,
                        brand = originBrand,
                        category = originCategory,
                        isAlcohol = originIsAlcohol,
                        bundleOption = originBundleOptions,
                    )
                    TopsReorderItemOperationResult.Failure(errorDiff)
                }
                null -> TODO()
            }

        return result
    }

    /**
     * Provides the SKU list sent to the product loader in execute.
     */
    private fun extractSku(orderItem: TopsOrderItem): String {
        return orderItem.sku
    }

    /**
     * Applies every operation except DoNothing to the cart and collects one outcome per applied
     * operation. DoNothing items come after these outcomes, and only when their quantity or price
     * differs from the order.
     */
    private fun reorderAvailableProducts(
        productNeedToUpdateCart: List<TopsProcessReorderItemType>,
        cartItems: List<TopsCartTotalItem>,
        topsOrderItems: List<TopsOrderItem>,
    ): Single<List<TopsReorderItemOperationResult>> {
        // Built once from all operations, DoNothing included, and passed unchanged to every update
        // call, so each call sees the cart as it will look after the whole reorder.
        val updatedCartItems = mapCartItemsToUpdated(
            cartItems,
            productNeedToUpdateCart
        )

        // concatMapSingle starts the next update only after the previous Single finishes, so
        // updates run one at a time in originPriority order rather than input order.
        return productNeedToUpdateCart.filterNot { it is TopsProcessReorderItemType.DoNothing }
            .sortedBy { it.originPriority }
            .toObservable()
            .concatMapSingle { topsReorderType ->
                updateItemUseCase.execute(
                    topsReorderType.toTopsUpdateCartItem(),
                    updatedCartItems
                ).map {
                    // When no order line matches the SKU, the ordered quantity falls back to 0 and
                    // the price to 0.0, and both flow into the comparison and the diff.
                    val item = topsOrderItems.firstOrNull { item -> item.sku == topsReorderType.originSku }
                    val qtyOrdered = item?.qtyOrdered ?: 0
                    val itemPrice = item?.basePriceInclTax ?: 0.0
                    toOperationResult(
                        topsUpdatedCartItemResult = it,
                        isFullyReorder = it.topsUpdateCartItem.quantity == qtyOrdered,
                        catalogPrice = itemPrice,
                        topsReorderType = topsReorderType,
                        originQty = qtyOrdered,
                    )
                }.onErrorReturn {
                    // A failed update call becomes a Failure instead of an error, so the remaining
                    // updates still run; the diff records endQuantity 0, the operation's own price
                    // as endPrice, the throwable and its converted API error.
                    val item = topsOrderItems.firstOrNull { order -> order.sku == topsReorderType.originSku }
                    val qtyOrdered = item?.qtyOrdered ?: 0
                    val itemPrice = item?.basePriceInclTax ?: 0.0
                    val catalogPrice = itemPrice

                    val apiError = apiErrorProvider.convert(it)
                    val originImageUrl = topsReorderType.originImageUrlList.firstOrNull() ?: ""
                    val originCloudinaryUrl = topsReorderType.originCloudinaryUrlList.firstOrNull() ?: ""

                    val pri = topsReorderType.originPrice
                    val productDiff = TopsProductDiff(
                        sku = topsReorderType.originSku,
                        name = topsReorderType.originName,
                        imageUrl = originImageUrl,
                        cloudinaryUrl = originCloudinaryUrl,
                        originQuantity = qtyOrdered, //OriginQty should fetch from order
                        endQuantity = 0,
                        originPrice = catalogPrice, //OriginPrice should fetch from order
                        endPrice = pri,
                        unit = topsReorderType.originUnit,
                        brand = topsReorderType.originBrand,
                        category = topsReorderType.originCategory,
                        isAlcohol = topsReorderType.originIsAlcohol,
                        bundleOption = topsReorderType.originBundleOptions,
                        throwable = it,
                        apiError = apiError
                    )
                    TopsReorderItemOperationResult.Failure(productDiff)
                }
            }.toList().map {
                // No-op items cost no call but are still reported. Products were filtered to the
                // order's SKUs in execute, so the first lookup finds a line. Example: ordered 3,
                // stock caps the target at 2 and the cart already holds 2, giving a DoNothing with
                // quantity 2 that differs from 3 and is kept.
                it + productNeedToUpdateCart.filterIsInstance<TopsProcessReorderItemType.DoNothing>()
                    .map { doNothingItem ->
                        //Add product diff to the result if price or quantity is changed.
                        val item =
                            topsOrderItems.first { orderItem -> doNothingItem.sku == orderItem.sku }

                        // Missing image URLs become empty strings, as in the update path.
                        val originImageUrl = doNothingItem.imageUrlList.firstOrNull() ?: ""
                        val originCloudinaryUrl = doNothingItem.cloudinaryUrlList.firstOrNull() ?: ""

                        //OriginPrice should fetch from order
                        val productDiff = TopsProductDiff(
                            sku = doNothingItem.sku,
                            name = doNothingItem.name,
                            imageUrl = originImageUrl,
                            cloudinaryUrl = originCloudinaryUrl,
                            originQuantity = item.qtyOrdered,
                            endQuantity = doNothingItem.quantity,
                            originPrice = item.basePriceInclTax, //OriginPrice should fetch from order
                            endPrice = doNothingItem.price,
                            unit = doNothingItem.unit,
                            brand = doNothingItem.brand,
                            category = doNothingItem.category,
                            isAlcohol = doNothingItem.isAlcohol,
                        )
                        // Wrapped as Failure so that the filter below can read its
                        // topsProductDiff; a no-op whose quantity and price both match the order
                        // is dropped.
                        TopsReorderItemOperationResult.Failure(productDiff)
                    }.filter { failed ->
                        //keep only results whose price or quantity is changed.
                        (failed.topsProductDiff.originPrice != failed.topsProductDiff.endPrice) || (failed.topsProductDiff.originQuantity != failed.topsProductDiff.endQuantity)
                    }
            }
    }

    /**
     * Returns the cart as it should look after the reorder. Each cart line whose SKU matches an
     * operation takes that operation's target quantity, with the first match winning; other lines
     * are left unchanged. Example: a cart line with qty 1 and an operation targeting 4 becomes qty
     * 4.
     */
    private fun mapCartItemsToUpdated(
        cartItems: List<TopsCartTotalItem>,
        productNeedToUpdateCart: List<TopsProcessReorderItemType>,
    ): List<TopsCartTotalItem> {
        return cartItems.map {
            // Process Items to add

            val itemToUpdate =
                productNeedToUpdateCart.firstOrNull {
                        doNothingProduct ->
                    doNothingProduct.originSku == it.sku
                }
            if (itemToUpdate != null) {
                it.copy(qty = itemToUpdate.originRealQty)
            } else it
        }
    }

    /**
     * Loads the cart and the products in parallel on the io scheduler, drops null cart lines and
     * any product whose SKU is not in the order, then turns each product into a reorder operation.
     * After a quantity-limit check it runs the updates and appends a Failure for every order item
     * with no loaded product.
     */
    fun execute(
        topsOrderItems: List<TopsOrderItem>,
    ): Single<List<TopsReorderItemOperationResult>> =
        Singles.zip(
            loadCartUseCase.execute(true)
                .map(TopsCart::items)
                .subscribeOn(schedulersFacade.io),
            loadAndComputeTopsProductBySkuUseCase.execute(topsOrderItems.map { extractSku(it) }, true)
                .subscribeOn(schedulersFacade.io)
        ) { t1, t2 ->
            t1.filterNotNull() to t2.filter { topsOrderItems.any { order -> order.sku == it.sku } }
        }.flatMap { pair ->
            //Group Items
            val cartItems = pair.first

            // Groups products by child SKU, so each group spends one stock pool across its members
            // in list order.
            pair.second
                .groupBy {
                    resolveChildSku(it)
                }.values.map {
                    // The pool is the first simple product's stock quantity. Failing that, it is
                    // the first product's stock times its first option quantity when that product
                    // is a bundle, and 0 otherwise. Example: a lone bundle with stock 5 and option
                    // quantity 6 gives a pool of 30.
                    val stock =
                        it.firstOrNull {
                                product ->
                            product is TopsCoreProduct.Simple
                        }?.stock
                    var leftOverStock =
                        stock?.qty?.toInt() ?: (it.firstOrNull() as?
                                TopsCoreProduct.Bundle)?.let {
                                    (
                                        it.stock.qty.toInt() *
                                            (it.bundleOptions.firstOrNull()?.optionQty ?: 1)
                                        )
                                } ?: 0
                    it.map {
                            product ->
                        val item = topsOrderItems.first { orderItem -> orderItem.sku == product.sku }
                        val isBundle = product is TopsCoreProduct.Bundle
                        // The multiplier converts sellable units to stock units: 1 for a simple
                        // product, the first option quantity (default 1) for a bundle.
                        val multi =
                            if (!isBundle) {
                                1
                            } else {
                                (product as? TopsCoreProduct.Bundle)?.bundleOptions?.firstOrNull()
                                    ?.optionQty ?: 1
                            }

                        val cartItem =
                            cartItems.firstOrNull { cartLine ->
                                cartLine.sku == product.sku
                            }

                        // Takes the smallest of three limits: max sale quantity, remaining pool,
                        // and ordered amount, all in stock units. Example: pool 10, simple ordered
                        // 3 takes 3 and leaves 7; a bundle of 6 ordered once then takes min(7, 6)
                        // = 6.
                        val qtyShouldToChange =
                            minOf(
                                product.stock.maxSaleQty.toInt() * multi,
                                minOf(leftOverStock, item.qtyOrdered * multi),
                            )
                        // For a bundle, stock that does not fill a whole unit goes back to the
                        // pool, and the pool never drops below 0. Example: pool 4 and multiplier 6
                        // reserve 4, then 4 - 4 + 4 % 6 returns 4, and the bundle target is 0.
                        leftOverStock =
                            ((leftOverStock - qtyShouldToChange) + (if (isBundle) qtyShouldToChange % multi else 0)).let { refill ->
                                if (refill < 0) 0 else refill
                            }

                        // Integer division yields whole sellable units, so a partial bundle counts
                        // as 0.
                        buildReorderType(
                            product,
                            cartItem,
                            qtyShouldToChange / multi,
                            qtyShouldToChange,
                        )
                    }
                }.flatten()
                .let {
                    // Cart lines that no applied operation targets; they stay in the cart at their
                    // current quantity and count toward the limit.
                    val removeItems =
                        cartItems.filter { cartLine ->
                            it.filter {
                                item ->
                                item !is TopsProcessReorderItemType.DoNothing
                            }.none { operation -> operation.originSku == cartLine.sku }
                        }

                    // Cart total after the reorder: untouched lines at realQty plus applied
                    // operations at their target. Example: untouched lines summing 150 and targets
                    // summing 60 give 210, which exceeds 199.
                    if (removeItems.sumOf {removeItem -> removeItem.realQty} + it.filter {
                            item ->
                            item !is TopsProcessReorderItemType.DoNothing
                        }.sumOf {item ->
                            item.originRealQty
                        } > 199
                    ) {
                        // Thrown inside the flatMap mapper, so RxJava delivers it as the returned
                        // Single's error and no update call is made.
                        throw Throwable("error_cart_item_limit_exceeded")
                    }

                    val reorderResponse =
                        reorderAvailableProducts(
                            it,
                            cartItems,
                            topsOrderItems,
                        )

                    // Order items with no product in the loaded list.
                    val notAvailableSkus =
                        topsOrderItems.filter { order ->
                            pair.second.none {
                                p -> p.sku == order.sku
                            }
                        }

                    val notAvailableProducts =
                        notAvailableSkus.map { result ->
                            toOrderFailure(result)
                        }
                    // The final list order is update outcomes, then changed no-op items, then
                    // order items with no loaded product.
                    reorderResponse?.map {
                        it + notAvailableProducts
                    } ?: Single.just(emptyList())
                }
        }

    /**
     * Sets only SKU, name and endQuantity 0; the other fields keep the defaults of
     * TopsProductDiff.
     */
    private fun toOrderFailure(orderItem: TopsOrderItem) =
        TopsReorderItemOperationResult.Failure(
            TopsProductDiff(
                orderItem.sku,
                orderItem.name,
                endQuantity = 0,
            )
        )

    companion object
}
