/*
 * Models one cart line that Moshi reads from JSON and Android passes between components as a
 * Parcelable. It formats the unit price and line total as baht strings and reports whether screen
 * coordinates were supplied. The companion builds an instance from a networking CartItem.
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
import tech.valteno.mmonetworking.model.CartItem
import tech.valteno.mmonetworking.model.CartItemExtensionAttribute
import tech.valteno.mmonetworking.model.CartProductOption
import tech.valteno.mmonetworking.model.SeasonalBadge
import tech.valteno.tops.base.database.entity.TopsCategorySiteEntity
import tech.valteno.tops.productlist.model.TopsCoreProduct

/**
 * Defaults of -1 and empty values let Moshi and callers omit fields; -1 marks an unset id, price,
 * quantity or position.
 */
@JsonClass(generateAdapter = true)
@Parcelize
data class TopsCartItem(
    val productType: String = "",
    val id: Int = -1,
    val sku: String = "",
    val name: String = "",
    val price: Double = -1.0,
    val quantity: Int = -1,
    val quoteId: String = "",
    val extensionAttributes: CartItemExtensionAttribute = CartItemExtensionAttribute(),
    val productOption: CartProductOption = CartProductOption(),
    val seasonalBadges: List<SeasonalBadge> = listOf(),
    val parentCategory: TopsCategorySiteEntity = TopsCategorySiteEntity(),
    val xPosition: Int = -1,
    val yPosition: Int = -1,
    val originalPrice: Double = 0.0,
    val category: String = "",
    val coreProduct: TopsCoreProduct = TopsCoreProduct.empty()
) : Parcelable {

    val displayPrice: String
        get() {
            // A new formatter is built on every read. The default locale's currency pattern
            // decides where the symbol goes, but the symbols are replaced, so the currency sign,
            // grouping and decimal marks stay the same in every locale.
            val currencyFormat =
                (NumberFormat.getCurrencyInstance(Locale.getDefault()) as DecimalFormat).apply {
                    // With no minimum fraction digits, 120.0 prints without decimals and 1234.5
                    // keeps one, as 1,234.5 under three-digit grouping.
                    minimumFractionDigits = 0
                    maximumFractionDigits = 2
                    val symbols = DecimalFormatSymbols()
                    symbols.currencySymbol = "฿"
                    symbols.groupingSeparator = ','
                    symbols.monetaryDecimalSeparator = '.'
                    decimalFormatSymbols = symbols
                }
            return currencyFormat.format(price)
        }

    val displayTotalPrice: String
        get() {
            val currencyFormat =
                (NumberFormat.getCurrencyInstance(Locale.getDefault()) as DecimalFormat).apply {
                    minimumFractionDigits = 0
                    maximumFractionDigits = 2
                    val symbols = DecimalFormatSymbols()
                    symbols.currencySymbol = "฿"
                    symbols.groupingSeparator = ','
                    symbols.monetaryDecimalSeparator = '.'
                    decimalFormatSymbols = symbols
                }
            // The total is unit price times quantity, so 49.75 × 2 gives 99.5. With both defaults
            // of -1 the product is 1.0.
            return currencyFormat.format(price * quantity)
        }

    /**
     * True only when both coordinates differ from the -1 default.
     */
    val shouldAnimate: Boolean
        get() = xPosition != -1 && yPosition != -1

    companion object : Mappable<CartItem, TopsCartItem> {
        /**
         * Only the first nine fields are copied. Badges, category, positions, originalPrice and
         * coreProduct keep their defaults, so shouldAnimate is false.
         */
        override fun createFrom(origin: CartItem): TopsCartItem =
            TopsCartItem(
                origin.productType,
                origin.itemId,
                origin.sku,
                origin.name,
                origin.price,
                origin.qty,
                origin.quoteId,
                origin.extensionAttributes,
                origin.productOption
            )
    }
}
