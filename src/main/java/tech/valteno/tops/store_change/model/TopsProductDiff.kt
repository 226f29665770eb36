/*
 * Holds one product's before-and-after price and quantity, plus an optional unavailability
 * message, as an item that can be shown in a flexible list and passed in a Parcel or as JSON.
 * fromProductDiff builds it from a networking ProductDiff. The boolean getters compare the origin
 * and end values, and isProductDiff combines them into one flag. The display getters format either
 * price as a baht string.
 */
package tech.valteno.tops.store_change.model

import android.os.Parcelable

import com.squareup.moshi.JsonClass

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.NumberFormat
import java.util.Locale

import kotlinx.android.parcel.Parcelize

import tech.valteno.mmonetworking.model.BundleOption
import tech.valteno.mmonetworking.model.GTMData
import tech.valteno.mmonetworking.model.ProductDiff
import tech.valteno.mmonetworking.model.SeasonalBadge
import tech.valteno.tops.base.model.APIError
import tech.valteno.tops.base.provider.StoreConfigProvider
import tech.valteno.tops.base.view.interfaces.IFlexibleViewType

@Parcelize
@JsonClass(generateAdapter = true)
data class TopsProductDiff(
    val sku: String = "",
    val name: String = "",
    val imageUrl: String = "",
    val cloudinaryUrl: String = "",
    val originQuantity: Int = 0,
    val endQuantity: Int = 0,
    val originPrice: Double = 0.0,
    val endPrice: Double = 0.0,
    val unit: String = "",
    val brand: String = "",
    val category: String = "",
    val isAlcohol: Boolean = false,
    val bundleOption: List<BundleOption> = listOf(),
    val throwable: Throwable = Throwable(),
    val apiError: APIError = APIError(),
    val seasonalBadges: List<SeasonalBadge> = listOf(),
    val gtmData: GTMData = GTMData(),
    val nybShippingRuleErrorMsg: String? = null,
    @Transient override var viewTypeId: Int = -1,
) : IFlexibleViewType, Parcelable {
    /**
     * Identity depends on sku alone, so two diffs for the same sku count as the same item even
     * when their prices or quantities differ.
     */
    override fun areItemsTheSame(item: IFlexibleViewType): Boolean {
        return item is TopsProductDiff && item.sku == this.sku
    }

    val displayEndPrice: String
        get() {
            // A new formatter is built on each read. The default locale sets the pattern, but the
            // symbols are replaced with a baht sign, a comma for grouping and a dot for decimals.
            // For example, 1234.5 becomes "฿1,234.5" where the locale puts the symbol first.
            val currencyFormatter = NumberFormat.getCurrencyInstance(Locale.getDefault())
            currencyFormatter.minimumFractionDigits = 0
            currencyFormatter.maximumFractionDigits = 2
            val decimalFormatSymbol = DecimalFormatSymbols()
            decimalFormatSymbol.currencySymbol = "฿"
            decimalFormatSymbol.groupingSeparator = ','
            decimalFormatSymbol.monetaryDecimalSeparator = '.'
            (currencyFormatter as DecimalFormat).decimalFormatSymbols = decimalFormatSymbol
            return currencyFormatter.format(endPrice)
        }

    /**
     * This mirrors displayEndPrice but formats originPrice, so 100.0 shows as "฿100" because the
     * minimum is zero fraction digits.
     */
    val displayOriginPrice: String
        get() {
            val currencyFormatter = NumberFormat.getCurrencyInstance(Locale.getDefault())
            currencyFormatter.minimumFractionDigits = 0
            currencyFormatter.maximumFractionDigits = 2
            val decimalFormatSymbol = DecimalFormatSymbols()
            decimalFormatSymbol.currencySymbol = "฿"
            decimalFormatSymbol.groupingSeparator = ','
            decimalFormatSymbol.monetaryDecimalSeparator = '.'
            (currencyFormatter as DecimalFormat).decimalFormatSymbols = decimalFormatSymbol
            return currencyFormatter.format(originPrice)
        }

    val isNybOrShippingRuleError: Boolean
        get() = nybShippingRuleErrorMsg != null

    /**
     * Only an end quantity of exactly zero counts as out of stock.
     */
    val isOutOfStock: Boolean
        get() = endQuantity == 0

    /**
     * This compares the Double values exactly, so any difference at all, even a tiny one, counts
     * as a change.
     */
    val isPriceChange: Boolean
        get() = originPrice != endPrice

    /**
     * Only a decrease counts. Going from 5 to 3 is true, but going from 3 to 5 is false.
     */
    val isQuantityChange: Boolean
        get() = originQuantity > endQuantity

    /**
     * This is true when any one of the four conditions holds.
     */
    val isProductDiff: Boolean
        get() = isNybOrShippingRuleError || isOutOfStock || isQuantityChange || isPriceChange

    companion object {
        /**
         * Only the listed fields are copied. The rest, such as brand, category and cloudinaryUrl,
         * keep their defaults, and viewTypeId stays -1.
         */
        fun fromProductDiff(diff: ProductDiff, storeChangeMode: StoreChangeMode, storeConfigProvider: StoreConfigProvider): TopsProductDiff {
            return TopsProductDiff(
                sku = diff.sku,
                name = diff.name,
                imageUrl = diff.imageUrl,
                originPrice = diff.originPrice,
                endPrice = diff.endPrice,
                originQuantity = diff.originQuantity,
                endQuantity = diff.endQuantity,
                unit = diff.unit,
                nybShippingRuleErrorMsg = diff.unavailableItemMessage(storeChangeMode, storeConfigProvider)
            )
        }
    }
}
