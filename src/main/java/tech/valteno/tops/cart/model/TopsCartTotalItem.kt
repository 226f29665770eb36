/*
 * Represents one cart line, combining the totals data's prices with the cart item's product
 * details, and derives display and count values from them. The companion builds it from a CartItem
 * paired with a TopsCartItem: the pair's first element supplies item id, price, tax, discount and
 * quantity, and its second supplies sku, name, badges, category and the core product. The getters
 * bundleOptions, isBundle, bundleQty and realQty all hang off coreProduct, so its subtype decides
 * how quantity is counted. Numeric fields default to -1 (originalPrice to 0.0) when the source
 * does not provide them.
 */
package tech.valteno.tops.cart.model

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.NumberFormat
import java.util.Locale
import kotlinx.android.parcel.Parcelize
import tech.valteno.mmonetworking.interfaces.Mappable
import tech.valteno.mmonetworking.model.BundleOption
import tech.valteno.mmonetworking.model.CartItem
import tech.valteno.mmonetworking.model.CartItemExtensionAttribute
import tech.valteno.mmonetworking.model.SeasonalBadge
import tech.valteno.tops.base.database.entity.TopsCategorySiteEntity
import tech.valteno.tops.base.model.TopsSaleRule
import tech.valteno.tops.base.model.constant.TopsPromotionType
import tech.valteno.tops.detail.model.TopsProductPromotionPlaceholder
import tech.valteno.tops.productlist.model.TopsCoreProduct

@JsonClass(generateAdapter = true)
@Parcelize
data class TopsCartTotalItem(
    val taxAmount: Double = -1.0,
    val itemId: Int = -1,
    val sku: String = "",
    val discountAmount: Double = -1.0,
    val taxPercent: Int = -1,
    val basePriceInclTax: Double = -1.0,
    val priceInclTax: Double = -1.0,
    val price: Double = -1.0,
    val qty: Int = -1,
    val basePrice: Double = -1.0,
    val options: String = "",
    val name: String = "",
    val discountPercent: Int = -1,
    val rowTotalInclTax: Double = -1.0,
    val baseTaxAmount: Double = -1.0,
    val cartTotalItemExtensionAttributes: TopsCartTotalItemExtensionAttributes = TopsCartTotalItemExtensionAttributes(),
    val seasonalBadges: List<SeasonalBadge> = listOf(),
    val customerPreference: List<String> = listOf(),
    val cartItemExtensionAttributes: CartItemExtensionAttribute = CartItemExtensionAttribute(),
    val parentCategory: TopsCategorySiteEntity = TopsCategorySiteEntity(),
    val xPosition: Int = -1,
    val yPosition: Int = -1,
    val isRemoving: Boolean = false,
    val saleRules: List<TopsSaleRule> = listOf(),
    val originalPrice: Double = 0.0,
    val category: String = "",
    val productType: String = "",
    val coreProduct: TopsCoreProduct = TopsCoreProduct.empty()
) : Parcelable {

    val bundleOptions: List<BundleOption>
        get() {
            // Only a Bundle core product carries options; any other subtype yields an empty list,
            // which makes isBundle false and realQty fall back to qty.
            return when (coreProduct) {
                is TopsCoreProduct.Bundle -> {
                    coreProduct.bundleOptions
                }
                else -> listOf()
            }
        }

    val bundleQty: Int
        get() {
            val bundleOption = bundleOptions.firstOrNull()
            // Only the first option's optionQty is used, and a missing option counts as 1.
            // Example: optionQty 3 and qty 2 give 3*2 + 2 = 8; with no option, the result is 1*2 +
            // 2 = 4.
            val totalOption = bundleOption?.optionQty ?: 1
            return (totalOption * qty) + qty
        }

    val displayPrice: String
        get() {
            // Starts from the device locale's currency pattern, so the locale still decides where
            // the sign sits. The fraction limits print whole amounts without decimals and cut
            // longer fractions to two digits.
            val format = NumberFormat.getCurrencyInstance(Locale.getDefault())
            format.minimumFractionDigits = 0
            //max 2 decimals
            format.maximumFractionDigits = 2

            // New symbols replace the locale's own, so the sign, grouping and decimal marks are
            // the same in every locale. With an en_US pattern, 1234.5 formats as ฿1,234.5.
            val symbol = DecimalFormatSymbols()
            symbol.currencySymbol = "฿"//Thai baht
            symbol.groupingSeparator = ','
            symbol.monetaryDecimalSeparator = '.'
            val dFormat = format as DecimalFormat
            dFormat.decimalFormatSymbols = symbol

            // Formats basePriceInclTax, the unit price including tax, not priceInclTax or
            // rowTotalInclTax.
            return dFormat.format(basePriceInclTax)
        }

    val realQty: Int
        get() {
            // A bundle reports bundleQty, which counts its option units as well as the bundles
            // themselves; any other item reports qty unchanged.
            return if (isBundle) {
                bundleQty
            } else {
                qty
            }
        }

    val toTopsProductPromotionPlaceholder: List<TopsProductPromotionPlaceholder>
        get() {

            val promotionPlaceholder = mutableListOf<TopsProductPromotionPlaceholder>()
            // Adds one identical placeholder per unit of qty, so a qty of 0 or the default -1
            // returns an empty list.
            for (i in 0 until qty) {
                val rowItem = TopsProductPromotionPlaceholder(
                    itemId,
                    sku,
                    coreProduct.imageUrl,
                    coreProduct.cloudinaryUrl
                )
                promotionPlaceholder.add(rowItem)
            }

            return promotionPlaceholder
        }

    val topsPromotionType: TopsPromotionType
        get() {
            // Takes the first non-null of the primary, secondary and tertiary types, in that
            // order, and falls back to UNKNOWN only when all three are null.
            return coreProduct.primaryPromotionType
                ?: coreProduct.secondaryPromotionType
                ?: coreProduct.tertiaryPromotionType
                ?: TopsPromotionType.UNKNOWN
        }

    val isBundle: Boolean
        get() {
            return bundleOptions.isNotEmpty()
        }

    companion object : Mappable<Pair<CartItem, TopsCartItem>, TopsCartTotalItem> {
        override fun createFrom(origin: Pair<CartItem, TopsCartItem>): TopsCartTotalItem {
            // xPosition, yPosition, isRemoving and saleRules are not mapped and keep their
            // defaults. customerPreference is read out of the same extension attributes that are
            // also stored whole in cartItemExtensionAttributes.
            return TopsCartTotalItem(
                taxAmount = origin.first.taxAmount,
                itemId = origin.first.itemId,
                sku = origin.second.sku,
                discountAmount = origin.first.discountAmount,
                taxPercent = origin.first.taxPercent,
                basePriceInclTax = origin.first.basePriceInclTax,
                priceInclTax = origin.first.priceInclTax,
                price = origin.first.price,
                qty = origin.first.qty,
                basePrice = origin.first.basePrice,
                options = origin.first.options,
                name = origin.second.name,
                discountPercent = origin.first.discountPercent,
                rowTotalInclTax = origin.first.rowTotalInclTax,
                baseTaxAmount = origin.first.baseTaxAmount,
                cartTotalItemExtensionAttributes =
                    TopsCartTotalItemExtensionAttributes.createFrom(origin.first.extensionAttributes),
                seasonalBadges = origin.second.seasonalBadges,
                customerPreference = origin.second.extensionAttributes.customerPreference,
                cartItemExtensionAttributes = origin.second.extensionAttributes,
                parentCategory = origin.second.parentCategory,
                originalPrice = origin.second.originalPrice,
                category = origin.second.category,
                productType = origin.second.productType,
                coreProduct = origin.second.coreProduct
            )
        }
    }
}
