/*
 * Models one cart row that holds a promotion bundle, parsed from JSON by Moshi and passed between
 * Android components as a Parcelable. The lists sku, name, imageUrlList and coreProducts are read
 * by position, and each entry in sku stands for one unit, so a repeated sku means more than one
 * unit of that product. Getters turn the bundle into display rows (TopsCartItemBundleInfo) and
 * into update requests that set quantities to zero. Baht price strings come from the unit price
 * and qty. Every getter except isOnlinePromotion is computed again on each access.
 */
package tech.valteno.tops.cart.model

import android.content.Context
import android.os.Parcelable

import com.squareup.moshi.JsonClass

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.NumberFormat
import java.util.Locale

import kotlinx.android.parcel.Parcelize

import tech.valteno.mmonetworking.model.BundleOption
import tech.valteno.mmonetworking.model.CartItemExtensionAttribute
import tech.valteno.mmonetworking.model.CartTotalItemSaleRule
import tech.valteno.mmonetworking.model.GTMData
import tech.valteno.mmonetworking.model.StockItem
import tech.valteno.tops.base.database.entity.TopsCategorySiteEntity
import tech.valteno.tops.base.model.TopsSaleRule
import tech.valteno.tops.base.model.constant.TopsPromotionType
import tech.valteno.tops.base.view.interfaces.IFlexibleViewType
import tech.valteno.tops.productlist.model.TopsCoreProduct

/**
 * Every constructor parameter has a default, so Moshi can build an instance from partial JSON.
 * viewTypeId is a var marked transient, which Moshi skips during parsing and writing.
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class TopsCartTotalBundle(
    val internalBundleId: Int = -1,
    val topsPromotionType: TopsPromotionType = TopsPromotionType.UNKNOWN,
    val promotionImage: String = "",
    val itemId: List<Int> = listOf(),
    val sku: List<String> = listOf(),
    val imageUrlList: List<String> = listOf(),
    val cloudinaryUrlList: List<String> = listOf(),
    val name: List<String> = listOf(),
    val qty: Int = 0,
    val maxAvailableStock: Int = 0,
    val baseDiscountAmount: Double = 0.0,
    val baseRowTotalInclTax: Double = 0.0,
    val basePriceInclTax: Double = 0.0,
    val cartTotalItemExtensionAttributes: TopsCartTotalItemExtensionAttributes = TopsCartTotalItemExtensionAttributes(),
    val customPreference: List<String> = listOf(),
    val cartItemExtensionAttributes: CartItemExtensionAttribute = CartItemExtensionAttribute(),
    val stockItem: StockItem = StockItem(),
    val xPosition: Int = -1,
    val yPosition: Int = -1,
    val isRemoving: Boolean = false,
    val quantityInBundle: Int = 0,
    val parentCategory: List<TopsCategorySiteEntity> = listOf(),
    val isNYB: Boolean = false,
    val unit: String = "",
    val originalPrice: Double = 0.0,
    val moneyBackQty: Int = 0,
    val moneyBackPoint: Int = 0,
    val moneyBackImage: String = "",
    val promotionName: String = "",
    val moneyBackName: String = "",
    val brand: String = "",
    val category: String = "",
    val urlkey: String = "",
    val isAlcohol: Boolean = false,
    val bundleOptions: List<BundleOption> = listOf(),
    val coreProducts: List<TopsCoreProduct> = listOf(),
    val topsSaleRule: List<TopsSaleRule> = listOf(),
    val sumQty: Int = 0,
    val qtyStep: Int = 0,
    val maxSaleQty: Double = 0.0,
    val topsTotalSaleRule: List<CartTotalItemSaleRule> = listOf(),
    @Transient
    override var viewTypeId: Int = -1
) : Parcelable, IFlexibleViewType {

    // Computed once when the object is built, not on each read, so it stays tied to the
    // topsSaleRule list given at construction; true as soon as any rule is flagged.
    val isOnlinePromotion = topsSaleRule.any { it.isOnlinePromotion }

    // Line total (unit price times qty) in the default locale's currency pattern, with its symbols
    // swapped for baht, comma grouping and dot decimals. Whole amounts drop the fraction, so 45.5
    // × 2 prints 91 with no decimals and 12.25 × 3 prints 36.75.
    val displayNonBundlePrice: String
        get() {
            val formatter = (NumberFormat.getCurrencyInstance(Locale.getDefault()) as DecimalFormat).apply {
                minimumFractionDigits = 0
                maximumFractionDigits = 2
            }
            val symbol = DecimalFormatSymbols().apply {
                currencySymbol = "฿"
                groupingSeparator = ','
                monetaryDecimalSeparator = '.'
            }
            // Replaces the formatter's symbols as a whole, so the baht sign and separators apply
            // whatever the device locale.
            formatter.decimalFormatSymbols = symbol

            return formatter.format(basePriceInclTax * qty)
        }

    val displayNonBundlePriceNonSuffix: String
        get() {
            // The French currency pattern puts the symbol after the amount. Fraction digits depend
            // on the unit price: 30.0 prints as 30 and 30.5 as 30.50, followed by the baht sign.
            val formatter = (NumberFormat.getCurrencyInstance(Locale.FRANCE) as DecimalFormat).apply {
                minimumFractionDigits = if (basePriceInclTax % 1.0 == 0.0) 0 else 2
                maximumFractionDigits = 2
            }
            val symbol = DecimalFormatSymbols(Locale.getDefault()).apply {
                // Copying the currency must come before the symbol is set, because setting a
                // currency also resets currencySymbol, which would undo the baht sign.
                currency = formatter.currency
                currencySymbol = "฿"
                groupingSeparator = ','
                monetaryDecimalSeparator = '.'
            }
            formatter.decimalFormatSymbols = symbol

            return formatter.format(basePriceInclTax)
        }

    val displayNonBundlePriceSuffix: String
        get() {
            // Always two fraction digits, applied to the line total: a unit price of 15 with qty 2
            // prints 30.00 followed by the baht sign.
            val formatter = (NumberFormat.getCurrencyInstance(Locale.FRANCE) as DecimalFormat).apply {
                minimumFractionDigits = 2
                maximumFractionDigits = 2
            }
            val symbol = DecimalFormatSymbols(Locale.getDefault()).apply {
                currency = formatter.currency
                currencySymbol = "฿"
                groupingSeparator = ','
                monetaryDecimalSeparator = '.'
            }
            formatter.decimalFormatSymbols = symbol

            return formatter.format(basePriceInclTax * qty)
        }

    // Unit price only, with the same pattern and symbol rules as displayNonBundlePrice.
    val displayPrice: String
        get() {
            val formatter = (NumberFormat.getCurrencyInstance(Locale.getDefault()) as DecimalFormat).apply {
                minimumFractionDigits = 0
                maximumFractionDigits = 2
            }
            val symbol = DecimalFormatSymbols().apply {
                currencySymbol = "฿"
                groupingSeparator = ','
                monetaryDecimalSeparator = '.'
            }
            formatter.decimalFormatSymbols = symbol

            return formatter.format(basePriceInclTax)
        }

    // Label of the first rule flagged as an online promotion, or an empty string when no rule is
    // flagged.
    fun onlinePromotionLabel(context: Context): String = topsSaleRule.find { it.isOnlinePromotion }?.onlinePromotionLabel(context).orEmpty()

    // Builds one Primary row for each distinct sku, with qty equal to the number of times that sku
    // appears. For sku [A, A, B], A gets qty 2 and index 0, and B gets qty 1 and index 2. The
    // index is the first position of the sku, and it reads image, name and core product, so those
    // lists must be at least as long as sku or the indexing throws.
    @Suppress("LongMethod")
    val toListCartItemBundleInfo: List<TopsCartItemBundleInfo>
        get() = sku.groupBy { it }.map { bundle ->
            val idx = sku.indexOf(bundle.key)
            val product = coreProducts[idx]
            // Every row gets the same discount, taken from the first sale rule for the whole
            // bundle's unit price and qty, or 0.0 when there are no rules. Only this getter leaves
            // promotionSuggestion at its default.
            TopsCartItemBundleInfo.Primary(
                bundle.key,
                imageUrlList[idx],
                product.productBadge.takeIf { it.isNotEmpty() } ?: promotionImage,
                name[idx],
                basePrice = if (product.shouldShowSpecialPrice)
                    product.specialPrice
                else
                    product.price,
                promotionType = when (topsPromotionType) {
                    // An online-promotion bundle keeps that type for every row. Other bundles take
                    // the type from each product's first promotion slug, or pass an empty slug
                    // when the product has none.
                    TopsPromotionType.ONLINE_PROMOTION -> {
                        TopsPromotionType.ONLINE_PROMOTION
                    }
                    else -> {
                        TopsPromotionType.fromPromotionSlugNewDesign(
                            product.promotionType.firstOrNull() ?: ""
                        )
                    }
                },
                discountAmount = topsSaleRule.firstOrNull()?.calculateDiscount(basePriceInclTax, qty) ?: 0.0,
                qty = bundle.value.size,
                unit = unit,
                moneyBackQty = moneyBackQty,
                moneyBackPoint = if (isMoneyBack) moneyBackPoint else 0,
                moneyBackImage = moneyBackImage,
                normalPrice = product.price,
                promotionText = if (product.shouldShowSpecialPrice)
                    displayNonBundlePriceNonSuffix
                else
                    promotionName,
                moneyBackName = moneyBackName,
                shouldShowSpecialPrice = product.shouldShowSpecialPrice,
                promotionSuggestion = PromotionSuggestion()
            )
        }

    // Splits the sku list into paid units and free units. The free count is freeItemCount × (qty /
    // step) in integer division, where step comes from the first rule whose description maps to
    // this bundle's promotion type, or 1 if none does. For freeItemCount 1, step 3 and qty 7, two
    // units are free. The last two sku entries become free rows and the first five become paid
    // rows, so free units are expected at the end of sku.
    @Suppress("LongMethod")
    val toListCartItemBundleBuyFree: List<TopsCartItemBundleInfo>
        get() = sku.dropLast(
            topsPromotionType.freeItemCount * (qty / (topsSaleRule.firstOrNull { TopsPromotionType.fromPromotionSlugNewDesign(it.description) == topsPromotionType }?.discountStep ?: 1))
        ).groupBy { it }.map { bundle ->
            val idx = sku.indexOf(bundle.key)
            val product = coreProducts[idx]
            // Unlike the other builders, paid rows here carry the bundle-wide baseDiscountAmount
            // and always use promotionName as their text.
            TopsCartItemBundleInfo.Primary(
                bundle.key,
                imageUrlList[idx],
                product.productBadge.takeIf { it.isNotEmpty() } ?: promotionImage,
                name[idx],
                basePrice = if (product.shouldShowSpecialPrice)
                    product.specialPrice
                else
                    product.price,
                promotionType = (TopsPromotionType.fromPromotionSlugNewDesign(
                    product.promotionType.firstOrNull() ?: ""
                )),
                discountAmount = baseDiscountAmount,
                qty = bundle.value.size,
                unit = unit,
                moneyBackQty = moneyBackQty,
                moneyBackPoint = if (isMoneyBack) moneyBackPoint else 0,
                moneyBackImage = moneyBackImage,
                normalPrice = product.price,
                promotionText = promotionName,
                moneyBackName = moneyBackName,
                shouldShowSpecialPrice = product.shouldShowSpecialPrice,
                promotionSuggestion = PromotionSuggestion.createFrom(topsPromotionType, sumQty, qty, qtyStep, stockItem.maxSaleQty)
            )
        }.toMutableList<TopsCartItemBundleInfo>().run {
            // Free rows are appended after all paid rows, with the same free count computed again.
            // indexOf searches the whole sku list, so a sku that is both paid and free reads its
            // name and image from its first paid position.
            addAll(
                sku.takeLast(
                    topsPromotionType.freeItemCount * (qty / (topsSaleRule.firstOrNull { TopsPromotionType.fromPromotionSlugNewDesign(it.description) == topsPromotionType }?.discountStep ?: 1))
                ).groupBy { it }.map { free ->
                    val idx = sku.indexOf(free.key)
                    // Free rows show the promotion image instead of the product badge, and their
                    // price is the bundle's row total, not a per-product price.
                    TopsCartItemBundleInfo.Secondary(
                        free.key,
                        imageUrlList[idx],
                        promotionImage,
                        name[idx],
                        basePrice = baseRowTotalInclTax,
                        promotionType = topsPromotionType,
                        discountAmount = baseDiscountAmount,
                        qty = free.value.size,
                        unit = unit,
                        promotionSuggestion = PromotionSuggestion.createFrom(topsPromotionType, sumQty, qty, qtyStep, stockItem.maxSaleQty)
                    )
                }
            )
            // Returns the mutable list itself as the result of run.
            return@run this
        }

    // Builds the same rows and discount as toListCartItemBundleInfo, but attaches a promotion
    // suggestion built from sumQty, qty, qtyStep and the stock item's maxSaleQty.
    val toListCartItemBundleSaveMore: List<TopsCartItemBundleInfo>
        get() = sku.groupBy { it }.map { bundle ->
            val idx = sku.indexOf(bundle.key)
            val product = coreProducts[idx]
            TopsCartItemBundleInfo.Primary(
                bundle.key,
                imageUrlList[idx],
                product.productBadge.takeIf { it.isNotEmpty() } ?: promotionImage,
                name[idx],
                basePrice = if (product.shouldShowSpecialPrice)
                    product.specialPrice
                else
                    product.price,
                promotionType = when (topsPromotionType) {
                    TopsPromotionType.ONLINE_PROMOTION -> {
                        TopsPromotionType.ONLINE_PROMOTION
                    }
                    else -> {
                        TopsPromotionType.fromPromotionSlugNewDesign(
                            product.promotionType.firstOrNull() ?: ""
                        )
                    }
                },
                discountAmount = topsSaleRule.firstOrNull()?.calculateDiscount(basePriceInclTax, qty) ?: 0.0,
                qty = bundle.value.size,
                unit = unit,
                moneyBackQty = moneyBackQty,
                moneyBackPoint = if (isMoneyBack) moneyBackPoint else 0,
                moneyBackImage = moneyBackImage,
                normalPrice = product.price,
                promotionText = if (product.shouldShowSpecialPrice)
                    displayNonBundlePriceNonSuffix
                else
                    promotionName,
                moneyBackName = moneyBackName,
                shouldShowSpecialPrice = product.shouldShowSpecialPrice,
                promotionSuggestion = PromotionSuggestion.createFrom(topsPromotionType, sumQty, qty, qtyStep, stockItem.maxSaleQty)
            )
        }

    // One update item for each distinct sku, with 0 in the third position and no product-specific
    // price. It uses getOrNull, so short name or coreProducts lists give an empty name and a
    // default GTMData instead of an exception. The full image lists are passed to every item.
    fun removeFromCartUpdateItem(): List<TopsUpdateCartItem> = sku.groupBy { it }.map { bundle ->
        val idx = sku.indexOf(bundle.key)
        TopsUpdateCartItem(
            bundle.key,
            name.getOrNull(idx).orEmpty(),
            0,
            basePriceInclTax,
            unit,
            brand,
            category,
            imageUrlList,
            cloudinaryUrlList,
            false,
            isAlcohol,
            bundleOptions,
            coreProducts.getOrNull(idx)?.extensionAttributes?.gtmData ?: GTMData()
        )
    }

    // Requires positive points and every core product showing money back. Because all() is true on
    // an empty list, a bundle with no core products and positive points counts as money back. The
    // row builders send 0 points when this is false.
    val isMoneyBack: Boolean
        get() = (
            moneyBackPoint > 0 && coreProducts.all {
                it.shouldShowMoneyBack
            }
            )

    // True only when some rule still needs more units (qty below its discountStep) and is either
    // auto-applied CPN9 or cart-fixed, and the bundle has exactly one rule. For one such rule with
    // step 3, qty 2 gives true and qty 3 gives false; with two rules the result is always false.
    val isCPN9PromotionNotReached: Boolean
        get() {
            var result = false
            topsSaleRule.firstOrNull { rule -> qty < rule.discountStep && (rule.isAutoApplyCPN9Promotion || rule.isCartFixedPromotion) }?.let {
                result = true
            }
            if (!result) return false
            if (topsSaleRule.size == 1) return true
            return false
        }

    // Always false, so no two items are ever treated as the same item through this interface.
    override fun areItemsTheSame(item: IFlexibleViewType): Boolean {
        return false
    }

    // Always false, so contents never compare equal, even for the same instance.
    override fun areContentsTheSame(item: IFlexibleViewType): Boolean {
        return false
    }
}
