/*
 * Builds a parcelable, JSON-serializable cart summary from networking-layer cart models and
 * exposes display and analytics helpers over it. The companion's two createFrom overloads copy
 * monetary fields from either a Cart paired with app cart items, or a bare CartTotal. The instance
 * methods only read the copied state: four of them format a single amount with the same
 * locale-based currency pattern and a fixed symbol set, and the rest scan the items or discounts.
 * Fields left unset by a factory keep their empty or zero defaults.
 */
package tech.valteno.tops.cart

import android.os.Parcelable

import com.squareup.moshi.JsonClass

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.NumberFormat
import java.util.Locale

import kotlinx.android.parcel.Parcelize

import tech.valteno.mmonetworking.interfaces.Mappable
import tech.valteno.mmonetworking.model.Cart
import tech.valteno.mmonetworking.model.CartExtensionAttribute
import tech.valteno.mmonetworking.model.CartTotal
import tech.valteno.mmonetworking.model.CartTotalSegmentItem
import tech.valteno.mmonetworking.model.SeasonalBadge
import tech.valteno.mmonetworking.model.TotalDiscount
import tech.valteno.tops.cart.model.TopsCartItem
import tech.valteno.tops.cart.model.TopsCartTotalBundle
import tech.valteno.tops.cart.model.TopsCartTotalItem
import tech.valteno.tops.cart.model.TopsT1Redeem
import tech.valteno.tops.cart.model.TopsUpdateCartItem

/**
 * Every property has a default, so a no-argument instance stands for an empty cart with zero
 * amounts, and factories may skip fields.
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class TopsCartTotal(
    val taxAmount: Double = 0.0,
    val discountAmount: Double = 0.0,
    val itemsQty: Int = 0,
    val shippingTaxAmount: Double = 0.0,
    val grandTotal: Double = 0.0,
    val baseCurrencyCode: String = "",
    val baseShippingTaxAmount: Double = 0.0,
    val baseGrandTotal: Double = 0.0,
    val baseDiscountAmount: Double = 0.0,
    val extensionAttributes: CartExtensionAttribute = CartExtensionAttribute(),
    val shippingAmount: Double = 0.0,
    val baseShippingAmount: Double = 0.0,
    val subtotalInclTax: Double = 0.0,
    val subtotal: Double = 0.0,
    val baseSubtotal: Double = 0.0,
    val baseShippingInclTax: Double = 0.0,
    val couponCode: String = "",
    val shippingInclTax: Double = 0.0,
    val totalDiscountExcludeBxgo: Double = 0.0,
    val items: List<TopsCartTotalItem> = listOf(),
    val cartTotalSegments: List<CartTotalSegmentItem> = listOf(),
    val itemsBundle: List<TopsCartTotalBundle> = listOf(),
    val totalDiscount: TotalDiscount = TotalDiscount()
): Parcelable {

    /**
     * Maps a pair of a networking Cart and the app's cart items into a TopsCartTotal.
     */
    companion object: Mappable<Pair<Cart, List<TopsCartItem>>, TopsCartTotal> {
        /**
         * Copies the Cart's amounts one to one and builds items by joining each total item to its
         * cart item; itemsBundle and totalDiscount are not set here and stay at their defaults.
         */
        override fun createFrom(origin: Pair<Cart, List<TopsCartItem>>): TopsCartTotal {
            val cart = origin.first
            val cartItems = origin.second
            return TopsCartTotal(
                taxAmount = cart.taxAmount,
                discountAmount = cart.discountAmount,
                itemsQty = cart.itemsQty,
                shippingTaxAmount = cart.shippingTaxAmount,
                grandTotal = cart.grandTotal,
                baseCurrencyCode = cart.baseCurrencyCode,
                baseShippingTaxAmount = cart.baseShippingTaxAmount,
                baseGrandTotal = cart.baseGrandTotal,
                baseDiscountAmount = cart.baseDiscountAmount,
                extensionAttributes = cart.extensionAttributes,
                shippingAmount = cart.shippingAmount,
                baseShippingAmount = cart.baseShippingAmount,
                subtotalInclTax = cart.subtotalInclTax,
                subtotal = cart.subtotal,
                baseSubtotal = cart.baseSubtotal,
                baseShippingInclTax = cart.baseShippingInclTax,
                couponCode = cart.couponCode,
                shippingInclTax = cart.shippingInclTax,
                totalDiscountExcludeBxgo = cart.extensionAttributes.totalDiscountExcludeBxgo,
                items = cart.items.map { totalItem ->
                    val cartItem = cartItems.firstOrNull { cartItem -> cartItem.id == totalItem.itemId } ?: TopsCartItem()
                    // The cart item is the first one whose id equals the total item's itemId; if
                    // none matches, an empty TopsCartItem is paired instead, so every total item
                    // still yields one entry. Each lookup scans the whole list.
                    TopsCartTotalItem.createFrom(totalItem to cartItem)
                },
                cartTotalSegments = cart.cartTotalSegments
            )
        }

        /**
         * Leaves extensionAttributes, items, itemsBundle and totalDiscount at their defaults,
         * although totalDiscountExcludeBxgo is still read from the source's extension attributes.
         */
        fun createFrom(cartTotal: CartTotal): TopsCartTotal {
            return TopsCartTotal(
                taxAmount = cartTotal.taxAmount,
                discountAmount = cartTotal.discountAmount,
                itemsQty = cartTotal.itemsQty,
                shippingTaxAmount = cartTotal.shippingTaxAmount,
                grandTotal = cartTotal.grandTotal,
                baseCurrencyCode = cartTotal.baseCurrencyCode,
                baseShippingTaxAmount = cartTotal.baseShippingTaxAmount,
                baseGrandTotal = cartTotal.baseGrandTotal,
                baseDiscountAmount = cartTotal.baseDiscountAmount,
                shippingAmount = cartTotal.shippingAmount,
                baseShippingAmount = cartTotal.baseShippingAmount,
                subtotalInclTax = cartTotal.subtotalInclTax,
                subtotal = cartTotal.subtotal,
                baseSubtotal = cartTotal.baseSubtotal,
                baseShippingInclTax = cartTotal.baseShippingInclTax,
                couponCode = cartTotal.couponCode,
                shippingInclTax = cartTotal.shippingInclTax,
                totalDiscountExcludeBxgo = cartTotal.extensionAttributes.totalDiscountExcludeBxgo,
                cartTotalSegments = cartTotal.cartTotalSegments
            )
        }
    }

    /**
     * Formats discountAmount with a currency pattern for the default locale, at most two fraction
     * digits and no forced trailing zeros. Under a US-English locale, 1234.5 gives "฿1,234.5" and
     * 10.0 gives "฿10".
     */
    fun getDisplayDiscountPrice(): String {
        NumberFormat.getCurrencyInstance(Locale.getDefault()).apply {
            minimumFractionDigits = 0
            maximumFractionDigits = 2
        }.also { decimalFormat ->
            val dfs = DecimalFormatSymbols().apply {
                // Replacing the symbols fixes the baht sign, comma grouping and dot decimal mark
                // whatever the device locale is, while symbol placement and grouping size still
                // follow that locale's pattern.
                currencySymbol = "฿"
                groupingSeparator = ','
                monetaryDecimalSeparator = '.'
            }
            (decimalFormat as DecimalFormat).decimalFormatSymbols = dfs
            // A new formatter is built on every call, so no formatter state is shared between
            // calls.
            return decimalFormat.format(discountAmount)

        }
    }

    /**
     * Same formatting as the discount text, but applied to the grand total.
     */
    fun getDisplayGrandTotalPrice(): String {
        NumberFormat.getCurrencyInstance(Locale.getDefault()).apply {
            minimumFractionDigits = 0
            maximumFractionDigits = 2
        }.also { decimalFormat ->
            val dfs = DecimalFormatSymbols().apply {
                currencySymbol = "฿"
                groupingSeparator = ','
                monetaryDecimalSeparator = '.'
            }
            (decimalFormat as DecimalFormat).decimalFormatSymbols = dfs
            // Uses baseGrandTotal, not grandTotal.
            return decimalFormat.format(baseGrandTotal)

        }
    }

    /**
     * Same formatting, applied to the shipping cost including tax.
     */
    fun getDisplayShippingPrice(): String {
        NumberFormat.getCurrencyInstance(Locale.getDefault()).apply {
            minimumFractionDigits = 0
            maximumFractionDigits = 2
        }.also { decimalFormat ->
            val dfs = DecimalFormatSymbols().apply {
                currencySymbol = "฿"
                groupingSeparator = ','
                monetaryDecimalSeparator = '.'
            }
            (decimalFormat as DecimalFormat).decimalFormatSymbols = dfs
            // Uses baseShippingInclTax, not shippingInclTax.
            return decimalFormat.format(baseShippingInclTax)
        }
    }

    /**
     * Same formatting, applied to the subtotal including tax.
     */
    fun getDisplaySubTotalPrice(): String {
        NumberFormat.getCurrencyInstance(Locale.getDefault()).apply {
            minimumFractionDigits = 0
            maximumFractionDigits = 2
        }.also { decimalFormat ->
            val dfs = DecimalFormatSymbols().apply {
                currencySymbol = "฿"
                groupingSeparator = ','
                monetaryDecimalSeparator = '.'
            }
            (decimalFormat as DecimalFormat).decimalFormatSymbols = dfs
            return decimalFormat.format(subtotalInclTax)

        }
    }

    /**
     * Returns the first seasonal badge that has deliveryLock set, looking at items in list order
     * and at each item's badges in order. If there is none, it returns a default SeasonalBadge.
     */
    fun getFirstSeasonalBadgeWithDeliveryLock(): SeasonalBadge {
        val seasonalBadges = mutableListOf<SeasonalBadge>()
        items.forEach {
            seasonalBadges.addAll(it.seasonalBadges)
        }
        // distinct keeps the first occurrence of equal badges, so removing duplicates does not
        // change which badge comes first.
        return seasonalBadges.distinct().firstOrNull { it.deliveryLock } ?: SeasonalBadge()
    }

    /**
     * Turns each item into one TopsUpdateCartItem, keeping the order and count of items. Price
     * comes from basePriceInclTax, and images is a one-element list holding the product image URL.
     */
    fun getTopsUpdateCartItem(): List<TopsUpdateCartItem> {
        return items.map {
            val sku = it.sku
            val name = it.name
            val affiliation = it.coreProduct.affiliation
            val price = it.basePriceInclTax
            val brandName = it.coreProduct.brand
            val trackingCategoryPathUrl = it.coreProduct.trackingCategoryPathUrl
            val trackingCategoryId = it.coreProduct.trackingCategoryId
            val qty = it.qty
            val url_key = it.coreProduct.urlKey
            val images = listOf(it.coreProduct.imageUrl)
            val gtmData = it.cartItemExtensionAttributes.gtmData
            val category = it.category
            // The first arguments are positional; the empty string, the two empty lists and the
            // two false flags are always passed as constants here.
            TopsUpdateCartItem(
                sku,
                name,
                qty,
                price,
                "",
                brandName,
                category,
                images,
                emptyList(),
                false,
                false,
                emptyList(),
                gtmData,
                categoryId = trackingCategoryId,
                categoryPath = trackingCategoryPathUrl,
                affiliation = affiliation,
                urlKey = url_key,
            )
        }
    }

    /**
     * Returns true exactly when getFirstSeasonalBadgeWithDeliveryLock would find a locked badge;
     * it returns false when there are no items.
     */
    fun isContainDeliveryLockItem() : Boolean {
        return items.any { item ->
            item.seasonalBadges.any { it.deliveryLock }
        }
    }

    /**
     * Looks for the first discount entry whose salesRulesAction equals the given key and wraps its
     * discount as the redeem amount. If no entry matches, including when the list is empty, it
     * returns a default TopsT1Redeem.
     */
    fun t1PointsRedeem(): TopsT1Redeem = totalDiscount.discounts.firstOrNull {
        it.salesRulesAction == "core_t1c_redeem"
    }?.let {
        TopsT1Redeem(amount = it.discount)
    } ?: TopsT1Redeem()
}
