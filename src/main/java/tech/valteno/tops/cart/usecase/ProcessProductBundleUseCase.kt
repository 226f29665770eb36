/*
 * Turns the flat item list of a cart total into display bundles and returns a copy of the cart
 * total with those bundles set. Items carrying no online or bundleable sale rule each become a
 * one-item bundle. All other items are grouped by rule id and split into single-unit copies. Each
 * group is then either merged into one bundle or split into one bundle per sku, depending on how
 * many units it holds against the rule's step. Every bundle gets its badge, names and money-back
 * text from StoreConfigProvider, and all bundles share one running internalBundleId counter.
 */
package tech.valteno.tops.cart.usecase

import io.reactivex.rxjava3.core.Single
import javax.inject.Inject
import tech.valteno.tops.base.model.constant.TopsPromotionType
import tech.valteno.tops.base.provider.StoreConfigProvider
import tech.valteno.tops.cart.TopsCartTotal
import tech.valteno.tops.cart.model.TopsCartTotalBundle
import tech.valteno.tops.cart.model.constant.TopsSaleRuleActionDiscountType

/**
 * Holds no state of its own besides the injected provider, so one instance can serve any number of
 * calls.
 */
class ProcessProductBundleUseCase @Inject constructor(
    private val storeConfigProvider: StoreConfigProvider
) {

    /**
     * Builds nothing until the returned Single is subscribed; any exception thrown while bundling
     * reaches the subscriber as an error instead of being thrown here.
     */
    fun execute(topsCartTotal: TopsCartTotal): Single<TopsCartTotal> {
        return Single.just(topsCartTotal).map {
            // Read from the argument, which is the same object the map lambda receives as it, so
            // every bundle gets the same isNYB flag.
            val isProductRestrictionActive = topsCartTotal.extensionAttributes
                .isProductRestrictionActive
            // The first list holds items whose first online or bundleable rule was not found, so
            // it gets the fallback -1; the second list holds the rest. A matching rule whose own
            // ruleId is -1 also sends its item to the first list.
            val (nonRuleItems, ruleItems) = it.items.partition { item ->
                val ruleId = item.saleRules.find { rule ->
                    rule.isOnlinePromotion ||
                            TopsPromotionType.fromPromotionSlug(rule.description).isBundleablePromotion
                }?.ruleId ?: -1
                ruleId == -1
            }

            // Shared running id over all bundles produced below
            var bundleIndex = -1

            // Items without a bundleable rule each become a bundle of their own
            val nonRuleBundleItems = nonRuleItems
                .map { item ->
                    bundleIndex++
                    val promotionType = if (item.topsPromotionType.isBundleablePromotion)
                        // An item can carry a bundleable promotion type without a matching sale
                        // rule; such a single bundle is shown as UNKNOWN rather than as a bundle
                        // promotion.
                        TopsPromotionType.UNKNOWN else item.topsPromotionType
                    // Empty when no rule matches, which is the usual case in this branch, so the
                    // name fallback for the badge below often looks up an empty name.
                    val promotionName = item.saleRules
                        .find { rule ->
                            rule.isOnlinePromotion ||
                                    TopsPromotionType.fromPromotionSlug(rule.description).isBundleablePromotion
                        }
                        ?.description.orEmpty()
                    // A non-empty badge for the type wins; otherwise the badge is looked up by the
                    // rule description.
                    val badge = storeConfigProvider.badgeImageFor(promotionType).takeIf { it.isNotEmpty() }
                        ?: storeConfigProvider.badgeImageFor(promotionName)

                    // Row total is unit price times quantity, e.g. 25.0 x 3 = 75.0, while the
                    // discount is copied from the item unchanged.
                    TopsCartTotalBundle(
                        internalBundleId = bundleIndex,
                        topsPromotionType = promotionType,
                        promotionImage = badge,
                        itemId = listOf(item.itemId),
                        sku = listOf(item.sku),
                        imageUrlList = listOf(item.coreProduct.imageUrl),
                        cloudinaryUrlList = listOf(item.coreProduct.cloudinaryUrl),
                        name = listOf(item.name),
                        qty = item.qty,
                        baseRowTotalInclTax = item.basePriceInclTax * item.qty,
                        baseDiscountAmount = item.discountAmount,
                        basePriceInclTax = item.basePriceInclTax,
                        cartTotalItemExtensionAttributes = item.cartTotalItemExtensionAttributes,
                        customPreference = item.customerPreference,
                        cartItemExtensionAttributes = item.cartItemExtensionAttributes,
                        stockItem = item.coreProduct.stock,
                        parentCategory = listOf(item.parentCategory),
                        isNYB = isProductRestrictionActive,
                        unit = item.coreProduct.unit,
                        originalPrice = item.originalPrice,
                        moneyBackQty = item.coreProduct.moneyBackQty,
                        moneyBackPoint = item.coreProduct.moneyBackPoint,
                        moneyBackImage = if (item.coreProduct.moneyBackPoint > 0)
                            storeConfigProvider.badgeImageFor(TopsPromotionType.MONEY_BACK) else "",
                        promotionName = storeConfigProvider.promotionNameFor(promotionType),
                        moneyBackName = storeConfigProvider.descriptionFor(
                            topsPromotionType = TopsPromotionType.MONEY_BACK,
                            replacer = listOf(
                                item.coreProduct.moneyBackPoint.toString(),
                                item.coreProduct.moneyBackQty.toString(),
                                item.coreProduct.unit
                            )
                        ),
                        brand = item.coreProduct.brand,
                        category = item.category,
                        urlkey = item.coreProduct.urlKey,
                        isAlcohol = item.coreProduct.isAlcohol,
                        bundleOptions = item.bundleOptions,
                        coreProducts = listOf(item.coreProduct),
                        maxSaleQty = item.coreProduct.stock.maxSaleQty,
                        topsTotalSaleRule = item.cartTotalItemExtensionAttributes.saleRule
                    )
                }

            // Online promotion rules take precedence over bundleable slug rules
            val groupedRuleItemIds = ruleItems.groupBy { item ->
                item.saleRules.find { rule ->
                    rule.isOnlinePromotion
                }?.ruleId ?: item.saleRules.find { rule ->
                    TopsPromotionType.fromPromotionSlug(rule.description).isBundleablePromotion
                }?.ruleId ?: -1
            }

            // Expand every item into qty single-unit copies
            val ruleItemIndex = groupedRuleItemIds.toMutableMap().mapValues { (_, items) ->
                items.flatMap { cartTotalItem ->
                    generateSequence { cartTotalItem.copy(qty = 1) }.take(cartTotalItem.qty).toList()
                }
            }

            // Each rule group yields a collection of bundles, and the collections are flattened in
            // the groups' first-seen order, because groupBy and mapValues both keep insertion
            // order. Because of the expansion above, items.size here is the number of units in the
            // group, not the number of cart lines.
            val ruleItemBundles = ruleItemIndex.mapValues { (_, items) ->
                val allApplicableRules = items.flatMap { it.saleRules }.filter { !it.isCPN2 }.distinct()
                // Collects the extension-attribute sale rules of every unit without duplicates, so
                // each bundle from this group carries the same topsTotalSaleRule list.
                val allGroupN = items.flatMap { it.cartTotalItemExtensionAttributes.saleRule }.distinct()
                // Rules are reduced to those that can form a bundle, with CPN2 rules already
                // removed above.
                val filteredRules = allApplicableRules
                    .filter {
                        it.isOnlinePromotion || TopsPromotionType.fromPromotionSlug(it.description)
                            .isBundleablePromotion
                    }
                // A bundleable slug rule is preferred over an online promotion when both are
                // present; with only online rules the first one is used.
                val signOptionRule = filteredRules.firstOrNull { !it.isOnlinePromotion } ?: filteredRules.first()
                // For an online promotion that is not auto-applied CPN9, groupN equals the unit
                // count, so the merge test below always passes and the group is always merged.
                val groupN = if (signOptionRule.isOnlinePromotion && !signOptionRule.isAutoApplyCPN9Promotion) {
                    items.size
                } else {
                    // Otherwise the rule's discount step is the number of units needed to complete
                    // the group.
                    signOptionRule.discountStep
                }
                // One id per rule group; in the split branch every per-sku bundle of the group
                // shares this id.
                bundleIndex++

                if (items.size >= 2 && !signOptionRule.isOnlinePromotion || items.size >= groupN) {
                    // Merge the whole group into a single bundle
                    var bundle = TopsCartTotalBundle()
                    // Folds the units one by one into an accumulating bundle. The list fields grow
                    // by one entry per unit, so a sku bought twice appears twice in sku, itemId
                    // and name, and qty ends equal to items.size.
                    items.forEach { item ->
                        val promotionName = item.saleRules.find { cartRule ->
                            TopsPromotionType.fromPromotionSlug(cartRule.description).isBundleablePromotion
                        }?.description.orEmpty()

                        // Decided by the group's chosen rule, not by the unit, so all units
                        // resolve to the same type when that rule is online.
                        val promotionType = if (signOptionRule.isOnlinePromotion) {
                            TopsPromotionType.ONLINE_PROMOTION
                        } else {
                            TopsPromotionType.fromPromotionSlug(promotionName)
                        }

                        // Each unit's product is stored with the ids of all its sale rules
                        // attached.
                        val coreProduct = item.coreProduct.includeSaleRuleId(item.saleRules.map { rule -> rule.ruleId })
                        // Stock limits are summed once per distinct sku. Example: units A, A, B
                        // with limits 10, 10 and 5 give 10 + 0 + 5 = 15.
                        val maxSaleQty = bundle.maxSaleQty +
                                if (bundle.sku.contains(item.sku)) 0.0 else item.coreProduct.stock.maxSaleQty

                        // Badge lookup uses the same order as the single-item bundles: by type
                        // first, then by rule description.
                        val badge =
                            storeConfigProvider.badgeImageFor(promotionType).takeIf { badge -> badge.isNotEmpty() }
                                ?: storeConfigProvider.badgeImageFor(promotionName)
                        // Fields taken from item rather than from bundle are overwritten on each
                        // pass, so they end up holding the last unit's values.
                        bundle = bundle.copy(
                            internalBundleId = bundleIndex,
                            topsPromotionType = promotionType,
                            promotionImage = badge,
                            itemId = bundle.itemId + item.itemId,
                            sku = bundle.sku + item.sku,
                            imageUrlList = bundle.imageUrlList.toMutableList().apply {
                                // The list is copied before the add, so no list held by the
                                // previous bundle copy is modified.
                                add(item.coreProduct.imageUrl)
                            },
                            cloudinaryUrlList = bundle.cloudinaryUrlList.toMutableList().apply {
                                add(item.coreProduct.cloudinaryUrl)
                            },
                            name = bundle.name + item.name,
                            qty = bundle.qty + item.qty,
                            baseDiscountAmount = signOptionRule.calculateDiscount(
                                items.firstOrNull()?.basePriceInclTax ?: 0.0,
                                items.size
                            ),
                            baseRowTotalInclTax = when (signOptionRule.topsSaleRuleActionDiscountType) {
                                // For fixed-price rule types, the row total is the rule's amount
                                // itself, not a sum of prices.
                                TopsSaleRuleActionDiscountType.GROUP_N_FIX_DISC,
                                TopsSaleRuleActionDiscountType.CART_FIXED -> signOptionRule.discountAmount

                                // For the other types the row total accumulates one unit price per
                                // pass, e.g. three units at 20.0 give 60.0.
                                TopsSaleRuleActionDiscountType.GROUP_N,
                                TopsSaleRuleActionDiscountType.GROUP_N_DISC,
                                TopsSaleRuleActionDiscountType.UNKNOWN ->
                                    bundle.baseRowTotalInclTax + item.basePriceInclTax * item.qty
                            },
                            basePriceInclTax = item.basePriceInclTax,
                            cartTotalItemExtensionAttributes = item.cartTotalItemExtensionAttributes,
                            customPreference = item.customerPreference,
                            cartItemExtensionAttributes = item.cartItemExtensionAttributes,
                            stockItem = item.coreProduct.stock,
                            parentCategory = bundle.parentCategory + item.parentCategory,
                            isNYB = isProductRestrictionActive,
                            unit = item.coreProduct.unit,
                            originalPrice = item.originalPrice,
                            moneyBackQty = item.coreProduct.moneyBackQty,
                            moneyBackPoint = item.coreProduct.moneyBackPoint,
                            moneyBackImage = if (item.coreProduct.moneyBackPoint > 0)
                                storeConfigProvider.badgeImageFor(TopsPromotionType.MONEY_BACK) else "",
                            promotionName = storeConfigProvider.promotionNameFor(promotionType),
                            moneyBackName = storeConfigProvider.descriptionFor(
                                topsPromotionType = TopsPromotionType.MONEY_BACK,
                                replacer = listOf(
                                    item.coreProduct.moneyBackPoint.toString(),
                                    item.coreProduct.moneyBackQty.toString(),
                                    item.coreProduct.unit
                                )
                            ),
                            brand = item.coreProduct.brand,
                            category = item.category,
                            urlkey = item.coreProduct.urlKey,
                            isAlcohol = item.coreProduct.isAlcohol,
                            bundleOptions = item.bundleOptions,
                            coreProducts = bundle.coreProducts.toMutableList().apply {
                                // Adds the product that carries the rule ids, not the raw item
                                // product.
                                add(coreProduct)
                            },
                            topsSaleRule = allApplicableRules.map { saleRule ->
                                saleRule.copy(
                                    promotionName = storeConfigProvider.promotionNameFor(
                                        TopsPromotionType.fromPromotionSlugNewDesign(saleRule.description)
                                    )
                                )
                            },
                            sumQty = items.sumOf { groupItem ->
                                groupItem.qty
                            },
                            qtyStep = groupN,
                            maxSaleQty = maxSaleQty,
                            topsTotalSaleRule = allGroupN
                        )
                    }
                    // Wrapped in a list so that both branches give a collection that can be
                    // flattened at the end.
                    listOf(bundle)
                } else {
                    // Group not complete: one bundle per sku
                    items
                        .groupBy { it.sku }
                        .mapValues { skuGroup ->
                            val mergedItem = skuGroup.value.reduce { currItem, nextItem ->
                                currItem.copy(
                                    qty = currItem.qty + nextItem.qty
                                )
                            }

                            // Unit copies of one sku are first summed back into a single quantity,
                            // e.g. two copies of qty 1 become qty 2, and the rest of that merged
                            // item comes from the first copy.
                            val promotionName = mergedItem.saleRules.filter {
                                // CPN2 rules are skipped here when picking the name, while the
                                // merge branch does not filter them.
                                !it.isCPN2
                            }.find { cartRule ->
                                TopsPromotionType.fromPromotionSlug(cartRule.description).isBundleablePromotion
                            }?.description.orEmpty()

                            // As in the merge branch, an online group rule makes every per-sku
                            // bundle an online promotion, whatever the sku's own rules are.
                            val promotionType = if (signOptionRule.isOnlinePromotion) {
                                TopsPromotionType.ONLINE_PROMOTION
                            } else {
                                // Without an online rule, the type is derived from the description
                                // of the sku's first bundleable rule.
                                TopsPromotionType.fromPromotionSlug(promotionName)
                            }

                            // Unlike the type field, the badge and promotion name here come from
                            // the item's own promotion type.
                            val badge =
                                storeConfigProvider.badgeImageFor(mergedItem.topsPromotionType).takeIf { badge -> badge.isNotEmpty() }
                                    ?: storeConfigProvider.badgeImageFor(promotionName)
                            // The discount, qtyStep and sumQty use values of the whole group, so
                            // every per-sku bundle of the group shows the same totals. The row
                            // total, by contrast, covers only this sku.
                            TopsCartTotalBundle(
                                internalBundleId = bundleIndex,
                                topsPromotionType = promotionType,
                                promotionImage = badge,
                                itemId = listOf(mergedItem.itemId),
                                sku = listOf(mergedItem.sku),
                                imageUrlList = listOf(mergedItem.coreProduct.imageUrl),
                                cloudinaryUrlList = listOf(mergedItem.coreProduct.cloudinaryUrl),
                                name = listOf(mergedItem.name),
                                qty = mergedItem.qty,
                                baseDiscountAmount = signOptionRule.calculateDiscount(
                                    items.firstOrNull()?.basePriceInclTax ?: 0.0,
                                    items.size
                                ),
                                baseRowTotalInclTax = mergedItem.basePriceInclTax * mergedItem.qty,
                                basePriceInclTax = mergedItem.basePriceInclTax,
                                cartTotalItemExtensionAttributes = mergedItem.cartTotalItemExtensionAttributes,
                                customPreference = mergedItem.customerPreference,
                                cartItemExtensionAttributes = mergedItem.cartItemExtensionAttributes,
                                stockItem = mergedItem.coreProduct.stock,
                                parentCategory = listOf(mergedItem.parentCategory),
                                isNYB = isProductRestrictionActive,
                                unit = mergedItem.coreProduct.unit,
                                originalPrice = mergedItem.originalPrice,
                                moneyBackQty = mergedItem.coreProduct.moneyBackQty,
                                moneyBackPoint = mergedItem.coreProduct.moneyBackPoint,
                                moneyBackImage = if (mergedItem.coreProduct.moneyBackPoint > 0)
                                    storeConfigProvider.badgeImageFor(TopsPromotionType.MONEY_BACK) else "",
                                promotionName = storeConfigProvider.promotionNameFor(mergedItem.topsPromotionType),
                                moneyBackName = storeConfigProvider.descriptionFor(
                                    topsPromotionType = TopsPromotionType.MONEY_BACK,
                                    replacer = listOf(
                                        mergedItem.coreProduct.moneyBackPoint.toString(),
                                        mergedItem.coreProduct.moneyBackQty.toString(),
                                        mergedItem.coreProduct.unit
                                    )
                                ),
                                brand = mergedItem.coreProduct.brand,
                                category = mergedItem.category,
                                urlkey = mergedItem.coreProduct.urlKey,
                                isAlcohol = mergedItem.coreProduct.isAlcohol,
                                bundleOptions = mergedItem.bundleOptions,
                                coreProducts = listOf(mergedItem.coreProduct),
                                topsTotalSaleRule = allGroupN,
                                topsSaleRule = filteredRules,
                                qtyStep = groupN,
                                sumQty = items.sumOf { item ->
                                    item.qty
                                },
                                maxSaleQty = mergedItem.coreProduct.stock.maxSaleQty
                            )
                        }.values
                }
            }.values.flatten()

            // Single-item bundles come first, followed by the rule bundles; the original items
            // list is kept unchanged next to them.
            it.copy(
                itemsBundle = nonRuleBundleItems + ruleItemBundles
            )
        }
    }
}
