/*
 * Wraps a sale rule as a Parcelable, Moshi-serializable model that checkout code can pass around
 * and format for display. The companion's createFrom copies the shared fields from a SaleRule,
 * while the checkout-only fields such as product list, coupon code, total discount and applied
 * flag keep their defaults for callers to fill in with copy or the constructor. Computed
 * properties read the nested condition tree and the discount fields. The three display getters
 * format numbers the same way: no currency symbol, comma grouping, dot decimal and up to two
 * fraction digits.
 */
package tech.valteno.tops.checkout.model

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.NumberFormat
import java.util.Locale
import kotlinx.android.parcel.Parcelize
import org.threeten.bp.ZoneOffset
import org.threeten.bp.ZonedDateTime
import tech.valteno.mmonetworking.interfaces.Mappable
import tech.valteno.mmonetworking.model.Condition
import tech.valteno.mmonetworking.model.SaleRule
import tech.valteno.mmonetworking.model.SaleRuleExtensionAttributes
import tech.valteno.mmonetworking.model.StoreLabel
import tech.valteno.tops.productlist.model.TopsProduct

/**
 * Every property has a default, so Moshi and createFrom can build an instance from partial data;
 * fromDate defaults to the current UTC time when the object is constructed, not a fixed value.
 */
@JsonClass(generateAdapter = true)
@Parcelize
data class TopsSaleRule(
    val actionCondition: Condition = Condition(),
    val isAdvanced: Boolean = false,
    val simpleFreeShipping: String = "",
    val discountAmount: Double = 0.0,
    val description: String = "",
    val storeLabels: List<StoreLabel> = emptyList(),
    val applyToShipping: Boolean = false,
    val isRss: Boolean = false,
    val customerGroupIds: List<Int> = emptyList(),
    val sortOrder: Int = 0,
    val discountStep: Int = 0,
    val isActive: Boolean = false,
    val fromDate: ZonedDateTime = ZonedDateTime.now(ZoneOffset.UTC),
    val stopRulesProcessing: Boolean = false,
    val websiteIds: List<Int> = emptyList(),
    val extensionAttributes: SaleRuleExtensionAttributes = SaleRuleExtensionAttributes(),
    val timesUsed: Int = 0,
    val simpleAction: String = "",
    val ruleId: Int = 0,
    val condition: Condition = Condition(),
    val name: String = "",
    val useAutoGeneration: Boolean = false,
    val usesPerCustomer: Int = 0,
    val usesPerCoupon: Int = 0,
    val couponType: String = "",
    val currencyCode: String = "",
    val topsProductList: List<TopsProduct> = emptyList(),
    val originCouponCode: String = "",
    val totalCouponDiscount: Double = 0.0,
    val displayExpireDate: String = "",
    val termsAndConditions: String = "",
    val isApplied: Boolean = false
) : Parcelable {
    /**
     * Discount step as text, read back as a multiplier by displayDiscountAmountWithoutSymbol.
     */
    val buyQuantity
        get() = discountStep.toString()

    // SKU value of the first nested condition whose attribute is "sku", or empty
    val buySku
        get() =
            condition.conditions.firstOrNull()?.conditions?.find { it.attributeName == "sku" }?.value?.stringValue
                ?: ""

    /**
     * Threshold value of the first top-level condition, or 0.0 when there are no conditions or it
     * holds no numeric value.
     */
    val conditionAmount
        get() = condition.conditions.firstOrNull()?.value?.doubleValue ?: 0.0

    val displayConditionAmount: String
        get() {
            // Starts from the default locale's currency pattern, so sign and symbol placement
            // follow that locale even though the symbol itself is blanked below.
            val p: DecimalFormat =
                NumberFormat.getCurrencyInstance(Locale.getDefault()) as DecimalFormat
            // Zero minimum fraction digits drops a trailing ".00": 1000.0 formats as "1,000",
            // while 1234.567 rounds to "1,234.57".
            p.minimumFractionDigits = 0
            p.maximumFractionDigits = 2

            // Fresh symbols replace the locale's own, so the separators stay fixed regardless of
            // the device locale.
            val symbols: DecimalFormatSymbols = DecimalFormatSymbols()
            symbols.currencySymbol = ""
            symbols.groupingSeparator = ','
            // Currency formats use the monetary separator rather than the plain decimal separator,
            // which is why this one is set.
            symbols.monetaryDecimalSeparator = '.'
            p.decimalFormatSymbols = symbols

            return p.format(conditionAmount)
        }

    val displayDiscountAmountWithoutSymbol: String
        get() {
            val p: DecimalFormat =
                NumberFormat.getCurrencyInstance(Locale.getDefault()) as DecimalFormat
            p.minimumFractionDigits = 0
            p.maximumFractionDigits = 2

            val symbols: DecimalFormatSymbols = DecimalFormatSymbols()
            symbols.currencySymbol = ""
            symbols.groupingSeparator = ','
            symbols.monetaryDecimalSeparator = '.'
            p.decimalFormatSymbols = symbols

            // Per-unit discount times the step: discountAmount 12.5 with discountStep 3 gives
            // 37.5, shown as "37.5"; a step of 0 shows "0".
            return p.format(discountAmount * (buyQuantity.toIntOrNull() ?: 1))
        }

    val displayTotalDiscountAmountWithoutSymbol: String
        get() {
            val p: DecimalFormat =
                NumberFormat.getCurrencyInstance(Locale.getDefault()) as DecimalFormat
            p.minimumFractionDigits = 0
            p.maximumFractionDigits = 2

            val symbols: DecimalFormatSymbols = DecimalFormatSymbols()
            symbols.currencySymbol = ""
            symbols.groupingSeparator = ','
            symbols.monetaryDecimalSeparator = '.'
            p.decimalFormatSymbols = symbols

            // Formats the stored total as-is; createFrom leaves it at 0.0, so it stays "0" until a
            // caller sets it.
            return p.format(totalCouponDiscount)
        }

    val expireDate
        get() = extensionAttributes.expireDate

    /**
     * Maps the networking SaleRule into this model through the shared Mappable contract.
     */
    companion object : Mappable<SaleRule, TopsSaleRule> {
        override fun createFrom(origin: SaleRule) = TopsSaleRule(
            actionCondition = origin.actionCondition,
            isAdvanced = origin.isAdvanced,
            simpleFreeShipping = origin.simpleFreeShipping,
            discountAmount = origin.discountAmount,
            description = origin.description,
            storeLabels = origin.storeLabels,
            applyToShipping = origin.applyToShipping,
            isRss = origin.isRss,
            customerGroupIds = origin.customerGroupIds,
            sortOrder = origin.sortOrder,
            discountStep = origin.discountStep,
            isActive = origin.isActive,
            fromDate = origin.fromDate,
            stopRulesProcessing = origin.stopRulesProcessing,
            websiteIds = origin.websiteIds,
            extensionAttributes = origin.extensionAttributes,
            timesUsed = origin.timesUsed,
            simpleAction = origin.simpleAction,
            ruleId = origin.ruleId,
            condition = origin.condition,
            name = origin.name,
            useAutoGeneration = origin.useAutoGeneration,
            usesPerCustomer = origin.usesPerCustomer,
            usesPerCoupon = origin.usesPerCoupon,
            couponType = origin.couponType,
        )
    }
}
