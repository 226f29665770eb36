/*
 * Represents one line of an order for the order-detail screen, built from a networking OrderItem
 * by the companion's createFrom. Its computed properties turn the stored amounts into display
 * strings and read a custom attribute flag. These computed properties carry @IgnoredOnParcel, and
 * viewTypeId is marked @Transient, so neither adds state when the item is serialized.
 */
package tech.valteno.tops.order_detail.model

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.NumberFormat
import java.util.Locale
import kotlinx.android.parcel.IgnoredOnParcel
import kotlinx.android.parcel.Parcelize
import tech.valteno.mmonetworking.interfaces.Mappable
import tech.valteno.mmonetworking.model.OrderItem
import tech.valteno.mmonetworking.model.OrderItemExtensionAttributes
import tech.valteno.tops.base.view.interfaces.IFlexibleViewType

@Parcelize
@JsonClass(generateAdapter = true)
data class TopsYourOrderItem(
    val sku: String = "",
    val name: String = "",
    val quantity: Int = 0,
    val image: String = "",
    val price: Double = 0.toDouble(),
    val priceInclTax: Double = 0.toDouble(),
    val rowTotalInclTax: Double = 0.toDouble(),
    val discountAmount: Double = 0.toDouble(),
    val totalPrice: Double = 0.toDouble(),
    val cloudinaryUrl: String = "",
    val extensionAttributes: OrderItemExtensionAttributes = OrderItemExtensionAttributes(),
    @Transient override var viewTypeId: Int = -1
) : Parcelable, IFlexibleViewType {
    @IgnoredOnParcel
    val displayNonBundlePriceSuffix: String
        get() {
            // Uses the French currency pattern but swaps in baht, comma grouping and a dot
            // decimal, with exactly two decimals: 1234.5 gives 1,234.50 and the symbol placed
            // where the French pattern puts it.
            val formatter = NumberFormat.getCurrencyInstance(Locale.FRANCE) as DecimalFormat
            formatter.minimumFractionDigits = 2
            formatter.maximumFractionDigits = 2
            val symbols = DecimalFormatSymbols(Locale.getDefault())
            // Assigning the currency resets the currency symbol, so the baht sign must be set
            // after this line or it would be overwritten.
            symbols.currency = formatter.currency
            symbols.currencySymbol = "฿"
            symbols.groupingSeparator = ','
            symbols.monetaryDecimalSeparator = '.'
            formatter.decimalFormatSymbols = symbols
            return formatter.format(rowTotalInclTax)
        }

    val displayQuantity: String
        get() = "(X $quantity)"

    @IgnoredOnParcel
    val displayRowTotalIncTax: String
        get() {
            // Uses the default locale's pattern with an empty symbol and zero to two decimals:
            // 1200.0 gives 1,200 and 12.5 gives 12.5.
            val formatter = NumberFormat.getCurrencyInstance() as DecimalFormat
            formatter.minimumFractionDigits = 0
            formatter.maximumFractionDigits = 2
            val symbols = DecimalFormatSymbols()
            symbols.currencySymbol = ""
            symbols.groupingSeparator = ','
            symbols.monetaryDecimalSeparator = '.'
            formatter.decimalFormatSymbols = symbols
            return formatter.format(rowTotalInclTax)
        }

    // True when the "is_nyb" custom attribute has the string value "1"
    @IgnoredOnParcel
    val isNYB: Boolean
        get() = extensionAttributes.customAttributes.firstOrNull { it.attributeCode == "is_nyb" }?.value?.stringValue == "1"

    companion object : Mappable<OrderItem, TopsYourOrderItem> {
        override fun createFrom(origin: OrderItem): TopsYourOrderItem {
            // Here qtyOrdered fills quantity by position, totalPrice takes rowTotal, and image and
            // cloudinaryUrl keep their empty defaults.
            return TopsYourOrderItem(
                origin.sku,
                origin.name,
                origin.qtyOrdered,
                price = origin.price,
                priceInclTax = origin.priceInclTax,
                rowTotalInclTax = origin.rowTotalInclTax,
                discountAmount = origin.discountAmount,
                totalPrice = origin.rowTotal,
                extensionAttributes = origin.extensionAttributes
            )
        }
    }

    /**
     * Returns false for every item, so no two items are ever reported as the same entry.
     */
    override fun areItemsTheSame(item: IFlexibleViewType): Boolean = false
}
