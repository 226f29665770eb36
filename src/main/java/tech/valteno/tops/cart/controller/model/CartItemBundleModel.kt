/*
 * Renders one cart bundle as an Epoxy carousel whose inner rows depend on how the bundle is
 * promoted. bind picks a builder from the bound topsCartTotalBundle: online-promotion bundles use
 * buildOnlinePromotionModels, buy-and-get-free types use buildBuyFreeModels, the save-more types
 * and ONLINE_PROMOTION use buildSaveMoreModels, and any other type builds nothing. Each builder
 * adds primary, secondary, discount and promotion-suggestion models to the carousel's controller
 * and passes productDetailRelay and updateCartRelay on to the child models. listTopsCartTotalItem,
 * when set, supplies each SKU's cart quantity to the child rows.
 */
package tech.valteno.tops.cart.controller.model

import android.content.Context
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyModelClass
import com.jakewharton.rxrelay3.Relay
import tech.valteno.tops.R
import tech.valteno.tops.base.epoxy.EpoxyViewBindingModelWithHolder
import tech.valteno.tops.base.model.constant.TopsPromotionType
import tech.valteno.tops.cart.model.PromotionSuggestion
import tech.valteno.tops.cart.model.TopsCartItemBundleInfo
import tech.valteno.tops.cart.model.TopsCartTotalBundle
import tech.valteno.tops.cart.model.TopsCartTotalItem
import tech.valteno.tops.cart.model.TopsUpdateCartItem
import tech.valteno.tops.cart.relay.CartItemRelay
import tech.valteno.tops.databinding.ListNewItemCartBundleBinding
import timber.log.Timber

@EpoxyModelClass(layout = R.layout.list_new_item_cart_bundle)
abstract class CartItemBundleModel : EpoxyViewBindingModelWithHolder<ListNewItemCartBundleBinding>() {

    @EpoxyAttribute
    lateinit var topsCartTotalBundle: TopsCartTotalBundle

    @EpoxyAttribute
    lateinit var productDetailRelay: Relay<CartItemRelay>

    @EpoxyAttribute
    lateinit var updateCartRelay: Relay<TopsUpdateCartItem>

    /**
     * Not an Epoxy attribute, so it is set directly on the model rather than through the generated
     * setters; rows look up their originalBundleQty here by SKU and use 0 when the list is null or
     * has no entry for that SKU.
     */
    var listTopsCartTotalItem: List<TopsCartTotalItem>? = null

    /**
     * Splits the bound bundle's core products into groups keyed by a bundleable sale rule and
     * folds each group into its own TopsCartTotalBundle. Each group is then rendered by its
     * promotion type, and after the last group one online discount row is appended. Several
     * thresholds (sumQty, qtyStep, basePriceInclTax) come from the bound bundle, not from the
     * group being rendered.
     */
    private fun buildOnlinePromotionModels(
        model: CartItemBundleModel,
        cartTotalBundle: TopsCartTotalBundle,
        context: Context,
        controller: EpoxyController
    ) {

        val coreProducts = model.topsCartTotalBundle.coreProducts
        // Group products by the id of their first non-online, bundleable sale rule (-1 if none)
        val mapCoreProducts = coreProducts.groupBy {
            // Each rule id is resolved against the bundle's own rule list; an id with no matching
            // rule becomes null.
            val listSaleRule = it.saleRuleIds.map { ruleId ->
                cartTotalBundle.topsSaleRule.find { saleRule ->
                    ruleId == saleRule.ruleId
                }
            }
            listSaleRule
                .filterNot {
                    // The elvis default treats a null entry as online, so unresolved ids are
                    // dropped together with online rules. For example, ids [7, 9], where 7 is
                    // online and 9 is a non-online rule whose description maps to a bundleable
                    // type, give key 9, while a product that has only online rules gets -1.
                    it?.isOnlinePromotion ?: true
                }
                .firstOrNull { topsSaleRule ->
                    TopsPromotionType.fromPromotionSlugNewDesign(topsSaleRule?.description ?: "")
                        .isBundleablePromotion
                }
                ?.ruleId
                ?: -1
        }

        // groupBy keeps its keys in the order they first appear, so the groups, and parentIndex
        // below, follow the order of coreProducts.
        val listCartTotalBundle = mapCoreProducts.map { mapEntry ->
            val bundleBondItem =
                mapEntry.key
            // Starts from a default bundle and is replaced by a copy for each product, so list
            // fields build up across the group. Scalar fields such as basePriceInclTax and
            // stockItem end up holding the last product's values.
            var tempCartTotalBundle =
                TopsCartTotalBundle()

            mapEntry.value.forEach { coreProducts ->
                var topsSaleRule = cartTotalBundle.topsSaleRule.firstOrNull { !it.isOnlinePromotion }
                if(topsSaleRule == null){
                    topsSaleRule = cartTotalBundle.topsSaleRule.first()
                }
                // The group's type comes from the rule named by the group key; the -1 group
                // matches no rule and is typed from an empty slug.
                val saleRulePromotion = cartTotalBundle.topsSaleRule
                    .find { it.ruleId == bundleBondItem }
                    ?.description
                    ?: ""
                val type = TopsPromotionType.fromPromotionSlugNewDesign(saleRulePromotion)
                tempCartTotalBundle = tempCartTotalBundle.copy(
                    topsPromotionType = type,
                    promotionImage = tempCartTotalBundle.promotionImage,
                    itemId = tempCartTotalBundle.itemId,
                    sku = tempCartTotalBundle.sku + coreProducts.sku,
                    imageUrlList = tempCartTotalBundle.imageUrlList + coreProducts.imageUrl,
                    cloudinaryUrlList = buildList {
                        addAll(tempCartTotalBundle.cloudinaryUrlList)
                        add(coreProducts.cloudinaryUrl)
                    },
                    name = tempCartTotalBundle.name + coreProducts.name,
                    qty = mapEntry.value.size,
                    qtyStep =
                    if (!topsSaleRule.isOnlinePromotion || topsSaleRule.isAutoApplyCPN9Promotion) {
                        topsSaleRule.discountStep
                    } else {
                        mapEntry.value.size
                    },
                    sumQty = mapEntry.value.size,
                    basePriceInclTax = coreProducts.price,
                    stockItem = coreProducts.stock,
                    coreProducts = tempCartTotalBundle.coreProducts + coreProducts,
                    topsSaleRule = cartTotalBundle.topsSaleRule.filter {
                        it.description.equals(type.slugNewDesign, true)
                    },
                    promotionName = cartTotalBundle.topsSaleRule.firstOrNull {
                        it.description.equals(type.slugNewDesign, true)
                    }?.promotionName ?: ""
                )
            }
            tempCartTotalBundle
        }

        listCartTotalBundle.forEachIndexed { parentIndex, topsCartTotalBundle ->
            when (topsCartTotalBundle.topsPromotionType) {
                TopsPromotionType.BUY_1_GET_1_FREE,
                TopsPromotionType.BUY_2_GET_1_FREE,
                TopsPromotionType.BUY_3_GET_1_FREE,
                TopsPromotionType.BUY_4_GET_1_FREE -> {
                    // Buy-and-get-free groups render one row per entry of the group's buy-free
                    // list.
                    val buyFreeCartItemBundleInfoList =
                        topsCartTotalBundle.toListCartItemBundleBuyFree
                    buyFreeCartItemBundleInfoList.forEachIndexed { index, cartItemBundleInfo ->
                        val quantity = topsCartTotalBundle
                            .sku
                            .groupBy { it }
                            .get(cartItemBundleInfo.originSku)
                            ?.size
                        // Secondary entries get a row that receives only the info and
                        // productDetailRelay. Every other entry gets a primary row, which also
                        // receives the group bundle, updateCartRelay and the counted quantity.
                        if (cartItemBundleInfo is TopsCartItemBundleInfo.Secondary) {
                            CartItemBundleSecondaryModel_()
                                .id("$index", cartItemBundleInfo.originSku)
                                .topsCartItemBundleInfo(cartItemBundleInfo)
                                .productDetailRelay(model.productDetailRelay)
                                .sectionName("SECONDARY_PROMOTION_TYPE_BUY_AND_GET_${cartTotalBundle.internalBundleId}")
                                .addTo(controller)
                        } else {
                            CartItemBundlePrimaryModel_()
                                .id("$index${cartItemBundleInfo.originSku}")
                                .topsCartItemBundleInfo(cartItemBundleInfo)
                                .topsCartTotalBundle(topsCartTotalBundle)
                                .productDetailRelay(model.productDetailRelay)
                                .updateCartRelay(model.updateCartRelay)
                                .originalBundleQty(quantity)
                                .sectionName("PRIMARY_PROMOTION_TYPE_BUY_AND_GET_${cartTotalBundle.internalBundleId}")
                                .addTo(controller)
                        }

                        val isLastListItem = buyFreeCartItemBundleInfoList.lastIndex == index
                        if (isLastListItem) {
                            // Uses the bound bundle's sumQty and qtyStep, not the group's. sumQty
                            // 5 with qtyStep 2 leaves 1 and adds the suggestion, while 4 adds
                            // none; parentIndex in the id keeps each group's suggestion id
                            // distinct.
                            if (model.topsCartTotalBundle.sumQty % cartTotalBundle.qtyStep != 0) {
                                CartItemBundlePromotionSuggestModel_()
                                    .id("PROMOTION_SUGGEST_${parentIndex}_$index")
                                    .promotionSuggestion(
                                        PromotionSuggestion.createFrom(
                                            topsPromotionType = cartTotalBundle.topsPromotionType,
                                            sumPromotionQty = cartTotalBundle.sumQty,
                                            qty = cartTotalBundle.qty,
                                            qtyStep = cartTotalBundle.qtyStep,
                                            maxSaleQty = cartTotalBundle.maxSaleQty
                                        )
                                    )
                                    .addTo(controller)
                            }
                        }
                    }
                }

                TopsPromotionType.BUY_2_SAVE_MORE,
                TopsPromotionType.BUY_3_SAVE_MORE,
                TopsPromotionType.BUY_4_SAVE_MORE,
                TopsPromotionType.ONLINE_PROMOTION -> {
                    // Save-more groups, and groups typed ONLINE_PROMOTION, render one primary row
                    // per save-more entry, each with its cart quantity from listTopsCartTotalItem.
                    val saveMoreCartItemBundleInfoList =
                        topsCartTotalBundle.toListCartItemBundleSaveMore

                    val maxDiscountQty =
                        topsCartTotalBundle.topsSaleRule.firstOrNull { !it.isOnlinePromotion }?.discountStep
                    saveMoreCartItemBundleInfoList.forEachIndexed { index, cartItemBundleInfo ->
                        val originalBundleQty: Int =
                            model.listTopsCartTotalItem?.find { it.sku == cartItemBundleInfo.originSku }?.qty
                                ?: 0
                        CartItemBundlePrimaryModel_()
                            .id("$index${cartItemBundleInfo.originSku}")
                            .topsCartItemBundleInfo(cartItemBundleInfo)
                            .topsCartTotalBundle(topsCartTotalBundle)
                            .productDetailRelay(model.productDetailRelay)
                            .updateCartRelay(model.updateCartRelay)
                            .originalBundleQty(originalBundleQty)
                            .sectionName("SECONDARY_PROMOTION_TYPE_BUY_AND_SAVE_MORE_${cartTotalBundle.internalBundleId}")
                            .addTo(controller)
                        // Only the last row is followed by a discount row, and only when that
                        // row's origin type is not ONLINE_PROMOTION. Its amount and suggestion
                        // come from the row info, its count from the group qty and its base price
                        // from the bound bundle.
                        if (saveMoreCartItemBundleInfoList.lastIndex == index) {
                            if (cartItemBundleInfo.originPromotionType != TopsPromotionType.ONLINE_PROMOTION) {
                                CartItemBundleDiscountModel_()
                                    .id("DISCOUNT_SAVE_PRICE $index${topsCartTotalBundle.itemId}")
                                    .bundleCount(topsCartTotalBundle.qty)
                                    .basePrice(cartTotalBundle.basePriceInclTax)
                                    .discountAmount(cartItemBundleInfo.originDiscountAmount)
                                    .promotionSuggestion(cartItemBundleInfo.originPomotionSuggestion)
                                    .addTo(controller)
                            }
                        }
                    }
                }

                else -> {
                    // Every other group type renders one primary row per entry of the default
                    // bundle-info list.
                    val defaultListNewItemCartBundle =
                        topsCartTotalBundle.toListCartItemBundleInfo

                    defaultListNewItemCartBundle.forEachIndexed { index, cartItemBundleInfo ->
                        val originalBundleQty: Int =
                            model.listTopsCartTotalItem?.find { it.sku == cartItemBundleInfo.originSku }?.qty
                                ?: 0
                        CartItemBundlePrimaryModel_()
                            .id("$index${cartItemBundleInfo.originSku}")
                            .topsCartItemBundleInfo(cartItemBundleInfo)
                            .topsCartTotalBundle(topsCartTotalBundle)
                            .productDetailRelay(model.productDetailRelay)
                            .updateCartRelay(model.updateCartRelay)
                            .originalBundleQty(originalBundleQty)
                            .sectionName("ONLINE_PROMOTION_TYPE_${cartTotalBundle.internalBundleId}")
                            .addTo(controller)

                        // Rules come from the bound bundle, not the group, and are read at the
                        // last row's index below.
                        val saleRuleList = model.topsCartTotalBundle.topsSaleRule

                        val isLastListItem = defaultListNewItemCartBundle.lastIndex == index
                        if (isLastListItem) {
                            if (saleRuleList.isNotEmpty()) {
                                // A discount row is added only when more than one sale rule
                                // exists and a rule sits at the last product's index, which it reads.
                                if (saleRuleList.size > 1 && index < saleRuleList.size) {
                                    CartItemBundleDiscountModel_()
                                        .id(
                                            "DISCOUNT_SAVE_PRICE",
                                            "${model.topsCartTotalBundle.itemId}"
                                        )
                                        .bundleCount(model.topsCartTotalBundle.qty)
                                        .basePrice(cartTotalBundle.basePriceInclTax)
                                        .isOnlinePromotion(cartTotalBundle.isOnlinePromotion)
                                        .label(saleRuleList[index].onlinePromotionLabel(context))
                                        .discountAmount(saleRuleList[index].discountAmount)
                                        .promotionSuggestion(
                                            PromotionSuggestion.createFrom(
                                                topsPromotionType = cartTotalBundle.topsPromotionType,
                                                sumPromotionQty = cartTotalBundle.sumQty,
                                                qty = cartTotalBundle.qty,
                                                qtyStep = cartTotalBundle.qtyStep,
                                                maxSaleQty = cartTotalBundle.stockItem.maxSaleQty
                                            )
                                        )
                                        .addTo(controller)
                                }
                            }

                            // True when the bound bundle's total quantity is at most one step:
                            // sumQty 2 with qtyStep 3 qualifies, while 4 does not.
                            val isReachMaxSaleQty =
                                model.topsCartTotalBundle.sumQty <= cartTotalBundle.qtyStep
                            if (isReachMaxSaleQty) {
                                // Compares promotionName with the SALE slug, ignoring case; a
                                // match suppresses the suggestion.
                                val haveOnlinePromotion =
                                    model
                                        .topsCartTotalBundle
                                        .promotionName
                                        .equals(
                                            TopsPromotionType.SALE.slugNewDesign,
                                            true
                                        )
                                if (haveOnlinePromotion.not()) {
                                    CartItemBundlePromotionSuggestModel_()
                                        .id("PROMOTION_SUGGEST_$index")
                                        .promotionSuggestion(
                                            PromotionSuggestion.createFrom(
                                                topsPromotionType = cartTotalBundle.topsPromotionType,
                                                sumPromotionQty = cartTotalBundle.sumQty,
                                                qty = cartTotalBundle.qty,
                                                qtyStep = cartTotalBundle.qtyStep,
                                                maxSaleQty = cartTotalBundle.maxSaleQty
                                            )
                                        )
                                        .addTo(controller)
                                }
                            }
                        }
                    }
                }
            }

            // Runs once, after the last group, so the online discount row follows all group rows
            // and uses the bound bundle's totals.
            if (listCartTotalBundle.lastIndex == parentIndex) {
                // The first online rule's discount for the bound bundle's price and qty, or 0.0
                // when the bundle has no online rule.
                val onlineSave =
                    model.topsCartTotalBundle.topsSaleRule.find { it.isOnlinePromotion }?.calculateDiscount(
                        cartTotalBundle.basePriceInclTax,
                        cartTotalBundle.qty
                    )
                        ?: 0.0

                var onlineSaleInclTax = 0.0
                // Taken from the same first online rule as onlineSave, and null when there is
                // none, in which case the sum stays 0.0.
                val mMainRuleId =
                    model.topsCartTotalBundle.topsSaleRule.find { it.isOnlinePromotion }?.ruleId
                if (mMainRuleId != null) {
                    // Each matching entry adds its discountAmount and other entries are skipped,
                    // so every match counts. For example,
                    // entries [match 10, other 3, match 5] give 15.0.
                    model.topsCartTotalBundle.topsTotalSaleRule.forEach { topsTotalSaleRule ->
                        if (topsTotalSaleRule.quoteRuleId == mMainRuleId) {
                            onlineSaleInclTax += topsTotalSaleRule.discountAmount
                        }
                    }
                }
                // qty and qtyStep are Ints, because they are set from list sizes, so the divisor
                // truncates: qty 5 with qtyStep 2 divides by 2. A qtyStep of 0 throws
                // ArithmeticException. A quotient of 0 makes this Double division give Infinity,
                // or NaN when the sum is 0.0.
                onlineSaleInclTax /= (cartTotalBundle.qty / cartTotalBundle.qtyStep)

                // Total online saving over whole steps: onlineSave 30 with qty 4 and qtyStep 2
                // gives 60.
                val discountSaving = onlineSave * (cartTotalBundle.qty / cartTotalBundle.qtyStep)

                // Counted as a single bundle and keyed by itemId, so each bound bundle gets one
                // such row.
                CartItemBundleDiscountModel_()
                    .id("ONLINE_PROMOTION_DISCOUNT_SAVE_PRICE", "${model.topsCartTotalBundle.itemId}")
                    .bundleCount(1)
                    .basePrice(cartTotalBundle.basePriceInclTax)
                    .discountAmount(
                        if (discountSaving > cartTotalBundle.basePriceInclTax) {
                            onlineSaleInclTax
                        } else {
                            onlineSave
                        }
                    )
                    .isOnlinePromotion(cartTotalBundle.isOnlinePromotion)
                    .label(cartTotalBundle.onlinePromotionLabel(context))
                    .promotionSuggestion(
                        if (cartTotalBundle.topsSaleRule.any { !it.isOnlinePromotion }) {
                            val qtyStep: Int = cartTotalBundle.topsSaleRule.firstOrNull {
                                it.isOnlinePromotion
                            }?.discountStep ?: 1
                            PromotionSuggestion.createFrom(
                                topsPromotionType = TopsPromotionType.ONLINE_PROMOTION,
                                sumPromotionQty = cartTotalBundle.sumQty,
                                qty = cartTotalBundle.qty,
                                qtyStep = qtyStep,
                                maxSaleQty = cartTotalBundle.stockItem.maxSaleQty
                            )
                        } else {
                            PromotionSuggestion.createFrom(
                                topsPromotionType = TopsPromotionType.ONLINE_PROMOTION,
                                sumPromotionQty = cartTotalBundle.sumQty,
                                qty = cartTotalBundle.qty,
                                qtyStep = cartTotalBundle.qtyStep,
                                maxSaleQty = cartTotalBundle.stockItem.maxSaleQty
                            )
                        }
                    )
                    .addTo(controller)
            }
        }
    }

    /**
     * Renders a buy-and-get-free bundle that is not an online promotion. It adds one row per
     * buy-free entry of the whole bound bundle, keyed by index plus itemId, and then a suggestion
     * when the bound sumQty is not a whole number of steps.
     */
    private fun buildBuyFreeModels(
        model: CartItemBundleModel,
        cartTotalBundle: TopsCartTotalBundle,
        controller: EpoxyController
    ) {

        val buyFreeCartItemBundleInfoList =
            model.topsCartTotalBundle.toListCartItemBundleBuyFree
        // Built once for all rows; each list's size is how often that SKU occurs in the bundle, so
        // skus [X, Y, X, X] map X to 3.
        val quantityWithSkuMap =
            model.topsCartTotalBundle.sku.groupBy { it }
        buyFreeCartItemBundleInfoList.forEachIndexed { index, cartItemBundleInfo ->
            val quantity = quantityWithSkuMap[cartItemBundleInfo.originSku]?.size
            // Secondary entries get a row without updateCartRelay or a quantity; every other entry
            // gets a primary row with both.
            if (cartItemBundleInfo is TopsCartItemBundleInfo.Secondary) {
                CartItemBundleSecondaryModel_()
                    .id("$index", "${model.topsCartTotalBundle.itemId}")
                    .topsCartItemBundleInfo(cartItemBundleInfo)
                    .productDetailRelay(model.productDetailRelay)
                    .sectionName("SECONDARY_PROMOTION_TYPE_BUY_AND_GET_${cartTotalBundle.internalBundleId}")
                    .addTo(controller)
            } else {
                CartItemBundlePrimaryModel_()
                    .id("$index", "${model.topsCartTotalBundle.itemId}")
                    .topsCartItemBundleInfo(cartItemBundleInfo)
                    .topsCartTotalBundle(model.topsCartTotalBundle)
                    .productDetailRelay(model.productDetailRelay)
                    .updateCartRelay(model.updateCartRelay)
                    .originalBundleQty(quantity)
                    .sectionName("PRIMARY_PROMOTION_TYPE_BUY_AND_GET_${cartTotalBundle.internalBundleId}")
                    .addTo(controller)
            }
            val isLastListItem = buyFreeCartItemBundleInfoList.lastIndex == index
            if (isLastListItem) {
                // For example, sumQty 7 with qtyStep 3 leaves 1, so the suggestion is added;
                // sumQty 6 leaves 0 and adds none.
                if (model.topsCartTotalBundle.sumQty % cartTotalBundle.qtyStep != 0) {
                    CartItemBundlePromotionSuggestModel_()
                        .id("PROMOTION_SUGGEST_$index")
                        .promotionSuggestion(
                            PromotionSuggestion.createFrom(
                                topsPromotionType = cartTotalBundle.topsPromotionType,
                                sumPromotionQty = cartTotalBundle.sumQty,
                                qty = cartTotalBundle.qty,
                                qtyStep = cartTotalBundle.qtyStep,
                                maxSaleQty = cartTotalBundle.maxSaleQty
                            )
                        )
                        .addTo(controller)
                }
            }
        }
    }

    /**
     * Adds a primary row for each save-more entry with its cart quantity. After the last entry it
     * always adds a discount row, which takes its amount from the bound bundle's
     * baseDiscountAmount, its count from qty and its suggestion from the last entry.
     */
    private fun buildSaveMoreModels(
        model: CartItemBundleModel,
        cartTotalBundle: TopsCartTotalBundle,
        controller: EpoxyController
    ) {

        val saveMoreCartItemBundleInfoList =
            model.topsCartTotalBundle.toListCartItemBundleSaveMore

        val maxDiscountQty =
            model.topsCartTotalBundle.topsSaleRule.firstOrNull { !it.isOnlinePromotion }?.discountStep

        saveMoreCartItemBundleInfoList.forEachIndexed primary@{ primaryIndex, cartItemBundleInfo ->
            val originalBundleQty: Int =
                model.listTopsCartTotalItem?.find { it.sku == cartItemBundleInfo.originSku }?.qty
                    ?: 0
            CartItemBundlePrimaryModel_()
                .id("$primaryIndex", "${model.topsCartTotalBundle.itemId}")
                .topsCartItemBundleInfo(cartItemBundleInfo)
                .topsCartTotalBundle(model.topsCartTotalBundle)
                .productDetailRelay(model.productDetailRelay)
                .updateCartRelay(model.updateCartRelay)
                .originalBundleQty(originalBundleQty)
                .sectionName("SECONDARY_PROMOTION_TYPE_BUY_AND_SAVE_MORE_${cartTotalBundle.internalBundleId}")
                .addTo(controller)
            if (saveMoreCartItemBundleInfoList.lastIndex == primaryIndex) {
                CartItemBundleDiscountModel_()
                    .id("DISCOUNT_SAVE_PRICE", "${model.topsCartTotalBundle.itemId}")
                    .bundleCount(model.topsCartTotalBundle.qty)
                    .basePrice(cartTotalBundle.basePriceInclTax)
                    .discountAmount(cartTotalBundle.baseDiscountAmount)
                    .promotionSuggestion(cartItemBundleInfo.originPomotionSuggestion)
                    .addTo(controller)
            }
        }
    }

    /**
     * isOnlinePromotion is checked before the promotion type, so an online bundle always takes the
     * grouped path, whatever its type. Each branch clears the carousel padding and hands
     * withModels a lambda that adds the full set of rows to the carousel's controller.
     */
    override fun ListNewItemCartBundleBinding.bind(context: Context) {
        val cartTotalBundle = topsCartTotalBundle

        when {
            cartTotalBundle.isOnlinePromotion -> {
                carousel.setPaddingDp(0)
                carousel.withModels {
                    buildOnlinePromotionModels(
                        model = this@CartItemBundleModel,
                        cartTotalBundle = cartTotalBundle,
                        context = context,
                        controller = this@withModels
                    )
                }
            }

            else -> when (cartTotalBundle.topsPromotionType) {
                TopsPromotionType.BUY_1_GET_1_FREE,
                TopsPromotionType.BUY_2_GET_1_FREE,
                TopsPromotionType.BUY_3_GET_1_FREE,
                TopsPromotionType.BUY_4_GET_1_FREE -> {
                    carousel.setPaddingDp(0)
                    carousel.withModels {
                        buildBuyFreeModels(
                            model = this@CartItemBundleModel,
                            cartTotalBundle = cartTotalBundle,
                            controller = this@withModels
                        )
                    }
                }

                TopsPromotionType.BUY_2_SAVE_MORE,
                TopsPromotionType.BUY_3_SAVE_MORE,
                TopsPromotionType.BUY_4_SAVE_MORE,
                TopsPromotionType.ONLINE_PROMOTION -> {
                    carousel.setPaddingDp(0)
                    carousel.withModels {
                        buildSaveMoreModels(
                            model = this@CartItemBundleModel,
                            cartTotalBundle = cartTotalBundle,
                            controller = this@withModels
                        )
                    }
                }

                else -> {
                    // Other promotion types build no carousel models in this branch and only log
                    // an empty info message.
                    Timber.i("")
                }
            }
        }
    }
}
