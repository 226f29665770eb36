/*
 * Turns one cart result into the rows of an Epoxy list and sends user actions from those rows out
 * through three relays. A null value shows a loading row, a failure shows an error row wired to
 * the retry relay, and a loaded state shows a cart-loading row, a plain loading row or an empty
 * row before any list is built. A full cart is split into promotion bundles, which get their own
 * header and come first. The other items follow, grouped under headers by the position of their
 * first parent category. A prime free-delivery row comes last when its sum is positive. Callers
 * get the relays from the bind methods, and each row model is handed the same relay instances, so
 * every row reports through them.
 */
package tech.valteno.tops.cart.controller

import arrow.core.orNull
import arrow.core.Either
import com.airbnb.epoxy.TypedEpoxyController
import com.valteno.department.authentication.component.cart.model.CartLoadingType
import com.jakewharton.rxrelay3.PublishRelay
import javax.inject.Inject
import org.threeten.bp.ZonedDateTime
import tech.valteno.tops.base.epoxy.view.EpoxyErrorViewModel_
import tech.valteno.tops.base.epoxy.view.EpoxyLoadingViewModel_
import tech.valteno.tops.base.relay.RetryRelay
import tech.valteno.tops.cart.controller.model.CartEmptyModel_
import tech.valteno.tops.cart.controller.model.CartHeadModel_
import tech.valteno.tops.cart.controller.model.CartItemBundleModel_
import tech.valteno.tops.cart.controller.model.CartLoadingModel_
import tech.valteno.tops.cart.controller.model.NewCartItemModel_
import tech.valteno.tops.cart.controller.model.PrimeCartItemModel_
import tech.valteno.tops.cart.controller.model.PrimeFreeDeliveryCartItemModel_
import tech.valteno.tops.cart.model.CartViewState
import tech.valteno.tops.cart.model.TopsCartTotalBundle
import tech.valteno.tops.cart.model.TopsUpdateCartItem
import tech.valteno.tops.cart.relay.CartItemRelay
import tech.valteno.tops.prime.provider.TopsPrimeProvider

/**
 * Calling setData on this typed controller is what triggers buildModels. The injected provider is
 * read only during a build, for the prime flag and the prime SKU.
 */
class NewCartController @Inject constructor(
    private val topsPrimeProvider: TopsPrimeProvider
) : TypedEpoxyController<Either<Throwable, CartViewState>>() {
    companion object {
        private val TAG = NewCartController::class.java.simpleName
    }

    init {
        // Seeding with null makes the first build take the null branch, which adds only the
        // loading row and reads neither currentTime nor the relays.
        setData(null)
    }

    /**
     * Captured once per controller instance. Rows whose SKUs are not among the latest SKUs get
     * this same value on every build, while matching rows get a fresh now() on each build.
     */
    private val currentTime = ZonedDateTime.now()

    //create lazy relay for product detail
    private val productDetailRelay: PublishRelay<CartItemRelay> by lazy { PublishRelay.create() }

    //this relay only will be used for error retry
    private val reloadRelay: PublishRelay<RetryRelay> by lazy { PublishRelay.create() }

    //create relay for cart item updates
    private val updateCartRelay: PublishRelay<TopsUpdateCartItem> by lazy { PublishRelay.create() }

    //bind productDetailRelay
    fun bindProductDetailRelay(): PublishRelay<CartItemRelay> = productDetailRelay

    //bind reloadRelay
    fun bindReloadRelay(): PublishRelay<RetryRelay> = reloadRelay

    //bind updateCartRelay
    fun bindUpdateCartRelay(): PublishRelay<TopsUpdateCartItem> = updateCartRelay

    /**
     * Each branch adds the complete row set for one state. The null case and the Left case each
     * add exactly one row.
     */
    override fun buildModels(data: Either<Throwable, CartViewState>?) {
        when (data) {
            //when main loading is on-going
            null -> {
                add(EpoxyLoadingViewModel_().also { model ->
                    model.id("CART_LOADING")
                })
            }

            //when there is error fetching cart data
            is Either.Left -> {
                add(EpoxyErrorViewModel_().also { model ->
                    model.id("CART_ERROR")
                    // The error row gets the same reloadRelay instance that bindReloadRelay
                    // returns, so a subscriber taken before the failure still receives the retry.
                    model.retryRelay(reloadRelay)
                })
            }

            //when data cart items available
            is Either.Right -> {
                // This check comes before the items checks below, so an in-progress add or update
                // hides the whole list even when items are already present.
                val isLoading = data.orNull()?.isLoading ?: false
                // Rows are built from the bundles, while the flat item list is passed along only
                // to multi-product bundle rows.
                val items = data.b.topsCartTotal?.itemsBundle
                val allItems = data.b.topsCartTotal?.items//for easier access
                // Any bundle sharing at least one SKU with this list gets a fresh timestamp on
                // this build.
                val latestSkus = data.b.latestSku

                when {
                    //when there are adding / updating items on cart
                    isLoading -> {
                        add(CartLoadingModel_().also { model ->
                            model.id("CART_GIF_LOADING")
                            model.loadingType(CartLoadingType.CART)
                        })
                    }

                    //when cart items data not available yet
                    items == null -> {
                        // Uses the same id and model as the null-data case, so a missing bundle
                        // list looks the same as the initial load.
                        add(EpoxyLoadingViewModel_().also { model ->
                            model.id("CART_LOADING")
                        })
                    }

                    //when cart items empty
                    items.isEmpty() -> {
                        // Reached only when the bundle list is non-null and has no entries.
                        add(CartEmptyModel_().also { model ->
                            model.id("CART_EMPTY")
                        })
                    }

                    //build items list
                    else -> {
                        //-------------------------------------------------------------------------------------
                        /** section-1 de-structure cart items by :
                         * - Promotion item bundle
                         * - non promotion items
                         */
                        val promotionItems = mutableListOf<TopsCartTotalBundle>()
                        // A bundle goes to the promotion list only when its promotion type is
                        // bundleable and isCPN9PromotionNotReached is false. A bundleable bundle
                        // with that flag set drops to the category sections below.
                        val nonPromotionItems = mutableListOf<TopsCartTotalBundle>()
                        items.forEach { item ->
                            if (item.topsPromotionType.isBundleablePromotion && !item.isCPN9PromotionNotReached) {
                                promotionItems.add(item)
                            } else {
                                nonPromotionItems.add(item)
                            }
                        }
                        //-------------------------------------------------------------------------------------
                        /** section-2 render items bundle promotion  */
                        if (promotionItems.isNotEmpty()) {
                            add(CartHeadModel_().also { model ->
                                model.id("PROMOTION_HEADER")
                                // Inside this branch the first check always holds, so the header
                                // colour depends only on isPrimeAllowed.
                                model.isWhiteColor(promotionItems.isNotEmpty() && topsPrimeProvider.isPrimeAllowed)
                            })
                        }
                        // Bundles are ordered by their smallest itemId, and an empty itemId
                        // collection counts as 0. For example, bundles with ids [5, 9] and [3]
                        // render as [3] first. The sorted index becomes part of each row id.
                        promotionItems
                            .sortedBy { item -> item.itemId.minOrNull() ?: 0 }
                            .forEachIndexed { index, item ->
                                when {
                                    //when promotion product item bundle has at least 2 core products
                                    item.coreProducts.size >= 2 ->
                                        add(CartItemBundleModel_().also { model ->
                                            model.id(
                                                "COMPLETE_BUNDLE",
                                                index.toString(),
                                                item.itemId.toString(),
                                                item.internalBundleId.toString()
                                            )
                                            // Passes the whole cart item list, which may be null,
                                            // together with this one bundle.
                                            model.listTopsCartTotalItem(allItems)
                                            model.topsCartTotalBundle(item)
                                            model.productDetailRelay(productDetailRelay)
                                            model.updateCartRelay(updateCartRelay)
                                        })

                                    //when normal promotion product item bundle
                                    else ->
                                        add(NewCartItemModel_().also { model ->
                                            model.id("BUNDLE", index.toString(), item.itemId.toString())
                                            // These rows get no item list, only the bundle and
                                            // both relays.
                                            model.topsCartTotalBundle(item)
                                            model.updateCartRelay(updateCartRelay)
                                            model.productDetailRelay(productDetailRelay)
                                            //setup section name and time-stamp, refreshed for latest updated skus
                                            model.sectionName("NEW_CART_ITEM_${item.internalBundleId}")
                                            // The section name depends only on internalBundleId,
                                            // while the timestamp changes only for recently
                                            // touched SKUs.
                                            model.timeStamp(
                                                when {
                                                    // True when any SKU of the bundle equals any latest
                                                    // SKU. For example, sku ["A", "B"] with latestSku
                                                    // ["B"] matches, so this bundle alone gets the
                                                    // current time.
                                                    item.sku.any { sku -> latestSkus.any { latest -> latest == sku } } ->
                                                        ZonedDateTime.now()
                                                    else -> currentTime
                                                }
                                            )
                                        })
                                }
                            }
                        //-------------------------------------------------------------------------------------
                        /** section-3 merge non-promotion items per categories */
                        nonPromotionItems
                            .groupBy { item -> item.parentCategory.firstOrNull()?.position }
                            .let { group ->
                                group.toSortedMap(compareBy<Int?> { position -> position })
                                    .entries
                                    .forEachIndexed { categoryIndex, category ->
                                        //render category section if not null
                                        if (category.key != null) {
                                            // Reached only for a non-null position. Items whose
                                            // first parent category is missing or has no position
                                            // fall into the null group, whose rows are rendered
                                            // below without a header.
                                            add(CartHeadModel_().also { model ->
                                                model.id(category.key?.toString())
                                                // The key is the first parent category's position,
                                                // so every item in this group has a non-null first
                                                // parent category. The title is taken from the first
                                                // item in the group.
                                                model.title = category.value?.first()?.parentCategory?.first()?.name ?: ""
                                                // The null group sorts first, because compareBy
                                                // ranks null below any number. When that group
                                                // exists it takes index 0 and has no header, so the
                                                // first real header gets index 1 and is never white.
                                                // A white header also needs no promotion header
                                                // above it.
                                                model.isWhiteColor(categoryIndex == 0
                                                        && promotionItems.isEmpty()
                                                        && topsPrimeProvider.isPrimeAllowed
                                                )
                                            })
                                        }
                                            // Items in each category are ordered by smallest
                                            // itemId, and an empty itemId collection sorts first
                                            // as null. The index restarts at 0 in every category.
                                            category.value
                                                .sortedBy { item -> item.itemId.minOrNull() }
                                                .forEachIndexed { index, item ->
                                                    when {
                                                        //if prime item found
                                                        item.sku.any { sku -> sku == topsPrimeProvider.primeItemSku } -> {
                                                            // The prime check comes first, so a prime bundle
                                                            // uses the prime row even when it has two or more
                                                            // core products.
                                                            add(PrimeCartItemModel_().also { model ->
                                                                model.id("NON_BUNDLE", index.toString(), item.itemId.toString())
                                                                model.topsCartTotalBundle(item)
                                                                model.updateCartRelay(updateCartRelay)
                                                                model.productDetailRelay(productDetailRelay)
                                                                model.sectionName("NEW_CART_ITEM_${item.internalBundleId}")
                                                                model.timeStamp(
                                                                    when {
                                                                        item.sku.any { sku -> latestSkus.any { latest -> latest == sku } } ->
                                                                            ZonedDateTime.now()
                                                                        else -> currentTime
                                                                    }
                                                                )
                                                            })
                                                        }
                                                        //when non-promotion product item bundle has at least 2 core products
                                                        item.coreProducts.size >= 2 ->
                                                            add(CartItemBundleModel_().also { model ->
                                                                model.id(
                                                                    "NON_COMPLETE_BUNDLE",
                                                                    index.toString(),
                                                                    item.itemId.toString(),
                                                                    item.internalBundleId.toString()
                                                                )
                                                                // Same model and arguments as the promotion bundle
                                                                // row, but the "NON_COMPLETE_BUNDLE" id keeps the
                                                                // two kinds distinct.
                                                                model.listTopsCartTotalItem(allItems)
                                                                model.topsCartTotalBundle(item)
                                                                model.productDetailRelay(productDetailRelay)
                                                                model.updateCartRelay(updateCartRelay)
                                                            })

                                                        //when non-promotion normal product item
                                                        else -> {
                                                            // The fallback for bundles that are neither prime
                                                            // nor multi-product. It uses the same timestamp rule
                                                            // as the promotion rows.
                                                            add(NewCartItemModel_().also { model ->
                                                                model.id("NON_BUNDLE", index.toString(), item.itemId.toString())
                                                                model.topsCartTotalBundle(item)
                                                                model.updateCartRelay(updateCartRelay)
                                                                model.productDetailRelay(productDetailRelay)
                                                                //setup section name and time-stamp, refreshed for latest updated skus
                                                                model.sectionName("NEW_CART_ITEM_${item.internalBundleId}")
                                                                model.timeStamp(
                                                                    when {
                                                                        item.sku.any { sku -> latestSkus.any { latest -> latest == sku } } ->
                                                                            ZonedDateTime.now()
                                                                        else -> currentTime
                                                                    }
                                                                )
                                                            })
                                                        }

                                                    }
                                                }
                                    }
                            }
                        //-------------------------------------------------------------------------------------
                        /** section-4 render prime free delivery sum */
                        if (data.b.primeFreeDeliverySum > 0)
                            // Added only after all item rows, and only when the sum is strictly
                            // positive, so zero or negative sums show nothing.
                            add(PrimeFreeDeliveryCartItemModel_().also { model ->
                                model.id("PRIME_FREE_DELIVERY")
                                model.sum(data.b.primeFreeDeliverySum)
                            })
                    }
                }
            }
        }
    }
}
